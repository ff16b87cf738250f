/*
 * Declares the base binding for the hint bottom sheet layout. It exposes six views as final
 * fields, two CardViews, two ImageViews, a LinearLayout and a CustomTextView, and holds one
 * bindable HintDialogHandler. setHandler is left abstract for the implementing class, and
 * getHandler returns whatever mHandler holds, which is null before a handler is assigned. The
 * static inflate and bind overloads produce the binding from R.layout.bottom_sheet_hint_dialog.
 * Calls without a component are routed through DataBindingUtil's default component.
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
import com.application.freadom.dialog.HintDialogHandler;

public abstract class BottomSheetHintDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSupport;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFluencyStoryComplete;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTextView tvAllDone;

    @NonNull
    public final CardView tvFluencyStoryCompleteMessage;

    @Bindable
    protected HintDialogHandler mHandler;

    /**
     * The parameter order must match the order in which the implementation passes its binding
     * slots; cvSupport and tvFluencyStoryCompleteMessage are both CardViews, so swapping them
     * would compile.
     */
    protected BottomSheetHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvSupport, ImageView ivClose, ImageView ivFluencyStoryComplete, LinearLayout llRoot,
        CustomTextView tvAllDone, CardView tvFluencyStoryCompleteMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSupport = cvSupport;
        this.ivClose = ivClose;
        this.ivFluencyStoryComplete = ivFluencyStoryComplete;
        this.llRoot = llRoot;
        this.tvAllDone = tvAllDone;
        this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
    }

    /**
     * Left abstract: the implementing class decides how a new handler reaches the views.
     */
    public abstract void setHandler(@Nullable HintDialogHandler Handler);

    @Nullable
    public HintDialogHandler getHandler() {
        // Returns null until a handler has been assigned.
        return mHandler;
    }

    @NonNull
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the sheet's views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<BottomSheetHintDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_hint_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the sheet unattached, which suits a caller that sets the
        // view on a dialog itself.
        return ViewDataBinding.<BottomSheetHintDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_hint_dialog, null, false, component);
    }

    public static BottomSheetHintDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a bottom_sheet_hint_dialog layout.
        return (BottomSheetHintDialogBinding)bind(component, view, R.layout.bottom_sheet_hint_dialog);
    }
}
