/*
 * Holds typed references to five views of the fragment_baseline_assessment layout and offers
 * static factories that either inflate that layout or wrap an existing root view. It declares no
 * bindable variables, so callers set content on these views directly rather than through setters.
 * Every factory overload passes the same layout resource to either inflateInternal or the base
 * bind.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentBaselineAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llAssessments;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvAssessments;

  @NonNull
  public final CustomTextView tvAssignmentsCount;

  @NonNull
  public final CustomTextView tvBackBtn;

  /**
   * Passes the local field count to the base class unchanged; this class declares no observable
   * values of its own.
   */
  protected FragmentBaselineAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llAssessments, ConstraintLayout rlHeader,
      RecyclerView rvAssessments, CustomTextView tvAssignmentsCount, CustomTextView tvBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAssessments = llAssessments;
    this.rlHeader = rlHeader;
    this.rvAssessments = rvAssessments;
    this.tvAssignmentsCount = tvAssignmentsCount;
    this.tvBackBtn = tvBackBtn;
  }

  /**
   * Delegates with the default binding component, so this overload and the four-argument one
   * inflate the same layout.
   */
  @NonNull
  public static FragmentBaselineAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaselineAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaselineAssessmentBinding>inflateInternal(inflater, R.layout.fragment_baseline_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaselineAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the root is returned detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentBaselineAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaselineAssessmentBinding>inflateInternal(inflater, R.layout.fragment_baseline_assessment, null, false, component);
  }

  @NonNull
  public static FragmentBaselineAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaselineAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_baseline_assessment for the cast to hold.
    return (FragmentBaselineAssessmentBinding)bind(component, view, R.layout.fragment_baseline_assessment);
  }
}
