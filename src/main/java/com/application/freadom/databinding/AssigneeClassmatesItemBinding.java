/*
 * Binding type for assignee_classmates_item. It exposes five final views: an arrow ImageView, a
 * section CardView, a no-data ConstraintLayout, a students RecyclerView and a section-name
 * CustomTextView. Static inflate and bind factories produce instances. The overloads without a
 * component supply DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding helpers with R.layout.assignee_classmates_item. There is no bindable variable,
 * so callers drive all five views themselves.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AssigneeClassmatesItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final CardView cvSecton;

    @NonNull
    public final ConstraintLayout noDataCl;

    @NonNull
    public final RecyclerView studentsRv;

    @NonNull
    public final CustomTextView tvSectionName;

    /**
     * The parameters are alphabetical by field name, not in the order the views are mapped, so the
     * subclass must reorder its array slots to match.
     */
    protected AssigneeClassmatesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowIv, CardView cvSecton, ConstraintLayout noDataCl, RecyclerView studentsRv,
        CustomTextView tvSectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.cvSecton = cvSecton;
        this.noDataCl = noDataCl;
        this.studentsRv = studentsRv;
        this.tvSectionName = tvSectionName;
    }

    @NonNull
    public static AssigneeClassmatesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the layout id is fixed in the overload it calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssigneeClassmatesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true attaches the item to root; false uses root only for layout parameters,
        // which suits list items that the list attaches itself.
        return ViewDataBinding.<AssigneeClassmatesItemBinding>inflateInternal(inflater, R.layout.assignee_classmates_item, root, attachToRoot, component);
    }

    @NonNull
    public static AssigneeClassmatesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssigneeClassmatesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout parameters reach the
        // returned view.
        return ViewDataBinding.<AssigneeClassmatesItemBinding>inflateInternal(inflater, R.layout.assignee_classmates_item, null, false, component);
    }

    public static AssigneeClassmatesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssigneeClassmatesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this layout id to this type.
        return (AssigneeClassmatesItemBinding)bind(component, view, R.layout.assignee_classmates_item);
    }
}
