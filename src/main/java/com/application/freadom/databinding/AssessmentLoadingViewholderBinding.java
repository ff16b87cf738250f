/*
 * Holds typed references to the two loading placeholder rows of the assessment loading layout and
 * offers static ways to create such a binding. Views can be inflated with or without a parent, or
 * an existing view can be wrapped with bind; overloads without a component use the default from
 * DataBindingUtil. The root view is not exposed here, so only the two rows can be reached through
 * these fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class AssessmentLoadingViewholderBinding extends ViewDataBinding {
    /**
     * Both rows are final and non-null, set once by the subclass constructor from views it found
     * by id.
     */
    @NonNull
    public final LinearLayoutCompat loading1;
    @NonNull
    public final LinearLayoutCompat loading2;

    /**
     * The local field count is passed straight to the parent; the subclass gives 0 as it observes
     * nothing.
     */
    protected AssessmentLoadingViewholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat loading1, LinearLayoutCompat loading2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading1 = loading1;
        this.loading2 = loading2;
    }

    @NonNull
    public static AssessmentLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component, keeping one place that
        // names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssessmentLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding made here wraps assessment_loading_viewholder.
        return ViewDataBinding.<AssessmentLoadingViewholderBinding>inflateInternal(inflater, R.layout.assessment_loading_viewholder, root, attachToRoot, component);
    }
    @NonNull
    public static AssessmentLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and the view is not attached; the caller adds the root to its own
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssessmentLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AssessmentLoadingViewholderBinding>inflateInternal(inflater, R.layout.assessment_loading_viewholder, null, false, component);
    }
    public static AssessmentLoadingViewholderBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssessmentLoadingViewholderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts to this abstract type so callers get the two row fields regardless of the concrete
        // class.
        return (AssessmentLoadingViewholderBinding)bind(component, view, R.layout.assessment_loading_viewholder);
    }
}
