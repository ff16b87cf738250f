/*
 * Binds the podcast episode description screen's views to a PodcastEpisodeDescriptionCallBack
 * handler. The constructor locates 35 views through mapBindings, hands most of them to the base
 * class, keeps four for itself and attaches an included story-type-tag binding. Five click
 * listeners are created once, each with a source id from 1 to 5. On a full rebind, executeBindings
 * attaches them to the back, toolbar back, like, read and finish views. Every click returns
 * through _internalCallbackOnClick, which reads mHandler at click time, and the setters and
 * executeBindings share the dirty flags under a lock on this object.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentPodcastEpisodeDescriptionBindingImpl extends FragmentPodcastEpisodeDescriptionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 35 slots are the size of the bindings array that mapBindings fills. Slot 1, the
        // RelativeLayout kept as mboundView1, holds one included layout, layout_story_type_tag,
        // and its binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_story_type_tag"},
            new int[] {9},
            new int[] {R.layout.layout_story_type_tag});
        // Views that have an id but no binding slot of their own get fixed slots here, 10 through
        // 34, so mapBindings can place them. For example, appBarLayout ends up in bindings[10],
        // which the constructor passes as the first view argument of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.collapsing, 11);
        sViewsWithIds.put(R.id.tvPodcastEpisodeName, 12);
        sViewsWithIds.put(R.id.tvAuthor, 13);
        sViewsWithIds.put(R.id.tvPodcastEpisodeMins, 14);
        sViewsWithIds.put(R.id.lottie_heart_state, 15);
        sViewsWithIds.put(R.id.ivLikeHeartState, 16);
        sViewsWithIds.put(R.id.flShare, 17);
        sViewsWithIds.put(R.id.myToolBar, 18);
        sViewsWithIds.put(R.id.tvToolBarPodcastEpisodeName, 19);
        sViewsWithIds.put(R.id.tvToolbarAuthor, 20);
        sViewsWithIds.put(R.id.nsvStoryScroll, 21);
        sViewsWithIds.put(R.id.tvPodcastDescription, 22);
        sViewsWithIds.put(R.id.llRating, 23);
        sViewsWithIds.put(R.id.tvStoryRate, 24);
        sViewsWithIds.put(R.id.ratingBar, 25);
        sViewsWithIds.put(R.id.llSimilarStories, 26);
        sViewsWithIds.put(R.id.tvSimilarStoriesHeader, 27);
        sViewsWithIds.put(R.id.rvSimilarStories, 28);
        sViewsWithIds.put(R.id.shimmerContainer, 29);
        sViewsWithIds.put(R.id.llExperience, 30);
        sViewsWithIds.put(R.id.tvUserExperienceHeading, 31);
        sViewsWithIds.put(R.id.rvStoryUserExperience, 32);
        sViewsWithIds.put(R.id.tvReportProfile, 33);
        sViewsWithIds.put(R.id.llStoryBtn, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.application.freadom.databinding.LayoutStoryTypeTagBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Each listener field is final and built once in the constructor. The number in a field name
     * is not the source id it carries: mCallback304 carries id 5 and reaches the finish case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    /**
     * Public entry point: mapBindings walks root and returns the 35-slot array, which the private
     * constructor unpacks.
     */
    public FragmentPodcastEpisodeDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastEpisodeDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base-class constructor. A slot paired
        // with the wrong type fails with a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            );
        // Bound views arrive tagged so that mapBindings can find them. Each tag is cleared once
        // its view has been captured.
        this.btnFinish.setTag(null);
        this.btnRead.setTag(null);
        this.flLike.setTag(null);
        this.ivBack.setTag(null);
        this.ivPodcastEpisodeImage.setTag(null);
        this.ivToolBarBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 9 holds a binding object, not a view, as registered in sIncludes.
        // setContainedBinding makes it a child binding, so its rebinds run together with this one.
        this.mboundView11 = (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links root to this binding, so a later lookup of the binding from the root view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback304 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback302 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback300 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback303 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback301 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which attaches the click listeners, and also invalidates the
        // included binding.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright rather than OR-ing it in; 0x2 is the flag that guards the listener and
     * content-description setup. Flag 0x1 (handler) can be dropped here because executeBindings
     * never tests it.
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
     * Reports pending work when this binding's flags are non-zero or when the included tag binding
     * still has work of its own.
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
     * Only id 24 is accepted, the same id that setHandler passes to notifyPropertyChanged; any
     * other id returns false and changes nothing. A non-handler object passed with id 24 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets flag 0x1, but executeBindings only acts on 0x2, so the rebind
     * changes no views. The new handler still takes effect because each click reads mHandler when
     * it happens, and a null handler makes later clicks do nothing.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding as well, so both use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked (the base constructor receives a local field count of 0),
     * so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock keeps any flag set during a pass, which then
     * triggers another pass. Example: right after construction dirtyFlags is 0x2, so all five
     * listeners are attached. After a lone setHandler it is 0x1, and only the included binding is
     * processed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFinish.setOnClickListener(mCallback304);
            this.btnRead.setOnClickListener(mCallback303);
            this.flLike.setOnClickListener(mCallback301);
            this.ivBack.setOnClickListener(mCallback300);
            this.ivToolBarBack.setOnClickListener(mCallback302);
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivPodcastEpisodeImage.setContentDescription(null);
            }
        }
        // Runs the included tag binding's pending work after this binding's own work, on every
        // pass.
        executeBindingsOn(mboundView11);
    }

    /**
     * Maps source ids to handler methods: 1 (ivBack) and 3 (ivToolBarBack) both call the back
     * callback, 2 (flLike) the like callback, 4 (btnRead) the listen callback and 5 (btnFinish)
     * the finish callback. Each case copies mHandler into a local once, so the null check and the
     * call see the same object even if setHandler runs in between. A null handler or an unmatched
     * id turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onLikeButtonCallback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onListenButtonCallBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onFinishButtonCallBack();
                }
                break;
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
