/*
 * Exposes the four placeholder rows of the vertical loading layout, plus static helpers to inflate
 * or bind it. No bindable variables are declared, so the class only gives typed access to those
 * rows. Each public overload without a component passes the default binding component to a
 * deprecated overload, which inflates or binds the layout resource.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class BaselineVerticalLoadingHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat loading1;

  @NonNull
  public final LinearLayoutCompat loading2;

  @NonNull
  public final LinearLayoutCompat loading3;

  @NonNull
  public final LinearLayoutCompat loading4;

  /**
   * The four rows are stored in order; the subclass supplies them from slots 1 to 4 of its
   * bindings array.
   */
  protected BaselineVerticalLoadingHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat loading1, LinearLayoutCompat loading2,
      LinearLayoutCompat loading3, LinearLayoutCompat loading4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
  }

  @NonNull
  public static BaselineVerticalLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaselineVerticalLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BaselineVerticalLoadingHolderBinding>inflateInternal(inflater, R.layout.baseline_vertical_loading_holder, root, attachToRoot, component);
  }

  @NonNull
  public static BaselineVerticalLoadingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaselineVerticalLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must add the view to a container.
    return ViewDataBinding.<BaselineVerticalLoadingHolderBinding>inflateInternal(inflater, R.layout.baseline_vertical_loading_holder, null, false, component);
  }

  public static BaselineVerticalLoadingHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaselineVerticalLoadingHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the vertical loading layout for the cast to hold.
    return (BaselineVerticalLoadingHolderBinding)bind(component, view, R.layout.baseline_vertical_loading_holder);
  }
}
