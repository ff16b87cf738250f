/*
 * Declares the typed view references for the create-assignment dialog layout and the static entry
 * points that inflate it or attach to it. Each public final field is set once in the constructor
 * from a view a subclass finds in the inflated hierarchy, so callers reach views directly instead
 * of looking them up. The inflate overloads inflate R.layout.create_assignment_dialog through
 * ViewDataBinding, and bind wraps a view already inflated from that layout. Both return this
 * abstract type, which a subclass fills in.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;

public abstract class CreateAssignmentDialogBinding extends ViewDataBinding {
  /**
   * CreateAssignmentDialogBindingImpl fills this from slot 26 of its bindings array. Every field
   * below is likewise set from one slot, matched by the argument order of this class's constructor
   * rather than by slot order.
   */
  @NonNull
  public final RecyclerView assigneeRv;

  @NonNull
  public final LinearLayoutCompat assignmentDetailsll;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomTextView contentName;

  @NonNull
  public final CustomTextView createAssignmentTv;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final CustomEditText etAssignmentDesc;

  @NonNull
  public final CustomEditText etAssignmentDueDate;

  @NonNull
  public final CustomEditText etAssignmentName;

  @NonNull
  public final CustomEditText etContentName;

  @NonNull
  public final ConstraintLayout levelAssigneeTypeBtn;

  @NonNull
  public final AppCompatImageView levelSelectedMarkIv;

  @NonNull
  public final ProgressBar loading;

  /**
   * The layout root: the subclass passes slot 0 here, the view mapBindings starts from.
   */
  @NonNull
  public final LinearLayoutCompat rootCl;

  @NonNull
  public final ConstraintLayout sectionAssigneeTypeBtn;

  @NonNull
  public final AppCompatImageView sectionIv;

  @NonNull
  public final AppCompatImageView sectionSelectedMarkIv;

  @NonNull
  public final ConstraintLayout selectAssigneeTypeCl;

  @NonNull
  public final ConstraintLayout selectAssigneesCl;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ConstraintLayout studentAssigneeTypeBtn;

  @NonNull
  public final AppCompatImageView studentsIv;

  @NonNull
  public final AppCompatImageView studentsLevelIv;

  @NonNull
  public final AppCompatImageView studentsSelectedMarkIv;

  @NonNull
  public final CustomTextView tvAssignee;

  @NonNull
  public final CustomTextView tvAssigneeType;

  @NonNull
  public final CustomTextView tvAssignmentDesc;

  @NonNull
  public final CustomTextView tvDueDate;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass views in exactly this
   * order. Two arguments of the same type in swapped positions would still compile and would bind
   * the wrong views.
   */
  protected CreateAssignmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assigneeRv, LinearLayoutCompat assignmentDetailsll, AppCompatImageView backIv,
      CustomButton btnSave, CustomTextView contentName, CustomTextView createAssignmentTv,
      AppCompatTextView errorTv, CustomEditText etAssignmentDesc, CustomEditText etAssignmentDueDate,
      CustomEditText etAssignmentName, CustomEditText etContentName,
      ConstraintLayout levelAssigneeTypeBtn, AppCompatImageView levelSelectedMarkIv,
      ProgressBar loading, LinearLayoutCompat rootCl, ConstraintLayout sectionAssigneeTypeBtn,
      AppCompatImageView sectionIv, AppCompatImageView sectionSelectedMarkIv,
      ConstraintLayout selectAssigneeTypeCl, ConstraintLayout selectAssigneesCl,
      AppCompatSpinner spinner, ConstraintLayout studentAssigneeTypeBtn,
      AppCompatImageView studentsIv, AppCompatImageView studentsLevelIv,
      AppCompatImageView studentsSelectedMarkIv, CustomTextView tvAssignee,
      CustomTextView tvAssigneeType, CustomTextView tvAssignmentDesc, CustomTextView tvDueDate,
      CustomTextView tvName) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assigneeRv = assigneeRv;
    this.assignmentDetailsll = assignmentDetailsll;
    this.backIv = backIv;
    this.btnSave = btnSave;
    this.contentName = contentName;
    this.createAssignmentTv = createAssignmentTv;
    this.errorTv = errorTv;
    this.etAssignmentDesc = etAssignmentDesc;
    this.etAssignmentDueDate = etAssignmentDueDate;
    this.etAssignmentName = etAssignmentName;
    this.etContentName = etContentName;
    this.levelAssigneeTypeBtn = levelAssigneeTypeBtn;
    this.levelSelectedMarkIv = levelSelectedMarkIv;
    this.loading = loading;
    this.rootCl = rootCl;
    this.sectionAssigneeTypeBtn = sectionAssigneeTypeBtn;
    this.sectionIv = sectionIv;
    this.sectionSelectedMarkIv = sectionSelectedMarkIv;
    this.selectAssigneeTypeCl = selectAssigneeTypeCl;
    this.selectAssigneesCl = selectAssigneesCl;
    this.spinner = spinner;
    this.studentAssigneeTypeBtn = studentAssigneeTypeBtn;
    this.studentsIv = studentsIv;
    this.studentsLevelIv = studentsLevelIv;
    this.studentsSelectedMarkIv = studentsSelectedMarkIv;
    this.tvAssignee = tvAssignee;
    this.tvAssigneeType = tvAssigneeType;
    this.tvAssignmentDesc = tvAssignmentDesc;
    this.tvDueDate = tvDueDate;
    this.tvName = tvName;
  }

  @NonNull
  public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CreateAssignmentDialogBinding>inflateInternal(inflater, R.layout.create_assignment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, since the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAssignmentDialogBinding>inflateInternal(inflater, R.layout.create_assignment_dialog, null, false, component);
  }

  public static CreateAssignmentDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from create_assignment_dialog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAssignmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of that layout. The layout id is passed so the base
    // class can build the matching binding.
    return (CreateAssignmentDialogBinding)bind(component, view, R.layout.create_assignment_dialog);
  }
}
