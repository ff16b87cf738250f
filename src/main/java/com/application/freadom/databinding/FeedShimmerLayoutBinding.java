/*
 * Declares the binding type for the feed shimmer layout and the static factories that inflate it
 * or bind an existing view. Every overload ends in inflateInternal or bind with the layout id
 * feed_shimmer_layout. The non-deprecated overloads pass DataBindingUtil's default component, and
 * the deprecated ones take it explicitly. The type declares no views or variables, so the
 * constructor only forwards its arguments.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeedShimmerLayoutBinding extends ViewDataBinding {

  protected FeedShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
 
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is returned
   * unattached.
   */
  public static FeedShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeedShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedShimmerLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.feed_shimmer_layout, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied.
   */
  public static FeedShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeedShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedShimmerLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.feed_shimmer_layout, null, false, component);
  }
  /**
   * The view must be the root of an inflated feed_shimmer_layout, since the result is cast to this
   * type.
   */
  public static FeedShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeedShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedShimmerLayoutBinding)bind(component, view, com.application.freadom.R.layout.feed_shimmer_layout);
  }
}
