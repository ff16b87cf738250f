/*
 * Gives typed access to the views of the podcast-episode-completed layout and holds one bound
 * variable, a PodcastEpisodeCompletedHandler. Instances come from the static inflate methods,
 * which build a new tree from R.layout.fragment_podcast_episode_completed, or from bind, which
 * wraps a tree that already exists; both go through ViewDataBinding to create the concrete
 * binding. The constructor stores each of the sixteen view references once, so those public fields
 * never change after construction. The handler is written through the abstract setHandler and read
 * back through getHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CircularSeekBar;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.PodcastEpisodeCompletedHandler;
import com.application.freadom.utils.rating.StoryRatingBar;

public abstract class FragmentPodcastEpisodeCompletedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelSeekBar;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLikeHeartState;

    @NonNull
    public final LinearLayout llNextRecommendationStory;

    @NonNull
    public final LinearLayout llRating;

    @NonNull
    public final LottieAnimationView lottieHeartState;

    /**
     * A StoryRatingBar from this app's utils package rather than the platform RatingBar, so it
     * offers only the methods that class declares.
     */
    @NonNull
    public final StoryRatingBar ratingBar;

    @NonNull
    public final RelativeLayout rlSeekBarCancel;

    @NonNull
    public final CircularSeekBar seekBar;

    /**
     * Typed as a plain View, so callers needing more than View methods must cast it to its real
     * class.
     */
    @NonNull
    public final View text;

    @NonNull
    public final CustomTextView tvNextPodcastName;

    @NonNull
    public final CustomTextView tvNextRecommendedStory;

    @NonNull
    public final CustomTextView tvNextStoryAuthor;

    @NonNull
    public final CustomTextView tvPodcastPoints;

    @NonNull
    public final CustomTextView tvSubheading;

    @NonNull
    public final CustomTextView tvUserFreadomPoints;

    @Bindable
    protected PodcastEpisodeCompletedHandler mHandler;

    protected FragmentPodcastEpisodeCompletedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView cancelSeekBar, ImageView ivImage, ImageView ivLikeHeartState,
        LinearLayout llNextRecommendationStory, LinearLayout llRating, LottieAnimationView lottieHeartState,
        StoryRatingBar ratingBar, RelativeLayout rlSeekBarCancel, CircularSeekBar seekBar, View text,
        CustomTextView tvNextPodcastName, CustomTextView tvNextRecommendedStory,
        CustomTextView tvNextStoryAuthor, CustomTextView tvPodcastPoints, CustomTextView tvSubheading,
        CustomTextView tvUserFreadomPoints) {
        // The base class is set up before the view fields; the fields are final, so this
        // constructor is their only writer.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSeekBar = cancelSeekBar;
        this.ivImage = ivImage;
        this.ivLikeHeartState = ivLikeHeartState;
        this.llNextRecommendationStory = llNextRecommendationStory;
        this.llRating = llRating;
        this.lottieHeartState = lottieHeartState;
        this.ratingBar = ratingBar;
        this.rlSeekBarCancel = rlSeekBarCancel;
        this.seekBar = seekBar;
        this.text = text;
        this.tvNextPodcastName = tvNextPodcastName;
        this.tvNextRecommendedStory = tvNextRecommendedStory;
        this.tvNextStoryAuthor = tvNextStoryAuthor;
        this.tvPodcastPoints = tvPodcastPoints;
        this.tvSubheading = tvSubheading;
        this.tvUserFreadomPoints = tvUserFreadomPoints;
    }

    /**
     * Abstract so callers can set the handler through this type while the concrete binding decides
     * how the change reaches the views.
     */
    public abstract void setHandler(@Nullable PodcastEpisodeCompletedHandler Handler);

    @Nullable
    public PodcastEpisodeCompletedHandler getHandler() {
        // Returns the handler as last set, or null if none has been set.
        return mHandler;
    }

    @NonNull
    public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the new tree is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentPodcastEpisodeCompletedBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_completed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and gets no container layout parameters
        // until the caller adds it somewhere.
        return ViewDataBinding.<FragmentPodcastEpisodeCompletedBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_completed, null, false, component);
    }

    public static FragmentPodcastEpisodeCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPodcastEpisodeCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding for this tree; the cast assumes view
        // is the root of that layout.
        return (FragmentPodcastEpisodeCompletedBinding)bind(component, view, R.layout.fragment_podcast_episode_completed);
    }
}
