/*
 * Binds the read-along EPUB reader layout to an EpubStoryEventHandler. The constructor maps the
 * inflated view tree into a 57-slot array and hands the typed views to the base class. It also
 * creates one OnClickListener per clickable control, each with a distinct source id from 1 to 21.
 * invalidateAll sets dirty bit 0x8, and the executeBindings pass that follows attaches those
 * listeners and clears content descriptions on eight image views. A click comes back through
 * _internalCallbackOnClick, which switches on the source id and calls the matching method on
 * whatever handler is stored at that moment. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, and each of these methods touches it only
 * inside synchronized (this).
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentEpubReadAlongBindingImpl extends FragmentEpubReadAlongBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings is given no included-layout description for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of each view that has an id but no binding logic to its slot in the bindings
     * array, slots 27 to 56; mapBindings uses it to place those views, and the constructor then
     * casts them by slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, headCl lands in slot 27, which the constructor passes to the base class as
        // a ConstraintLayout; changing a slot here means changing the matching bindings index in
        // the constructor as well.
        sViewsWithIds.put(R.id.headCl, 27);
        sViewsWithIds.put(R.id.toolBarWrapperCl, 28);
        sViewsWithIds.put(R.id.myToolBar, 29);
        sViewsWithIds.put(R.id.searchEt, 30);
        sViewsWithIds.put(R.id.timer_lay, 31);
        sViewsWithIds.put(R.id.chronometer, 32);
        sViewsWithIds.put(R.id.fragment_reader_container, 33);
        sViewsWithIds.put(R.id.touchViewIv, 34);
        sViewsWithIds.put(R.id.ll_bottom_action_pdf, 35);
        sViewsWithIds.put(R.id.tv_page_count, 36);
        sViewsWithIds.put(R.id.controlsCl, 37);
        sViewsWithIds.put(R.id.readAlongControls, 38);
        sViewsWithIds.put(R.id.readAlongDataCl, 39);
        sViewsWithIds.put(R.id.visualizer, 40);
        sViewsWithIds.put(R.id.readAlongChronometer, 41);
        sViewsWithIds.put(R.id.recordBtnLay, 42);
        sViewsWithIds.put(R.id.llAfterRecording, 43);
        sViewsWithIds.put(R.id.llReRecordButton, 44);
        sViewsWithIds.put(R.id.tvRetry, 45);
        sViewsWithIds.put(R.id.llPlayButton, 46);
        sViewsWithIds.put(R.id.tvPlay, 47);
        sViewsWithIds.put(R.id.llPauseButton, 48);
        sViewsWithIds.put(R.id.tvPause, 49);
        sViewsWithIds.put(R.id.llSubmitButton, 50);
        sViewsWithIds.put(R.id.tvSubmit, 51);
        sViewsWithIds.put(R.id.ttsControls, 52);
        sViewsWithIds.put(R.id.ttsControlsPb, 53);
        sViewsWithIds.put(R.id.pgProgress, 54);
        sViewsWithIds.put(R.id.search_recyclerView, 55);
        sViewsWithIds.put(R.id.noResultLabel, 56);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * mboundView15, mboundView17, mboundView19 and mboundView21 are ImageViews in slots 15, 17, 19
     * and 21 that the base class has no field for; they are held here so executeBindings can clear
     * their content description.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView21;
    // listeners
    private OnClickListener mSubmitButtonClickListener;
    /**
     * Each listener field is assigned once in the constructor and attached in executeBindings;
     * none is replaced later.
     */
    private OnClickListener mIvPreviousPageClickListener;
    private OnClickListener mReadAlongRecordBtnClickListener;
    private OnClickListener mReadAlongBtnClickListener;
    private OnClickListener mTtsNextBtnClickListener;
    private OnClickListener mTtsSettingBtnClickListener;
    private OnClickListener mTtsBtnClickListener;
    private OnClickListener mReRecordButtonClickListener;
    private OnClickListener mBackBtnClickListener;
    private OnClickListener mTtsStopBtnClickListener;
    private OnClickListener mIvNextPageClickListener;
    private OnClickListener mPrefBtnClickListener;
    private OnClickListener mTtsPrevBtnClickListener;
    private OnClickListener mTocBtnClickListener;
    private OnClickListener mPlayButtonClickListener;
    private OnClickListener mBtnFinishClickListener;
    private OnClickListener mTtsPlayPauseBtnClickListener;
    private OnClickListener mIvClosePdfClickListener;
    private OnClickListener mAfterRecordingPauseButtonClickListener;
    private OnClickListener mSearchBtnClickListener;
    private OnClickListener mReadAlongCancelBtnClickListener;

    /**
     * mapBindings walks root and fills an Object array of 57 slots, with ids from sViewsWithIds
     * going to slots 27 to 56; the private constructor then unpacks that array.
     */
    public FragmentEpubReadAlongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private FragmentEpubReadAlongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observable fields this binding tracks, which
        // matches onFieldChange never handling one. The order of the casts must match the base
        // class constructor's parameters, and each index must match the slot mapBindings filled,
        // or the cast fails or the wrong view is bound.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.application.freadom.customviews.CustomButton) bindings[10]
                , (android.widget.Chronometer) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.fragment.app.FragmentContainerView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[50]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
                , (android.widget.TextView) bindings[56]
                , (android.widget.ProgressBar) bindings[54]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
                , (android.widget.Chronometer) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.EditText) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[55]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.ImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (android.widget.ProgressBar) bindings[53]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (com.application.freadom.customviews.CustomTextView) bindings[36]
                , (com.application.freadom.customviews.CustomTextView) bindings[49]
                , (com.application.freadom.customviews.CustomTextView) bindings[47]
                , (com.application.freadom.customviews.CustomTextView) bindings[45]
                , (com.application.freadom.customviews.CustomTextView) bindings[51]
                , (com.application.freadom.customviews.VisualizerView) bindings[40]
        );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.afterRecordingPauseButton.setTag(null);
        this.backBtn.setTag(null);
        this.btnFinish.setTag(null);
        this.ivClosePdf.setTag(null);
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        // These four ImageViews are taken from their slots here because the base class call has no
        // parameter for them.
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.playButton.setTag(null);
        this.playingRedCircle.setTag(null);
        this.prefBtn.setTag(null);
        this.reRecordButton.setTag(null);
        this.readAlongBtn.setTag(null);
        this.readAlongCancelBtn.setTag(null);
        this.readAlongRecordBtn.setTag(null);
        this.rootCl.setTag(null);
        this.searchBtn.setTag(null);
        this.submitButton.setTag(null);
        this.tocBtn.setTag(null);
        this.ttsBtn.setTag(null);
        this.ttsNextBtn.setTag(null);
        this.ttsPlayPauseBtn.setTag(null);
        this.ttsPrevBtn.setTag(null);
        this.ttsSettingBtn.setTag(null);
        this.ttsStopBtn.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mSubmitButtonClickListener = new OnClickListener(this, 16);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 21 are each used once, so no two listeners share a case; adding a control needs a new id
        // here and a new case there.
        mIvPreviousPageClickListener = new OnClickListener(this, 8);
        mReadAlongRecordBtnClickListener = new OnClickListener(this, 12);
        mReadAlongBtnClickListener = new OnClickListener(this, 4);
        mTtsNextBtnClickListener = new OnClickListener(this, 20);
        mTtsSettingBtnClickListener = new OnClickListener(this, 17);
        mTtsBtnClickListener = new OnClickListener(this, 5);
        mReRecordButtonClickListener = new OnClickListener(this, 13);
        mBackBtnClickListener = new OnClickListener(this, 1);
        mTtsStopBtnClickListener = new OnClickListener(this, 21);
        mIvNextPageClickListener = new OnClickListener(this, 9);
        mPrefBtnClickListener = new OnClickListener(this, 6);
        mTtsPrevBtnClickListener = new OnClickListener(this, 18);
        mTocBtnClickListener = new OnClickListener(this, 2);
        mPlayButtonClickListener = new OnClickListener(this, 14);
        mBtnFinishClickListener = new OnClickListener(this, 10);
        mTtsPlayPauseBtnClickListener = new OnClickListener(this, 19);
        mIvClosePdfClickListener = new OnClickListener(this, 7);
        mAfterRecordingPauseButtonClickListener = new OnClickListener(this, 15);
        mSearchBtnClickListener = new OnClickListener(this, 3);
        mReadAlongCancelBtnClickListener = new OnClickListener(this, 11);
        // Sets bit 0x8 so the first executeBindings pass attaches every listener; without this
        // call no control would respond until something else set that bit.
        invalidateAll();
    }

    /**
     * Marks the whole layout for refresh and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits such as 0x2 from setHandler are
            // replaced by 0x8; executeBindings tests only 0x8, so nothing is lost.
            mDirtyFlags = 8L;
        }
        // requestRebind schedules executeBindings to run later rather than running it at once.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, for example 0x2 after setHandler, even though
     * executeBindings does nothing for that bit alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock executeBindings uses to clear the flags, so a pass in
            // progress is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its setter and returns false for any id other than 77, 24
     * or 52, so the caller learns the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            // A value of the wrong type for the given id fails with ClassCastException at this
            // cast.
            setStoryDataList((com.application.freadom.modals.StoryDataList) variable);
        } else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.epub.EpubStoryEventHandler) variable);
        } else if (52 == variableId) {
            setIsSearchViewVisible((java.lang.Boolean) variable);
        } else {
            // An unknown id changes no state and requests no rebind.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads the field, so a new value changes nothing on screen.
     */
    public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList) {
        this.mStoryDataList = StoryDataList;
    }

    /**
     * Each click reads mHandler when it fires, so a new handler takes effect on the next click
     * without the listeners being attached again.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.epub.EpubStoryEventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 marks the handler as changed; hasPendingBindings reports it, but
            // executeBindings does no work for it.
            mDirtyFlags |= 0x2L;
        }
        // Property id 24 is the same id setVariable uses for the handler, so observers of that id
        // learn of the change.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Like setStoryDataList, stores the value without a dirty bit or a rebind, and executeBindings
     * does not read it.
     */
    public void setIsSearchViewVisible(@Nullable java.lang.Boolean IsSearchViewVisible) {
        this.mIsSearchViewVisible = IsSearchViewVisible;
    }

    /**
     * No observable fields are registered, so every change report returns false and never marks
     * the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Returning false tells the base class that this change needs no rebind.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a setter that runs during this
        // pass sets new bits for another pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;
        // Only bit 0x8, set by invalidateAll, leads to work. After invalidateAll the flags are 8,
        // and 8 & 0x8 is 8, so this block runs; after only setHandler they are 2, and 2 & 0x8 is
        // 0, so it is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches all 21 listeners. Which listener goes on which view decides which handler
            // method that view calls, because each listener carries its own source id.
            this.afterRecordingPauseButton.setOnClickListener(mAfterRecordingPauseButtonClickListener);
            this.backBtn.setOnClickListener(mBackBtnClickListener);
            this.btnFinish.setOnClickListener(mBtnFinishClickListener);
            this.ivClosePdf.setOnClickListener(mIvClosePdfClickListener);
            this.ivNextPage.setOnClickListener(mIvNextPageClickListener);
            this.ivPreviousPage.setOnClickListener(mIvPreviousPageClickListener);
            this.playButton.setOnClickListener(mPlayButtonClickListener);
            this.prefBtn.setOnClickListener(mPrefBtnClickListener);
            this.reRecordButton.setOnClickListener(mReRecordButtonClickListener);
            this.readAlongBtn.setOnClickListener(mReadAlongBtnClickListener);
            this.readAlongCancelBtn.setOnClickListener(mReadAlongCancelBtnClickListener);
            this.readAlongRecordBtn.setOnClickListener(mReadAlongRecordBtnClickListener);
            this.searchBtn.setOnClickListener(mSearchBtnClickListener);
            this.submitButton.setOnClickListener(mSubmitButtonClickListener);
            this.tocBtn.setOnClickListener(mTocBtnClickListener);
            this.ttsBtn.setOnClickListener(mTtsBtnClickListener);
            this.ttsNextBtn.setOnClickListener(mTtsNextBtnClickListener);
            this.ttsPlayPauseBtn.setOnClickListener(mTtsPlayPauseBtnClickListener);
            this.ttsPrevBtn.setOnClickListener(mTtsPrevBtnClickListener);
            this.ttsSettingBtn.setOnClickListener(mTtsSettingBtnClickListener);
            this.ttsStopBtn.setOnClickListener(mTtsStopBtnClickListener);
            // Content descriptions are cleared only when getBuildSdkInt() reports 4 or higher;
            // otherwise these views keep whatever the layout gave them.
            if (getBuildSdkInt() >= 4) {
                this.ivClosePdf.setContentDescription(null);
                this.ivNextPage.setContentDescription(null);
                this.ivPreviousPage.setContentDescription(null);
                // The four image views held only in this class are cleared along with the named
                // ones, eight views in all.
                this.mboundView15.setContentDescription(null);
                this.mboundView17.setContentDescription(null);
                this.mboundView19.setContentDescription(null);
                this.mboundView21.setContentDescription(null);
                this.playingRedCircle.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches a click by the id its listener was built with; an id that matches no case
        // falls out of the switch and does nothing.
        switch (sourceId) {
            // Source 16 comes from submitButton and submits the read-along recording.
            case 16: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                // The handler is read fresh on every click; while it is null, the click is ignored
                // without error.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordSubmitClicked();
                }
                break;
            }
            // Source 8 comes from ivPreviousPage and moves to the previous page.
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.previousPage();
                }
                break;
            }
            // Source 12 comes from readAlongRecordBtn.
            case 12: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRecordButtonClicked();
                }
                break;
            }
            // Source 4 comes from readAlongBtn.
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongClicked();
                }
                break;
            }
            // Source 20 comes from ttsNextBtn.
            case 20: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsNextClicked();
                }
                break;
            }
            // Source 17 comes from ttsSettingBtn and goes to onTtsSettingsClicked, which is a
            // different method from the one prefBtn calls.
            case 17: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsSettingsClicked();
                }
                break;
            }
            // Source 5 comes from ttsBtn.
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsClicked();
                }
                break;
            }
            // Source 13 comes from reRecordButton and retries the recording.
            case 13: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordRetryClicked();
                }
                break;
            }
            // Source 1 comes from backBtn.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackBtnClicked();
                }
                break;
            }
            // Source 21 comes from ttsStopBtn.
            case 21: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsStopClicked();
                }
                break;
            }
            // Source 9 comes from ivNextPage and moves to the next page.
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.nextPage();
                }
                break;
            }
            // Source 6 comes from prefBtn and goes to onSettingsClicked, not to the text-to-speech
            // settings method.
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSettingsClicked();
                }
                break;
            }
            // Source 18 comes from ttsPrevBtn.
            case 18: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsPreviousClicked();
                }
                break;
            }
            // Source 2 comes from tocBtn.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTocClicked();
                }
                break;
            }
            // Source 14 comes from playButton and plays back the recording.
            case 14: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordPlayClicked();
                }
                break;
            }
            // Source 10 comes from btnFinish and calls finishStory.
            case 10: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.finishStory();
                }
                break;
            }
            // Source 19 comes from ttsPlayPauseBtn; a single method handles both play and pause.
            case 19: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsPlayPauseClicked();
                }
                break;
            }
            // Source 7 comes from ivClosePdf and calls closeFile.
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.closeFile();
                }
                break;
            }
            // Source 15 comes from afterRecordingPauseButton and pauses playback of the recording.
            case 15: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordPauseClicked();
                }
                break;
            }
            // Source 3 comes from searchBtn.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSearchClicked();
                }
                break;
            }
            // Source 11 comes from readAlongCancelBtn, the last of the 21 ids.
            case 11: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // As in every case, this runs only when a handler was stored by the time of
                    // the click.
                    handler.onReadAlongCancelButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
