/*
 * Gives typed access to the views of the upload-test layout: four CustomEditText inputs, their
 * labels, the report containers, a progress bar and two counters. It also declares one bindable
 * handler variable. Views are assigned once when the binding is built, so callers read and change
 * them through these final fields. Callers inflate or bind through the static factories and then
 * call setHandler; FragmentCmFluencyUploadTestBindingImpl wires the layout's click targets to that
 * handler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler;

public abstract class FragmentCmFluencyUploadTestBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnViewReport;

    @NonNull
    public final ConstraintLayout clCreatingReport;

    @NonNull
    public final ConstraintLayout clFluencyTest;

    @NonNull
    public final ConstraintLayout clGeneratingReport;

    @NonNull
    public final CardView cvContainer;

    @NonNull
    public final CustomEditText etEmailId;

    @NonNull
    public final CustomEditText etGrade;

    @NonNull
    public final CustomEditText etName;

    @NonNull
    public final CustomEditText etPhoneNumber;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed only as View, so code needing members of the concrete class used in the layout must
     * cast it.
     */
    @NonNull
    public final View scrollViewStreaks;

    @NonNull
    public final CustomTextView tvEmailId;

    @NonNull
    public final CustomTextView tvFreadosCount;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvPhoneNumber;

    @NonNull
    public final CustomTextView tvStreaksCount;

    /**
     * Null until setHandler is called; FragmentCmFluencyUploadTestBindingImpl checks it for null
     * on every click.
     */
    @Bindable
    protected CmFluencyUploadTestHandler mHandler;

    /**
     * Each view is stored as passed, and arguments bind by position. Swapping two same-typed
     * arguments, such as two of the four CustomEditText views, would still compile but would point
     * the fields at the wrong views.
     */
    protected FragmentCmFluencyUploadTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnViewReport, ConstraintLayout clCreatingReport, ConstraintLayout clFluencyTest,
        ConstraintLayout clGeneratingReport, CardView cvContainer, CustomEditText etEmailId,
        CustomEditText etGrade, CustomEditText etName, CustomEditText etPhoneNumber, FrameLayout flContainer,
        ProgressBar progressBar, View scrollViewStreaks, CustomTextView tvEmailId,
        CustomTextView tvFreadosCount, CustomTextView tvGrade, CustomTextView tvName,
        CustomTextView tvPhoneNumber, CustomTextView tvStreaksCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewReport = btnViewReport;
        this.clCreatingReport = clCreatingReport;
        this.clFluencyTest = clFluencyTest;
        this.clGeneratingReport = clGeneratingReport;
        this.cvContainer = cvContainer;
        this.etEmailId = etEmailId;
        this.etGrade = etGrade;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.flContainer = flContainer;
        this.progressBar = progressBar;
        this.scrollViewStreaks = scrollViewStreaks;
        this.tvEmailId = tvEmailId;
        this.tvFreadosCount = tvFreadosCount;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvStreaksCount = tvStreaksCount;
    }

    /**
     * In FragmentCmFluencyUploadTestBindingImpl, this stores the handler, sets dirty bit 0 and
     * requests a rebind.
     */
    public abstract void setHandler(@Nullable CmFluencyUploadTestHandler Handler);

    @Nullable
    public CmFluencyUploadTestHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent. root gives layout parameters, and
        // attachToRoot chooses whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmFluencyUploadTestBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_upload_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentCmFluencyUploadTestBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_upload_test, null, false, component);
    }

    public static FragmentCmFluencyUploadTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCmFluencyUploadTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from fragment_cm_fluency_upload_test instead of
        // inflating a new one.
        return (FragmentCmFluencyUploadTestBinding)bind(component, view, R.layout.fragment_cm_fluency_upload_test);
    }
}
