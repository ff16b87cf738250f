/*
 * Abstract binding for the adapter_cm_fluency_test_report_item layout: a root ConstraintLayout, a
 * PDF image view, two LinearLayout groups for received and submitted reports, and text views for
 * the heading, number and the received and submitted labels and values. It also carries one
 * bindable TestReport variable. The static inflate and bind overloads produce the concrete binding
 * for this layout, with or without an explicit binding component. setTestReport is left abstract
 * for the subclass, and getTestReport returns the protected mTestReport field, which stays null
 * until assigned.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.modals.response.cmfluency.TestReport;

public abstract class AdapterCmFluencyTestReportItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivPDF;

    @NonNull
    public final LinearLayout llReportReceived;

    @NonNull
    public final LinearLayout llReportSubmitted;

    @NonNull
    public final CustomTextView testReportHeading;

    @NonNull
    public final CustomTextView testReportNumber;

    @NonNull
    public final CustomTextView tvTestReportReceived;

    @NonNull
    public final CustomTextView tvTestReportReceivedText;

    @NonNull
    public final CustomTextView tvTestReportSubmitted;

    @NonNull
    public final CustomTextView tvTestReportSubmittedText;

    @Bindable
    protected TestReport mTestReport;

    /**
     * Ten views follow the three base arguments in field order; six are CustomTextView, so
     * swapping two of them would compile yet wire the wrong text to the wrong field.
     */
    protected AdapterCmFluencyTestReportItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clRoot, ImageView ivPDF, LinearLayout llReportReceived,
        LinearLayout llReportSubmitted, CustomTextView testReportHeading, CustomTextView testReportNumber,
        CustomTextView tvTestReportReceived, CustomTextView tvTestReportReceivedText,
        CustomTextView tvTestReportSubmitted, CustomTextView tvTestReportSubmittedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivPDF = ivPDF;
        this.llReportReceived = llReportReceived;
        this.llReportSubmitted = llReportSubmitted;
        this.testReportHeading = testReportHeading;
        this.testReportNumber = testReportNumber;
        this.tvTestReportReceived = tvTestReportReceived;
        this.tvTestReportReceivedText = tvTestReportReceivedText;
        this.tvTestReportSubmitted = tvTestReportSubmitted;
        this.tvTestReportSubmittedText = tvTestReportSubmittedText;
    }

    /**
     * Nullable, so a row can be cleared; how the views react to the new value is up to the
     * concrete subclass.
     */
    public abstract void setTestReport(@Nullable TestReport TestReport);

    @Nullable
    public TestReport getTestReport() {
        // Reads the field directly, so it may be ahead of the views while a rebind is still
        // pending.
        return mTestReport;
    }

    @NonNull
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false sizes the row from the parent's layout
        // parameters without adding it; attachToRoot true adds it at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCmFluencyTestReportItemBinding>inflateInternal(inflater, R.layout.adapter_cm_fluency_test_report_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so the caller places the returned root view itself.
        return ViewDataBinding.<AdapterCmFluencyTestReportItemBinding>inflateInternal(inflater, R.layout.adapter_cm_fluency_test_report_item, null, false, component);
    }

    public static AdapterCmFluencyTestReportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCmFluencyTestReportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from adapter_cm_fluency_test_report_item; the layout id
        // selects which binding class the lookup builds.
        return (AdapterCmFluencyTestReportItemBinding)bind(component, view, R.layout.adapter_cm_fluency_test_report_item);
    }
}
