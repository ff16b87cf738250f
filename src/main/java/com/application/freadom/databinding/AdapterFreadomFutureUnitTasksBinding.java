/*
 * Holds typed references to the eight views of the future-unit task item layout, the root, a
 * banner image, several containers and text views, and offers static ways to create such a
 * binding. The inflate overloads build the layout with an inflater, with or without a parent and
 * attach choice; bind wraps a view that already exists. Overloads without a component argument
 * pass the default component from DataBindingUtil; concrete work such as dirty tracking is left to
 * the subclass.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AdapterFreadomFutureUnitTasksBinding extends ViewDataBinding {
    /**
     * Each field is final and annotated non-null, and is assigned once in the constructor from
     * views the subclass found.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivTaskBanner;
    @NonNull
    public final CustomTextView quizTitleTv;
    @NonNull
    public final ConstraintLayout titleCl;
    @NonNull
    public final CustomTextView tvCompleted;
    @NonNull
    public final CustomTextView tvTag;
    @NonNull
    public final CustomTextView tvTaskDesc;
    @NonNull
    public final CustomTextView tvTaskTitle;

    /**
     * _localFieldCount is handed to the parent unchanged; the subclass passes 0 because it
     * observes no fields.
     */
    protected AdapterFreadomFutureUnitTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ImageView ivTaskBanner, CustomTextView quizTitleTv,
        ConstraintLayout titleCl, CustomTextView tvCompleted, CustomTextView tvTag,
        CustomTextView tvTaskDesc, CustomTextView tvTaskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivTaskBanner = ivTaskBanner;
        this.quizTitleTv = quizTitleTv;
        this.titleCl = titleCl;
        this.tvCompleted = tvCompleted;
        this.tvTag = tvTag;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskTitle = tvTaskTitle;
    }

    @NonNull
    public static AdapterFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which DataBindingUtil returns null for when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout parameters; attachToRoot decides whether the inflated view
        // is also added to it.
        return ViewDataBinding.<AdapterFreadomFutureUnitTasksBinding>inflateInternal(inflater, R.layout.adapter_freadom_future_unit_tasks, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterFreadomFutureUnitTasksBinding>inflateInternal(inflater, R.layout.adapter_freadom_future_unit_tasks, null, false, component);
    }
    public static AdapterFreadomFutureUnitTasksBinding bind(@NonNull View view) {
        // Expects a view inflated from adapter_freadom_future_unit_tasks, since the layout id is
        // fixed below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterFreadomFutureUnitTasksBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this abstract type, so the returned object is whichever concrete
        // binding matches the layout.
        return (AdapterFreadomFutureUnitTasksBinding)bind(component, view, R.layout.adapter_freadom_future_unit_tasks);
    }
}
