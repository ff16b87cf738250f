/*
 * Declares the base binding for the fluency-story-complete dialog layout. It exposes eight views
 * as final fields, two CustomButtons, a CardView, two ImageViews, a LinearLayout and two
 * CustomTextViews, and holds one bindable CmFluencyStoryCompleteHandler. setHandler is abstract,
 * so the implementing class decides how the handler reaches the views. getHandler returns the
 * field as it stands, which is null before a handler is assigned. The static inflate overloads
 * build the binding from R.layout.dialog_cm_fluency_story_complete, and the bind overloads attach
 * it to an existing view. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones.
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
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.CmFluencyStoryCompleteHandler;

public abstract class DialogCmFluencyStoryCompleteBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnBackToFeed;

    @NonNull
    public final CustomButton btnViewReport;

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
    public final CustomTextView tvFluencyStoryCompleteMessage;

    @Bindable
    protected CmFluencyStoryCompleteHandler mHandler;

    /**
     * The parameter order must match the order in which the implementation passes its binding
     * slots; several pairs share a type, such as the two buttons, the two ImageViews and the two
     * text views, so a swap would compile and bind the wrong view.
     */
    protected DialogCmFluencyStoryCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnBackToFeed, CustomButton btnViewReport, CardView cvSupport, ImageView ivClose,
        ImageView ivFluencyStoryComplete, LinearLayout llRoot, CustomTextView tvAllDone,
        CustomTextView tvFluencyStoryCompleteMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToFeed = btnBackToFeed;
        this.btnViewReport = btnViewReport;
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
    public abstract void setHandler(@Nullable CmFluencyStoryCompleteHandler Handler);

    @Nullable
    public CmFluencyStoryCompleteHandler getHandler() {
        // Returns null until a handler has been assigned.
        return mHandler;
    }

    @NonNull
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog's views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogCmFluencyStoryCompleteBinding>inflateInternal(inflater, R.layout.dialog_cm_fluency_story_complete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the view unattached, leaving the caller to place it in a
        // dialog.
        return ViewDataBinding.<DialogCmFluencyStoryCompleteBinding>inflateInternal(inflater, R.layout.dialog_cm_fluency_story_complete, null, false, component);
    }

    public static DialogCmFluencyStoryCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCmFluencyStoryCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_cm_fluency_story_complete layout.
        return (DialogCmFluencyStoryCompleteBinding)bind(component, view, R.layout.dialog_cm_fluency_story_complete);
    }
}
