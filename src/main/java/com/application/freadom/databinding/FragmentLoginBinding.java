/*
 * Gives typed access to the views of the fragment_login layout and holds two values the layout can
 * read: a LoginHandler and a country code string. Instances come from inflate, which builds a new
 * tree, or from bind, which wraps an existing one, and both routes end in the base class helpers
 * with this layout's id. Both bindable fields start as null; the getters return whatever the
 * fields hold, and storing a new value is left to the abstract setters, so callers set them right
 * after inflating.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.splashandonboard.LoginHandler;

/**
 * Abstract, so the object returned by inflate or bind is a subclass that implements setHandler and
 * setCountryCode.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final CheckBox ckWhatsAppAlert;

    @NonNull
    public final CustomEditText etPhoneNumber;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llWhatsAppAlert;

    @NonNull
    public final CustomTextView tvCountryCode;

    /**
     * A plain TextView, unlike the CustomTextView labels around it, so only TextView methods are
     * available on it without a cast.
     */
    @NonNull
    public final TextView tvInvalid;

    @NonNull
    public final CustomTextView tvTermsConditions;

    @NonNull
    public final CustomTextView tvWelcome;

    /**
     * Null until setHandler is given one; getHandler returns this field as is, so callers must
     * allow for null before that call.
     */
    @Bindable
    protected LoginHandler mHandler;

    /**
     * Kept as a raw String; this class neither formats nor checks it, and the setter accepts null.
     */
    @Bindable
    protected String mCountryCode;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue, CheckBox ckWhatsAppAlert, CustomEditText etPhoneNumber, Guideline guideLine,
        ImageView ivBack, LinearLayout llWhatsAppAlert, CustomTextView tvCountryCode, TextView tvInvalid,
        CustomTextView tvTermsConditions, CustomTextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.ckWhatsAppAlert = ckWhatsAppAlert;
        this.etPhoneNumber = etPhoneNumber;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.llWhatsAppAlert = llWhatsAppAlert;
        this.tvCountryCode = tvCountryCode;
        this.tvInvalid = tvInvalid;
        this.tvTermsConditions = tvTermsConditions;
        this.tvWelcome = tvWelcome;
    }

    /**
     * Abstract: storing the handler and any refresh of the views it affects are done in the
     * subclass, not here.
     */
    public abstract void setHandler(@Nullable LoginHandler Handler);

    @Nullable
    public LoginHandler getHandler() {
        return mHandler;
    }

    public abstract void setCountryCode(@Nullable String CountryCode);

    @Nullable
    public String getCountryCode() {
        return mCountryCode;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the caller must add the view;
        // with true the tree is added to root during inflation.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false mean the view comes back unattached, with no parent layout params
        // applied.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    /**
     * Pass the root view of a tree already inflated from fragment_login; the default component is
     * used.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_login; a view from another layout yields a
        // different binding type.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
