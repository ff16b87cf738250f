/*
 * Exposes the email input, community heading and error text of the first email-verification
 * layout, plus two bindable variables: a boolean community flag and the parent User. The setters
 * are abstract; in LayoutEmailVerificationStepOneBindingImpl each one stores its value, raises its
 * own dirty bit and requests a rebind, while the getters here return the protected fields. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given.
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

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;

public abstract class LayoutEmailVerificationStepOneBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etEmail;

    @NonNull
    public final CustomTextView tvEmailFreadomCommunityHeading;

    @NonNull
    public final CustomTextView tvErrorEmail;

    /**
     * Reads false until set; the subclass shows the community heading only while this is true and
     * hides it with GONE otherwise.
     */
    @Bindable
    protected boolean mIsFromFreadomCommunity;

    /**
     * The subclass copies this user's email into etEmail; a null user leaves the field's text
     * null.
     */
    @Bindable
    protected User mParentUser;

    protected LayoutEmailVerificationStepOneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomEditText etEmail, CustomTextView tvEmailFreadomCommunityHeading,
        CustomTextView tvErrorEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.tvEmailFreadomCommunityHeading = tvEmailFreadomCommunityHeading;
        this.tvErrorEmail = tvErrorEmail;
    }

    /**
     * The parameter is a primitive, so the subclass's setVariable unboxes its Object argument, and
     * a null value there throws.
     */
    public abstract void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity);

    public boolean getIsFromFreadomCommunity() {
        return mIsFromFreadomCommunity;
    }

    public abstract void setParentUser(@Nullable User ParentUser);

    @Nullable
    public User getParentUser() {
        return mParentUser;
    }

    @NonNull
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailVerificationStepOneBinding>inflateInternal(inflater, R.layout.layout_email_verification_step_one, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach set to false return the inflated root detached.
        return ViewDataBinding.<LayoutEmailVerificationStepOneBinding>inflateInternal(inflater, R.layout.layout_email_verification_step_one, null, false, component);
    }

    public static LayoutEmailVerificationStepOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmailVerificationStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from layout_email_verification_step_one and narrows the binding
        // to this type.
        return (LayoutEmailVerificationStepOneBinding)bind(component, view, R.layout.layout_email_verification_step_one);
    }
}
