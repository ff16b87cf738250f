/*
 * Declares the view fields and two bindable variables for the fragment_freadom_future_unit layout,
 * plus static factories that inflate that layout or wrap a view already inflated from it. Each
 * view reference is fixed at construction and never reassigned. The progress flag and the handler
 * sit in protected fields that the concrete binding's setters fill and the getters here return.
 * Every inflate overload ends in inflateInternal with this layout id, and both bind overloads pass
 * the same id, so the layout and this class must stay in step.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentFreadomFutureUnitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSubRoot;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CardView cvTooltip;

  @NonNull
  public final CardView cvTooltipMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreadomFutureUnit;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NestedScrollView nsvStoryScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFreadomFutureUnit;

  @NonNull
  public final CustomTextView tvComingSoon;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTooltipMsg;

  @NonNull
  public final CustomTextView tvTooltipTitle;

  @NonNull
  public final ShimmerFrameLayout unitsShimmer;

  /**
   * Boxed, so it can be null; it stays null until setIsProgressVisible is called.
   */
  @Bindable
  protected Boolean mIsProgressVisible;

  /**
   * Stays null until setHandler is called; the concrete binding's back-click path checks it for
   * null before use.
   */
  @Bindable
  protected FreadomFutureUnitHandler mHandler;

  /**
   * The view arguments arrive already cast, in this parameter order, and are stored as given;
   * _localFieldCount goes to the superclass.
   */
  protected FragmentFreadomFutureUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clRoot,
      ConstraintLayout clSubRoot, ConstraintLayout clTooltip, CollapsingToolbarLayout collapsing,
      CardView cvTooltip, CardView cvTooltipMsg, ImageView ivBack, ImageView ivFreadomFutureUnit,
      LinearLayoutCompat llContent, NestedScrollView nsvStoryScroll, ProgressBar progressBar,
      RecyclerView rvFreadomFutureUnit, CustomTextView tvComingSoon, CustomTextView tvDescription,
      CustomTextView tvTitle, CustomTextView tvTooltipMsg, CustomTextView tvTooltipTitle,
      ShimmerFrameLayout unitsShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clRoot = clRoot;
    this.clSubRoot = clSubRoot;
    this.clTooltip = clTooltip;
    this.collapsing = collapsing;
    this.cvTooltip = cvTooltip;
    this.cvTooltipMsg = cvTooltipMsg;
    this.ivBack = ivBack;
    this.ivFreadomFutureUnit = ivFreadomFutureUnit;
    this.llContent = llContent;
    this.nsvStoryScroll = nsvStoryScroll;
    this.progressBar = progressBar;
    this.rvFreadomFutureUnit = rvFreadomFutureUnit;
    this.tvComingSoon = tvComingSoon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTooltipMsg = tvTooltipMsg;
    this.tvTooltipTitle = tvTooltipTitle;
    this.unitsShimmer = unitsShimmer;
  }

  /**
   * Abstract so that the concrete binding can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setIsProgressVisible(@Nullable Boolean IsProgressVisible);

  /**
   * Returns the last value stored, or null if the setter was never called.
   */
  @Nullable
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setHandler(@Nullable FreadomFutureUnitHandler Handler);

  @Nullable
  public FreadomFutureUnitHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_freadom_future_unit and casts the binding created for it to this type.
    return ViewDataBinding.<FragmentFreadomFutureUnitBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentFreadomFutureUnitBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit, null, false, component);
  }

  public static FragmentFreadomFutureUnitBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the component defaults as it does in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreadomFutureUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must come from fragment_freadom_future_unit.
    return (FragmentFreadomFutureUnitBinding)bind(component, view, R.layout.fragment_freadom_future_unit);
  }
}
