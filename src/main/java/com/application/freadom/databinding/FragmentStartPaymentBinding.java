/*
 * Gives typed access to the two views of the fragment_start_payment layout, a purchase button and
 * a close image, with no bindable variables. A binding is produced by inflate, which builds a new
 * tree, or by bind, which wraps an existing tree. Both delegate to ViewDataBinding with the
 * default or a caller-supplied binding component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;

public abstract class FragmentStartPaymentBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnPurchase;

    @NonNull
    public final ImageView ivClose;

    /**
     * btnPurchase must come first and ivClose second, matching the field order.
     */
    protected FragmentStartPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnPurchase, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.ivClose = ivClose;
    }

    /**
     * Uses the default component. attachToRoot decides whether root becomes the parent.
     */
    @NonNull
    public static FragmentStartPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStartPaymentBinding>inflateInternal(inflater, R.layout.fragment_start_payment, root, attachToRoot, component);
    }

    /**
     * Inflates detached, so the caller must place the returned root view itself.
     */
    @NonNull
    public static FragmentStartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStartPaymentBinding>inflateInternal(inflater, R.layout.fragment_start_payment, null, false, component);
    }

    /**
     * Wraps a tree that was already inflated from fragment_start_payment.
     */
    public static FragmentStartPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching fragment_start_payment.
        return (FragmentStartPaymentBinding)bind(component, view, R.layout.fragment_start_payment);
    }
}
