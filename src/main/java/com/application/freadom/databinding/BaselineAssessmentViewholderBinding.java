/*
 * Holds typed references to the views of the baseline assessment row layout and offers static
 * helpers to inflate that layout or attach to a view already inflated from it. No variables are
 * bound, so callers set content on the exposed views directly after creation. Each overload
 * without a component passes the default binding component on to a deprecated overload, which
 * calls the framework with the same layout resource.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class BaselineAssessmentViewholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView assessmentCl;

  @NonNull
  public final ConstraintLayout assessmentRootCl;

  @NonNull
  public final AppCompatImageView completedIv;

  @NonNull
  public final CustomTextView tvAssessmentName;

  /**
   * Stores the views supplied by the framework-created subclass; the fields are final and never
   * reassigned.
   */
  protected BaselineAssessmentViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView assessmentCl,
      ConstraintLayout assessmentRootCl, AppCompatImageView completedIv,
      CustomTextView tvAssessmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentCl = assessmentCl;
    this.assessmentRootCl = assessmentRootCl;
    this.completedIv = completedIv;
    this.tvAssessmentName = tvAssessmentName;
  }

  @NonNull
  public static BaselineAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so both three-argument paths inflate the same layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaselineAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<BaselineAssessmentViewholderBinding>inflateInternal(inflater, R.layout.baseline_assessment_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static BaselineAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaselineAssessmentViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params.
    return ViewDataBinding.<BaselineAssessmentViewholderBinding>inflateInternal(inflater, R.layout.baseline_assessment_viewholder, null, false, component);
  }

  public static BaselineAssessmentViewholderBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselineAssessmentViewholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the baseline assessment row layout; the returned
    // binding is cast to this type.
    return (BaselineAssessmentViewholderBinding)bind(component, view, R.layout.baseline_assessment_viewholder);
  }
}
