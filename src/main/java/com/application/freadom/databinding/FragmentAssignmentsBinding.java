/*
 * Holds typed references to the views of the assignments fragment layout and offers static
 * factories that inflate it or attach to an existing view of it. The overloads without a component
 * pass the default data binding component to the overloads that take one. Those overloads give the
 * fragment_assignments layout id to ViewDataBinding, which creates the concrete subclass and hands
 * it the located views. The refresh container, header, list, counters, loader and "no assignments"
 * block are then read from the final fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentAssignmentsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout assignmentRefreshLay;

    @NonNull
    public final ConstraintLayout llAssignments;

    @NonNull
    public final ConstraintLayout noAssignmentsCl;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final ConstraintLayout rlHeader;

    @NonNull
    public final RecyclerView rvAssignments;

    @NonNull
    public final CustomTextView tvAssignmentsCount;

    @NonNull
    public final CustomTextView tvBackBtn;

    @NonNull
    public final CustomTextView tvComingSoon;

    /**
     * Takes every view already found in the inflated hierarchy, in the order the subclass casts
     * them. The order matters because several arguments share a type: three ConstraintLayouts and
     * three CustomTextViews could be swapped without any type error.
     */
    protected FragmentAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout assignmentRefreshLay, ConstraintLayout llAssignments,
        ConstraintLayout noAssignmentsCl, ProgressBar pgLoader, ConstraintLayout rlHeader,
        RecyclerView rvAssignments, CustomTextView tvAssignmentsCount, CustomTextView tvBackBtn,
        CustomTextView tvComingSoon) {
        // _localFieldCount is only forwarded; this class keeps no observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignmentRefreshLay = assignmentRefreshLay;
        this.llAssignments = llAssignments;
        this.noAssignmentsCl = noAssignmentsCl;
        this.pgLoader = pgLoader;
        this.rlHeader = rlHeader;
        this.rvAssignments = rvAssignments;
        this.tvAssignmentsCount = tvAssignmentsCount;
        this.tvBackBtn = tvBackBtn;
        this.tvComingSoon = tvComingSoon;
    }

    @NonNull
    public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root. When root is null
        // nothing is attached and no parent layout params apply.
        return ViewDataBinding.<FragmentAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_assignments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that also uses the default component; the result is not attached to
        // any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must place the
        // returned root itself.
        return ViewDataBinding.<FragmentAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_assignments, null, false, component);
    }

    public static FragmentAssignmentsBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the fragment_assignments layout id, so view should be the root of that
        // layout.
        return (FragmentAssignmentsBinding)bind(component, view, R.layout.fragment_assignments);
    }
}
