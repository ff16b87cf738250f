/*
 * The concrete binding for activity_new_main. The constructor maps the layout's views into a
 * seven-slot array, hands them to the abstract parent, clears their binding tags and schedules a
 * first bind. Pending work is tracked in a dirty-flag word guarded by synchronized(this). The only
 * binding step is a full-refresh action on the crown image, and the handler variable is stored but
 * never bound to a view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class ActivityNewMainBindingImpl extends ActivityNewMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views found by id, mapped to their slots 2 to 6. Slots 0 and 1 are absent
        // because they are the root and the crown image, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_main_container, 2);
        sViewsWithIds.put(R.id.mainViewPager, 3);
        sViewsWithIds.put(R.id.premium_banner, 4);
        sViewsWithIds.put(R.id.tv_goPremium, 5);
        sViewsWithIds.put(R.id.mainTabLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indexes 0 through 6, which matches the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each view is cast from its slot number, so the slot order here must match the id map and the
     * layout.
     */
    private ActivityNewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.ivPaymentCrown.setTag(null);
        // The root FrameLayout takes slot 0. It is kept here because the parent has no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 0x2 instead of OR-ing it replaces any earlier state. Per the
                // flag mapping, only the "null" bit is marked, not the handler bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false so that the caller knows
        // this layout does not use it.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored without marking a flag or requesting a rebind, because executeBindings
     * never reads mHandler.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change made during this pass sets
        // fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only when bit 0x2 is set, which happens at construction and through
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // The content-description call is guarded by a build-SDK check against 4.
            if (getBuildSdkInt() >= 4) {
                this.ivPaymentCrown.setContentDescription(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
