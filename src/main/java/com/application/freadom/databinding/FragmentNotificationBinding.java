/*
 * Declares the typed view fields and the bindable handler for the notification screen layout, plus
 * static methods that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the fixed
 * fragment_notification layout id to ViewDataBinding's inflate or bind routines. A concrete
 * subclass supplies setHandler, while getHandler reads the protected mHandler field that the
 * subclass fills.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

/**
 * Abstract, so instances come only from the inflate and bind methods, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppInbox;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivNotificationSetting;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llHeadingContainer;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView tvEmptyList;

  /**
   * Stays null until setHandler is called; getHandler returns whatever was last stored.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * _localFieldCount is passed through to the base class as the number of observed local fields;
   * the views must already be found, as they are stored unchanged.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppInbox, ImageView ivCancel, ImageView ivNotification,
      ImageView ivNotificationSetting, LinearLayout llEmptyList, LinearLayout llHeadingContainer,
      RecyclerView rvNotificationList, SwipeRefreshLayout swipeRefresh, CustomTextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppInbox = ivAppInbox;
    this.ivCancel = ivCancel;
    this.ivNotification = ivNotification;
    this.ivNotificationSetting = ivNotificationSetting;
    this.llEmptyList = llEmptyList;
    this.llHeadingContainer = llHeadingContainer;
    this.rvNotificationList = rvNotificationList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached view tree.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_notification; the cast in the overload below relies on
   * that layout id.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
