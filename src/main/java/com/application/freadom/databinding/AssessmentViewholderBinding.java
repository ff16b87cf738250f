/*
 * Binding type for assessment_viewholder. It exposes a header TextView, a RecyclerView and a
 * seeAll view typed only as View, and it has static factories that inflate the layout or bind to
 * an existing view. Each factory without a component forwards to a deprecated overload with
 * DataBindingUtil's default component, and that overload calls a ViewDataBinding helper with
 * R.layout.assessment_viewholder. No bindable data is declared, so the views are the whole
 * interface.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;

public abstract class AssessmentViewholderBinding extends ViewDataBinding {
    @NonNull
    public final TextView assessmentHeader;

    @NonNull
    public final RecyclerView rvAssessments;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View seeAll;

    /**
     * The constructor stores the three already resolved views in field order, after the values
     * forwarded to ViewDataBinding.
     */
    protected AssessmentViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView assessmentHeader, RecyclerView rvAssessments, View seeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentHeader = assessmentHeader;
        this.rvAssessments = rvAssessments;
        this.seeAll = seeAll;
    }

    @NonNull
    public static AssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only provides
        // layout parameters, and a null root provides none.
        return ViewDataBinding.<AssessmentViewholderBinding>inflateInternal(inflater, R.layout.assessment_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the root gets no parent layout parameters.
        return ViewDataBinding.<AssessmentViewholderBinding>inflateInternal(inflater, R.layout.assessment_viewholder, null, false, component);
    }

    public static AssessmentViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssessmentViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (AssessmentViewholderBinding)bind(component, view, R.layout.assessment_viewholder);
    }
}
