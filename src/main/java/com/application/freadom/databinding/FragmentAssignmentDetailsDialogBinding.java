/*
 * Describes the assignment details dialog as typed view references plus static factories that
 * inflate or attach them. The fields form an editable block for the description and the due and
 * assigned dates, three status groups that each pair a container with two text views, a student
 * list, and header views. A concrete subclass fills the fields from the layout tree. The factories
 * reach that subclass through ViewDataBinding.inflateInternal or bind, using the
 * fragment_assignment_details_dialog id. Only tvAssignee is marked nullable.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public abstract class FragmentAssignmentDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat assignmentDetailsll;

  @NonNull
  public final ConstraintLayout assignmentNameCl;

  @NonNull
  public final CustomTextView assignmentNameTv;

  @NonNull
  public final ConstraintLayout assignmentStatusChildStatCl;

  @NonNull
  public final AppCompatTextView assignmentStatusListMsgTv;

  /**
   * A platform Switch rather than an AppCompat widget, so its styling follows the framework theme.
   */
  @NonNull
  public final Switch assignmentStatusSwitch;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final CustomTextView completed;

  @NonNull
  public final ConstraintLayout completedCl;

  @NonNull
  public final CustomTextView completedTv;

  @NonNull
  public final CustomEditText etAssignmentAssignedDate;

  @NonNull
  public final CustomEditText etAssignmentDesc;

  @NonNull
  public final CustomEditText etAssignmentDueDate;

  @NonNull
  public final CustomTextView inProgress;

  @NonNull
  public final ConstraintLayout inProgressCl;

  @NonNull
  public final CustomTextView inProgressTv;

  @NonNull
  public final CustomTextView notStarted;

  @NonNull
  public final ConstraintLayout notStartedCl;

  @NonNull
  public final CustomTextView notStartedTv;

  /**
   * The dialog's root view; both subclasses fill it from slot 0 of their mapped arrays, which no
   * view id claims.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RecyclerView studentsRv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final CustomTextView tvAssignedDate;

  /**
   * Unlike every other field this may be null: FragmentAssignmentDetailsDialogBindingImpl passes
   * null here, while the Sw600dp subclass passes a real view, so check it before use.
   */
  @Nullable
  public final CustomTextView tvAssignee;

  @NonNull
  public final CustomTextView tvAssignmentDesc;

  @NonNull
  public final CustomTextView tvDueDate;

  @NonNull
  public final CustomButton viewContentBtn;

  /**
   * Subclasses pass their views positionally in this exact order. Many parameters share a type,
   * such as eight CustomTextView arguments in a row, so a swapped pair still compiles but binds
   * the wrong view to a field.
   */
  protected FragmentAssignmentDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat assignmentDetailsll,
      ConstraintLayout assignmentNameCl, CustomTextView assignmentNameTv,
      ConstraintLayout assignmentStatusChildStatCl, AppCompatTextView assignmentStatusListMsgTv,
      Switch assignmentStatusSwitch, AppCompatImageView backIv, CustomTextView completed,
      ConstraintLayout completedCl, CustomTextView completedTv,
      CustomEditText etAssignmentAssignedDate, CustomEditText etAssignmentDesc,
      CustomEditText etAssignmentDueDate, CustomTextView inProgress,
      ConstraintLayout inProgressCl, CustomTextView inProgressTv, CustomTextView notStarted,
      ConstraintLayout notStartedCl, CustomTextView notStartedTv, ConstraintLayout rootCl,
      RecyclerView studentsRv, AppCompatTextView titleTv, CustomTextView tvAssignedDate,
      CustomTextView tvAssignee, CustomTextView tvAssignmentDesc, CustomTextView tvDueDate,
      CustomButton viewContentBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentDetailsll = assignmentDetailsll;
    this.assignmentNameCl = assignmentNameCl;
    this.assignmentNameTv = assignmentNameTv;
    this.assignmentStatusChildStatCl = assignmentStatusChildStatCl;
    this.assignmentStatusListMsgTv = assignmentStatusListMsgTv;
    this.assignmentStatusSwitch = assignmentStatusSwitch;
    this.backIv = backIv;
    this.completed = completed;
    this.completedCl = completedCl;
    this.completedTv = completedTv;
    this.etAssignmentAssignedDate = etAssignmentAssignedDate;
    this.etAssignmentDesc = etAssignmentDesc;
    this.etAssignmentDueDate = etAssignmentDueDate;
    this.inProgress = inProgress;
    this.inProgressCl = inProgressCl;
    this.inProgressTv = inProgressTv;
    this.notStarted = notStarted;
    this.notStartedCl = notStartedCl;
    this.notStartedTv = notStartedTv;
    this.rootCl = rootCl;
    this.studentsRv = studentsRv;
    this.titleTv = titleTv;
    this.tvAssignedDate = tvAssignedDate;
    this.tvAssignee = tvAssignee;
    this.tvAssignmentDesc = tvAssignmentDesc;
    this.tvDueDate = tvDueDate;
    this.viewContentBtn = viewContentBtn;
  }

  @NonNull
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller never handles the deprecated component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_assignment_details_dialog under root; when attachToRoot is true the
    // inflated tree is also added to root, which must then be non-null.
    return ViewDataBinding.<FragmentAssignmentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_assignment_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false mean no parent layout params apply
    // and the caller attaches the root view.
    return ViewDataBinding.<FragmentAssignmentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_assignment_details_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAssignmentDetailsDialogBinding bind(@NonNull View view) {
    // Delegates with the default component; the view should be the dialog's root, not a child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base ViewDataBinding type that the library lookup returns.
    return (FragmentAssignmentDetailsDialogBinding)bind(component, view, R.layout.fragment_assignment_details_dialog);
  }
}
