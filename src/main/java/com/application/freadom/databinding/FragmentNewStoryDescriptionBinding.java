/*
 * Declares the view references and the bindable handler for the story description layout, and
 * provides static inflate and bind factories that build a binding for
 * R.layout.fragment_new_story_description. Every view field is final and set once by the
 * constructor, which a concrete subclass calls with views it has already located. The handler
 * lives in mHandler and is read by getHandler, while writing it goes through the abstract
 * setHandler, so the subclass decides how a new handler reaches the views. The inflate and bind
 * overloads without a component argument fall through to the deprecated Object-typed overloads
 * with DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;
import com.application.freadom.utils.rating.StoryRatingBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract: a subclass supplies setHandler and the binding logic, while this type holds the views
 * and the handler for callers.
 */
public abstract class FragmentNewStoryDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnFinish;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnRead;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsing;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downloadIv;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView downloadProgressTv;
    @NonNull
    public final android.widget.FrameLayout flAdd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flDownload;
    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final android.widget.FrameLayout flShare;
    @NonNull
    public final android.widget.FrameLayout flTags;
    /**
     * A nested binding for an included layout rather than a plain view, so the included layout's
     * views are reached through it.
     */
    @NonNull
    public final com.application.freadom.databinding.TagLayoutBinding incTagLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivLikeHeartState;
    @NonNull
    public final android.widget.ImageView ivStoryImage;
    @NonNull
    public final android.widget.ImageView ivToolBarBack;
    /**
     * Also a nested binding for an included layout, separate from incTagLayout.
     */
    @NonNull
    public final com.application.freadom.databinding.LayoutStoryTypeTagBinding layoutStoryTypeTag;
    @NonNull
    public final android.widget.LinearLayout llCollection;
    @NonNull
    public final android.widget.LinearLayout llExperience;
    @NonNull
    public final android.widget.LinearLayout llRating;
    @NonNull
    public final android.widget.LinearLayout llSimilarStories;
    @NonNull
    public final android.widget.LinearLayout llSkills;
    @NonNull
    public final android.widget.LinearLayout llStoryBtn;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieHeartState;
    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvStoryScroll;
    @NonNull
    public final android.widget.ProgressBar pgProgress;
    @NonNull
    public final com.application.freadom.utils.rating.StoryRatingBar ratingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollection;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSimilarStories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStoryUserExperience;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAuthor;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvNoTags;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPartnerName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvReportProfile;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSimilarStoriesHeader;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvStoryDescription;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvStoryMins;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvStoryName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvStoryRate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvToolBarStoryName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvToolbarAuthor;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUserExperienceHeading;
  @Bindable
  protected StoryDescriptionCallBack mHandler;
  /**
   * Arguments arrive in the same order as the fields, and the caller must pass each view already
   * cast to its declared type.
   */
  protected FragmentNewStoryDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CustomButton btnFinish, CustomButton btnRead,
      CollapsingToolbarLayout collapsing, AppCompatImageView downloadIv,
      CustomTextView downloadProgressTv, FrameLayout flAdd, ConstraintLayout flDownload,
      FrameLayout flLike, FrameLayout flShare, FrameLayout flTags, TagLayoutBinding incTagLayout,
      ImageView ivBack, ImageView ivLikeHeartState, ImageView ivStoryImage, ImageView ivToolBarBack,
      LayoutStoryTypeTagBinding layoutStoryTypeTag, LinearLayout llCollection,
      LinearLayout llExperience, LinearLayout llRating, LinearLayout llSimilarStories,
      LinearLayout llSkills, LinearLayout llStoryBtn, LottieAnimationView lottieHeartState,
      Toolbar myToolBar, NestedScrollView nsvStoryScroll, ProgressBar pgProgress,
      StoryRatingBar ratingBar, RecyclerView rvCollection, RecyclerView rvSimilarStories,
      RecyclerView rvStoryUserExperience, ShimmerFrameLayout shimmerContainer,
      CustomTextView tvAuthor, CustomTextView tvNoTags, CustomTextView tvPartnerName,
      CustomTextView tvReportProfile, CustomTextView tvSimilarStoriesHeader,
      CustomTextView tvStoryDescription, CustomTextView tvStoryMins, CustomTextView tvStoryName,
      CustomTextView tvStoryRate, CustomTextView tvToolBarStoryName, CustomTextView tvToolbarAuthor,
      CustomTextView tvUserExperienceHeading) {
    // _localFieldCount goes straight to the superclass, which uses it as the number of fields this
    // binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFinish = btnFinish;
    this.btnRead = btnRead;
    this.collapsing = collapsing;
    this.downloadIv = downloadIv;
    this.downloadProgressTv = downloadProgressTv;
    this.flAdd = flAdd;
    this.flDownload = flDownload;
    this.flLike = flLike;
    this.flShare = flShare;
    this.flTags = flTags;
    this.incTagLayout = incTagLayout;
    this.ivBack = ivBack;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivStoryImage = ivStoryImage;
    this.ivToolBarBack = ivToolBarBack;
    this.layoutStoryTypeTag = layoutStoryTypeTag;
    this.llCollection = llCollection;
    this.llExperience = llExperience;
    this.llRating = llRating;
    this.llSimilarStories = llSimilarStories;
    this.llSkills = llSkills;
    this.llStoryBtn = llStoryBtn;
    this.lottieHeartState = lottieHeartState;
    this.myToolBar = myToolBar;
    this.nsvStoryScroll = nsvStoryScroll;
    this.pgProgress = pgProgress;
    this.ratingBar = ratingBar;
    this.rvCollection = rvCollection;
    this.rvSimilarStories = rvSimilarStories;
    this.rvStoryUserExperience = rvStoryUserExperience;
    this.shimmerContainer = shimmerContainer;
    this.tvAuthor = tvAuthor;
    this.tvNoTags = tvNoTags;
    this.tvPartnerName = tvPartnerName;
    this.tvReportProfile = tvReportProfile;
    this.tvSimilarStoriesHeader = tvSimilarStoriesHeader;
    this.tvStoryDescription = tvStoryDescription;
    this.tvStoryMins = tvStoryMins;
    this.tvStoryName = tvStoryName;
    this.tvStoryRate = tvStoryRate;
    this.tvToolBarStoryName = tvToolBarStoryName;
    this.tvToolbarAuthor = tvToolbarAuthor;
    this.tvUserExperienceHeading = tvUserExperienceHeading;
  }
  /**
   * Abstract so the concrete binding can decide how to record a new handler and refresh its views.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);
  /**
   * Returns the current mHandler, which stays null until a subclass assigns it.
   */
  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }
  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or only
   * uses root for layout parameters.
   */
  @NonNull
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates the fixed layout id and returns its binding; here the
    // component is typed as Object.
    return ViewDataBinding.<FragmentNewStoryDescriptionBinding>inflateInternal(inflater, R.layout.fragment_new_story_description, root, attachToRoot, component);
  }
  /**
   * No parent: the overload below passes a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is not attached to any parent.
    return ViewDataBinding.<FragmentNewStoryDescriptionBinding>inflateInternal(inflater, R.layout.fragment_new_story_description, null, false, component);
  }
  /**
   * Binds a view that already shows this layout, using the default component.
   */
  @NonNull
  public static FragmentNewStoryDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewStoryDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (FragmentNewStoryDescriptionBinding)bind(component, view, R.layout.fragment_new_story_description);
  }
}
