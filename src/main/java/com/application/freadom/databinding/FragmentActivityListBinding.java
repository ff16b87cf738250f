/*
 * Binds the fragment_activity_list layout: back image, progress bar, activity pack RecyclerView,
 * back text, heading text and total-items text. With no bindable variables it only exposes final
 * view references. Instances come from static inflate methods, which inflate the layout resource,
 * or from bind, which wraps an existing view; the non-deprecated overloads add DataBindingUtil's
 * default component and delegate.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentActivityListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final RecyclerView rvActivityPacks;

    /**
     * A text view separate from the ivBack image; both are kept as fields, so each can be reached
     * independently.
     */
    @NonNull
    public final CustomTextView tvBack;

    @NonNull
    public final CustomTextView tvHeading;

    @NonNull
    public final CustomTextView tvTotalItems;

    /**
     * Views are assigned once; _bindingComponent, _root and _localFieldCount pass straight to
     * ViewDataBinding.
     */
    protected FragmentActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ProgressBar pgLoader, RecyclerView rvActivityPacks, CustomTextView tvBack,
        CustomTextView tvHeading, CustomTextView tvTotalItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.pgLoader = pgLoader;
        this.rvActivityPacks = rvActivityPacks;
        this.tvBack = tvBack;
        this.tvHeading = tvHeading;
        this.tvTotalItems = tvTotalItems;
    }

    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, null, false, component);
    }

    public static FragmentActivityListBinding bind(@NonNull View view) {
        // Wraps an already inflated view and finds the child views inside it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is required because the library method returns the base binding type.
        return (FragmentActivityListBinding)bind(component, view, R.layout.fragment_activity_list);
    }
}
