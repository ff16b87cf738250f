/*
 * Binds the fragment_all_collection layout: retry button, empty-state container, progress bar,
 * collections RecyclerView, back text and total-collection text. With no bindable variables, it
 * only exposes these final view references. Instances come from the static inflate methods, which
 * inflate the layout, or from bind, which wraps a view inflated from it earlier; the
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * ViewDataBinding.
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
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentAllCollectionBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnRetry;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final RecyclerView rvCollections;

    /**
     * A text view, not a button or image, so anything reacting to it acts on a CustomTextView.
     */
    @NonNull
    public final CustomTextView tvBackBtn;

    @NonNull
    public final CustomTextView tvTotalCollection;

    /**
     * Views are stored once in final fields; ViewDataBinding receives the component, root and
     * local field count.
     */
    protected FragmentAllCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRetry, LinearLayout llEmptyState, ProgressBar pgLoader, RecyclerView rvCollections,
        CustomTextView tvBackBtn, CustomTextView tvTotalCollection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llEmptyState = llEmptyState;
        this.pgLoader = pgLoader;
        this.rvCollections = rvCollections;
        this.tvBackBtn = tvBackBtn;
        this.tvTotalCollection = tvTotalCollection;
    }

    @NonNull
    public static FragmentAllCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllCollectionBinding>inflateInternal(inflater, R.layout.fragment_all_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllCollectionBinding>inflateInternal(inflater, R.layout.fragment_all_collection, null, false, component);
    }

    public static FragmentAllCollectionBinding bind(@NonNull View view) {
        // Wraps an existing view from fragment_all_collection instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base binding returned by ViewDataBinding.bind to this class.
        return (FragmentAllCollectionBinding)bind(component, view, R.layout.fragment_all_collection);
    }
}
