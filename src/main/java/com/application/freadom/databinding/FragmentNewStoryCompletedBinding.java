/*
 * Gives typed access to the views of the fragment_new_story_completed layout and holds five values
 * the layout can read: a quiz title, two booleans for share experience visibility and for whether
 * there is a multiple choice quiz, a NewStoryCompletedHandler and a UserViewModel. Two of its
 * fields are other binding types for included layouts, so the views inside those are reached
 * through the nested object, not through this one. The object fields start as null and the
 * booleans as false; storing new values is left to the abstract setters, and the getters only read
 * the fields back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CircularSeekBar;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.NewStoryCompletedHandler;
import com.application.freadom.utils.rating.StoryRatingBar;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

/**
 * Abstract with a protected constructor; inflate and bind return a subclass that implements all
 * five setters.
 */
public abstract class FragmentNewStoryCompletedBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnRead;

    /**
     * Typed as CustomTextView, not CustomButton like btnRead, despite the btn prefix; only text
     * view methods apply to it without a cast.
     */
    @NonNull
    public final CustomTextView btnShareExperience;

    @NonNull
    public final ImageView cancelSeekBar;

    @NonNull
    public final ConstraintLayout clRecommendedStory;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CardView cvNextStory;

    @NonNull
    public final FrameLayout flLike;

    @NonNull
    public final FrameLayout flShare;

    /**
     * Holds a TagLayoutBinding rather than a view, so the included layout's views are read as
     * incTagLayout.someView.
     */
    @NonNull
    public final TagLayoutBinding incTagLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFiveStars;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLikeHeartState;

    @NonNull
    public final ImageView ivPremiumCrown;

    @NonNull
    public final ImageView ivShareStory;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llNextRecommendationStory;

    @NonNull
    public final LinearLayout llRating;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llStoryAction;

    /**
     * One of two Lottie views; playback is not started by this class, so whoever uses the binding
     * must start or stop each animation.
     */
    @NonNull
    public final LottieAnimationView lottieConfetti;

    @NonNull
    public final LottieAnimationView lottieHeartState;

    @NonNull
    public final ProgressBar pgProgress;

    /**
     * The app's StoryRatingBar, not the platform RatingBar, so rating calls go through that
     * class's API.
     */
    @NonNull
    public final StoryRatingBar ratingBar;

    /**
     * Another nested binding, typed LayoutStoryTypeTagBinding; its views are reached through this
     * field.
     */
    @NonNull
    public final LayoutStoryTypeTagBinding recommendedStoryTag;

    @NonNull
    public final RelativeLayout rlSeekBarCancel;

    /**
     * The app's CircularSeekBar; the cancel control next to it is the separate cancelSeekBar image
     * inside rlSeekBarCancel.
     */
    @NonNull
    public final CircularSeekBar seekBar;

    @NonNull
    public final CustomTextView tvActivityPoints;

    @NonNull
    public final CustomTextView tvAwesome;

    @NonNull
    public final CustomTextView tvLike;

    @NonNull
    public final CustomTextView tvNextRecommendedStory;

    @NonNull
    public final CustomTextView tvNextStoryAuthor;

    @NonNull
    public final CustomTextView tvNextStoryName;

    @NonNull
    public final CustomTextView tvShare;

    @NonNull
    public final CustomTextView tvStoryRate;

    @NonNull
    public final CustomTextView tvSubheading;

    @NonNull
    public final CustomTextView tvUserFreadomPoints;

    /**
     * Null until setQuizTitle runs; no default title is supplied here.
     */
    @Bindable
    protected String mQuizTitle;

    /**
     * A primitive boolean, so it reads false until set; a never-set flag and an explicit false
     * look the same.
     */
    @Bindable
    protected boolean mIsShareExperienceVisible;

    /**
     * Also defaults to false, so a caller that never calls setHasMCQ gets the same value as one
     * that sets false.
     */
    @Bindable
    protected boolean mHasMCQ;

    @Bindable
    protected NewStoryCompletedHandler mHandler;

    /**
     * Null until setViewmodel supplies a UserViewModel; getViewmodel can return null before that.
     */
    @Bindable
    protected UserViewModel mViewmodel;

    /**
     * Takes 35 views and 2 nested bindings in field order; many arguments share a type (ImageView,
     * LinearLayout, CustomTextView), so a swap between them compiles and wires the wrong view.
     */
    protected FragmentNewStoryCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRead, CustomTextView btnShareExperience, ImageView cancelSeekBar,
        ConstraintLayout clRecommendedStory, ConstraintLayout clRoot, CardView cvNextStory,
        FrameLayout flLike, FrameLayout flShare, TagLayoutBinding incTagLayout, ImageView ivClose,
        ImageView ivFiveStars, ImageView ivImage, ImageView ivLikeHeartState, ImageView ivPremiumCrown,
        ImageView ivShareStory, LinearLayout llLike, LinearLayout llNextRecommendationStory,
        LinearLayout llRating, LinearLayout llShare, LinearLayout llStoryAction,
        LottieAnimationView lottieConfetti, LottieAnimationView lottieHeartState, ProgressBar pgProgress,
        StoryRatingBar ratingBar, LayoutStoryTypeTagBinding recommendedStoryTag,
        RelativeLayout rlSeekBarCancel, CircularSeekBar seekBar, CustomTextView tvActivityPoints,
        CustomTextView tvAwesome, CustomTextView tvLike, CustomTextView tvNextRecommendedStory,
        CustomTextView tvNextStoryAuthor, CustomTextView tvNextStoryName, CustomTextView tvShare,
        CustomTextView tvStoryRate, CustomTextView tvSubheading, CustomTextView tvUserFreadomPoints) {
        // The base class is built first, and only then are the final fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRead = btnRead;
        this.btnShareExperience = btnShareExperience;
        this.cancelSeekBar = cancelSeekBar;
        this.clRecommendedStory = clRecommendedStory;
        this.clRoot = clRoot;
        this.cvNextStory = cvNextStory;
        this.flLike = flLike;
        this.flShare = flShare;
        this.incTagLayout = incTagLayout;
        this.ivClose = ivClose;
        this.ivFiveStars = ivFiveStars;
        this.ivImage = ivImage;
        this.ivLikeHeartState = ivLikeHeartState;
        this.ivPremiumCrown = ivPremiumCrown;
        this.ivShareStory = ivShareStory;
        this.llLike = llLike;
        this.llNextRecommendationStory = llNextRecommendationStory;
        this.llRating = llRating;
        this.llShare = llShare;
        this.llStoryAction = llStoryAction;
        this.lottieConfetti = lottieConfetti;
        this.lottieHeartState = lottieHeartState;
        this.pgProgress = pgProgress;
        this.ratingBar = ratingBar;
        this.recommendedStoryTag = recommendedStoryTag;
        this.rlSeekBarCancel = rlSeekBarCancel;
        this.seekBar = seekBar;
        this.tvActivityPoints = tvActivityPoints;
        this.tvAwesome = tvAwesome;
        this.tvLike = tvLike;
        this.tvNextRecommendedStory = tvNextRecommendedStory;
        this.tvNextStoryAuthor = tvNextStoryAuthor;
        this.tvNextStoryName = tvNextStoryName;
        this.tvShare = tvShare;
        this.tvStoryRate = tvStoryRate;
        this.tvSubheading = tvSubheading;
        this.tvUserFreadomPoints = tvUserFreadomPoints;
    }

    /**
     * Abstract like the other four setters; storing the value and updating the views are done in
     * the subclass.
     */
    public abstract void setQuizTitle(@Nullable String QuizTitle);

    @Nullable
    public String getQuizTitle() {
        return mQuizTitle;
    }

    public abstract void setIsShareExperienceVisible(boolean IsShareExperienceVisible);

    public boolean getIsShareExperienceVisible() {
        return mIsShareExperienceVisible;
    }

    public abstract void setHasMCQ(boolean HasMCQ);

    public boolean getHasMCQ() {
        return mHasMCQ;
    }

    public abstract void setHandler(@Nullable NewStoryCompletedHandler Handler);

    @Nullable
    public NewStoryCompletedHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewmodel(@Nullable UserViewModel Viewmodel);

    @Nullable
    public UserViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // params.
        return ViewDataBinding.<FragmentNewStoryCompletedBinding>inflateInternal(inflater, R.layout.fragment_new_story_completed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false return an unattached tree for the caller to place.
        return ViewDataBinding.<FragmentNewStoryCompletedBinding>inflateInternal(inflater, R.layout.fragment_new_story_completed, null, false, component);
    }

    public static FragmentNewStoryCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewStoryCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_new_story_completed tree.
        return (FragmentNewStoryCompletedBinding)bind(component, view, R.layout.fragment_new_story_completed);
    }
}
