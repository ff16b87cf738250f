/*
 * Gives typed access to the views of the fragment_interest_magic_story layout, either by inflating
 * that layout afresh or by wrapping a tree that is already inflated. Each view field is final and
 * set once in the constructor, so the references stay fixed for the life of the binding. The
 * overloads without a component look up DataBindingUtil's default component and forward to the
 * ones that take it, and those call the base class helpers with this layout's id. No bindable
 * variables are declared, so there is nothing to set before the views are used.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.igalata.bubblepicker.rendering.BubblePicker;

/**
 * The constructor is protected and the class abstract, so callers get instances only from the
 * static inflate and bind methods below.
 */
public abstract class FragmentInterestMagicStoryBinding extends ViewDataBinding {
    /**
     * The only view here typed from the bubblepicker library rather than the platform or the app's
     * custom views, so code that drives it needs that library's API.
     */
    @NonNull
    public final BubblePicker bubbleInterestPicker;

    @NonNull
    public final ImageView ivCancel;

    /**
     * The eight image views are separate fields, not an array, so code that treats them as a group
     * has to name each one.
     */
    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivImage4;

    @NonNull
    public final ImageView ivImage5;

    @NonNull
    public final ImageView ivImage6;

    @NonNull
    public final ImageView ivImage7;

    @NonNull
    public final ImageView ivImage8;

    @NonNull
    public final RelativeLayout rlStarsContainer;

    @NonNull
    public final CustomTextView tvFindStory;

    @NonNull
    public final CustomTextView tvInterestHeading;

    @NonNull
    public final CustomTextView tvNext;

    protected FragmentInterestMagicStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BubblePicker bubbleInterestPicker, ImageView ivCancel, ImageView ivImage1, ImageView ivImage2,
        ImageView ivImage3, ImageView ivImage4, ImageView ivImage5, ImageView ivImage6, ImageView ivImage7,
        ImageView ivImage8, RelativeLayout rlStarsContainer, CustomTextView tvFindStory,
        CustomTextView tvInterestHeading, CustomTextView tvNext) {
        // The base class must be built before the view fields are assigned, because Java requires
        // the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleInterestPicker = bubbleInterestPicker;
        this.ivCancel = ivCancel;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.rlStarsContainer = rlStarsContainer;
        this.tvFindStory = tvFindStory;
        this.tvInterestHeading = tvInterestHeading;
        this.tvNext = tvNext;
    }

    @NonNull
    public static FragmentInterestMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was registered with DataBindingUtil, or
        // null if none was, and that value is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterestMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params and the caller adds getRoot() itself.
        return ViewDataBinding.<FragmentInterestMagicStoryBinding>inflateInternal(inflater, R.layout.fragment_interest_magic_story, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInterestMagicStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInterestMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the tree comes back detached and its top-level layout
        // params are not resolved against any parent.
        return ViewDataBinding.<FragmentInterestMagicStoryBinding>inflateInternal(inflater, R.layout.fragment_interest_magic_story, null, false, component);
    }

    public static FragmentInterestMagicStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInterestMagicStoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the cast assumes that view is the root of a
        // fragment_interest_magic_story tree.
        return (FragmentInterestMagicStoryBinding)bind(component, view, R.layout.fragment_interest_magic_story);
    }
}
