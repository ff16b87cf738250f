/*
 * Binds the story-completed screen's views to five variables and sends clicks from eight views to
 * a NewStoryCompletedHandler. Construction maps the inflated tree into a 39-slot array, passes the
 * fixed views up to the superclass, links two included child bindings and then marks everything
 * dirty. Each setter records its change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, updates only the views whose masks match,
 * and always ends by running the two child bindings. Clicks pass through the callback
 * OnClickListener into _internalCallbackOnClick, which reads the current handler at the moment of
 * the click.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Implements the callback Listener so each of the eight OnClickListener instances can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentNewStoryCompletedBindingImpl extends FragmentNewStoryCompletedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for mapBindings: the tag_layout include becomes slot 17
     * inside the view at slot 8, and layout_story_type_tag becomes slot 16 inside slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag; each id gets a fixed slot from 18 to 38, so
     * these slot numbers must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor; slot 0 holds the root scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(8, 
            new String[] {"tag_layout"},
            new int[] {17},
            new int[] {R.layout.tag_layout});
        sIncludes.setIncludes(10, 
            new String[] {"layout_story_type_tag"},
            new int[] {16},
            new int[] {R.layout.layout_story_type_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 18);
        sViewsWithIds.put(R.id.tv_awesome, 19);
        sViewsWithIds.put(R.id.tv_subheading, 20);
        sViewsWithIds.put(R.id.tv_user_freadom_points, 21);
        sViewsWithIds.put(R.id.tv_activity_points, 22);
        sViewsWithIds.put(R.id.ll_story_action, 23);
        sViewsWithIds.put(R.id.fl_like, 24);
        sViewsWithIds.put(R.id.lottie_heart_state, 25);
        sViewsWithIds.put(R.id.tv_like, 26);
        sViewsWithIds.put(R.id.fl_share, 27);
        sViewsWithIds.put(R.id.tv_share, 28);
        sViewsWithIds.put(R.id.llRating, 29);
        sViewsWithIds.put(R.id.tvStoryRate, 30);
        sViewsWithIds.put(R.id.ratingBar, 31);
        sViewsWithIds.put(R.id.tv_next_recommended_story, 32);
        sViewsWithIds.put(R.id.clRecommendedStory, 33);
        sViewsWithIds.put(R.id.seekBar, 34);
        sViewsWithIds.put(R.id.tv_next_story_name, 35);
        sViewsWithIds.put(R.id.tv_next_story_author, 36);
        sViewsWithIds.put(R.id.lottieConfetti, 37);
        sViewsWithIds.put(R.id.pgProgress, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundScrollView;
    /**
     * Slot 10, the container that holds the layout_story_type_tag include (slot 16).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout10;
    // listeners
    private final android.view.View.OnClickListener mShareExperienceClickListener;
    /**
     * Each listener wraps this binding with a fixed source id, assigned in the constructor, that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mSuggestedStoryClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;
    private final android.view.View.OnClickListener mTakeQuizClickListener;
    private final android.view.View.OnClickListener mLikeClickListener;
    private final android.view.View.OnClickListener mShareClickListener;
    private final android.view.View.OnClickListener mCancelSeekBarClickListener;
    private final android.view.View.OnClickListener mCancelSeekBarRootClickListener;

    /**
     * Resolves every slot of the view array from root, then delegates; the 39 here must stay in
     * step with sIncludes and sViewsWithIds.
     */
    public FragmentNewStoryCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentNewStoryCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 is recommendedStoryTag and slot 1
        // is incTagLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.ProgressBar) bindings[38]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[31]
            , (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.application.freadom.customviews.CircularSeekBar) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            );
        // The tags only served to locate views during mapBindings; clearing them frees each view's
        // tag slot.
        this.btnRead.setTag(null);
        this.btnShareExperience.setTag(null);
        this.cancelSeekBar.setTag(null);
        this.cvNextStory.setTag(null);
        // Links the included binding to this one as its container, so changes in it reach
        // onFieldChange here.
        setContainedBinding(this.incTagLayout);
        this.ivClose.setTag(null);
        this.ivFiveStars.setTag(null);
        this.ivImage.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivPremiumCrown.setTag(null);
        this.ivShareStory.setTag(null);
        this.llLike.setTag(null);
        this.llNextRecommendationStory.setTag(null);
        this.llShare.setTag(null);
        // The root view is slot 0 and is held in this class rather than in the superclass.
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.boundLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.boundLayout10.setTag(null);
        setContainedBinding(this.recommendedStoryTag);
        this.rlSeekBarCancel.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mShareExperienceClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mShareClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCloseClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mTakeQuizClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mLikeClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mSuggestedStoryClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCancelSeekBarClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCancelSeekBarRootClickListener = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        // Must run after the listeners exist, because the 0x80 bit it sets makes the first
        // executeBindings attach them to the views.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. That one bit matches every mask tested in
     * executeBindings, so any other pending bits are still covered. Both children are invalidated
     * too, so their views also refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        recommendedStoryTag.invalidateAll();
        incTagLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either included child has work queued; its own flags are read
     * under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendedStoryTag.hasPendingBindings()) {
            return true;
        }
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; an unknown id returns false and changes nothing. Ids 54 and 25
     * are unboxed to boolean, so a null value for them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setQuizTitle((String) variable);
        }
        else if (54 == variableId) {
            setIsShareExperienceVisible((Boolean) variable);
        }
        else if (25 == variableId) {
            setHasMCQ((Boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.NewStoryCompletedHandler) variable);
        }
        else if (83 == variableId) {
            setViewmodel((com.application.freadom.viewmodels.onboarding.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. Example: if only this setter runs before the next pass,
     * dirtyFlags is 0x4, so only the 0x84 text branch runs and visibility and listeners stay
     * untouched.
     */
    @Override
    public void setQuizTitle(@Nullable String QuizTitle) {
        this.mQuizTitle = QuizTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id, 67, that setVariable maps to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsShareExperienceVisible(boolean IsShareExperienceVisible) {
        this.mIsShareExperienceVisible = IsShareExperienceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives btnRead's visibility through mask 0x90.
     */
    @Override
    public void setHasMCQ(boolean HasMCQ) {
        this.mHasMCQ = HasMCQ;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, but no branch in executeBindings tests it: click callbacks read mHandler when
     * the click happens, so a new handler takes effect without any view update.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.NewStoryCompletedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike the other setters it sets no bit, notifies nobody and requests
     * no rebind.
     */
    @Override
    public void setViewmodel(@Nullable com.application.freadom.viewmodels.onboarding.UserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Forwards the owner to both included bindings so they observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendedStoryTag.setLifecycleOwner(lifecycleOwner);
        incTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes: id 0 is recommendedStoryTag, id 1 is
     * incTagLayout, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendedStoryTag((com.application.freadom.databinding.LayoutStoryTypeTagBinding) object, fieldId);
            case 1 :
                return onChangeIncTagLayout((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored.
     */
    private boolean onChangeRecommendedStoryTag(com.application.freadom.databinding.LayoutStoryTypeTagBinding RecommendedStoryTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule for the second child: fieldId 0 sets bit 0x2, anything else returns false.
     */
    private boolean onChangeIncTagLayout(com.application.freadom.databinding.TagLayoutBinding IncTagLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter running during the pass sets bits
     * for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each view in this pass sees one consistent value.
        java.lang.String quizTitle = mQuizTitle;
        boolean isShareExperienceVisible = mIsShareExperienceVisible;
        boolean hasMCQ = mHasMCQ;
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        int isShareExperienceVisibleViewVISIBLEViewGONE = 0;
        int hasMCQViewVISIBLEViewGONE = 0;

        // Mask 0x88 is this variable's bit 0x8 plus the full-pass bit 0x80. Example: after
        // invalidateAll, 0x80 & 0x88 is non-zero, so visibility is computed even if the setter
        // never ran, and the default false gives View.GONE.
        if ((dirtyFlags & 0x88L) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                if (isShareExperienceVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            isShareExperienceVisibleViewVISIBLEViewGONE = isShareExperienceVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (hasMCQ) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            hasMCQViewVISIBLEViewGONE = hasMCQ ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.btnShareExperience.setVisibility(isShareExperienceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.btnRead.setVisibility(hasMCQViewVISIBLEViewGONE);
        }
        // Mask 0x84: quizTitle's bit 0x4 or a full pass sets btnRead's text.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRead, quizTitle);
        }
        // Runs only on a full pass (bit 0x80), so listeners are attached once after construction
        // rather than on every variable change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnRead.setOnClickListener(mTakeQuizClickListener);
            this.btnShareExperience.setOnClickListener(mShareExperienceClickListener);
            this.cancelSeekBar.setOnClickListener(mCancelSeekBarClickListener);
            this.cvNextStory.setOnClickListener(mSuggestedStoryClickListener);
            this.ivClose.setOnClickListener(mCloseClickListener);
            this.llLike.setOnClickListener(mLikeClickListener);
            this.llShare.setOnClickListener(mShareClickListener);
            this.rlSeekBarCancel.setOnClickListener(mCancelSeekBarRootClickListener);

            // setContentDescription needs API level 4, so the calls stay behind that check.
            if(getBuildSdkInt() >= 4) {
                this.cancelSeekBar.setContentDescription(null);
                this.ivClose.setContentDescription(null);
                this.ivFiveStars.setContentDescription(null);
                this.ivImage.setContentDescription(null);
                this.ivLikeHeartState.setContentDescription(null);
                this.ivPremiumCrown.setContentDescription(null);
                this.ivShareStory.setContentDescription(null);
            }
        }
        // Both child bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(recommendedStoryTag);
        executeBindingsOn(incTagLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler at click time and ignores the click when it is null, for
        // example before setHandler has been called.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClose();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onLike();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onShare();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onTakeQuiz();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSuggestedStory();
                }
                break;
            }
            // Cases 6 and 7 both call onCancelSeekbar: 6 comes from rlSeekBarCancel and 7 from
            // cancelSeekBar.
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCancelSeekbar();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCancelSeekbar();
                }
                break;
            }
            // Source id 8 comes from btnShareExperience, which only shows when
            // isShareExperienceVisible is true.
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onShareExperience();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recommendedStoryTag
        0x2L: incTagLayout
        0x4L: quizTitle
        0x8L: isShareExperienceVisible
        0x10L: hasMCQ
        0x20L: handler
        0x80L: all bindings
        0x100L / 0x200L: isShareExperienceVisible false / true
        0x400L / 0x800L: hasMCQ false / true
    flag mapping end*/
}
