/*
 * Exposes the OTP entry view and its error text for the second email-verification layout; this
 * layout has no bindable variables. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins. Those twins let
 * ViewDataBinding inflate or bind layout_email_verification_step_two and cast the result.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.mukesh.OtpView;

public abstract class LayoutEmailVerificationStepTwoBinding extends ViewDataBinding {
    /**
     * Final, so it keeps the entry view found when the binding was built.
     */
    @NonNull
    public final OtpView otpView;

    @NonNull
    public final CustomTextView tvErrorOtp;

    protected LayoutEmailVerificationStepTwoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OtpView otpView, CustomTextView tvErrorOtp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpView = otpView;
        this.tvErrorOtp = tvErrorOtp;
    }

    @NonNull
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new root to root only when attachToRoot is true; a null root means it is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailVerificationStepTwoBinding>inflateInternal(inflater, R.layout.layout_email_verification_step_two, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach set to false return the inflated root detached, for the caller
        // to place.
        return ViewDataBinding.<LayoutEmailVerificationStepTwoBinding>inflateInternal(inflater, R.layout.layout_email_verification_step_two, null, false, component);
    }

    public static LayoutEmailVerificationStepTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmailVerificationStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated step-two view and narrows the result to this type.
        return (LayoutEmailVerificationStepTwoBinding)bind(component, view, R.layout.layout_email_verification_step_two);
    }
}
