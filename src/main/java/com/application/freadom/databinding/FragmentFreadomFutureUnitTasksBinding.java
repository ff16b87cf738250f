/*
 * Declares the view fields and two bindable variables, a progress flag and a task handler, for the
 * fragment_freadom_future_unit_tasks layout, with static factories that inflate it or bind a view
 * already inflated from it. View references are fixed at construction. The variables live in
 * protected fields that a concrete subclass's setters fill and the getters return unchanged. All
 * inflate overloads lead to inflateInternal and both bind overloads to the protected bind, each
 * with this layout id, so a view passed to bind must come from that layout for the cast to hold.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler;

public abstract class FragmentFreadomFutureUnitTasksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final CustomTextView downloadProgressTv;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ConstraintLayout flDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatButton markCompletedBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFreadomFutureUnitTasks;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout tvLay;

  @NonNull
  public final CustomTextView tvTaskDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Boxed, so it can be null; it stays null until the setter runs.
   */
  @Bindable
  protected Boolean mIsProgressVisible;

  /**
   * Stays null until setHandler is called.
   */
  @Bindable
  protected FreadomFutureUnitTasksHandler mHandler;

  /**
   * Stores each view argument as given and passes _localFieldCount to the superclass.
   */
  protected FragmentFreadomFutureUnitTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBanner, ConstraintLayout clTitle,
      AppCompatImageView downloadIv, CustomTextView downloadProgressTv, FrameLayout flAdd,
      ConstraintLayout flDownload, ImageView ivBack, ImageView ivLogo,
      AppCompatButton markCompletedBtn, ProgressBar progressBar,
      RecyclerView rvFreadomFutureUnitTasks, View separator, ConstraintLayout tvLay,
      CustomTextView tvTaskDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clTitle = clTitle;
    this.downloadIv = downloadIv;
    this.downloadProgressTv = downloadProgressTv;
    this.flAdd = flAdd;
    this.flDownload = flDownload;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.markCompletedBtn = markCompletedBtn;
    this.progressBar = progressBar;
    this.rvFreadomFutureUnitTasks = rvFreadomFutureUnitTasks;
    this.separator = separator;
    this.tvLay = tvLay;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how storing the flag schedules view updates.
   */
  public abstract void setIsProgressVisible(@Nullable Boolean IsProgressVisible);

  @Nullable
  public Boolean getIsProgressVisible() {
    // Returns the last value stored, or null if the setter was never called.
    return mIsProgressVisible;
  }

  public abstract void setHandler(@Nullable FreadomFutureUnitTasksHandler Handler);

  @Nullable
  public FreadomFutureUnitTasksHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back on the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tasks layout and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentFreadomFutureUnitTasksBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit_tasks, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreadomFutureUnitTasksBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit_tasks, null, false, component);
  }

  public static FragmentFreadomFutureUnitTasksBinding bind(@NonNull View view) {
    // Binds a view already inflated from the tasks layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreadomFutureUnitTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFreadomFutureUnitTasksBinding)bind(component, view, R.layout.fragment_freadom_future_unit_tasks);
  }
}
