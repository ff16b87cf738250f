/*
 * Binds a fragment layout whose views are looked up once into a 45-slot array and handed to the
 * superclass as typed fields, with two nested layouts held as child bindings. The layout has no
 * variables, so the only binding work here is clearing ivImage's content description on a full
 * invalidation and forwarding each pass to the two child bindings. Dirty state lives in
 * mDirtyFlags: bits 0x1 and 0x2 are set when a child binding reports a change, bit 0x4 by
 * invalidateAll, and executeBindings consumes them under the same lock. Invalidation, pending
 * checks and lifecycle owners all cascade from this binding to both children.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTypeMagicStoryBindingImpl extends FragmentTypeMagicStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the 45 passed to mapBindings; slot 1 hosts the tag_layout
        // include, whose binding is stored at index 5, and slot 2 hosts the layout_story_type_tag
        // include at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"tag_layout"},
            new int[] {5},
            new int[] {com.application.freadom.R.layout.tag_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_story_type_tag"},
            new int[] {4},
            new int[] {com.application.freadom.R.layout.layout_story_type_tag});
        // Views found by id get fixed array indices 6 through 44, and the constructor casts
        // bindings[i] by these same indices, so changing one side without the other puts the wrong
        // view into a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.iv_cancel, 6);
        sViewsWithIds.put(com.application.freadom.R.id.tv_find_story, 7);
        sViewsWithIds.put(com.application.freadom.R.id.rl_story_type_container, 8);
        sViewsWithIds.put(com.application.freadom.R.id.tv_interest_heading, 9);
        sViewsWithIds.put(com.application.freadom.R.id.bubbleTypePicker, 10);
        sViewsWithIds.put(com.application.freadom.R.id.fl_do_magic_container, 11);
        sViewsWithIds.put(com.application.freadom.R.id.rl_small_circle_container, 12);
        sViewsWithIds.put(com.application.freadom.R.id.ivMagicHat, 13);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle1, 14);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle2, 15);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle3, 16);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle4, 17);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle5, 18);
        sViewsWithIds.put(com.application.freadom.R.id.tvDoMagic, 19);
        sViewsWithIds.put(com.application.freadom.R.id.rl_find_story_container, 20);
        sViewsWithIds.put(com.application.freadom.R.id.rl_magic_circle_container, 21);
        sViewsWithIds.put(com.application.freadom.R.id.iv_magic_finding_hat, 22);
        sViewsWithIds.put(com.application.freadom.R.id.circle1, 23);
        sViewsWithIds.put(com.application.freadom.R.id.circle2, 24);
        sViewsWithIds.put(com.application.freadom.R.id.circle3, 25);
        sViewsWithIds.put(com.application.freadom.R.id.circle4, 26);
        sViewsWithIds.put(com.application.freadom.R.id.circle5, 27);
        sViewsWithIds.put(com.application.freadom.R.id.rl_story_container, 28);
        sViewsWithIds.put(com.application.freadom.R.id.ivPremiumCrown, 29);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryName, 30);
        sViewsWithIds.put(com.application.freadom.R.id.llAuthor, 31);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryAuthor, 32);
        sViewsWithIds.put(com.application.freadom.R.id.ll_read_btn, 33);
        sViewsWithIds.put(com.application.freadom.R.id.btnRead, 34);
        sViewsWithIds.put(com.application.freadom.R.id.ll_read_later_btn, 35);
        sViewsWithIds.put(com.application.freadom.R.id.rl_stars_container, 36);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image1, 37);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image2, 38);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image3, 39);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image4, 40);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image5, 41);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image6, 42);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image7, 43);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image8, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Walks the inflated root once with mapBindings, filling a 45-entry array with views and
     * include bindings, then hands that array to the private constructor.
     */
    public FragmentTypeMagicStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of locally observed fields, matching the two child
     * bindings that onFieldChange handles as ids 0 and 1. Indices 0 to 3 are the views that
     * carried binding tags during the lookup; their tags are set back to null, and setRootTag
     * links the root to this binding. invalidateAll at the end schedules the first bind.
     */
    private FragmentTypeMagicStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.igalata.bubblepicker.rendering.BubblePicker) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[11]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            );
        // Registering each include as a contained binding makes this binding its container, so
        // rebinds the child requests are routed through this parent.
        setContainedBinding(this.incTags);
        this.ivImage.setTag(null);
        setContainedBinding(this.layoutStoryTypeTag);
        this.llStory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, leaving only bit 0x4 set; that bit forces the
        // content-description reset, while the children are invalidated separately just below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutStoryTypeTag.invalidateAll();
        incTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either child still has unexecuted work, so a caller waiting on
        // pending bindings also sees nested changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStoryTypeTag.hasPendingBindings()) {
            return true;
        }
        if (incTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so nothing is stored and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner down so both included bindings run against the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStoryTypeTag.setLifecycleOwner(lifecycleOwner);
        incTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child occupies: 0 routes to the story-type tag binding, 1 to
        // the tag binding, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStoryTypeTag((com.application.freadom.databinding.LayoutStoryTypeTagBinding) object, fieldId);
            case 1 :
                return onChangeIncTags((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStoryTypeTag(com.application.freadom.databinding.LayoutStoryTypeTagBinding LayoutStoryTypeTag, int fieldId) {
        // Only fieldId 0 counts; for example a notice with fieldId 0 sets bit 0x1 and returns true
        // so a rebind follows, while any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTags(com.application.freadom.databinding.TagLayoutBinding IncTags, int fieldId) {
        // Same rule as for the story-type tag, but marking bit 0x2 for the tag binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 clears ivImage's content description; a pass triggered by bits 0x1 or 0x2
        // alone leaves it alone. The SDK check guards the call on builds below API level 4.
        if ((dirtyFlags & 0x4L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.ivImage.setContentDescription(null);
            }
        }
        // Both children run on every pass whatever bits were set; executeBindingsOn lets each
        // apply its own pending work.
        executeBindingsOn(layoutStoryTypeTag);
        executeBindingsOn(incTags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStoryTypeTag
        flag 1 (0x2L): incTags
        flag 2 (0x4L): null
    flag mapping end*/
}
