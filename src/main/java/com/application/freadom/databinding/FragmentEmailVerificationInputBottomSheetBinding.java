/*
 * Holds typed references to the views of the fragment_email_verification_input_bottom_sheet layout
 * and to the variables its layout expressions read. A caller gets an instance from inflate, which
 * builds the view tree, or from bind, which wraps a tree already inflated from that layout; both
 * paths pass the same layout id to ViewDataBinding. The caller then supplies the progress flag,
 * handler, parent user, community flag and step number through the abstract setters, and the
 * concrete binding decides when the views are refreshed. The three included step layouts keep
 * bindings of their own, reached through the inc fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler;

public abstract class FragmentEmailVerificationInputBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final LayoutEmailVerificationStepOneBinding incEmailVerificationFirstStep;

    @NonNull
    public final LayoutEmailVerificationStepTwoBinding incEmailVerificationSecondStep;

    @NonNull
    public final LayoutEmailVerificationStepThreeBinding incEmailVerificationThirdStep;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llEmailVerification;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ProgressBar pbEmailVerification;

    /**
     * Primitive, so it reads false until a setter runs; the same holds for
     * mIsFromFreadomCommunity.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    @Bindable
    protected EmailVerificationInputHandler mHandler;

    @Bindable
    protected User mParentUser;

    @Bindable
    protected boolean mIsFromFreadomCommunity;

    /**
     * Boxed, unlike the two flags, so it can be null, which differs from every step value;
     * getStepNo returns that null unchanged.
     */
    @Bindable
    protected Integer mStepNo;

    /**
     * Parameters follow name order: btnContinue, clRoot, the three inc bindings as First, Second,
     * Third, then ivClose onward. llEmailVerification and llRoot are both LinearLayout, so
     * swapping them still compiles but binds each field to the other view. _localFieldCount goes
     * to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected FragmentEmailVerificationInputBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnContinue, ConstraintLayout clRoot,
        LayoutEmailVerificationStepOneBinding incEmailVerificationFirstStep,
        LayoutEmailVerificationStepTwoBinding incEmailVerificationSecondStep,
        LayoutEmailVerificationStepThreeBinding incEmailVerificationThirdStep, ImageView ivClose,
        LinearLayout llEmailVerification, LinearLayout llRoot, ProgressBar pbEmailVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clRoot = clRoot;
        this.incEmailVerificationFirstStep = incEmailVerificationFirstStep;
        this.incEmailVerificationSecondStep = incEmailVerificationSecondStep;
        this.incEmailVerificationThirdStep = incEmailVerificationThirdStep;
        this.ivClose = ivClose;
        this.llEmailVerification = llEmailVerification;
        this.llRoot = llRoot;
        this.pbEmailVerification = pbEmailVerification;
    }

    /**
     * Abstract, so the concrete binding records the change and schedules the refresh; the getter
     * below only reads the field.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setHandler(@Nullable EmailVerificationInputHandler Handler);

    @Nullable
    public EmailVerificationInputHandler getHandler() {
        return mHandler;
    }

    public abstract void setParentUser(@Nullable User ParentUser);

    @Nullable
    public User getParentUser() {
        return mParentUser;
    }

    public abstract void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity);

    public boolean getIsFromFreadomCommunity() {
        return mIsFromFreadomCommunity;
    }

    public abstract void setStepNo(@Nullable Integer StepNo);

    @Nullable
    public Integer getStepNo() {
        return mStepNo;
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless one was installed with
     * setDefaultComponent. With attachToRoot true the new tree is added to root; with false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmailVerificationInputBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_verification_input_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the returned root has no container
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<FragmentEmailVerificationInputBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_verification_input_bottom_sheet, null, false, component);
    }

    /**
     * Unlike inflate, this wraps a view that already exists, which must be the root of a tree
     * inflated from this layout.
     */
    public static FragmentEmailVerificationInputBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailVerificationInputBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding that the lookup returns for this layout id to this class.
        return (FragmentEmailVerificationInputBottomSheetBinding)bind(component, view, R.layout.fragment_email_verification_input_bottom_sheet);
    }
}
