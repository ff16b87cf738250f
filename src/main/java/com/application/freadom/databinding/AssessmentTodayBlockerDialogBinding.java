/*
 * Binding type for assessment_today_blocker_dialog, exposing a CustomTextView and a CustomButton
 * as final fields and nothing else. Its static factories come in pairs. The overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.assessment_today_blocker_dialog. The class
 * declares no variable or setter, so callers work with the two views directly.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class AssessmentTodayBlockerDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView assessmentScheduledTodayTv;

    @NonNull
    public final CustomButton goToAssessmentBtn;

    /**
     * Stores the two views resolved by the subclass; the view arguments come after the three
     * values forwarded to ViewDataBinding.
     */
    protected AssessmentTodayBlockerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView assessmentScheduledTodayTv, CustomButton goToAssessmentBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentScheduledTodayTv = assessmentScheduledTodayTv;
        this.goToAssessmentBtn = goToAssessmentBtn;
    }

    @NonNull
    public static AssessmentTodayBlockerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the layout is chosen by the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentTodayBlockerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the dialog view to root; false uses root only for layout
        // parameters, and a null root gives none.
        return ViewDataBinding.<AssessmentTodayBlockerDialogBinding>inflateInternal(inflater, R.layout.assessment_today_blocker_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AssessmentTodayBlockerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssessmentTodayBlockerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view stands alone without parent layout
        // parameters.
        return ViewDataBinding.<AssessmentTodayBlockerDialogBinding>inflateInternal(inflater, R.layout.assessment_today_blocker_dialog, null, false, component);
    }

    public static AssessmentTodayBlockerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssessmentTodayBlockerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the given view and casts it to
        // this type.
        return (AssessmentTodayBlockerDialogBinding)bind(component, view, R.layout.assessment_today_blocker_dialog);
    }
}
