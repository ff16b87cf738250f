/*
 * Holds typed references to the profile fragment's TabLayout and ViewPager2 and offers static
 * factories that inflate fragment_base_profile or bind an existing view of it. The overloads
 * without a component pass the default component on, and the others delegate to ViewDataBinding,
 * which builds the concrete subclass and supplies the two views.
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

public abstract class FragmentBaseProfileBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tbChildLayout;

    @NonNull
    public final ViewPager2 vpChildProfile;

    /**
     * The subclass passes views it found in the inflated hierarchy; the fields are final and fixed
     * for the binding's life.
     */
    protected FragmentBaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tbChildLayout, ViewPager2 vpChildProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbChildLayout = tbChildLayout;
        this.vpChildProfile = vpChildProfile;
    }

    @NonNull
    public static FragmentBaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.<FragmentBaseProfileBinding>inflateInternal(inflater, R.layout.fragment_base_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload; the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without attaching; the caller places the returned root itself.
        return ViewDataBinding.<FragmentBaseProfileBinding>inflateInternal(inflater, R.layout.fragment_base_profile, null, false, component);
    }

    public static FragmentBaseProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a hierarchy inflated from fragment_base_profile.
        return (FragmentBaseProfileBinding)bind(component, view, R.layout.fragment_base_profile);
    }
}
