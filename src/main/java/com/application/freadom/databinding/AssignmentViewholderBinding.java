/*
 * Declares the base binding for the assignment row layout. It exposes nine views, three
 * ConstraintLayouts and six CustomTextViews, as final fields, and holds one bindable String,
 * mTaskStatus. The implementing class passes the views from its bindings array into the
 * constructor and supplies setTaskStatus, which is left abstract here. getTaskStatus returns the
 * last value held in mTaskStatus. The static inflate and bind overloads create the binding from
 * R.layout.assignment_viewholder, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AssignmentViewholderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout alphaHelperCl;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout dueDateCl;

    @NonNull
    public final CustomTextView dueDateTv;

    @NonNull
    public final CustomTextView dueTv;

    @NonNull
    public final CustomTextView tvCompleted;

    @NonNull
    public final CustomTextView tvTag;

    @NonNull
    public final CustomTextView tvTaskDesc;

    @NonNull
    public final CustomTextView tvTaskTitle;

    @Bindable
    protected String mTaskStatus;

    /**
     * The parameter order must match the order in which the implementation passes its cast binding
     * slots, or a view of the same type would land in the wrong field.
     */
    protected AssignmentViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout alphaHelperCl, ConstraintLayout clRoot, ConstraintLayout dueDateCl,
        CustomTextView dueDateTv, CustomTextView dueTv, CustomTextView tvCompleted, CustomTextView tvTag,
        CustomTextView tvTaskDesc, CustomTextView tvTaskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaHelperCl = alphaHelperCl;
        this.clRoot = clRoot;
        this.dueDateCl = dueDateCl;
        this.dueDateTv = dueDateTv;
        this.dueTv = dueTv;
        this.tvCompleted = tvCompleted;
        this.tvTag = tvTag;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskTitle = tvTaskTitle;
    }

    /**
     * Left abstract: the implementing class decides how a new status reaches the views.
     */
    public abstract void setTaskStatus(@Nullable String TaskStatus);

    @Nullable
    public String getTaskStatus() {
        // Returns null until a status has been assigned.
        return mTaskStatus;
    }

    @NonNull
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AssignmentViewholderBinding>inflateInternal(inflater, R.layout.assignment_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the row unattached, without layout parameters from a
        // parent.
        return ViewDataBinding.<AssignmentViewholderBinding>inflateInternal(inflater, R.layout.assignment_viewholder, null, false, component);
    }

    public static AssignmentViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssignmentViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an assignment_viewholder layout.
        return (AssignmentViewholderBinding)bind(component, view, R.layout.assignment_viewholder);
    }
}
