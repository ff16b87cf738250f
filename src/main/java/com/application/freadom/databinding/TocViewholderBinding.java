/*
 * An abstract binding for the table-of-contents row layout that holds an indentation view and the
 * navigation text view. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.toc_viewholder. Overloads without a component use DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class TocViewholderBinding extends ViewDataBinding {
    @NonNull
    public final View indentation;

    @NonNull
    public final TextView navigationTextView;

    /**
     * The two views are assigned once. The indentation view comes first, ahead of the text view.
     */
    protected TocViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View indentation, TextView navigationTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indentation = indentation;
        this.navigationTextView = navigationTextView;
    }

    @NonNull
    public static TocViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TocViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false; in that case it only supplies layout params
        // or nothing at all.
        return ViewDataBinding.<TocViewholderBinding>inflateInternal(inflater, R.layout.toc_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static TocViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TocViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the view itself.
        return ViewDataBinding.<TocViewholderBinding>inflateInternal(inflater, R.layout.toc_viewholder, null, false, component);
    }

    public static TocViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TocViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from toc_viewholder.
        return (TocViewholderBinding)bind(component, view, R.layout.toc_viewholder);
    }
}
