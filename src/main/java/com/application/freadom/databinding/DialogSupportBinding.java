/*
 * Declares the typed binding for the dialog_support layout. It holds direct references to the
 * card, five image views, four linear layouts, five text views and a separator view, all reached
 * by id, plus a bindable SupportDialogHandler. The handler setter is abstract, so what the handler
 * changes in the views is decided by the implementing subclass, while getHandler reads the
 * protected field. Instances come from inflate, which builds the tree, or bind, which attaches to
 * an existing one; the overloads without a component use DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.SupportDialogHandler;

public abstract class DialogSupportBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSupport;

    @NonNull
    public final ImageView ivBookingDone;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivFAQ;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llFAQ;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTextView tvCall;

    @NonNull
    public final CustomTextView tvEmail;

    @NonNull
    public final CustomTextView tvFAQ;

    @NonNull
    public final CustomTextView tvHelp;

    @NonNull
    public final CustomTextView tvHelpMessage;

    @NonNull
    public final View viewSeparatorFirst;

    /**
     * Read by getHandler; it is written only by the subclass setter and may be null.
     */
    @Bindable
    protected SupportDialogHandler mHandler;

    /**
     * Parameters follow the same order as the field assignments below. Five are ImageView, four
     * LinearLayout and five CustomTextView, so callers must keep the order exactly; swapping two
     * of the same type still compiles but binds the wrong views to the fields.
     */
    protected DialogSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvSupport, ImageView ivBookingDone, ImageView ivCall, ImageView ivClose, ImageView ivEmail,
        ImageView ivFAQ, LinearLayout llCall, LinearLayout llEmail, LinearLayout llFAQ, LinearLayout llRoot,
        CustomTextView tvCall, CustomTextView tvEmail, CustomTextView tvFAQ, CustomTextView tvHelp,
        CustomTextView tvHelpMessage, View viewSeparatorFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSupport = cvSupport;
        this.ivBookingDone = ivBookingDone;
        this.ivCall = ivCall;
        this.ivClose = ivClose;
        this.ivEmail = ivEmail;
        this.ivFAQ = ivFAQ;
        this.llCall = llCall;
        this.llEmail = llEmail;
        this.llFAQ = llFAQ;
        this.llRoot = llRoot;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
        this.tvFAQ = tvFAQ;
        this.tvHelp = tvHelp;
        this.tvHelpMessage = tvHelpMessage;
        this.viewSeparatorFirst = viewSeparatorFirst;
    }

    /**
     * The implementing class stores the handler and decides when the views pick it up.
     */
    public abstract void setHandler(@Nullable SupportDialogHandler Handler);

    @Nullable
    public SupportDialogHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
        // tree is added to it.
        return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, null, false, component);
    }

    public static DialogSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from dialog_support, the layout id used
        // for the lookup.
        return (DialogSupportBinding)bind(component, view, R.layout.dialog_support);
    }
}
