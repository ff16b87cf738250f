/*
 * Exposes the community button, success image, root LinearLayout and two text views of the third
 * email-verification layout, plus two bindable variables: an EmailVerificationInputHandler and a
 * community flag. The setters are abstract for a subclass to implement, and the getters return the
 * protected fields unchanged. Static inflate and bind overloads use DataBindingUtil's default
 * component when none is passed. They let ViewDataBinding inflate or bind
 * layout_email_verification_step_three and cast the result.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler;

public abstract class LayoutEmailVerificationStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnCommunity;

    @NonNull
    public final ImageView ivEmailSuccess;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTextView tvEmailVerificationSuccess;

    @NonNull
    public final CustomTextView tvFreadomCommunity;

    /**
     * Stays null until a subclass setter stores a handler; getHandler returns it as is.
     */
    @Bindable
    protected EmailVerificationInputHandler mHandler;

    /**
     * A primitive, so it reads false until a subclass sets it.
     */
    @Bindable
    protected boolean mIsFromFreadomCommunity;

    /**
     * llRoot arrives as an argument like the other views and is kept in a final field, so callers
     * can reach the layout's root container directly.
     */
    protected LayoutEmailVerificationStepThreeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnCommunity, ImageView ivEmailSuccess, LinearLayout llRoot,
        CustomTextView tvEmailVerificationSuccess, CustomTextView tvFreadomCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommunity = btnCommunity;
        this.ivEmailSuccess = ivEmailSuccess;
        this.llRoot = llRoot;
        this.tvEmailVerificationSuccess = tvEmailVerificationSuccess;
        this.tvFreadomCommunity = tvFreadomCommunity;
    }

    /**
     * Abstract, so storing the handler and refreshing the views is left to the subclass; null is
     * permitted.
     */
    public abstract void setHandler(@Nullable EmailVerificationInputHandler Handler);

    @Nullable
    public EmailVerificationInputHandler getHandler() {
        return mHandler;
    }

    /**
     * Takes a primitive, so any caller that unboxes an Object to pass here must not pass null.
     */
    public abstract void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity);

    public boolean getIsFromFreadomCommunity() {
        return mIsFromFreadomCommunity;
    }

    @NonNull
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailVerificationStepThreeBinding>inflateInternal(inflater, R.layout.layout_email_verification_step_three, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach set to false return the root detached, and no parent's layout
        // params are applied.
        return ViewDataBinding.<LayoutEmailVerificationStepThreeBinding>inflateInternal(inflater, R.layout.layout_email_verification_step_three, null, false, component);
    }

    public static LayoutEmailVerificationStepThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmailVerificationStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from the step-three layout and narrows the result to this type.
        return (LayoutEmailVerificationStepThreeBinding)bind(component, view, R.layout.layout_email_verification_step_three);
    }
}
