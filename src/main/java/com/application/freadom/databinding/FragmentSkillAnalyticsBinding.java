/*
 * Wraps the fragment_skill_analytics layout in a typed binding that exposes a back image, a linear
 * layout, a progress bar and a recycler view, with no bindable variables. The static inflate
 * methods build the view tree for that layout id, and the bind methods attach to one already
 * built. Each uses the default DataBindingComponent unless one is passed.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;

public abstract class FragmentSkillAnalyticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final ProgressBar pgProgress;

    @NonNull
    public final RecyclerView rvSkillsAnalytics;

    /**
     * The subclass passes the four views after finding them by id; there are no variables, so
     * nothing else is stored.
     */
    protected FragmentSkillAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout llEmptyState, ProgressBar pgProgress, RecyclerView rvSkillsAnalytics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llEmptyState = llEmptyState;
        this.pgProgress = pgProgress;
        this.rvSkillsAnalytics = rvSkillsAnalytics;
    }

    @NonNull
    public static FragmentSkillAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSkillAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentSkillAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_skill_analytics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSkillAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSkillAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentSkillAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_skill_analytics, null, false, component);
    }

    public static FragmentSkillAnalyticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSkillAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate; the cast assumes the view was built from fragment_skill_analytics.
        return (FragmentSkillAnalyticsBinding)bind(component, view, R.layout.fragment_skill_analytics);
    }
}
