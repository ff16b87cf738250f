/*
 * Declares the typed view references and the handler slot for the baseline assessment dialog
 * layout, and offers static inflate and bind entry points. Each inflate overload either supplies
 * the default binding component or takes one, then delegates to inflateInternal with the dialog
 * layout resource. bind wraps an already inflated view the same way. The concrete subclass fills
 * the final view fields through the protected constructor and implements setHandler.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.task.StartBaselineDialogHandler;

public abstract class StartBaselineAssessmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnStart;

  @NonNull
  public final CustomButton btnViewCertificate;

  @NonNull
  public final CustomButton btnViewReport;

  @NonNull
  public final ConstraintLayout completedCl;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnitLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvUnitDescription;

  @NonNull
  public final CustomTextView tvUnitTitle;

  /**
   * Marked bindable so the property change raised when the subclass sets the handler reaches
   * observers; callers read it through getHandler.
   */
  @Bindable
  protected StartBaselineDialogHandler mHandler;

  /**
   * Views must arrive in the exact order of these parameters, because the subclass casts each one
   * from a fixed slot in its mapped bindings array.
   */
  protected StartBaselineAssessmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnStart, CustomButton btnViewCertificate,
      CustomButton btnViewReport, ConstraintLayout completedCl, CardView cvSupport,
      ImageView ivClose, ImageView ivUnitLogo, LinearLayout llRoot,
      CustomTextView tvUnitDescription, CustomTextView tvUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnViewCertificate = btnViewCertificate;
    this.btnViewReport = btnViewReport;
    this.completedCl = completedCl;
    this.cvSupport = cvSupport;
    this.ivClose = ivClose;
    this.ivUnitLogo = ivUnitLogo;
    this.llRoot = llRoot;
    this.tvUnitDescription = tvUnitDescription;
    this.tvUnitTitle = tvUnitTitle;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable StartBaselineDialogHandler Handler);

  @Nullable
  public StartBaselineDialogHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static StartBaselineAssessmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartBaselineAssessmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to the given parent; with false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<StartBaselineAssessmentDialogBinding>inflateInternal(inflater, R.layout.start_baseline_assessment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StartBaselineAssessmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartBaselineAssessmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<StartBaselineAssessmentDialogBinding>inflateInternal(inflater, R.layout.start_baseline_assessment_dialog, null, false, component);
  }

  public static StartBaselineAssessmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartBaselineAssessmentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog layout, since the lookup is keyed on
    // that layout resource.
    return (StartBaselineAssessmentDialogBinding)bind(component, view, R.layout.start_baseline_assessment_dialog);
  }
}
