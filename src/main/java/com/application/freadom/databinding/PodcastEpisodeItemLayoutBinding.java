/*
 * Base binding type for the podcast episode item layout. It exposes the card, image, inner layout
 * and episode-number views as final fields and holds the bindable episode detail shown in the row.
 * The concrete subclass implements setPodcastEpisode; getPodcastEpisode returns whatever was last
 * set, or null. The static factories forward the overloads without a component to the deprecated
 * ones with the library's default component. Those pass the podcast_episode_item_layout resource
 * to the data binding library, which returns the concrete binding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail;
import com.application.freadom.customviews.CustomTextView;

public abstract class PodcastEpisodeItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvPodcastEpisode;

    @NonNull
    public final ImageView ivPodcastEpisodeImage;

    @NonNull
    public final LinearLayout llPodcastEpisode;

    @NonNull
    public final CustomTextView tvPodcastEpisodeNumber;

    /**
     * Set only through setPodcastEpisode, which also marks the binding dirty; assigning it
     * directly would change the field without scheduling a rebind.
     */
    @Bindable
    protected PodcastEpisodeDetail mPodcastEpisode;

    protected PodcastEpisodeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvPodcastEpisode, ImageView ivPodcastEpisodeImage, LinearLayout llPodcastEpisode,
        CustomTextView tvPodcastEpisodeNumber) {
        // The local field count tells the parent how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPodcastEpisode = cvPodcastEpisode;
        this.ivPodcastEpisodeImage = ivPodcastEpisodeImage;
        this.llPodcastEpisode = llPodcastEpisode;
        this.tvPodcastEpisodeNumber = tvPodcastEpisodeNumber;
    }

    /**
     * Implementations must store the value and schedule a rebind so the row shows the new episode.
     */
    public abstract void setPodcastEpisode(@Nullable PodcastEpisodeDetail PodcastEpisode);

    @Nullable
    public PodcastEpisodeDetail getPodcastEpisode() {
        return mPodcastEpisode;
    }

    @NonNull
    public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PodcastEpisodeItemLayoutBinding>inflateInternal(inflater, R.layout.podcast_episode_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent layout parameters.
        return ViewDataBinding.<PodcastEpisodeItemLayoutBinding>inflateInternal(inflater, R.layout.podcast_episode_item_layout, null, false, component);
    }

    public static PodcastEpisodeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PodcastEpisodeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects the view to come from
        // podcast_episode_item_layout.
        return (PodcastEpisodeItemLayoutBinding)bind(component, view, R.layout.podcast_episode_item_layout);
    }
}
