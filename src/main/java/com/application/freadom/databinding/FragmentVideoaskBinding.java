/*
 * Holds typed references to the two views of the fragment_videoask layout: an empty-state view and
 * a RecyclerView. Static factories create an instance either by inflating that layout or by
 * binding a view already inflated from it. Every overload funnels into the data binding library's
 * inflateInternal or bind with the same layout id, so the returned object and its fields always
 * match that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;

public abstract class FragmentVideoaskBinding extends ViewDataBinding {
    @NonNull
    public final View noData;

    @NonNull
    public final RecyclerView rvVideoAsk;

    /**
     * A subclass calls this once it has located the views; both references are final, so they stay
     * fixed for the life of the binding.
     */
    protected FragmentVideoaskBinding(Object _bindingComponent, View _root, int _localFieldCount, View noData,
        RecyclerView rvVideoAsk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.rvVideoAsk = rvVideoAsk;
    }

    @NonNull
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added under root; with false, root only
        // supplies layout parameters, and root may be null.
        return ViewDataBinding.<FragmentVideoaskBinding>inflateInternal(inflater, R.layout.fragment_videoask, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root view has no parent; the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<FragmentVideoaskBinding>inflateInternal(inflater, R.layout.fragment_videoask, null, false, component);
    }

    public static FragmentVideoaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a hierarchy inflated from fragment_videoask; the binding
        // found for that layout id is cast to this type.
        return (FragmentVideoaskBinding)bind(component, view, R.layout.fragment_videoask);
    }
}
