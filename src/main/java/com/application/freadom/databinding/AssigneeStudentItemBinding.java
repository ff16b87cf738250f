/*
 * Binding type for assignee_student_item, holding a student CardView and a name CustomTextView as
 * final fields. The static inflate and bind factories without a component pass DataBindingUtil's
 * default component to deprecated overloads. Those overloads call ViewDataBinding helpers keyed by
 * R.layout.assignee_student_item, which return the concrete subclass cast to this type. No data
 * variable is declared, so callers set the name text and handle the card themselves.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AssigneeStudentItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvStudent;

    @NonNull
    public final CustomTextView tvStudentName;

    /**
     * Stores the card and then the text view as passed; resolving them from the inflated tree is
     * left to the subclass constructor.
     */
    protected AssigneeStudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvStudent, CustomTextView tvStudentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvStudent = cvStudent;
        this.tvStudentName = tvStudentName;
    }

    @NonNull
    public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the layout id is fixed in the overload it calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true attaches the item to root; false only borrows root's layout
        // parameters, and with a null root there are none.
        return ViewDataBinding.<AssigneeStudentItemBinding>inflateInternal(inflater, R.layout.assignee_student_item, root, attachToRoot, component);
    }

    @NonNull
    public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a standalone view with no parent layout
        // parameters.
        return ViewDataBinding.<AssigneeStudentItemBinding>inflateInternal(inflater, R.layout.assignee_student_item, null, false, component);
    }

    public static AssigneeStudentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssigneeStudentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this layout id to this type.
        return (AssigneeStudentItemBinding)bind(component, view, R.layout.assignee_student_item);
    }
}
