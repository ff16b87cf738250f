/*
 * Holds the two views of the adapter_select_section layout, a ConstraintLayout and a
 * CustomTextView, as final fields, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls a
 * ViewDataBinding helper with R.layout.adapter_select_section, and the helper returns the concrete
 * subclass cast to this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AdapterSelectSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSecton;

    @NonNull
    public final CustomTextView tvSectionName;

    /**
     * The subclass constructor resolves both view references before calling this constructor,
     * which only stores them; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AdapterSelectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSecton, CustomTextView tvSectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSecton = clSecton;
        this.tvSectionName = tvSectionName;
    }

    @NonNull
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    @Deprecated
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSelectSectionBinding>inflateInternal(inflater, R.layout.adapter_select_section, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root view carries no parent
        // layout parameters.
        return ViewDataBinding.<AdapterSelectSectionBinding>inflateInternal(inflater, R.layout.adapter_select_section, null, false, component);
    }

    public static AdapterSelectSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSelectSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding the library finds or creates for this layout id is cast to this type before
        // it is returned.
        return (AdapterSelectSectionBinding)bind(component, view, R.layout.adapter_select_section);
    }
}
