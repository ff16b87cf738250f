/*
 * Declares the typed binding for the dialog_unit_list layout. It holds final references to the
 * layout's buttons, card, images, containers and text views, plus the bindable
 * UnitListDialogHandler, and offers static inflate and bind entry points. The view fields are
 * filled once through the constructor and never reassigned. The handler changes only through
 * setHandler, which is left abstract for a subclass to implement, and is read back through
 * getHandler.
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
import com.application.freadom.dialog.UnitListDialogHandler;

public abstract class DialogUnitListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnLock;

  @NonNull
  public final CustomButton btnStart;

  @NonNull
  public final CustomButton btnStartUnit;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnitLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout lockStartCl;

  @NonNull
  public final CustomTextView tvUnitDescription;

  @NonNull
  public final CustomTextView tvUnitTitle;

  /**
   * Stays null until a subclass's setHandler stores a value; getHandler returns it unchanged.
   */
  @Bindable
  protected UnitListDialogHandler mHandler;

  protected DialogUnitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnLock, CustomButton btnStart, CustomButton btnStartUnit,
      CardView cvSupport, ImageView ivClose, ImageView ivUnitLogo, LinearLayout llRoot,
      ConstraintLayout lockStartCl, CustomTextView tvUnitDescription,
      CustomTextView tvUnitTitle) {
    // Passes the count of observable local fields through to ViewDataBinding before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.btnStart = btnStart;
    this.btnStartUnit = btnStartUnit;
    this.cvSupport = cvSupport;
    this.ivClose = ivClose;
    this.ivUnitLogo = ivUnitLogo;
    this.llRoot = llRoot;
    this.lockStartCl = lockStartCl;
    this.tvUnitDescription = tvUnitDescription;
    this.tvUnitTitle = tvUnitTitle;
  }

  public abstract void setHandler(@Nullable UnitListDialogHandler handler);

  @Nullable
  public UnitListDialogHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil.getDefaultComponent(). Every
    // inflate path therefore ends in inflateInternal with R.layout.dialog_unit_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnitListBinding>inflateInternal(inflater, R.layout.dialog_unit_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is attached nowhere. The caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<DialogUnitListBinding>inflateInternal(inflater, R.layout.dialog_unit_list, null, false, component);
  }

  public static DialogUnitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from the dialog_unit_list layout, since that is the layout id
    // passed to bind.
    return (DialogUnitListBinding)bind(component, view, R.layout.dialog_unit_list);
  }
}
