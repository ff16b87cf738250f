/*
 * Concrete binding for fragment_file_display: the constructor locates the layout's views, the
 * setters record the handler and story list and set dirty bits, and executeBindings pushes the
 * changed values into the included overlay binding. All state sits in one dirty mask guarded by
 * the instance lock. Setters and invalidateAll set bits in it, and executeBindings reads and
 * clears them in one step. The overlay is a contained binding, so invalidation, pending-work
 * checks and the lifecycle owner are passed down to it.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.freadom.BR;
import com.application.freadom.R;

public class FragmentFileDisplayBindingImpl extends FragmentFileDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per bound object, matching bindings[0] through bindings[7] in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_pdf_overlay"},
            new int[] {1},
            new int[] {R.layout.layout_pdf_overlay});
        // Maps views that have ids but no expressions from id to slot, for example R.id.pdfView to
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chronometer, 2);
        sViewsWithIds.put(R.id.tvLoading, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.vpImageViewPager, 5);
        sViewsWithIds.put(R.id.simpleExoPlayerView, 6);
        sViewsWithIds.put(R.id.fl_youtube_fragment, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFileDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-slot array, which the private
        // constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.application.freadom.databinding.LayoutPdfOverlayBinding) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        setContainedBinding(this.incOverlayDisplay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout that mapBindings read while locating views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings applies both variables even
        // if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the third bit in the flag mapping. It passes both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so both overlay
                // setters run on the next pass.
                mDirtyFlags = 0x4L;
        }
        incOverlayDisplay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero or if the overlay still has bindings to
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incOverlayDisplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handler or storyDataList, so a generic caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryEventHandler) variable);
        }
        else if (BR.storyDataList == variableId) {
            setStoryDataList((com.application.freadom.modals.StoryDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; setStoryDataList uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Schedules executeBindings rather than running it now, so several setter calls made
        // together can be applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList) {
        this.mStoryDataList = StoryDataList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storyDataList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incOverlayDisplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;
        com.application.freadom.modals.StoryDataList storyDataList = mStoryDataList;
        // Mask 0x5 is the handler bit plus the full-invalidation bit. After only setStoryDataList
        // the mask is 0x2, so this test fails and the handler is not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.incOverlayDisplay.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.incOverlayDisplay.setDataList(storyDataList);
        }
        // Runs the overlay's pending bindings now, so the overlay shows the values just pushed
        // within this same pass.
        executeBindingsOn(incOverlayDisplay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): storyDataList
        flag 2 (0x4L): null
    flag mapping end*/
}
