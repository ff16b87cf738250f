/*
 * Declares typed view references and a handler property for the baseline assessment restriction
 * dialog layout, along with static helpers that inflate that layout or attach to an existing view.
 * Every inflate and bind overload ends in the framework's inflateInternal or bind with the same
 * layout resource, and the result is cast to this type. The handler lives in a bindable field that
 * subclasses fill through setHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.task.BaselineAssessmentRestrictionDialogHandler;

public abstract class BaselineAssessmentRestrictionDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDismiss;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvMessage;

  /**
   * Read by the subclass's click callbacks; null until setHandler is called.
   */
  @Bindable
  protected BaselineAssessmentRestrictionDialogHandler mHandler;

  /**
   * Views arrive already resolved from the layout. The constructor only stores them, so these
   * final fields stay fixed for the binding's lifetime.
   */
  protected BaselineAssessmentRestrictionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDismiss, CardView cvSupport, ImageView ivClose,
      ImageView ivLogo, LinearLayout llRoot, CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.cvSupport = cvSupport;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvMessage = tvMessage;
  }

  /**
   * The implementation stores the handler and schedules a rebind; the stored handler then receives
   * the dismiss and close clicks.
   */
  public abstract void setHandler(@Nullable BaselineAssessmentRestrictionDialogHandler handler);

  @Nullable
  public BaselineAssessmentRestrictionDialogHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static BaselineAssessmentRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaselineAssessmentRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<BaselineAssessmentRestrictionDialogBinding>inflateInternal(inflater, R.layout.baseline_assessment_restriction_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaselineAssessmentRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout as the other overloads, with the default component passed through.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaselineAssessmentRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the caller must add
    // the view itself.
    return ViewDataBinding.<BaselineAssessmentRestrictionDialogBinding>inflateInternal(inflater, R.layout.baseline_assessment_restriction_dialog, null, false, component);
  }

  public static BaselineAssessmentRestrictionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselineAssessmentRestrictionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the framework returning a
    // binding for the same layout resource.
    return (BaselineAssessmentRestrictionDialogBinding)bind(component, view, R.layout.baseline_assessment_restriction_dialog);
  }
}
