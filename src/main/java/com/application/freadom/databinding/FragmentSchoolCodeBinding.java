/*
 * Wraps the fragment_school_code layout in a typed binding that exposes ten views. These include a
 * continue button, a guideline, a back image, an OtpView inside a constraint layout, a nested
 * scroll view and four text views. It also holds four bindable values: an onboarding flag, a
 * SchoolCodeHandler, a description string and a school name string. The static inflate and bind
 * methods tie an instance to that layout id, and the abstract setters let a concrete subclass move
 * new values into the views. Each getter returns the last stored value.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.SchoolCodeHandler;
import com.mukesh.OtpView;

public abstract class FragmentSchoolCodeBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final CustomTextView customTextView3;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout llOtpView;

    @NonNull
    public final OtpView schoolCodeOtpView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A plain TextView, as is tvSchoolNameTitle; the other labels here are CustomTextView.
     */
    @NonNull
    public final TextView tvInvalid;

    @NonNull
    public final CustomTextView tvSchoolName;

    @NonNull
    public final TextView tvSchoolNameTitle;

    /**
     * Primitive, so it reads false until setIsOnBoardingFlow is called, while the string and
     * handler fields start as null.
     */
    @Bindable
    protected boolean mIsOnBoardingFlow;

    @Bindable
    protected SchoolCodeHandler mHandler;

    @Bindable
    protected String mDescriptionText;

    @Bindable
    protected String mSchoolName;

    /**
     * Views arrive in this parameter order from the subclass after it maps the layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentSchoolCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue, CustomTextView customTextView3, Guideline guideLine, ImageView ivBack,
        ConstraintLayout llOtpView, OtpView schoolCodeOtpView, NestedScrollView scrollView,
        TextView tvInvalid, CustomTextView tvSchoolName, TextView tvSchoolNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.customTextView3 = customTextView3;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.llOtpView = llOtpView;
        this.schoolCodeOtpView = schoolCodeOtpView;
        this.scrollView = scrollView;
        this.tvInvalid = tvInvalid;
        this.tvSchoolName = tvSchoolName;
        this.tvSchoolNameTitle = tvSchoolNameTitle;
    }

    public abstract void setIsOnBoardingFlow(boolean IsOnBoardingFlow);

    public boolean getIsOnBoardingFlow() {
        return mIsOnBoardingFlow;
    }

    public abstract void setHandler(@Nullable SchoolCodeHandler Handler);

    @Nullable
    public SchoolCodeHandler getHandler() {
        return mHandler;
    }

    public abstract void setDescriptionText(@Nullable String DescriptionText);

    @Nullable
    public String getDescriptionText() {
        return mDescriptionText;
    }

    public abstract void setSchoolName(@Nullable String SchoolName);

    @Nullable
    public String getSchoolName() {
        return mSchoolName;
    }

    @NonNull
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the view is not added to root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentSchoolCodeBinding>inflateInternal(inflater, R.layout.fragment_school_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root, so the view comes back without a parent or parent layout parameters.
        return ViewDataBinding.<FragmentSchoolCodeBinding>inflateInternal(inflater, R.layout.fragment_school_code, null, false, component);
    }

    public static FragmentSchoolCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSchoolCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree that already exists; the cast assumes it was inflated from
        // fragment_school_code.
        return (FragmentSchoolCodeBinding)bind(component, view, R.layout.fragment_school_code);
    }
}
