/*
 * Holds typed references to the news feed screen's views and four bindable values for the
 * fragment_base_news_feed layout: three visibility flags and a click handler. Callers get an
 * instance through one of the static inflate or bind factories, then push state through the
 * abstract setters. FragmentBaseNewsFeedBindingImpl turns those values into visibility changes and
 * click dispatch. The getters only return the last stored value and never read the views.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler;

public abstract class FragmentBaseNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnRetry;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDateFilter;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNewsFeed;

  /**
   * Last value given to setIsLoadingVisible; the subclass applies it to pgLoader, not progressBar.
   */
  @Bindable
  protected boolean mIsLoadingVisible;

  /**
   * Drives progressBar's visibility in the subclass, despite pgLoader's similar name.
   */
  @Bindable
  protected boolean mIsPagingLoaderVisible;

  /**
   * Applied to llEmptyState as VISIBLE when true and GONE when false.
   */
  @Bindable
  protected boolean mIsEmptyStateVisible;

  /**
   * Target of the back, date-filter and retry clicks; may be null, in which case those clicks do
   * nothing.
   */
  @Bindable
  protected BaseNewsHandler mHandler;

  /**
   * Stores views the subclass has already located by slot. The base constructor receives the
   * binding component, the root view and the count of observed local fields.
   */
  protected FragmentBaseNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnRetry, Guideline guideLine, ImageView ivBack, AppCompatImageView ivDateFilter,
      ImageView ivHomeLogo, LinearLayout llEmptyState, LinearLayout llToolbar, ProgressBar pgLoader,
      ProgressBar progressBar, RecyclerView rvNewsFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivDateFilter = ivDateFilter;
    this.ivHomeLogo = ivHomeLogo;
    this.llEmptyState = llEmptyState;
    this.llToolbar = llToolbar;
    this.pgLoader = pgLoader;
    this.progressBar = progressBar;
    this.rvNewsFeed = rvNewsFeed;
  }

  /**
   * Implementations must store the value and schedule a rebind; the view changes only after that
   * rebind runs.
   */
  public abstract void setIsLoadingVisible(boolean isLoadingVisible);

  public boolean getIsLoadingVisible() {
    return mIsLoadingVisible;
  }

  public abstract void setIsPagingLoaderVisible(boolean isPagingLoaderVisible);

  public boolean getIsPagingLoaderVisible() {
    return mIsPagingLoaderVisible;
  }

  public abstract void setIsEmptyStateVisible(boolean isEmptyStateVisible);

  public boolean getIsEmptyStateVisible() {
    return mIsEmptyStateVisible;
  }

  public abstract void setHandler(@Nullable BaseNewsHandler handler);

  @Nullable
  public BaseNewsHandler getHandler() {
    return mHandler;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate the
   * same layout resource.
   */
  @NonNull
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_base_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_base_news_feed, null, false, component);
  }

  @NonNull
  public static FragmentBaseNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_base_news_feed for the returned binding to have this
    // type.
    return (FragmentBaseNewsFeedBinding)bind(component, view, R.layout.fragment_base_news_feed);
  }
}
