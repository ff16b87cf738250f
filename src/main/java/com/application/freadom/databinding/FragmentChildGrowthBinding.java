/*
 * Declares the typed handles for the fragment_child_growth layout. These are a CustomButton, a
 * ProgressBar, a ScrollView, a PieChart, LinearLayouts and CustomTextViews, plus a nested binding
 * for an included layout. It has no bindable variables, so callers set view contents themselves
 * through these fields. The static factories send every inflate or bind call to the data binding
 * library with R.layout.fragment_child_growth. FragmentChildGrowthBindingImpl supplies the handles
 * and keeps the nested binding in step with this one.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentChildGrowthBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnRetry;

    /**
     * A binding, not a view: the included layout's views are reached through its own fields.
     * FragmentChildGrowthBindingImpl forwards invalidation, pending checks, the lifecycle owner
     * and binding passes to it.
     */
    @NonNull
    public final LayoutChartEmptyStateBinding incChartEmptyState;

    @NonNull
    public final LinearLayout llActivitesDone;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final LinearLayout llFreadsCompleted;

    @NonNull
    public final LinearLayout llStoriesRead;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ScrollView svGrowthData;

    @NonNull
    public final CustomTextView tvActivitiesDoneCount;

    @NonNull
    public final CustomTextView tvBestStreak;

    @NonNull
    public final CustomTextView tvCurrentStreak;

    @NonNull
    public final CustomTextView tvFreadsCompleted;

    @NonNull
    public final CustomTextView tvReadMins;

    @NonNull
    public final CustomTextView tvStoriesRead;

    @NonNull
    public final CustomTextView tvTotalFreadPoints;

    /**
     * Sixteen handles passed by position in name order, not slot order. For example, tvBestStreak
     * is the 11th argument but FragmentChildGrowthBindingImpl takes it from slot 14.
     */
    protected FragmentChildGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRetry, LayoutChartEmptyStateBinding incChartEmptyState, LinearLayout llActivitesDone,
        LinearLayout llEmptyState, LinearLayout llFreadsCompleted, LinearLayout llStoriesRead,
        ProgressBar pgLoader, PieChart pieChart, ScrollView svGrowthData,
        CustomTextView tvActivitiesDoneCount, CustomTextView tvBestStreak, CustomTextView tvCurrentStreak,
        CustomTextView tvFreadsCompleted, CustomTextView tvReadMins, CustomTextView tvStoriesRead,
        CustomTextView tvTotalFreadPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.incChartEmptyState = incChartEmptyState;
        this.llActivitesDone = llActivitesDone;
        this.llEmptyState = llEmptyState;
        this.llFreadsCompleted = llFreadsCompleted;
        this.llStoriesRead = llStoriesRead;
        this.pgLoader = pgLoader;
        this.pieChart = pieChart;
        this.svGrowthData = svGrowthData;
        this.tvActivitiesDoneCount = tvActivitiesDoneCount;
        this.tvBestStreak = tvBestStreak;
        this.tvCurrentStreak = tvCurrentStreak;
        this.tvFreadsCompleted = tvFreadsCompleted;
        this.tvReadMins = tvReadMins;
        this.tvStoriesRead = tvStoriesRead;
        this.tvTotalFreadPoints = tvTotalFreadPoints;
    }

    @NonNull
    public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views to root; false uses root only for layout params.
        return ViewDataBinding.<FragmentChildGrowthBinding>inflateInternal(inflater, R.layout.fragment_child_growth, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return ViewDataBinding.<FragmentChildGrowthBinding>inflateInternal(inflater, R.layout.fragment_child_growth, null, false, component);
    }

    public static FragmentChildGrowthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChildGrowthBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_child_growth, including its included layout.
        return (FragmentChildGrowthBinding)bind(component, view, R.layout.fragment_child_growth);
    }
}
