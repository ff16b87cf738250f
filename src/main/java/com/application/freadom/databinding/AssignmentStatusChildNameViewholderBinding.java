/*
 * Declares the base binding for the assignment status child name row and exposes its tvStudentName
 * CustomTextView as a final field, which the implementing class fills from its bindings array. The
 * static inflate and bind overloads without a component argument route through DataBindingUtil's
 * default component into the deprecated overloads. Those overloads call inflateInternal or bind
 * with R.layout.assignment_status_child_name_viewholder.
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

public abstract class AssignmentStatusChildNameViewholderBinding extends ViewDataBinding {
    /**
     * Non-null once constructed; the layout binds no variables, so callers write the name text to
     * this view directly.
     */
    @NonNull
    public final CustomTextView tvStudentName;

    /**
     * tvStudentName arrives already cast from slot 1 of the implementation's bindings array.
     */
    protected AssignmentStatusChildNameViewholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView tvStudentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStudentName = tvStudentName;
    }

    @NonNull
    public static AssignmentStatusChildNameViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssignmentStatusChildNameViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AssignmentStatusChildNameViewholderBinding>inflateInternal(inflater, R.layout.assignment_status_child_name_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static AssignmentStatusChildNameViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssignmentStatusChildNameViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the view unattached and without layout parameters from a
        // parent.
        return ViewDataBinding.<AssignmentStatusChildNameViewholderBinding>inflateInternal(inflater, R.layout.assignment_status_child_name_viewholder, null, false, component);
    }

    public static AssignmentStatusChildNameViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssignmentStatusChildNameViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an assignment_status_child_name_viewholder layout.
        return (AssignmentStatusChildNameViewholderBinding)bind(component, view, R.layout.assignment_status_child_name_viewholder);
    }
}
