/*
 * Gives typed access to the five views of the fragment_story_tray layout, with no bindable
 * variables. Those views are a back image, a heading, an empty-state container with a retry
 * button, and the story RecyclerView. A binding is created by inflate, which builds a new tree, or
 * by bind, which wraps an existing tree. Both go through ViewDataBinding with the default or a
 * caller-supplied binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentStoryTrayBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, so it refers to the same view for this binding's
     * lifetime.
     */
    @NonNull
    public final CustomButton btnRetry;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final RecyclerView rvStory;

    @NonNull
    public final CustomTextView tvHeading;

    /**
     * Arguments must follow field order: retry button, back image, empty-state layout, story list,
     * heading.
     */
    protected FragmentStoryTrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRetry, ImageView ivBack, LinearLayout llEmptyState, RecyclerView rvStory,
        CustomTextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivBack = ivBack;
        this.llEmptyState = llEmptyState;
        this.rvStory = rvStory;
        this.tvHeading = tvHeading;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentStoryTrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoryTrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoryTrayBinding>inflateInternal(inflater, R.layout.fragment_story_tray, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static FragmentStoryTrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoryTrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoryTrayBinding>inflateInternal(inflater, R.layout.fragment_story_tray, null, false, component);
    }

    /**
     * Wraps an existing tree inflated from fragment_story_tray, using the default component.
     */
    public static FragmentStoryTrayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoryTrayBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding by looking up the fragment_story_tray layout id, then casts the
        // result to this class.
        return (FragmentStoryTrayBinding)bind(component, view, R.layout.fragment_story_tray);
    }
}
