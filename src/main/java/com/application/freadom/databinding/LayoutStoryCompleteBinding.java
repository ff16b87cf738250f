/*
 * Declares typed, final, non-null handles for the story-complete layout: two nested bindings for
 * included layouts, an image, an author row and two text views. The subclass constructor assigns
 * each handle once. Callers get an instance only through the static inflate or bind methods, which
 * name R.layout.layout_story_complete and let the data-binding runtime build the concrete class.
 * The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class LayoutStoryCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TagLayoutBinding incTagLayout;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LayoutStoryTypeTagBinding layoutStoryTypeTag;

    @NonNull
    public final LinearLayout llAuthor;

    @NonNull
    public final CustomTextView tvStoryAuthor;

    @NonNull
    public final CustomTextView tvStoryName;

    /**
     * Only subclasses call this. The local field count goes to ViewDataBinding, which uses it to
     * size its table of observed fields.
     */
    protected LayoutStoryCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagLayoutBinding incTagLayout, ImageView ivImage, LayoutStoryTypeTagBinding layoutStoryTypeTag,
        LinearLayout llAuthor, CustomTextView tvStoryAuthor, CustomTextView tvStoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incTagLayout = incTagLayout;
        this.ivImage = ivImage;
        this.layoutStoryTypeTag = layoutStoryTypeTag;
        this.llAuthor = llAuthor;
        this.tvStoryAuthor = tvStoryAuthor;
        this.tvStoryName = tvStoryName;
    }

    @NonNull
    public static LayoutStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutStoryCompleteBinding>inflateInternal(inflater, R.layout.layout_story_complete, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStoryCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<LayoutStoryCompleteBinding>inflateInternal(inflater, R.layout.layout_story_complete, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from layout_story_complete; the view passed in should
     * be that layout's root.
     */
    public static LayoutStoryCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStoryCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutStoryCompleteBinding)bind(component, view, R.layout.layout_story_complete);
    }
}
