/*
 * Wraps the offline news list layout in a binding that exposes its empty-state text and
 * RecyclerView as fields. Callers obtain an instance through the static inflate or bind methods.
 * Each overload that omits a component defers to its sibling with the default component, so both
 * paths reach the same inflateInternal or bind call.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;

public abstract class FragmentOfflineNewsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView rvNews;

  protected FragmentOfflineNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emptyTv, RecyclerView rvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.rvNews = rvNews;
  }

  @NonNull
  public static FragmentOfflineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineNewsListBinding>inflateInternal(inflater, R.layout.fragment_offline_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<FragmentOfflineNewsListBinding>inflateInternal(inflater, R.layout.fragment_offline_news_list, null, false, component);
  }

  public static FragmentOfflineNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout id, then narrows the result to
    // this type.
    return (FragmentOfflineNewsListBinding)bind(component, view, R.layout.fragment_offline_news_list);
  }
}
