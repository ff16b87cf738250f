/*
 * Holds typed references to six views of the assessment list screen and offers static factories
 * that create or attach them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * the fragment_assessment_list layout id. Each bind overload ends in ViewDataBinding.bind with
 * that same id. The overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent. The class is abstract, so the object returned comes from
 * the library lookup, and the constructor only stores the views it is handed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentAssessmentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llAssessments;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvAssessments;

  @NonNull
  public final CustomTextView titleTv;

  @NonNull
  public final CustomTextView tvAssignmentsCount;

  @NonNull
  public final AppCompatImageView tvBackBtn;

  /**
   * Receives views already found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentAssessmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llAssessments, ConstraintLayout rlHeader, RecyclerView rvAssessments,
      CustomTextView titleTv, CustomTextView tvAssignmentsCount, AppCompatImageView tvBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAssessments = llAssessments;
    this.rlHeader = rlHeader;
    this.rvAssessments = rvAssessments;
    this.titleTv = titleTv;
    this.tvAssignmentsCount = tvAssignmentsCount;
    this.tvBackBtn = tvBackBtn;
  }

  @NonNull
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from the process-wide default, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessmentListBinding>inflateInternal(inflater, R.layout.fragment_assessment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and no parent
    // layout params are applied, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentAssessmentListBinding>inflateInternal(inflater, R.layout.fragment_assessment_list, null, false, component);
  }

  @NonNull
  public static FragmentAssessmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssessmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base ViewDataBinding type, hence the cast; the view should be
    // the root of a fragment_assessment_list tree so the lookup yields a subtype of this class.
    return (FragmentAssessmentListBinding)bind(component, view, R.layout.fragment_assessment_list);
  }
}
