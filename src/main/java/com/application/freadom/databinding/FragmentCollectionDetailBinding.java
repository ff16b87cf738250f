/*
 * Gives typed access to the collection detail layout's views: a stories container, two progress
 * bars, a RecyclerView and three text views. It declares no bindable variables, so it only holds
 * view references, which the static inflate and bind factories create.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Abstract: the inflate and bind factories return an instance of a concrete subclass for
 * fragment_collection_detail.
 */
public abstract class FragmentCollectionDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCollectionStories;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvCollectionDetail;

    @NonNull
    public final CustomTextView tvBackBtn;

    @NonNull
    public final CustomTextView tvComingSoon;

    @NonNull
    public final CustomTextView tvStoriesCount;

    /**
     * Stores each view exactly as passed; _localFieldCount is simply forwarded to the base class.
     */
    protected FragmentCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCollectionStories, ProgressBar pgLoader, ProgressBar progressBar,
        RecyclerView rvCollectionDetail, CustomTextView tvBackBtn, CustomTextView tvComingSoon,
        CustomTextView tvStoriesCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCollectionStories = llCollectionStories;
        this.pgLoader = pgLoader;
        this.progressBar = progressBar;
        this.rvCollectionDetail = rvCollectionDetail;
        this.tvBackBtn = tvBackBtn;
        this.tvComingSoon = tvComingSoon;
        this.tvStoriesCount = tvStoriesCount;
    }

    @NonNull
    public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent; attachToRoot decides whether the new tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's type parameter types the inflated binding as this class.
        return ViewDataBinding.<FragmentCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // container.
        return ViewDataBinding.<FragmentCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_detail, null, false, component);
    }

    public static FragmentCollectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree of fragment_collection_detail instead of inflating a new
        // one.
        return (FragmentCollectionDetailBinding)bind(component, view, R.layout.fragment_collection_detail);
    }
}
