/*
 * Gives typed access to the start-reading button of layout_chart_empty_state and offers static
 * ways to get a binding for it. Overloads without a component argument supply DataBindingUtil's
 * default component and defer to the deprecated variants. Those variants let ViewDataBinding
 * inflate or bind the layout and cast the result.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;

public abstract class LayoutChartEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnStartReading;

    protected LayoutChartEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnStartReading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartReading = btnStartReading;
    }

    @NonNull
    public static LayoutChartEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new root joins root depends on attachToRoot; root may be null, and then
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChartEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutChartEmptyStateBinding>inflateInternal(inflater, R.layout.layout_chart_empty_state, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChartEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChartEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the inflated root comes back detached, ready
        // for the caller to add.
        return ViewDataBinding.<LayoutChartEmptyStateBinding>inflateInternal(inflater, R.layout.layout_chart_empty_state, null, false, component);
    }

    public static LayoutChartEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChartEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the result is narrowed to this type.
        return (LayoutChartEmptyStateBinding)bind(component, view, R.layout.layout_chart_empty_state);
    }
}
