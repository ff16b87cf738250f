/*
 * Holds typed references to the views of the feedback form dialog layout: three radio groups and
 * their radio buttons, two task spinners, a suggestion text field, a submit button and the
 * question labels. The static inflate and bind methods build an instance either by inflating the
 * layout resource or from a view that is already inflated, so callers reach each control through
 * these fields instead of searching by id. The constructor only stores the views it is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomSpinner;
import com.application.freadom.customviews.CustomTextView;

public abstract class FreadomFutureFeedbackFormDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup appropriateRg;

  @NonNull
  public final CustomTextView appropriateTv;

  @NonNull
  public final CustomTextView createAssignmentTv;

  @NonNull
  public final RadioButton easyBtn;

  @NonNull
  public final CustomTextView enjoyLeastTv;

  @NonNull
  public final CustomTextView enjoyMostTv;

  @NonNull
  public final CustomSpinner enjoyedLeastTaskSpinner;

  @NonNull
  public final CustomSpinner enjoyedMostTaskSpinner;

  @NonNull
  public final RadioGroup feedbackRg;

  @NonNull
  public final RadioButton hardBtn;

  @NonNull
  public final RadioButton radioClearly;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioNotWell;

  @NonNull
  public final RadioButton radioSomewhat;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton rightBtn;

  @NonNull
  public final CustomTextView studentEnjoyTv;

  @NonNull
  public final CustomTextView studentUnderstandTv;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatEditText suggestionEt;

  @NonNull
  public final CustomTextView suggestionTv;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes how many observable fields the instance can
   * track. The views must arrive in exactly this parameter order, because many share a type
   * (CustomTextView, RadioButton) and a swapped pair would still compile while wiring the wrong
   * view to a field.
   */
  protected FreadomFutureFeedbackFormDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup appropriateRg, CustomTextView appropriateTv,
      CustomTextView createAssignmentTv, RadioButton easyBtn, CustomTextView enjoyLeastTv,
      CustomTextView enjoyMostTv, CustomSpinner enjoyedLeastTaskSpinner,
      CustomSpinner enjoyedMostTaskSpinner, RadioGroup feedbackRg, RadioButton hardBtn,
      RadioButton radioClearly, RadioGroup radioGroup, RadioButton radioNo,
      RadioButton radioNotWell, RadioButton radioSomewhat, RadioButton radioYes,
      RadioButton rightBtn, CustomTextView studentEnjoyTv, CustomTextView studentUnderstandTv,
      AppCompatButton submitBtn, AppCompatEditText suggestionEt, CustomTextView suggestionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appropriateRg = appropriateRg;
    this.appropriateTv = appropriateTv;
    this.createAssignmentTv = createAssignmentTv;
    this.easyBtn = easyBtn;
    this.enjoyLeastTv = enjoyLeastTv;
    this.enjoyMostTv = enjoyMostTv;
    this.enjoyedLeastTaskSpinner = enjoyedLeastTaskSpinner;
    this.enjoyedMostTaskSpinner = enjoyedMostTaskSpinner;
    this.feedbackRg = feedbackRg;
    this.hardBtn = hardBtn;
    this.radioClearly = radioClearly;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioNotWell = radioNotWell;
    this.radioSomewhat = radioSomewhat;
    this.radioYes = radioYes;
    this.rightBtn = rightBtn;
    this.studentEnjoyTv = studentEnjoyTv;
    this.studentUnderstandTv = studentUnderstandTv;
    this.submitBtn = submitBtn;
    this.suggestionEt = suggestionEt;
    this.suggestionTv = suggestionTv;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FreadomFutureFeedbackFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreadomFutureFeedbackFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.freadom_future_feedback_form_dialog and returns the
    // binding created for it, with component supplying any binding adapters.
    return ViewDataBinding.<FreadomFutureFeedbackFormDialogBinding>inflateInternal(inflater, R.layout.freadom_future_feedback_form_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached and the caller must place it, for
   * example as a dialog's content.
   */
  @NonNull
  public static FreadomFutureFeedbackFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreadomFutureFeedbackFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreadomFutureFeedbackFormDialogBinding>inflateInternal(inflater, R.layout.freadom_future_feedback_form_dialog, null, false, component);
  }

  /**
   * view should be the root of an already inflated copy of this layout, since the layout id below
   * selects which binding is built for it.
   */
  public static FreadomFutureFeedbackFormDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreadomFutureFeedbackFormDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a binding for any other layout would fail here with
    // ClassCastException.
    return (FreadomFutureFeedbackFormDialogBinding)bind(component, view, R.layout.freadom_future_feedback_form_dialog);
  }
}
