/*
 * Gives typed access to the views of the podcast-episode-description layout and holds one bound
 * variable, a PodcastEpisodeDescriptionCallBack. Instances come from the static inflate methods,
 * which build a new tree from R.layout.fragment_podcast_episode_description, or from bind, which
 * wraps a tree that already exists; both go through ViewDataBinding to create the concrete
 * binding. The constructor stores each of the thirty view references once, so the public fields
 * never change after construction. The handler is written through the abstract setHandler and read
 * back through getHandler, and nothing here fills the lists, text or images, which is left to the
 * caller.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack;
import com.application.freadom.utils.rating.StoryRatingBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentPodcastEpisodeDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomButton btnFinish;

    @NonNull
    public final CustomButton btnRead;

    /**
     * A CollapsingToolbarLayout, which takes part in scrolling only when the layout places it
     * inside an AppBarLayout.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final FrameLayout flLike;

    @NonNull
    public final FrameLayout flShare;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLikeHeartState;

    @NonNull
    public final ImageView ivPodcastEpisodeImage;

    @NonNull
    public final ImageView ivToolBarBack;

    @NonNull
    public final LinearLayout llExperience;

    @NonNull
    public final LinearLayout llRating;

    @NonNull
    public final LinearLayout llSimilarStories;

    @NonNull
    public final LinearLayout llStoryBtn;

    /**
     * Kept beside ivLikeHeartState as a separate view, so a caller showing the like state must
     * update whichever of the two it uses.
     */
    @NonNull
    public final LottieAnimationView lottieHeartState;

    @NonNull
    public final Toolbar myToolBar;

    /**
     * The scroll container for the body; calls to scroll it go through this view rather than the
     * root.
     */
    @NonNull
    public final NestedScrollView nsvStoryScroll;

    @NonNull
    public final StoryRatingBar ratingBar;

    /**
     * Neither list has an adapter or layout manager set here; the caller must supply both before
     * items can appear.
     */
    @NonNull
    public final RecyclerView rvSimilarStories;

    @NonNull
    public final RecyclerView rvStoryUserExperience;

    /**
     * A ShimmerFrameLayout whose animation state is driven by callers, since this class never
     * starts or stops it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final CustomTextView tvAuthor;

    @NonNull
    public final CustomTextView tvPodcastDescription;

    @NonNull
    public final CustomTextView tvPodcastEpisodeMins;

    @NonNull
    public final CustomTextView tvPodcastEpisodeName;

    @NonNull
    public final CustomTextView tvReportProfile;

    @NonNull
    public final CustomTextView tvSimilarStoriesHeader;

    @NonNull
    public final CustomTextView tvStoryRate;

    /**
     * A distinct view from tvPodcastEpisodeName, as tvToolbarAuthor is from tvAuthor, so each of
     * the pair must be filled on its own.
     */
    @NonNull
    public final CustomTextView tvToolBarPodcastEpisodeName;

    @NonNull
    public final CustomTextView tvToolbarAuthor;

    @NonNull
    public final CustomTextView tvUserExperienceHeading;

    @Bindable
    protected PodcastEpisodeDescriptionCallBack mHandler;

    protected FragmentPodcastEpisodeDescriptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, CustomButton btnFinish, CustomButton btnRead,
        CollapsingToolbarLayout collapsing, FrameLayout flLike, FrameLayout flShare, ImageView ivBack,
        ImageView ivLikeHeartState, ImageView ivPodcastEpisodeImage, ImageView ivToolBarBack,
        LinearLayout llExperience, LinearLayout llRating, LinearLayout llSimilarStories,
        LinearLayout llStoryBtn, LottieAnimationView lottieHeartState, Toolbar myToolBar,
        NestedScrollView nsvStoryScroll, StoryRatingBar ratingBar, RecyclerView rvSimilarStories,
        RecyclerView rvStoryUserExperience, ShimmerFrameLayout shimmerContainer, CustomTextView tvAuthor,
        CustomTextView tvPodcastDescription, CustomTextView tvPodcastEpisodeMins,
        CustomTextView tvPodcastEpisodeName, CustomTextView tvReportProfile,
        CustomTextView tvSimilarStoriesHeader, CustomTextView tvStoryRate,
        CustomTextView tvToolBarPodcastEpisodeName, CustomTextView tvToolbarAuthor,
        CustomTextView tvUserExperienceHeading) {
        // The base class is initialised first; the final fields below are written only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnFinish = btnFinish;
        this.btnRead = btnRead;
        this.collapsing = collapsing;
        this.flLike = flLike;
        this.flShare = flShare;
        this.ivBack = ivBack;
        this.ivLikeHeartState = ivLikeHeartState;
        this.ivPodcastEpisodeImage = ivPodcastEpisodeImage;
        this.ivToolBarBack = ivToolBarBack;
        this.llExperience = llExperience;
        this.llRating = llRating;
        this.llSimilarStories = llSimilarStories;
        this.llStoryBtn = llStoryBtn;
        this.lottieHeartState = lottieHeartState;
        this.myToolBar = myToolBar;
        this.nsvStoryScroll = nsvStoryScroll;
        this.ratingBar = ratingBar;
        this.rvSimilarStories = rvSimilarStories;
        this.rvStoryUserExperience = rvStoryUserExperience;
        this.shimmerContainer = shimmerContainer;
        this.tvAuthor = tvAuthor;
        this.tvPodcastDescription = tvPodcastDescription;
        this.tvPodcastEpisodeMins = tvPodcastEpisodeMins;
        this.tvPodcastEpisodeName = tvPodcastEpisodeName;
        this.tvReportProfile = tvReportProfile;
        this.tvSimilarStoriesHeader = tvSimilarStoriesHeader;
        this.tvStoryRate = tvStoryRate;
        this.tvToolBarPodcastEpisodeName = tvToolBarPodcastEpisodeName;
        this.tvToolbarAuthor = tvToolbarAuthor;
        this.tvUserExperienceHeading = tvUserExperienceHeading;
    }

    /**
     * Abstract so callers can set the handler through this type while the concrete binding decides
     * how the change reaches the views.
     */
    public abstract void setHandler(@Nullable PodcastEpisodeDescriptionCallBack Handler);

    @Nullable
    public PodcastEpisodeDescriptionCallBack getHandler() {
        // Returns the handler as last set, or null if none has been set.
        return mHandler;
    }

    @NonNull
    public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters; the inflated tree joins root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentPodcastEpisodeDescriptionBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<FragmentPodcastEpisodeDescriptionBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_description, null, false, component);
    }

    public static FragmentPodcastEpisodeDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPodcastEpisodeDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding for this tree; the cast assumes
        // view is the root of this layout.
        return (FragmentPodcastEpisodeDescriptionBinding)bind(component, view, R.layout.fragment_podcast_episode_description);
    }
}
