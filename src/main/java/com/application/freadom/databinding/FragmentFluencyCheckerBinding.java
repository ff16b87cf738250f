/*
 * Gives typed access to the views of the fragment_fluency_checker layout, plus a boolean and a
 * CmfCheckerHandler as bindable variables. The views include a RecyclerView, a FrameLayout and
 * three matching sets of step views. Instances come from inflate, which loads
 * R.layout.fragment_fluency_checker, or from bind on an existing view of that layout. The setters
 * are abstract, so a concrete subclass decides how values reach the views, and the getters only
 * read the protected fields back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.cmfluency.CmfCheckerHandler;

public abstract class FragmentFluencyCheckerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A plain FrameLayout reference. Anything placed inside it at run time is added by the code
     * using this field, not by the binding.
     */
    @NonNull
    public final FrameLayout flContainer;

    /**
     * The step views come in three parallel sets named First, Second and Third. Updating one step
     * means picking the same step name in the ImageView, RelativeLayout and CustomTextView fields.
     */
    @NonNull
    public final ImageView ivFirstStep;

    @NonNull
    public final ImageView ivSecondStep;

    @NonNull
    public final ImageView ivThirdStep;

    @NonNull
    public final LinearLayout llQuizAbility;

    @NonNull
    public final LinearLayout llReports;

    @NonNull
    public final LinearLayout llSpeakingOlympiad;

    @NonNull
    public final LinearLayout llStepOne;

    @NonNull
    public final RelativeLayout rrFirstStep;

    @NonNull
    public final RelativeLayout rrSecondStep;

    @NonNull
    public final RelativeLayout rrThirdStep;

    /**
     * The binding holds only the RecyclerView. An adapter and a layout manager must be attached
     * elsewhere before it shows any items.
     */
    @NonNull
    public final RecyclerView rvReports;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomTextView tvSeeAll;

    @NonNull
    public final CustomTextView tvTooltip;

    @NonNull
    public final CustomTextView tvYourReports;

    @NonNull
    public final CustomTextView txtFirstStep;

    @NonNull
    public final CustomTextView txtSecondStep;

    @NonNull
    public final CustomTextView txtThirdStep;

    /**
     * Starts false and stays false until setIsTestReport runs; mHandler likewise starts null.
     */
    @Bindable
    protected boolean mIsTestReport;

    @Bindable
    protected CmfCheckerHandler mHandler;

    /**
     * Arguments mirror the field order. The four LinearLayouts, three RelativeLayouts and the run
     * of six CustomTextViews are same-typed neighbours, so a swap compiles and silently crosses
     * the references.
     */
    protected FragmentFluencyCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, FrameLayout flContainer, ImageView ivFirstStep, ImageView ivSecondStep,
        ImageView ivThirdStep, LinearLayout llQuizAbility, LinearLayout llReports,
        LinearLayout llSpeakingOlympiad, LinearLayout llStepOne, RelativeLayout rrFirstStep,
        RelativeLayout rrSecondStep, RelativeLayout rrThirdStep, RecyclerView rvReports,
        ScrollView scrollView, CustomTextView tvSeeAll, CustomTextView tvTooltip,
        CustomTextView tvYourReports, CustomTextView txtFirstStep, CustomTextView txtSecondStep,
        CustomTextView txtThirdStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flContainer = flContainer;
        this.ivFirstStep = ivFirstStep;
        this.ivSecondStep = ivSecondStep;
        this.ivThirdStep = ivThirdStep;
        this.llQuizAbility = llQuizAbility;
        this.llReports = llReports;
        this.llSpeakingOlympiad = llSpeakingOlympiad;
        this.llStepOne = llStepOne;
        this.rrFirstStep = rrFirstStep;
        this.rrSecondStep = rrSecondStep;
        this.rrThirdStep = rrThirdStep;
        this.rvReports = rvReports;
        this.scrollView = scrollView;
        this.tvSeeAll = tvSeeAll;
        this.tvTooltip = tvTooltip;
        this.tvYourReports = tvYourReports;
        this.txtFirstStep = txtFirstStep;
        this.txtSecondStep = txtSecondStep;
        this.txtThirdStep = txtThirdStep;
    }

    public abstract void setIsTestReport(boolean IsTestReport);

    public boolean getIsTestReport() {
        return mIsTestReport;
    }

    /**
     * Nullable parameter. getHandler returns whatever the subclass stored, so readers must allow
     * for null.
     */
    public abstract void setHandler(@Nullable CmfCheckerHandler Handler);

    @Nullable
    public CmfCheckerHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the inflation for every overload that takes a parent; attachToRoot decides whether
        // the tree is added to root or root only supplies layout parameters.
        return ViewDataBinding.<FragmentFluencyCheckerBinding>inflateInternal(inflater, R.layout.fragment_fluency_checker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view tree comes back detached, and the caller must attach
        // getRoot() itself.
        return ViewDataBinding.<FragmentFluencyCheckerBinding>inflateInternal(inflater, R.layout.fragment_fluency_checker, null, false, component);
    }

    public static FragmentFluencyCheckerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFluencyCheckerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view passed in must come from
        // fragment_fluency_checker.
        return (FragmentFluencyCheckerBinding)bind(component, view, R.layout.fragment_fluency_checker);
    }
}
