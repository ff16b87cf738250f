/*
 * Base binding type for the podcast episode loading placeholder. It exposes the layout's shimmer
 * container as a final field and provides static factories for the
 * podcast_episode_loading_viewholder layout. The overloads without a component pass the library's
 * default component to the deprecated ones, which ask the data binding library to build the
 * concrete binding. No bindable variable is declared.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PodcastEpisodeLoadingViewholderBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout podcastEpisodeShimmer;

    protected PodcastEpisodeLoadingViewholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShimmerFrameLayout podcastEpisodeShimmer) {
        // The field count passed up tells the parent how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.podcastEpisodeShimmer = podcastEpisodeShimmer;
    }

    @NonNull
    public static PodcastEpisodeLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the placeholder to root; false only uses root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastEpisodeLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PodcastEpisodeLoadingViewholderBinding>inflateInternal(inflater, R.layout.podcast_episode_loading_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static PodcastEpisodeLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastEpisodeLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without parent layout parameters.
        return ViewDataBinding.<PodcastEpisodeLoadingViewholderBinding>inflateInternal(inflater, R.layout.podcast_episode_loading_viewholder, null, false, component);
    }

    public static PodcastEpisodeLoadingViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PodcastEpisodeLoadingViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects the view to come from
        // podcast_episode_loading_viewholder.
        return (PodcastEpisodeLoadingViewholderBinding)bind(component, view, R.layout.podcast_episode_loading_viewholder);
    }
}
