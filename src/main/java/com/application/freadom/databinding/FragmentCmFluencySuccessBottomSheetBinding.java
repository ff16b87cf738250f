/*
 * Holds typed references to the views of the fluency success bottom-sheet layout, plus the handler
 * variable that its bindings read. The static inflate overloads build the view tree from
 * R.layout.fragment_cm_fluency_success_bottom_sheet and return the binding, while bind wraps a
 * view tree that already exists. The handler setter is abstract, so the concrete binding that
 * these factories return decides how a new handler is stored and when views rebind.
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
import com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment;

public abstract class FragmentCmFluencySuccessBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCmFluencySuccess;

    @NonNull
    public final LinearLayout llCmFluency;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTextView txtRecordingSuccess;

    @Bindable
    protected CmFluencySuccessBottomSheetFragment mHandler;

    /**
     * Only subclasses call this constructor. The view arguments are stored exactly as given, and
     * _localFieldCount is forwarded as the number of observable fields the base class tracks.
     */
    protected FragmentCmFluencySuccessBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnContinue, ImageView ivClose, ImageView ivCmFluencySuccess,
        LinearLayout llCmFluency, LinearLayout llRoot, CustomTextView txtRecordingSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivCmFluencySuccess = ivCmFluencySuccess;
        this.llCmFluency = llCmFluency;
        this.llRoot = llRoot;
        this.txtRecordingSuccess = txtRecordingSuccess;
    }

    /**
     * Abstract: the concrete binding decides how the new handler is recorded and whether any view
     * rebinds.
     */
    public abstract void setHandler(@Nullable CmFluencySuccessBottomSheetFragment Handler);

    @Nullable
    public CmFluencySuccessBottomSheetFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default DataBindingComponent. root provides layout parameters,
        // and attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the success bottom-sheet layout with the given component and returns the result
        // typed as this binding.
        return ViewDataBinding.<FragmentCmFluencySuccessBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_success_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as root and false for attachToRoot leaves the returned tree without a
        // parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<FragmentCmFluencySuccessBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_success_bottom_sheet, null, false, component);
    }

    public static FragmentCmFluencySuccessBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCmFluencySuccessBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from fragment_cm_fluency_success_bottom_sheet instead
        // of inflating a new one, and casts the result to this type.
        return (FragmentCmFluencySuccessBottomSheetBinding)bind(component, view, R.layout.fragment_cm_fluency_success_bottom_sheet);
    }
}
