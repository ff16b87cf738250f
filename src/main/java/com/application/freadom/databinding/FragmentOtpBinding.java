/*
 * Gives typed access to the views of the OTP layout and holds three bound variables: a phone
 * number string, an error text string and an OtpScreenHandler. Instances come from the static
 * inflate methods, which build a new tree from R.layout.fragment_otp, or from bind, which wraps a
 * tree that already exists; both go through ViewDataBinding to create the concrete binding. Each
 * variable has an abstract setter that the concrete class implements and a getter here that
 * returns the stored field. A value read back is therefore whatever was last set, or null before
 * any set.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.splashandonboard.OtpScreenHandler;
import com.mukesh.OtpView;

public abstract class FragmentOtpBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final CustomButton btnReceiveCall;

    @NonNull
    public final CustomButton btnResendOtp;

    @NonNull
    public final CustomTextView customTextView2;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llOtpView;

    @NonNull
    public final OtpView otpView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvInvalid;

    @NonNull
    public final CustomTextView tvOTPDigit;

    /**
     * Null until setPhoneNumber supplies a value.
     */
    @Bindable
    protected String mPhoneNumber;

    @Bindable
    protected OtpScreenHandler mHandler;

    /**
     * Null until setOtpErrorText supplies a value; null is also a legal value to set.
     */
    @Bindable
    protected String mOtpErrorText;

    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue, CustomButton btnReceiveCall, CustomButton btnResendOtp,
        CustomTextView customTextView2, Guideline guideLine, ImageView ivBack, LinearLayout llOtpView,
        OtpView otpView, ScrollView scrollView, TextView tvInvalid, CustomTextView tvOTPDigit) {
        // The base class is initialised first; _localFieldCount comes from the concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnReceiveCall = btnReceiveCall;
        this.btnResendOtp = btnResendOtp;
        this.customTextView2 = customTextView2;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.llOtpView = llOtpView;
        this.otpView = otpView;
        this.scrollView = scrollView;
        this.tvInvalid = tvInvalid;
        this.tvOTPDigit = tvOTPDigit;
    }

    /**
     * Abstract so callers can set variables through this type while the concrete binding decides
     * how each change reaches the views.
     */
    public abstract void setPhoneNumber(@Nullable String PhoneNumber);

    @Nullable
    public String getPhoneNumber() {
        // Returns the field as last written, so it stays null until a setter has run.
        return mPhoneNumber;
    }

    public abstract void setHandler(@Nullable OtpScreenHandler Handler);

    @Nullable
    public OtpScreenHandler getHandler() {
        return mHandler;
    }

    public abstract void setOtpErrorText(@Nullable String OtpErrorText);

    @Nullable
    public String getOtpErrorText() {
        return mOtpErrorText;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only lends layout parameters unless attachToRoot is true, in which case the
        // inflated tree is also added to it.
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
    }

    public static FragmentOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding for this tree; the cast assumes
        // view is the root of fragment_otp.
        return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
    }
}
