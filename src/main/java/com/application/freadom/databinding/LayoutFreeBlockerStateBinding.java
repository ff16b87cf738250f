/*
 * Abstract binding for the free-blocker state layout. It exposes that layout's buttons, images,
 * progress bar, separator and text views as final fields, and it declares two bindable variables:
 * a BlockerDialogHandler and a Boolean showData. Callers get an instance only through the static
 * inflate or bind overloads. Each overload ends in ViewDataBinding.inflateInternal or bind, keyed
 * by R.layout.layout_free_blocker_state, and that call supplies the concrete subclass. The
 * subclass implements the two abstract setters, and the getters read mHandler and mShowData back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.utils.BlockerDialogHandler;

public abstract class LayoutFreeBlockerStateBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnLinkSchoolCode;

    @NonNull
    public final CustomButton btnPurchase;

    @NonNull
    public final ImageView ivBlockerLogo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final View seperator;

    @NonNull
    public final CustomTextView tvPremiumHead;

    @NonNull
    public final CustomTextView tvPremiumSubhead;

    @NonNull
    public final CustomTextView tvUnlimitedAccessLabel;

    @NonNull
    public final CustomTextView tvUnlimitedAccessOne;

    @NonNull
    public final CustomTextView tvUnlimitedAccessThree;

    @NonNull
    public final CustomTextView tvUnlimitedAccessTwo;

    @Bindable
    protected BlockerDialogHandler mHandler;

    /**
     * A boxed Boolean, so null is a third state besides true and false, and getShowData can return
     * null.
     */
    @Bindable
    protected Boolean mShowData;

    /**
     * The view references arrive already resolved. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to track observable fields.
     */
    protected LayoutFreeBlockerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView btnLinkSchoolCode, CustomButton btnPurchase, ImageView ivBlockerLogo,
        ImageView ivClose, LinearLayout llRoot, ProgressBar progress, View seperator,
        CustomTextView tvPremiumHead, CustomTextView tvPremiumSubhead, CustomTextView tvUnlimitedAccessLabel,
        CustomTextView tvUnlimitedAccessOne, CustomTextView tvUnlimitedAccessThree,
        CustomTextView tvUnlimitedAccessTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLinkSchoolCode = btnLinkSchoolCode;
        this.btnPurchase = btnPurchase;
        this.ivBlockerLogo = ivBlockerLogo;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.progress = progress;
        this.seperator = seperator;
        this.tvPremiumHead = tvPremiumHead;
        this.tvPremiumSubhead = tvPremiumSubhead;
        this.tvUnlimitedAccessLabel = tvUnlimitedAccessLabel;
        this.tvUnlimitedAccessOne = tvUnlimitedAccessOne;
        this.tvUnlimitedAccessThree = tvUnlimitedAccessThree;
        this.tvUnlimitedAccessTwo = tvUnlimitedAccessTwo;
    }

    /**
     * Either setter accepts null. How the value is stored and rebound is up to the concrete
     * subclass.
     */
    public abstract void setHandler(@Nullable BlockerDialogHandler Handler);

    @Nullable
    public BlockerDialogHandler getHandler() {
        return mHandler;
    }

    public abstract void setShowData(@Nullable Boolean ShowData);

    @Nullable
    public Boolean getShowData() {
        return mShowData;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true, the
     * inflated view is added to root.
     */
    @NonNull
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component. Both component-free overloads forward here
     * or to its twin below.
     */
    @NonNull
    @Deprecated
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFreeBlockerStateBinding>inflateInternal(inflater, R.layout.layout_free_blocker_state, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the root element's layout params are not applied until the caller
     * attaches the view.
     */
    @NonNull
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFreeBlockerStateBinding>inflateInternal(inflater, R.layout.layout_free_blocker_state, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The lookup is keyed by layout_free_blocker_state, so
     * the view must come from that layout.
     */
    public static LayoutFreeBlockerStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFreeBlockerStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the framework creates the binding class that belongs to this
        // layout id.
        return (LayoutFreeBlockerStateBinding)bind(component, view, R.layout.layout_free_blocker_state);
    }
}
