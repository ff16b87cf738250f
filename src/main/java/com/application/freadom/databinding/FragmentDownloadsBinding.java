/*
 * Gives typed access to the tab layout, ViewPager2 and back image of the fragment_downloads
 * layout. The layout has no bindable variables, so the class only holds view references and offers
 * inflate and bind entry points. Each entry point goes through ViewDataBinding, which returns the
 * concrete subclass for this layout id.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout feedTabLayout;

    @NonNull
    public final ViewPager2 feedViewpager;

    @NonNull
    public final ImageView ivBack;

    /**
     * Only stores the three views passed in; the concrete subclass decides which resolved view
     * goes to each parameter.
     */
    protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout feedTabLayout, ViewPager2 feedViewpager, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedTabLayout = feedTabLayout;
        this.feedViewpager = feedViewpager;
        this.ivBack = ivBack;
    }

    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree has no parent-derived layout params.
        return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
    }

    public static FragmentDownloadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast holds only if the view was inflated from
        // fragment_downloads.
        return (FragmentDownloadsBinding)bind(component, view, R.layout.fragment_downloads);
    }
}
