/*
 * Declares the binding for the story-type tag layout: a read-aloud icon and a story-type text view
 * exposed as public final fields, with no bindable variables. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.layout_story_type_tag to ViewDataBinding to build the binding and cast it to this type.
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

@SuppressWarnings("unchecked")
public abstract class LayoutStoryTypeTagBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView readAloudTagIv;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvStoryType;

    /**
     * The concrete binding passes both views after locating them in the inflated tree;
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected LayoutStoryTypeTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView readAloudTagIv, com.application.freadom.customviews.CustomTextView tvStoryType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readAloudTagIv = readAloudTagIv;
        this.tvStoryType = tvStoryType;
    }

    @NonNull
    public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params, and the
        // caller adds the view.
        return ViewDataBinding.<LayoutStoryTypeTagBinding>inflateInternal(inflater, R.layout.layout_story_type_tag, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the result is detached from any
        // container.
        return ViewDataBinding.<LayoutStoryTypeTagBinding>inflateInternal(inflater, R.layout.layout_story_type_tag, null, false, component);
    }
    public static LayoutStoryTypeTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutStoryTypeTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of layout_story_type_tag.
        return (LayoutStoryTypeTagBinding)bind(component, view, R.layout.layout_story_type_tag);
    }
}
