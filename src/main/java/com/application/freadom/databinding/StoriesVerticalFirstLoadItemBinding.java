/*
 * Base binding for the stories_vertical_first_load_item layout, exposing only static inflate and
 * bind helpers, with no view fields or variables. Overloads without a component use the default
 * binding component and forward to the overloads that take one. Those overloads inflate or bind
 * this layout through ViewDataBinding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class StoriesVerticalFirstLoadItemBinding extends ViewDataBinding {
  protected StoriesVerticalFirstLoadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count sets how many observables the base binding tracks; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoriesVerticalFirstLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesVerticalFirstLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<StoriesVerticalFirstLoadItemBinding>inflateInternal(inflater, R.layout.stories_vertical_first_load_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoriesVerticalFirstLoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesVerticalFirstLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesVerticalFirstLoadItemBinding>inflateInternal(inflater, R.layout.stories_vertical_first_load_item, null, false, component);
  }

  public static StoriesVerticalFirstLoadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesVerticalFirstLoadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (StoriesVerticalFirstLoadItemBinding)bind(component, view, R.layout.stories_vertical_first_load_item);
  }
}
