/*
 * Holds typed references to the four views of the podcast item layout, an image and three custom
 * text views, and offers static factories that create the binding. Every inflate overload ends in
 * inflateInternal with R.layout.podcast_item_layout, and every bind overload wraps a view already
 * inflated from that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields through the
 * protected constructor, so callers read the views directly once a factory returns.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class PodcastItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPodcastImage;

    @NonNull
    public final CustomTextView tvAuthorName;

    @NonNull
    public final CustomTextView tvEpisodes;

    @NonNull
    public final CustomTextView tvPodcastName;

    /**
     * The base class first records the component, the root and the count of observed local fields.
     * The view references from the subclass are then stored once, because the fields are final and
     * are never swapped.
     */
    protected PodcastItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPodcastImage, CustomTextView tvAuthorName, CustomTextView tvEpisodes,
        CustomTextView tvPodcastName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPodcastImage = ivPodcastImage;
        this.tvAuthorName = tvAuthorName;
        this.tvEpisodes = tvEpisodes;
        this.tvPodcastName = tvPodcastName;
    }

    @NonNull
    public static PodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PodcastItemLayoutBinding>inflateInternal(inflater, R.layout.podcast_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view has no parent layout
        // parameters until it is added to a ViewGroup.
        return ViewDataBinding.<PodcastItemLayoutBinding>inflateInternal(inflater, R.layout.podcast_item_layout, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, so no inflation happens on this path.
     */
    public static PodcastItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PodcastItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PodcastItemLayoutBinding)bind(component, view, R.layout.podcast_item_layout);
    }
}
