/*
 * Concrete binding for the EPUB reader layout that routes clicks on seventeen views to an
 * EpubStoryEventHandler. The constructor maps the layout into a 40-slot view array and hands the
 * views to the base class. It then builds one click listener per source id and calls
 * invalidateAll, which sets bit 8 so the first executeBindings pass attaches those listeners. Each
 * listener calls back into _internalCallbackOnClick with its id, and that method reads mHandler at
 * click time, so replacing the handler needs no rewiring. The setters write mDirtyFlags under the
 * object's lock, and executeBindings takes and clears it there.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.customviews.VisualizerView;
import com.application.freadom.fragments.epub.EpubStoryEventHandler;
import com.application.freadom.generated.callback.OnClickListener;
import com.application.freadom.modals.StoryDataList;

/**
 * Implements the listener interface so that every OnClickListener built here reports back to this
 * one object with its source id.
 */
public class FragmentEpubReaderBindingImpl extends FragmentEpubReaderBinding implements OnClickListener.Listener {
    /**
     * One listener per clickable view. The number in each name differs from the source id it
     * carries; for example, mCallback142 carries id 1 and mCallback158 carries id 17.
     */
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback143;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback148;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback151;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback158;
    /**
     * Bit set of pending work: bit 8 means the listeners still need attaching and bit 2 records a
     * handler change. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * No included layouts are mapped for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19 through 39 of the binding array. Slots 0 through 18 belong to the
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headCl, 19);
        sViewsWithIds.put(R.id.toolBarWrapperCl, 20);
        sViewsWithIds.put(R.id.myToolBar, 21);
        sViewsWithIds.put(R.id.searchEt, 22);
        sViewsWithIds.put(R.id.timer_lay, 23);
        sViewsWithIds.put(R.id.chronometer, 24);
        sViewsWithIds.put(R.id.fragment_reader_container, 25);
        sViewsWithIds.put(R.id.touchViewIv, 26);
        sViewsWithIds.put(R.id.ll_bottom_action_pdf, 27);
        sViewsWithIds.put(R.id.tv_page_count, 28);
        sViewsWithIds.put(R.id.controlsCl, 29);
        sViewsWithIds.put(R.id.readAlongControls, 30);
        sViewsWithIds.put(R.id.readAlongDataCl, 31);
        sViewsWithIds.put(R.id.visualizer, 32);
        sViewsWithIds.put(R.id.readAlongChronometer, 33);
        sViewsWithIds.put(R.id.recordBtnLay, 34);
        sViewsWithIds.put(R.id.ttsControls, 35);
        sViewsWithIds.put(R.id.ttsControlsPb, 36);
        sViewsWithIds.put(R.id.pgProgress, 37);
        sViewsWithIds.put(R.id.search_recyclerView, 38);
        sViewsWithIds.put(R.id.noResultLabel, 39);
    }

    /**
     * mapBindings walks the inflated hierarchy and fills an array of 40 slots, which the private
     * constructor then unpacks.
     */
    public FragmentEpubReaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects: slot 0 is the root
     * ConstraintLayout, slot 1 the back button and slot 10 the finish button. Passing 0 as the
     * local field count means no observable objects are tracked.
     */
    private FragmentEpubReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CustomButton) bindings[10], (Chronometer) bindings[24], (ConstraintLayout) bindings[29], (FragmentContainerView) bindings[25], (ConstraintLayout) bindings[19], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[8], (RelativeLayout) bindings[27], (LinearLayoutCompat) bindings[21], (TextView) bindings[39], (ProgressBar) bindings[37], (ImageView) bindings[11], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageButton) bindings[12], (Chronometer) bindings[33], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[31], (AppCompatButton) bindings[13], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (EditText) bindings[22], (RecyclerView) bindings[38], (ConstraintLayout) bindings[23], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[20], (ImageView) bindings[26], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[35], (ProgressBar) bindings[36], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[18], (CustomTextView) bindings[28], (VisualizerView) bindings[32]);
        // Marks every bit pending; invalidateAll at the end of the constructor replaces this with
        // 8.
        this.mDirtyFlags = -1L;
        // Clears the tags on the nineteen views from slots 0 to 18 now that mapping has located
        // them.
        this.backBtn.setTag(null);
        this.btnFinish.setTag(null);
        this.ivClosePdf.setTag(null);
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.playingRedCircle.setTag(null);
        this.prefBtn.setTag(null);
        this.readAlongBtn.setTag(null);
        this.readAlongCancelBtn.setTag(null);
        this.readAlongRecordBtn.setTag(null);
        this.rootCl.setTag(null);
        this.searchBtn.setTag(null);
        this.tocBtn.setTag(null);
        this.ttsBtn.setTag(null);
        this.ttsNextBtn.setTag(null);
        this.ttsPlayPauseBtn.setTag(null);
        this.ttsPrevBtn.setTag(null);
        this.ttsSettingBtn.setTag(null);
        this.ttsStopBtn.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on. The ids 1
        // to 17 here must stay in step with its cases, or a tap would call the wrong handler
        // method.
        this.mCallback148 = new OnClickListener(this, 7);
        this.mCallback144 = new OnClickListener(this, 3);
        this.mCallback156 = new OnClickListener(this, 15);
        this.mCallback152 = new OnClickListener(this, 11);
        this.mCallback149 = new OnClickListener(this, 8);
        this.mCallback157 = new OnClickListener(this, 16);
        this.mCallback145 = new OnClickListener(this, 4);
        this.mCallback153 = new OnClickListener(this, 12);
        this.mCallback146 = new OnClickListener(this, 5);
        this.mCallback158 = new OnClickListener(this, 17);
        this.mCallback142 = new OnClickListener(this, 1);
        this.mCallback154 = new OnClickListener(this, 13);
        this.mCallback150 = new OnClickListener(this, 9);
        this.mCallback147 = new OnClickListener(this, 6);
        this.mCallback155 = new OnClickListener(this, 14);
        this.mCallback143 = new OnClickListener(this, 2);
        this.mCallback151 = new OnClickListener(this, 10);
        // Queues the first binding pass, in which executeBindings attaches all seventeen
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 8 rather than OR-ing it in, so a pending bit 2 is dropped. It then asks the
     * framework to schedule executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again whenever a setter
     * sets a bit.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches a variable by its generated id: 77 to setStoryDataList, 24 to setHandler and 52
     * to setIsSearchViewVisible. Any other id returns false so the caller knows the variable was
     * not accepted. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setStoryDataList((StoryDataList) variable);
            return true;
        } else if (24 == variableId) {
            setHandler((EpubStoryEventHandler) variable);
            return true;
        } else if (52 != variableId) {
            return false;
        } else {
            setIsSearchViewVisible((Boolean) variable);
            return true;
        }
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested and executeBindings does
     * not read it.
     */
    public void setStoryDataList(StoryDataList StoryDataList) {
        this.mStoryDataList = StoryDataList;
    }

    /**
     * Unlike the other two setters, this one sets bit 2 and notifies observers of property 24
     * before requesting a rebind. executeBindings does not test bit 2. Clicks still reach the new
     * handler because each case in _internalCallbackOnClick reads mHandler when it fires.
     */
    @Override // com.application.freadom.databinding.FragmentEpubReaderBinding
    public void setHandler(EpubStoryEventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Stores the flag only, in the same way as setStoryDataList, with no dirty bit or rebind.
     */
    public void setIsSearchViewVisible(Boolean IsSearchViewVisible) {
        this.mIsSearchViewVisible = IsSearchViewVisible;
    }

    /**
     * Always false, because this binding was built with a local field count of 0 and observes no
     * fields.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock, so a setter that runs during the pass sets
     * its bit for the next pass rather than having it erased. Only bit 8 leads to any work here.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EpubStoryEventHandler handler = this.mHandler;
        // Runs on the first pass after construction or after invalidateAll. The listeners stay
        // valid across handler changes because they hold this binding, not the handler.
        if ((dirtyFlags & 8) != 0) {
            this.backBtn.setOnClickListener(this.mCallback142);
            this.btnFinish.setOnClickListener(this.mCallback151);
            this.ivClosePdf.setOnClickListener(this.mCallback148);
            this.ivNextPage.setOnClickListener(this.mCallback150);
            this.ivPreviousPage.setOnClickListener(this.mCallback149);
            this.prefBtn.setOnClickListener(this.mCallback147);
            this.readAlongBtn.setOnClickListener(this.mCallback145);
            this.readAlongCancelBtn.setOnClickListener(this.mCallback152);
            this.readAlongRecordBtn.setOnClickListener(this.mCallback153);
            this.searchBtn.setOnClickListener(this.mCallback144);
            this.tocBtn.setOnClickListener(this.mCallback143);
            this.ttsBtn.setOnClickListener(this.mCallback146);
            this.ttsNextBtn.setOnClickListener(this.mCallback157);
            this.ttsPlayPauseBtn.setOnClickListener(this.mCallback156);
            this.ttsPrevBtn.setOnClickListener(this.mCallback155);
            this.ttsSettingBtn.setOnClickListener(this.mCallback154);
            this.ttsStopBtn.setOnClickListener(this.mCallback158);
            // Runs only when the build SDK reported by the base class is 4 or higher; passing null
            // clears any description these four images carry.
            if (getBuildSdkInt() >= 4) {
                this.ivClosePdf.setContentDescription(null);
                this.ivNextPage.setContentDescription(null);
                this.ivPreviousPage.setContentDescription(null);
                this.playingRedCircle.setContentDescription(null);
            }
        }
    }

    /**
     * Receives every click with the source id of the listener that fired. For example, a tap on
     * btnFinish fires mCallback151 with id 10, and the switch calls finishStory. Each case reads
     * mHandler fresh and returns without action when it is null, so clicks before setHandler, or
     * after it is given null, are dropped.
     */
    @Override // com.application.freadom.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                EpubStoryEventHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onBackBtnClicked();
                    return;
                }
                return;
            case 2:
                EpubStoryEventHandler handler2 = this.mHandler;
                if (handler2 != null) {
                    handler2.onTocClicked();
                    return;
                }
                return;
            case 3:
                EpubStoryEventHandler handler3 = this.mHandler;
                if (handler3 != null) {
                    handler3.onSearchClicked();
                    return;
                }
                return;
            case 4:
                EpubStoryEventHandler handler4 = this.mHandler;
                if (handler4 != null) {
                    handler4.onReadAlongClicked();
                    return;
                }
                return;
            case 5:
                EpubStoryEventHandler handler5 = this.mHandler;
                if (handler5 != null) {
                    handler5.onTtsClicked();
                    return;
                }
                return;
            case 6:
                EpubStoryEventHandler handler6 = this.mHandler;
                if (handler6 != null) {
                    handler6.onSettingsClicked();
                    return;
                }
                return;
            case 7:
                EpubStoryEventHandler handler7 = this.mHandler;
                if (handler7 != null) {
                    handler7.closeFile();
                    return;
                }
                return;
            case 8:
                EpubStoryEventHandler handler8 = this.mHandler;
                if (handler8 != null) {
                    handler8.previousPage();
                    return;
                }
                return;
            case 9:
                EpubStoryEventHandler handler9 = this.mHandler;
                if (handler9 != null) {
                    handler9.nextPage();
                    return;
                }
                return;
            case 10:
                EpubStoryEventHandler handler10 = this.mHandler;
                if (handler10 != null) {
                    handler10.finishStory();
                    return;
                }
                return;
            case 11:
                EpubStoryEventHandler handler11 = this.mHandler;
                if (handler11 != null) {
                    handler11.onReadAlongCancelButtonClicked();
                    return;
                }
                return;
            case 12:
                EpubStoryEventHandler handler12 = this.mHandler;
                if (handler12 != null) {
                    handler12.onRecordButtonClicked();
                    return;
                }
                return;
            case 13:
                EpubStoryEventHandler handler13 = this.mHandler;
                if (handler13 != null) {
                    handler13.onTtsSettingsClicked();
                    return;
                }
                return;
            case 14:
                EpubStoryEventHandler handler14 = this.mHandler;
                if (handler14 != null) {
                    handler14.onTtsPreviousClicked();
                    return;
                }
                return;
            case 15:
                EpubStoryEventHandler handler15 = this.mHandler;
                if (handler15 != null) {
                    handler15.onTtsPlayPauseClicked();
                    return;
                }
                return;
            case 16:
                EpubStoryEventHandler handler16 = this.mHandler;
                if (handler16 != null) {
                    handler16.onTtsNextClicked();
                    return;
                }
                return;
            case 17:
                EpubStoryEventHandler handler17 = this.mHandler;
                if (handler17 != null) {
                    handler17.onTtsStopClicked();
                    return;
                }
                return;
            // Ids outside 1 to 17 fall through here and are ignored; no listener in this class is
            // built with such an id.
            default:
                return;
        }
    }
}
