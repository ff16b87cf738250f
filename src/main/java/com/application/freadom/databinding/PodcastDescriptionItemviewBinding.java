/*
 * Base binding type for the podcast description item layout. It exposes the layout's single
 * description text view as a final field and provides static factories that inflate or attach the
 * layout. The overloads without a component pass the library's default component to the deprecated
 * ones. Those give the podcast_description_itemview resource to the data binding library, which
 * returns the concrete binding.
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
import com.application.freadom.customviews.CustomTextView;

public abstract class PodcastDescriptionItemviewBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvPodcastDescription;

    protected PodcastDescriptionItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView tvPodcastDescription) {
        // The field count passed up tells the parent how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPodcastDescription = tvPodcastDescription;
    }

    @NonNull
    public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PodcastDescriptionItemviewBinding>inflateInternal(inflater, R.layout.podcast_description_itemview, root, attachToRoot, component);
    }

    @NonNull
    public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent layout parameters.
        return ViewDataBinding.<PodcastDescriptionItemviewBinding>inflateInternal(inflater, R.layout.podcast_description_itemview, null, false, component);
    }

    public static PodcastDescriptionItemviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PodcastDescriptionItemviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects the view to come from
        // podcast_description_itemview.
        return (PodcastDescriptionItemviewBinding)bind(component, view, R.layout.podcast_description_itemview);
    }
}
