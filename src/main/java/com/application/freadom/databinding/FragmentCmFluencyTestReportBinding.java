/*
 * Exposes the test report layout's RecyclerView and three bindable variables: the click handler
 * and two boolean flags that the layout reads. Callers inflate or bind through the static
 * factories and then set the variables. FragmentCmFluencyTestReportBindingImpl implements the
 * setters and turns each call into a dirty bit and a scheduled rebind.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.fragments.cmfluency.CmFluencyTestHandler;

public abstract class FragmentCmFluencyTestReportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTestReports;

    @Bindable
    protected CmFluencyTestHandler mHandler;

    /**
     * Defaults to false. FragmentCmFluencyTestReportBindingImpl maps false to View.GONE for the
     * button this flag drives, so that button stays hidden until the flag is set to true.
     */
    @Bindable
    protected boolean mIsFromTestCompletion;

    /**
     * Also false by default, which leaves the button it controls GONE until it is set.
     */
    @Bindable
    protected boolean mIsLiveClassEligible;

    protected FragmentCmFluencyTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvTestReports) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTestReports = rvTestReports;
    }

    /**
     * In FragmentCmFluencyTestReportBindingImpl, each setter stores its value, sets its own dirty
     * bit, notifies under its BR id and requests a rebind.
     */
    public abstract void setHandler(@Nullable CmFluencyTestHandler Handler);

    @Nullable
    public CmFluencyTestHandler getHandler() {
        return mHandler;
    }

    public abstract void setIsFromTestCompletion(boolean IsFromTestCompletion);

    public boolean getIsFromTestCompletion() {
        return mIsFromTestCompletion;
    }

    public abstract void setIsLiveClassEligible(boolean IsLiveClassEligible);

    public boolean getIsLiveClassEligible() {
        return mIsLiveClassEligible;
    }

    @NonNull
    public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmFluencyTestReportBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_test_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for attaching the returned root
        // view.
        return ViewDataBinding.<FragmentCmFluencyTestReportBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_test_report, null, false, component);
    }

    public static FragmentCmFluencyTestReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCmFluencyTestReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree of fragment_cm_fluency_test_report instead of inflating a
        // new one.
        return (FragmentCmFluencyTestReportBinding)bind(component, view, R.layout.fragment_cm_fluency_test_report);
    }
}
