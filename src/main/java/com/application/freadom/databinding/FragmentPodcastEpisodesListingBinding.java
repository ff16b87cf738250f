/*
 * Declares the typed view holder for the podcast episodes listing layout: one public final
 * reference per view, plus a bindable StoryDescriptionCallBack handler that a subclass must store
 * through setHandler. The inflate methods inflate R.layout.fragment_podcast_episodes_listing, and
 * the bind methods attach to an existing view. Both return the concrete binding through
 * ViewDataBinding. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because setHandler is left to the implementation, which decides how a new handler
 * triggers a rebind.
 */
public abstract class FragmentPodcastEpisodesListingBinding extends ViewDataBinding {
  /**
   * Each view reference is filled once by the constructor and never reassigned. All are marked
   * non-null, so the inflated layout is expected to contain every one of them.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout epiListRoot;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivPodcastImage;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final LinearLayoutCompat nsvPodcastScroll;

  @NonNull
  public final RecyclerView rvPodcastsEpisode;

  @NonNull
  public final CustomTextView tvAuthor;

  @NonNull
  public final CustomTextView tvPodcastEpisodes;

  @NonNull
  public final CustomTextView tvPodcastName;

  @NonNull
  public final CustomTextView tvToolBarPodcastName;

  @NonNull
  public final CustomTextView tvToolbarAuthor;

  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * arguments arrive already cast by the implementation, in exactly this order.
   */
  protected FragmentPodcastEpisodesListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsing,
      CoordinatorLayout epiListRoot, FrameLayout flLike, FrameLayout flShare, ImageView ivBack,
      ImageView ivLikeHeartState, ImageView ivPodcastImage, ImageView ivToolBarBack,
      LottieAnimationView lottieHeartState, Toolbar myToolBar,
      LinearLayoutCompat nsvPodcastScroll, RecyclerView rvPodcastsEpisode, CustomTextView tvAuthor,
      CustomTextView tvPodcastEpisodes, CustomTextView tvPodcastName,
      CustomTextView tvToolBarPodcastName, CustomTextView tvToolbarAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.epiListRoot = epiListRoot;
    this.flLike = flLike;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivPodcastImage = ivPodcastImage;
    this.ivToolBarBack = ivToolBarBack;
    this.lottieHeartState = lottieHeartState;
    this.myToolBar = myToolBar;
    this.nsvPodcastScroll = nsvPodcastScroll;
    this.rvPodcastsEpisode = rvPodcastsEpisode;
    this.tvAuthor = tvAuthor;
    this.tvPodcastEpisodes = tvPodcastEpisodes;
    this.tvPodcastName = tvPodcastName;
    this.tvToolBarPodcastName = tvToolBarPodcastName;
    this.tvToolbarAuthor = tvToolbarAuthor;
  }

  /**
   * Implementations store the handler in mHandler and request a rebind; null is accepted.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    // Returns the last handler stored, or null if none has been set.
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies the parent
   * context and the view is not added to it.
   */
  @NonNull
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component, which inflateInternal uses when
   * it creates the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastEpisodesListingBinding>inflateInternal(inflater, R.layout.fragment_podcast_episodes_listing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to add the root view itself.
   */
  @NonNull
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastEpisodesListingBinding>inflateInternal(inflater, R.layout.fragment_podcast_episodes_listing, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentPodcastEpisodesListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastEpisodesListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view. The result is then
    // cast to this type.
    return (FragmentPodcastEpisodesListingBinding)bind(component, view, R.layout.fragment_podcast_episodes_listing);
  }
}
