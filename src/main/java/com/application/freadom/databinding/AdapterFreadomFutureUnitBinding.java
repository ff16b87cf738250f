/*
 * Abstract binding for the adapter_freadom_future_unit layout, whose only exposed view is the
 * tvUnit text view. It declares no bindable variables, so whoever holds the binding sets text on
 * tvUnit directly. The inflate overloads create the view tree and the bind overloads wrap an
 * existing one, each resolving the concrete subclass through ViewDataBinding with either the given
 * component or DataBindingUtil's default.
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
import com.application.freadom.customviews.CustomTextView;

public abstract class AdapterFreadomFutureUnitBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvUnit;

    /**
     * Stores the single view found by the subclass; _localFieldCount tells the base class how many
     * observable fields to track, and the implementation in this document passes zero.
     */
    protected AdapterFreadomFutureUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static AdapterFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; attachToRoot decides
        // whether the view joins root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFreadomFutureUnitBinding>inflateInternal(inflater, R.layout.adapter_freadom_future_unit, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<AdapterFreadomFutureUnitBinding>inflateInternal(inflater, R.layout.adapter_freadom_future_unit, null, false, component);
    }

    public static AdapterFreadomFutureUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFreadomFutureUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting a binding of this type for the view.
        return (AdapterFreadomFutureUnitBinding)bind(component, view, R.layout.adapter_freadom_future_unit);
    }
}
