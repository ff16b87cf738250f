/*
 * Declares the fragment_buzz binding: one public RecyclerView and a bindable BuzzHandler that
 * FragmentBuzzBindingImpl calls when its clickable text views are tapped. setHandler is abstract
 * and getHandler returns the stored field. The static factories inflate the layout or bind an
 * existing view through the data binding library.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.fragments.buzz.BuzzHandler;

public abstract class FragmentBuzzBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBuzz;

    /**
     * FragmentBuzzBindingImpl reads this at click time, so replacing it changes which handler the
     * later clicks reach.
     */
    @Bindable
    protected BuzzHandler mHandler;

    /**
     * Only the RecyclerView is exposed; the clickable text views stay private in the subclass.
     */
    protected FragmentBuzzBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvBuzz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBuzz = rvBuzz;
    }

    public abstract void setHandler(@Nullable BuzzHandler Handler);

    @Nullable
    public BuzzHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller attaches the
        // view.
        return ViewDataBinding.<FragmentBuzzBinding>inflateInternal(inflater, R.layout.fragment_buzz, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not yet in any hierarchy.
        return ViewDataBinding.<FragmentBuzzBinding>inflateInternal(inflater, R.layout.fragment_buzz, null, false, component);
    }

    public static FragmentBuzzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBuzzBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_buzz; the cast assumes the library builds that layout's
        // binding.
        return (FragmentBuzzBinding)bind(component, view, R.layout.fragment_buzz);
    }
}
