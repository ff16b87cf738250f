/*
 * Declares the child signup screen's views as final fields and keeps an AddNewChildHandler as its
 * one bindable variable. A subclass constructor passes in the views, and the subclass must also
 * implement setHandler to store the handler and refresh the bindings. The static inflate and bind
 * methods create a binding from R.layout.fragment_child_signup, using DataBindingUtil's default
 * component unless one is passed in.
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
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.parentloginsignup.AddNewChildHandler;

public abstract class FragmentChildSignupBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnChildDetailsSubmit;

    /**
     * The three text inputs for age, name and school share the CustomEditText type, so only the
     * field names tell them apart.
     */
    @NonNull
    public final CustomEditText etChildAge;

    @NonNull
    public final CustomEditText etChildName;

    @NonNull
    public final CustomEditText etChildSchool;

    @NonNull
    public final ImageView ivEditableChildImage;

    @NonNull
    public final LinearLayout llChildImage;

    @NonNull
    public final LinearLayout llSchool;

    @NonNull
    public final LinearLayout llSigninButtonContainer;

    @NonNull
    public final LinearLayout llSignupDetailsContainer;

    @NonNull
    public final LinearLayout sectionll;

    @NonNull
    public final CustomTextView tvChildGrade;

    @NonNull
    public final CustomTextView tvSection;

    @NonNull
    public final CustomTextView tvSignIn;

    @NonNull
    public final CustomTextView tvSignupText;

    /**
     * The handler the layout's expressions read. Subclasses write it in setHandler, and getHandler
     * returns it.
     */
    @Bindable
    protected AddNewChildHandler mHandler;

    /**
     * A subclass must pass the views in this exact parameter order, because most of them share a
     * type and a swap would still compile.
     */
    protected FragmentChildSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnChildDetailsSubmit, CustomEditText etChildAge, CustomEditText etChildName,
        CustomEditText etChildSchool, ImageView ivEditableChildImage, LinearLayout llChildImage,
        LinearLayout llSchool, LinearLayout llSigninButtonContainer, LinearLayout llSignupDetailsContainer,
        LinearLayout sectionll, CustomTextView tvChildGrade, CustomTextView tvSection,
        CustomTextView tvSignIn, CustomTextView tvSignupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChildDetailsSubmit = btnChildDetailsSubmit;
        this.etChildAge = etChildAge;
        this.etChildName = etChildName;
        this.etChildSchool = etChildSchool;
        this.ivEditableChildImage = ivEditableChildImage;
        this.llChildImage = llChildImage;
        this.llSchool = llSchool;
        this.llSigninButtonContainer = llSigninButtonContainer;
        this.llSignupDetailsContainer = llSignupDetailsContainer;
        this.sectionll = sectionll;
        this.tvChildGrade = tvChildGrade;
        this.tvSection = tvSection;
        this.tvSignIn = tvSignIn;
        this.tvSignupText = tvSignupText;
    }

    /**
     * The subclass must store the handler in mHandler so getHandler returns it.
     */
    public abstract void setHandler(@Nullable AddNewChildHandler Handler);

    @Nullable
    public AddNewChildHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_child_signup under root and returns the binding tied to the new tree.
        return ViewDataBinding.<FragmentChildSignupBinding>inflateInternal(inflater, R.layout.fragment_child_signup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated tree is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentChildSignupBinding>inflateInternal(inflater, R.layout.fragment_child_signup, null, false, component);
    }

    public static FragmentChildSignupBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChildSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_child_signup.
        return (FragmentChildSignupBinding)bind(component, view, R.layout.fragment_child_signup);
    }
}
