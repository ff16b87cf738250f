/*
 * Binds the podcast episodes listing screen's views to a StoryDescriptionCallBack handler and
 * wires a single click listener on the like frame. The constructor locates 20 views through
 * mapBindings, passes them to the base class, keeps the RelativeLayout and the included
 * story-type-tag binding for itself, and schedules the first bind. executeBindings attaches the
 * listener on a full rebind. Clicks return through _internalCallbackOnClick, which calls
 * onLikeCallBack on whichever handler is set at that moment, and the setters and executeBindings
 * share the dirty flags under a lock on this object.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentPodcastEpisodesListingBindingImpl extends FragmentPodcastEpisodesListingBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots. The RelativeLayout in slot 1 contains the layout_story_type_tag
        // include, whose binding occupies slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_story_type_tag"},
            new int[] {5},
            new int[] {R.layout.layout_story_type_tag});
        // Views that have only an id get slots 6 to 19. For example, rvPodcastsEpisode lands in
        // bindings[19], which becomes the RecyclerView argument of the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsing, 7);
        sViewsWithIds.put(R.id.tvPodcastName, 8);
        sViewsWithIds.put(R.id.tvAuthor, 9);
        sViewsWithIds.put(R.id.tvPodcastEpisodes, 10);
        sViewsWithIds.put(R.id.lottie_heart_state, 11);
        sViewsWithIds.put(R.id.ivLikeHeartState, 12);
        sViewsWithIds.put(R.id.flShare, 13);
        sViewsWithIds.put(R.id.myToolBar, 14);
        sViewsWithIds.put(R.id.ivToolBarBack, 15);
        sViewsWithIds.put(R.id.tvToolBarPodcastName, 16);
        sViewsWithIds.put(R.id.tvToolbarAuthor, 17);
        sViewsWithIds.put(R.id.nsvPodcastScroll, 18);
        sViewsWithIds.put(R.id.rvPodcastsEpisode, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.application.freadom.databinding.LayoutStoryTypeTagBinding mboundView11;
    /**
     * The only click listener, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks root and returns the 20-slot array that the private constructor unpacks.
     */
    public FragmentPodcastEpisodesListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastEpisodesListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, exposed as epiListRoot, so no separate root field
        // is kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            );
        // Clears the tags on bound views once they are captured. ivToolBarBack and the other views
        // located by id are not in this list.
        this.epiListRoot.setTag(null);
        this.flLike.setTag(null);
        this.ivBack.setTag(null);
        this.ivPodcastImage.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 holds the included tag binding; registering it as a child ties its rebinds to
        // this binding.
        this.mboundView11 = (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback38 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which attaches the like listener.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the flag that guards listener and content-description setup,
     * and invalidates the included binding too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has flags set or if the included tag binding still has
     * its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 24, the id that setHandler announces; other ids return false. A non-handler
     * object passed with id 24 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, which executeBindings does not test, so the rebind changes no views. The new
     * handler applies because each click reads mHandler when it occurs.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so flags set during a pass schedule another
     * pass. Example: the first pass sees 0x2 and attaches mCallback38 to flLike, while a pass
     * caused only by setHandler sees 0x1 and just runs the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.flLike.setOnClickListener(mCallback38);
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivPodcastImage.setContentDescription(null);
            }
        }
        // Processes the included tag binding on every pass, after this binding's own work.
        executeBindingsOn(mboundView11);
    }

    /**
     * sourceId is not checked because only one listener exists, with id 1. Reading mHandler into a
     * local once keeps the null check and the call on the same object, and a null handler makes
     * the tap a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onLikeCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
