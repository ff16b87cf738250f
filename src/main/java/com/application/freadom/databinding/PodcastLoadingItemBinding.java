/*
 * Exposes the single shimmer container of the podcast loading placeholder and builds the binding
 * from R.layout.podcast_loading_item. The inflate overloads differ only in whether a parent and
 * attach flag are given and whether a component is supplied; when none is supplied,
 * DataBindingUtil's default component is used. bind wraps a view already inflated from the same
 * layout, and every path returns this abstract type.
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

public abstract class PodcastLoadingItemBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout podcastShimmer;

    /**
     * Sets the shimmer reference once, after the base class records the component, the root and
     * the observed-field count.
     */
    protected PodcastLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShimmerFrameLayout podcastShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.podcastShimmer = podcastShimmer;
    }

    @NonNull
    public static PodcastLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PodcastLoadingItemBinding>inflateInternal(inflater, R.layout.podcast_loading_item, root, attachToRoot, component);
    }

    @NonNull
    public static PodcastLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the placeholder root is created detached and has no
        // parent layout parameters.
        return ViewDataBinding.<PodcastLoadingItemBinding>inflateInternal(inflater, R.layout.podcast_loading_item, null, false, component);
    }

    public static PodcastLoadingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PodcastLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PodcastLoadingItemBinding)bind(component, view, R.layout.podcast_loading_item);
    }
}
