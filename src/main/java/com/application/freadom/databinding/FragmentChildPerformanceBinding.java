/*
 * Exposes the child performance screen's views as final fields, plus static factories that inflate
 * or bind R.layout.fragment_child_performance. A subclass constructor passes in the views it found
 * in the inflated tree, and this class only stores them. The binding declares no variables, so it
 * only gives access to views. The overloads without a component use DataBindingUtil's default
 * component, and the others pass it on to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentChildPerformanceBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnPurchasePlan;

    @NonNull
    public final CustomButton btnRetry;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final LinearLayout llLeaderBoard;

    @NonNull
    public final ProgressBar pgLoader;

    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View premiumcl;

    @NonNull
    public final RecyclerView rvSkillsAnalytics;

    /**
     * The scroll container for the performance data, apart from the empty-state and loader views.
     */
    @NonNull
    public final ScrollView svPerformanceData;

    @NonNull
    public final CustomTextView tvAccurateAnswers;

    @NonNull
    public final CustomTextView tvFreadosRank;

    @NonNull
    public final CustomTextView tvQuestionAnswered;

    @NonNull
    public final CustomTextView tvStreakRank;

    /**
     * The view arguments are in alphabetical field order, and a subclass must pass them in exactly
     * that order, since several of them share a type.
     */
    protected FragmentChildPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnPurchasePlan, CustomButton btnRetry, LinearLayout llEmptyState,
        LinearLayout llLeaderBoard, ProgressBar pgLoader, View premiumcl, RecyclerView rvSkillsAnalytics,
        ScrollView svPerformanceData, CustomTextView tvAccurateAnswers, CustomTextView tvFreadosRank,
        CustomTextView tvQuestionAnswered, CustomTextView tvStreakRank) {
        // The superclass keeps the component, root view and the count of tracked fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchasePlan = btnPurchasePlan;
        this.btnRetry = btnRetry;
        this.llEmptyState = llEmptyState;
        this.llLeaderBoard = llLeaderBoard;
        this.pgLoader = pgLoader;
        this.premiumcl = premiumcl;
        this.rvSkillsAnalytics = rvSkillsAnalytics;
        this.svPerformanceData = svPerformanceData;
        this.tvAccurateAnswers = tvAccurateAnswers;
        this.tvFreadosRank = tvFreadosRank;
        this.tvQuestionAnswered = tvQuestionAnswered;
        this.tvStreakRank = tvStreakRank;
    }

    @NonNull
    public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root; attachToRoot decides whether the new tree is added to
        // root or only uses it for layout parameters.
        return ViewDataBinding.<FragmentChildPerformanceBinding>inflateInternal(inflater, R.layout.fragment_child_performance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned tree is detached and its root gets no parent
        // layout parameters.
        return ViewDataBinding.<FragmentChildPerformanceBinding>inflateInternal(inflater, R.layout.fragment_child_performance, null, false, component);
    }

    public static FragmentChildPerformanceBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChildPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_child_performance.
        return (FragmentChildPerformanceBinding)bind(component, view, R.layout.fragment_child_performance);
    }
}
