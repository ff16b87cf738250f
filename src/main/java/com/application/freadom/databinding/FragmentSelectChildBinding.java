/*
 * Declares the child selection screen's seven views as final fields, plus static factories for
 * layout fragment_select_child, with no bindable variables. The inflate overloads pass that layout
 * id to inflateInternal and supply the default component when none is given; bind wraps a view
 * already inflated from the layout. rootCl is the layout's root ConstraintLayout, since the
 * subclass fills it from slot 0.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentSelectChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextChildBtn;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ImageView prevChildBtn;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RecyclerView rvSwitchChild;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvSubHeading;

  /**
   * Stores each view as passed; the subclass's super call must list them in this order.
   */
  protected FragmentSelectChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextChildBtn, ProgressBar pgLoader, ImageView prevChildBtn, ConstraintLayout rootCl,
      RecyclerView rvSwitchChild, CustomTextView tvHeading, CustomTextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextChildBtn = nextChildBtn;
    this.pgLoader = pgLoader;
    this.prevChildBtn = prevChildBtn;
    this.rootCl = rootCl;
    this.rvSwitchChild = rvSwitchChild;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root is only used for layout
    // parameters.
    return ViewDataBinding.<FragmentSelectChildBinding>inflateInternal(inflater, R.layout.fragment_select_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<FragmentSelectChildBinding>inflateInternal(inflater, R.layout.fragment_select_child, null, false, component);
  }

  public static FragmentSelectChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_select_child layout.
    return (FragmentSelectChildBinding)bind(component, view, R.layout.fragment_select_child);
  }
}
