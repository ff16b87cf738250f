/*
 * Binds stories_item_vertical_layout, a story row with an image, a premium crown image, a
 * container, author and title text, and two nested bindings for included layouts. The nested
 * TagLayoutBinding and LayoutStoryTypeTagBinding are held as fields alongside the views, so
 * callers reach the included layouts' views through those bindings. Inflate overloads create the
 * tree and bind overloads wrap an existing one. All of them end in the base class with the layout
 * id and a component that defaults to DataBindingUtil's.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class StoriesItemVerticalLayoutBinding extends ViewDataBinding {
    /**
     * Typed as another binding rather than a view, so it gives access to the included layout's own
     * fields.
     */
    @NonNull
    public final TagLayoutBinding incTagLayout;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivPremiumCrown;

    @NonNull
    public final LayoutStoryTypeTagBinding layoutStoryTypeTag;

    @NonNull
    public final LinearLayout llStory;

    @NonNull
    public final CustomTextView tvStoryAuthor;

    @NonNull
    public final CustomTextView tvStoryName;

    /**
     * Takes the two included bindings alongside the views. They must be built before this
     * constructor is called, because the final fields are set only here.
     */
    protected StoriesItemVerticalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagLayoutBinding incTagLayout, ImageView ivImage, ImageView ivPremiumCrown,
        LayoutStoryTypeTagBinding layoutStoryTypeTag, LinearLayout llStory, CustomTextView tvStoryAuthor,
        CustomTextView tvStoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incTagLayout = incTagLayout;
        this.ivImage = ivImage;
        this.ivPremiumCrown = ivPremiumCrown;
        this.layoutStoryTypeTag = layoutStoryTypeTag;
        this.llStory = llStory;
        this.tvStoryAuthor = tvStoryAuthor;
        this.tvStoryName = tvStoryName;
    }

    @NonNull
    public static StoriesItemVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoriesItemVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoriesItemVerticalLayoutBinding>inflateInternal(inflater, R.layout.stories_item_vertical_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StoriesItemVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoriesItemVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the row's root starts without parent layout parameters.
        return ViewDataBinding.<StoriesItemVerticalLayoutBinding>inflateInternal(inflater, R.layout.stories_item_vertical_layout, null, false, component);
    }

    public static StoriesItemVerticalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoriesItemVerticalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoriesItemVerticalLayoutBinding)bind(component, view, R.layout.stories_item_vertical_layout);
    }
}
