/*
 * Wraps a layout whose only referenced view is a WebView, exposing it as webView. The static
 * inflate and bind overloads all target fragment_baseline_assessment_web. Those without a
 * component argument pass the default component to the deprecated ones. No bindable variables
 * exist, so callers drive the WebView directly.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class FragmentBaselineAssessmentWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The WebView arrives already located; the base constructor also receives the binding component,
   * the root view and the count of observed local fields.
   */
  protected FragmentBaselineAssessmentWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentBaselineAssessmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentBaselineAssessmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaselineAssessmentWebBinding>inflateInternal(inflater, R.layout.fragment_baseline_assessment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaselineAssessmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaselineAssessmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaselineAssessmentWebBinding>inflateInternal(inflater, R.layout.fragment_baseline_assessment_web, null, false, component);
  }

  @NonNull
  public static FragmentBaselineAssessmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaselineAssessmentWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_baseline_assessment_web for the cast to hold.
    return (FragmentBaselineAssessmentWebBinding)bind(component, view, R.layout.fragment_baseline_assessment_web);
  }
}
