/*
 * Binds the story description fragment's layout to its click handler. The public constructor first
 * fills a 47-slot view array from the root using the two static tables. It passes those slots to
 * the superclass, links the two included layouts as child bindings, and creates nine click
 * listeners that all route into _internalCallbackOnClick with source ids 1 to 9. A single
 * dirty-flag bitmask, guarded by synchronizing on this, is shared by setHandler, the child-change
 * callbacks, invalidateAll and executeBindings. executeBindings copies and clears that mask,
 * attaches the listeners only when the invalidate-all bit is set, and then always runs both child
 * bindings.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewStoryDescriptionBindingImpl extends FragmentNewStoryDescriptionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (the RelativeLayout) hosts layout_story_type_tag in slot 14, and slot 9 (flTags)
     * hosts tag_layout in slot 15. Those two slots hold child bindings rather than plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 16 to 46, so mapBindings can place views that are found by id
     * alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 47 must match the count passed to mapBindings in the public constructor and
        // must be greater than the highest slot index used, 46.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, 
            new String[] {"layout_story_type_tag"},
            new int[] {14},
            new int[] {com.application.freadom.R.layout.layout_story_type_tag});
        sIncludes.setIncludes(9, 
            new String[] {"tag_layout"},
            new int[] {15},
            new int[] {com.application.freadom.R.layout.tag_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.appBarLayout, 16);
        sViewsWithIds.put(com.application.freadom.R.id.collapsing, 17);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryName, 18);
        sViewsWithIds.put(com.application.freadom.R.id.tvAuthor, 19);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryMins, 20);
        sViewsWithIds.put(com.application.freadom.R.id.flDownload, 21);
        sViewsWithIds.put(com.application.freadom.R.id.downloadProgressTv, 22);
        sViewsWithIds.put(com.application.freadom.R.id.lottie_heart_state, 23);
        sViewsWithIds.put(com.application.freadom.R.id.ivLikeHeartState, 24);
        sViewsWithIds.put(com.application.freadom.R.id.myToolBar, 25);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolBarStoryName, 26);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolbarAuthor, 27);
        sViewsWithIds.put(com.application.freadom.R.id.nsvStoryScroll, 28);
        sViewsWithIds.put(com.application.freadom.R.id.llCollection, 29);
        sViewsWithIds.put(com.application.freadom.R.id.rvCollection, 30);
        sViewsWithIds.put(com.application.freadom.R.id.llSkills, 31);
        sViewsWithIds.put(com.application.freadom.R.id.tvNoTags, 32);
        sViewsWithIds.put(com.application.freadom.R.id.tvPartnerName, 33);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryDescription, 34);
        sViewsWithIds.put(com.application.freadom.R.id.llRating, 35);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryRate, 36);
        sViewsWithIds.put(com.application.freadom.R.id.ratingBar, 37);
        sViewsWithIds.put(com.application.freadom.R.id.llSimilarStories, 38);
        sViewsWithIds.put(com.application.freadom.R.id.tvSimilarStoriesHeader, 39);
        sViewsWithIds.put(com.application.freadom.R.id.rvSimilarStories, 40);
        sViewsWithIds.put(com.application.freadom.R.id.shimmerContainer, 41);
        sViewsWithIds.put(com.application.freadom.R.id.llExperience, 42);
        sViewsWithIds.put(com.application.freadom.R.id.tvUserExperienceHeading, 43);
        sViewsWithIds.put(com.application.freadom.R.id.rvStoryUserExperience, 44);
        sViewsWithIds.put(com.application.freadom.R.id.llStoryBtn, 45);
        sViewsWithIds.put(com.application.freadom.R.id.pgProgress, 46);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds slot 1, the container that sIncludes names as the host of the story-type tag layout.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Holds slot 10. It is captured here only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback257;
    /**
     * The number in each field name is its source id plus 250: mCallback251 carries id 1 and
     * mCallback259 carries id 9, as assigned in the private constructor.
     */
    private final android.view.View.OnClickListener mCallback253;
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback254;
    private final android.view.View.OnClickListener mCallback259;
    private final android.view.View.OnClickListener mCallback255;
    private final android.view.View.OnClickListener mCallback251;
    private final android.view.View.OnClickListener mCallback256;
    private final android.view.View.OnClickListener mCallback252;

    public FragmentNewStoryDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array, and the private constructor reads every
        // view from that array. Both constructors therefore depend on the same slot numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentNewStoryDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two included bindings;
        // onFieldChange handles them as ids 0 and 1. The order of the casts must match the
        // superclass constructor's parameters, or views land in the wrong fields or the casts
        // fail.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.application.freadom.customviews.CustomButton) bindings[13]
            , (com.application.freadom.customviews.CustomButton) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.ProgressBar) bindings[46]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[41]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[43]
            );
        // Each view that the layout marks for binding has its tag reset to null once it has been
        // captured in a field.
        this.btnFinish.setTag(null);
        this.btnRead.setTag(null);
        this.downloadIv.setTag(null);
        this.flAdd.setTag(null);
        this.flLike.setTag(null);
        this.flShare.setTag(null);
        this.flTags.setTag(null);
        // Links the included binding to this one. executeBindings later drives it through
        // executeBindingsOn.
        setContainedBinding(this.incTagLayout);
        this.ivBack.setTag(null);
        this.ivStoryImage.setTag(null);
        this.ivToolBarBack.setTag(null);
        setContainedBinding(this.layoutStoryTypeTag);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tvReportProfile.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback257 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback253 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback258 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback254 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback259 = new com.application.freadom.generated.callback.OnClickListener(this, 9);
        mCallback255 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback251 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback256 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback252 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created: it sets the invalidate-all bit, so the first
        // executeBindings pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bits are replaced by 0x8 alone.
                // That is sufficient because the 0x8 branch in executeBindings performs the full
                // setup.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so their own views rebind on the next pass.
        layoutStoryTypeTag.invalidateAll();
        incTagLayout.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask has any bit set or either child reports pending work. It
        // returns false only when all three are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStoryTypeTag.hasPendingBindings()) {
            return true;
        }
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 24 is the handler variable. Any other id leaves the binding unchanged and returns
        // false, which tells the caller this layout has no such variable.
        if (24 == variableId) {
            // A value of any other type throws ClassCastException here.
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        // The new handler takes effect on the next click even without a rebind, because every
        // click case reads mHandler at click time. Bit 0x4 by itself triggers no view updates in
        // executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property id 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps both included layouts observing under the same lifecycle as
        // this binding.
        layoutStoryTypeTag.setLifecycleOwner(lifecycleOwner);
        incTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incTagLayout and local field 1 is layoutStoryTypeTag, matching the
        // order declared in the flag mapping; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTagLayout((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStoryTypeTag((com.application.freadom.databinding.LayoutStoryTypeTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTagLayout(com.application.freadom.databinding.TagLayoutBinding IncTagLayout, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so a rebind is
        // requested; every other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStoryTypeTag(com.application.freadom.databinding.LayoutStoryTypeTagBinding LayoutStoryTypeTag, int fieldId) {
        // Same rule as onChangeIncTagLayout, but it sets bit 0x2 for the story-type tag child.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
        // Only the invalidate-all bit wires the listeners. For example, the constructor leaves the
        // mask at 0x8, so the first pass attaches all nine. A later setHandler leaves only 0x4, so
        // this block is skipped while the existing listeners keep working.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFinish.setOnClickListener(mCallback259);
            this.btnRead.setOnClickListener(mCallback258);
            this.downloadIv.setOnClickListener(mCallback252);
            this.flAdd.setOnClickListener(mCallback253);
            this.flLike.setOnClickListener(mCallback254);
            this.flShare.setOnClickListener(mCallback255);
            // ivBack (id 1) and ivToolBarBack (id 6) both end up calling onBackButtonCallBack.
            this.ivBack.setOnClickListener(mCallback251);
            this.ivToolBarBack.setOnClickListener(mCallback256);
            this.tvReportProfile.setOnClickListener(mCallback257);
            // setContentDescription exists from API level 4. The images' descriptions are cleared
            // to null on those builds.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivStoryImage.setContentDescription(null);
            }
        }
        // The children run on every pass regardless of this mask, because each one checks its own
        // dirty state.
        executeBindingsOn(layoutStoryTypeTag);
        executeBindingsOn(incTagLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 ivBack, 2 downloadIv, 3 flAdd, 4 flLike, 5
        // flShare, 6 ivToolBarBack, 7 tvReportProfile, 8 btnRead, 9 btnFinish. An id outside 1 to
        // 9 does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                // The handler is read at click time. If no handler has been set, or it was set to
                // null, the click is silently ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by downloadIv, through mCallback252.
                    handler.onDownloadStoryCallback();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by flAdd, through mCallback253.
                    handler.onAddAssignmentCallback();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by flLike, through mCallback254.
                    handler.onLikeCallBack();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by flShare, through mCallback255.
                    handler.onShareCallBack();
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by the toolbar's back icon. It calls the same method as case 1, so
                    // both back controls behave alike.
                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by tvReportProfile, through mCallback257.
                    handler.onReportFileCallBack();
                }
                break;
            }
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by btnRead, through mCallback258.
                    handler.onReadButtonCallBack();
                }
                break;
            }
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Triggered by btnFinish, through mCallback259.
                    handler.onStoryFinishCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTagLayout
        flag 1 (0x2L): layoutStoryTypeTag
        flag 2 (0x4L): handler
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
