/*
 * Declares the binding type for the fluency assessment view holder layout and exposes its two
 * views as public final fields. The subclass supplies both views through the protected
 * constructor. The static inflate and bind overloads reach ViewDataBinding with layout
 * fluency_assessment_viewholder, and the non-deprecated ones fill in DataBindingUtil's default
 * component. Callers work with the fields directly, since the type declares no variables.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FluencyAssessmentViewholderBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView assessmentCl;

  @NonNull
  public final com.application.freadom.customviews.CustomTextView tvAssessmentName;

  protected FluencyAssessmentViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount
  , androidx.appcompat.widget.AppCompatImageView assessmentCl , com.application.freadom.customviews.CustomTextView tvAssessmentName) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.assessmentCl = assessmentCl;
    this.tvAssessmentName = tvAssessmentName;
  }

  /**
   * When attachToRoot is false, root only supplies layout params; when true, the view is added to
   * root.
   */
  public static FluencyAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FluencyAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FluencyAssessmentViewholderBinding>inflateInternal(inflater, com.application.freadom.R.layout.fluency_assessment_viewholder, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the result carries no parent layout params.
   */
  public static FluencyAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FluencyAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FluencyAssessmentViewholderBinding>inflateInternal(inflater, com.application.freadom.R.layout.fluency_assessment_viewholder, null, false, component);
  }
  /**
   * The view must be the root of an inflated fluency_assessment_viewholder, since the result is
   * cast to this type.
   */
  public static FluencyAssessmentViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FluencyAssessmentViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FluencyAssessmentViewholderBinding)bind(component, view, com.application.freadom.R.layout.fluency_assessment_viewholder);
  }
}
