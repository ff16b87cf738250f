/*
 * Declares the typed view references for the fragment_new_activity_or_theme_detail layout,
 * including two nested bindings for included layouts. It also declares four bindable variables:
 * isActivity, isReadingChallenge, isLikeVisible and a NewActivityOrThemeDetailHandler. The
 * protected constructor takes every view in a fixed order and stores each in a final field, so a
 * subclass must pass them in that same order. Getters return the protected fields, while the
 * setters are abstract and left to a subclass. Static inflate and bind overloads route through
 * ViewDataBinding with R.layout.fragment_new_activity_or_theme_detail, using DataBindingUtil's
 * default component when none is passed.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler;

/**
 * Every view field is final and annotated as non-null. Each is set once by the constructor and can
 * be read directly by the fragment.
 */
public abstract class FragmentNewActivityOrThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnActivityDone;

  @NonNull
  public final CustomButton btnActivityReview;

  @NonNull
  public final ConstraintLayout clReadingChallenge;

  @NonNull
  public final ConstraintLayout clRewardBanner;

  @NonNull
  public final CardView cvReading;

  @NonNull
  public final CardView cvReadingChallenge;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final CustomTextView downloadProgressTv;

  @NonNull
  public final FrameLayout flActivityImgHeader;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * Declared as ConstraintLayout, not FrameLayout like the other fl fields, so casts and layout
   * parameters for it must use ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flDownload;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  /**
   * Nested binding of an included layout; reach its views through this object rather than through
   * fields here.
   */
  @NonNull
  public final LayoutActivityFreadosTagBinding incActivityFreadosPoints;

  /**
   * Likewise a nested binding: the views of that included layout are fields of TagLayoutBinding.
   */
  @NonNull
  public final TagLayoutBinding incTagLayout;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreadomChallenge;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivReadingChallengeImage;

  @NonNull
  public final LinearLayout llActivityDetailContent;

  @NonNull
  public final LinearLayout llDoneBtnContainer;

  @NonNull
  public final LinearLayout llUnlockPack;

  /**
   * Typed as the Lottie library's view, so animation control goes through that library's API.
   */
  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final RecyclerView rvCompletedActivityPack;

  @NonNull
  public final RecyclerView rvSectionsContainer;

  @NonNull
  public final CustomTextView tvActivityCount;

  @NonNull
  public final CustomTextView tvActivityDescription;

  @NonNull
  public final CustomTextView tvActivityTitle;

  @NonNull
  public final CustomTextView tvFreadomChallenge;

  @NonNull
  public final CustomTextView tvReadingChallengeMessage;

  @NonNull
  public final CustomTextView tvReadingChallengeName;

  @NonNull
  public final CustomTextView tvReportProfile;

  @NonNull
  public final CustomTextView tvReward;

  @NonNull
  public final CustomTextView tvUnlockPack;

  @NonNull
  public final CustomTextView tvUnlockPoints;

  /**
   * This field is primitive, so it reads false until set. The three boxed fields below read null
   * until set, and unboxing them without a check throws NullPointerException.
   */
  @Bindable
  protected boolean mIsActivity;

  @Bindable
  protected Boolean mIsReadingChallenge;

  @Bindable
  protected Boolean mIsLikeVisible;

  @Bindable
  protected NewActivityOrThemeDetailHandler mHandler;

  /**
   * Parameter order fixes which view lands in which field. A subclass that passes arguments out of
   * order still compiles when the types match, for example by swapping the two CustomButton
   * arguments, and the fields then point at the wrong views.
   */
  protected FragmentNewActivityOrThemeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnActivityDone, CustomButton btnActivityReview,
      ConstraintLayout clReadingChallenge, ConstraintLayout clRewardBanner, CardView cvReading,
      CardView cvReadingChallenge, AppCompatImageView downloadIv,
      CustomTextView downloadProgressTv, FrameLayout flActivityImgHeader, FrameLayout flAdd,
      ConstraintLayout flDownload, FrameLayout flLike, FrameLayout flShare,
      LayoutActivityFreadosTagBinding incActivityFreadosPoints, TagLayoutBinding incTagLayout,
      ImageView ivActivity, ImageView ivBack, ImageView ivFreadomChallenge,
      ImageView ivLikeHeartState, ImageView ivReadingChallengeImage, LinearLayout llActivityDetailContent,
      LinearLayout llDoneBtnContainer, LinearLayout llUnlockPack, LottieAnimationView lottieHeartState,
      RecyclerView rvCompletedActivityPack, RecyclerView rvSectionsContainer,
      CustomTextView tvActivityCount, CustomTextView tvActivityDescription,
      CustomTextView tvActivityTitle, CustomTextView tvFreadomChallenge,
      CustomTextView tvReadingChallengeMessage, CustomTextView tvReadingChallengeName,
      CustomTextView tvReportProfile, CustomTextView tvReward, CustomTextView tvUnlockPack,
      CustomTextView tvUnlockPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityDone = btnActivityDone;
    this.btnActivityReview = btnActivityReview;
    this.clReadingChallenge = clReadingChallenge;
    this.clRewardBanner = clRewardBanner;
    this.cvReading = cvReading;
    this.cvReadingChallenge = cvReadingChallenge;
    this.downloadIv = downloadIv;
    this.downloadProgressTv = downloadProgressTv;
    this.flActivityImgHeader = flActivityImgHeader;
    this.flAdd = flAdd;
    this.flDownload = flDownload;
    this.flLike = flLike;
    this.flShare = flShare;
    this.incActivityFreadosPoints = incActivityFreadosPoints;
    this.incTagLayout = incTagLayout;
    this.ivActivity = ivActivity;
    this.ivBack = ivBack;
    this.ivFreadomChallenge = ivFreadomChallenge;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivReadingChallengeImage = ivReadingChallengeImage;
    this.llActivityDetailContent = llActivityDetailContent;
    this.llDoneBtnContainer = llDoneBtnContainer;
    this.llUnlockPack = llUnlockPack;
    this.lottieHeartState = lottieHeartState;
    this.rvCompletedActivityPack = rvCompletedActivityPack;
    this.rvSectionsContainer = rvSectionsContainer;
    this.tvActivityCount = tvActivityCount;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityTitle = tvActivityTitle;
    this.tvFreadomChallenge = tvFreadomChallenge;
    this.tvReadingChallengeMessage = tvReadingChallengeMessage;
    this.tvReadingChallengeName = tvReadingChallengeName;
    this.tvReportProfile = tvReportProfile;
    this.tvReward = tvReward;
    this.tvUnlockPack = tvUnlockPack;
    this.tvUnlockPoints = tvUnlockPoints;
  }

  /**
   * Abstract; the concrete subclass must store the value in mIsActivity for getIsActivity to
   * return it.
   */
  @NonNull
  public abstract void setIsActivity(boolean isActivity);

  @NonNull
  public boolean getIsActivity() {
    return mIsActivity;
  }

  @NonNull
  public abstract void setIsReadingChallenge(@Nullable Boolean isReadingChallenge);

  /**
   * Returns null until a value is set, or after null is set.
   */
  @Nullable
  public Boolean getIsReadingChallenge() {
    return mIsReadingChallenge;
  }

  @NonNull
  public abstract void setIsLikeVisible(@Nullable Boolean isLikeVisible);

  @Nullable
  public Boolean getIsLikeVisible() {
    return mIsLikeVisible;
  }

  /**
   * Abstract like the other setters; getHandler returns whatever the subclass stored in mHandler.
   */
  public abstract void setHandler(@Nullable NewActivityOrThemeDetailHandler handler);

  @Nullable
  public NewActivityOrThemeDetailHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the base class inflates that resource and builds this type's
    // binding. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentNewActivityOrThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_activity_or_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentNewActivityOrThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_activity_or_theme_detail, null, false, component);
  }

  public static FragmentNewActivityOrThemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (FragmentNewActivityOrThemeDetailBinding)bind(component, view, R.layout.fragment_new_activity_or_theme_detail);
  }
}
