/*
 * Binds the dialog_verify_grade_section layout: a description text, a close image, a root
 * container, a logo image and a verify button, plus one bindable SelectGradeHandler variable.
 * Instances come from the static inflate methods, which inflate the layout, or from bind, which
 * wraps a view already inflated from it. The handler is supplied through the abstract setHandler,
 * which a concrete subclass implements, and getHandler returns whatever is currently stored in
 * mHandler.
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
import com.application.freadom.dialog.SelectGradeHandler;

public abstract class DialogVerifyGradeSectionBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView description;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final CustomButton verifyBtn;

    /**
     * Null until setHandler runs, since no constructor or factory here assigns it.
     */
    @Bindable
    protected SelectGradeHandler mHandler;

    /**
     * Each view is stored in a final field, so the view references cannot change for the life of
     * this binding.
     */
    protected DialogVerifyGradeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView description, ImageView ivClose, LinearLayout llRoot, ImageView logoIv,
        CustomButton verifyBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.logoIv = logoIv;
        this.verifyBtn = verifyBtn;
    }

    /**
     * Left abstract so the concrete binding decides how the handler is stored and connected to the
     * views; this class only declares the contract.
     */
    public abstract void setHandler(@Nullable SelectGradeHandler Handler);

    @Nullable
    public SelectGradeHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVerifyGradeSectionBinding>inflateInternal(inflater, R.layout.dialog_verify_grade_section, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root is returned detached and
        // the caller must add it to a window or container.
        return ViewDataBinding.<DialogVerifyGradeSectionBinding>inflateInternal(inflater, R.layout.dialog_verify_grade_section, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one; the view must come from
     * dialog_verify_grade_section.
     */
    public static DialogVerifyGradeSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifyGradeSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVerifyGradeSectionBinding)bind(component, view, R.layout.dialog_verify_grade_section);
    }
}
