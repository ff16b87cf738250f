/*
 * Exposes the views of the fragment_base_task layout, a TabLayout, a ViewPager2 and a plain View,
 * as final fields, and provides static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory passes R.layout.fragment_base_task to the data
 * binding library, and the returned binding's subclass fills the fields through the protected
 * constructor. The class declares no bindable variables, so it only gives typed access to views.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBaseTaskBinding extends ViewDataBinding {
    @NonNull
    public final View shadowSeperator;

    @NonNull
    public final TabLayout tbChildLayout;

    @NonNull
    public final ViewPager2 vpChildProfile;

    /**
     * Views are passed by position, sorted by name rather than by layout order, so a subclass must
     * supply them in exactly this sequence; _localFieldCount goes to ViewDataBinding for tracking
     * observable fields.
     */
    protected FragmentBaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View shadowSeperator, TabLayout tbChildLayout, ViewPager2 vpChildProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowSeperator = shadowSeperator;
        this.tbChildLayout = tbChildLayout;
        this.vpChildProfile = vpChildProfile;
    }

    @NonNull
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide component from DataBindingUtil.getDefaultComponent, which is null
        // unless one was set with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout params for the inflated root view.
        return ViewDataBinding.<FragmentBaseTaskBinding>inflateInternal(inflater, R.layout.fragment_base_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentBaseTaskBinding>inflateInternal(inflater, R.layout.fragment_base_task, null, false, component);
    }

    public static FragmentBaseTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_base_task layout; the cast relies on the library
        // building the binding for that layout id.
        return (FragmentBaseTaskBinding)bind(component, view, R.layout.fragment_base_task);
    }
}
