/*
 * Binds select_state_dialog, exposing its done button, card, close image, root and scroll
 * containers, list and title. It also holds one bindable variable of type SelectStateHandler.
 * setHandler is abstract and left to a subclass, while getHandler reads the protected field. The
 * static inflate and bind overloads build or wrap the layout's views, taking DataBindingUtil's
 * default component when none is given, and return this abstract type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.SelectStateHandler;

public abstract class SelectStateDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnDone;

    @NonNull
    public final CardView cvSelectSection;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvSection;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomTextView tvSelectSection;

    @Bindable
    protected SelectStateHandler mHandler;

    /**
     * Seven view references are fixed here in parameter order, and a subclass must pass its casts
     * in that same order.
     */
    protected SelectStateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnDone, CardView cvSelectSection, ImageView ivClose, LinearLayout llRoot,
        RecyclerView rvSection, ScrollView scrollView, CustomTextView tvSelectSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cvSelectSection = cvSelectSection;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.rvSection = rvSection;
        this.scrollView = scrollView;
        this.tvSelectSection = tvSelectSection;
    }

    /**
     * Declared abstract, so a subclass decides what storing a handler involves beyond the field.
     * The parameter may be null.
     */
    public abstract void setHandler(@Nullable SelectStateHandler Handler);

    @Nullable
    public SelectStateHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectStateDialogBinding>inflateInternal(inflater, R.layout.select_state_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the dialog root with no parent and no attachment.
        return ViewDataBinding.<SelectStateDialogBinding>inflateInternal(inflater, R.layout.select_state_dialog, null, false, component);
    }

    public static SelectStateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectStateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectStateDialogBinding)bind(component, view, R.layout.select_state_dialog);
    }
}
