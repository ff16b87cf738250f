/*
 * The typed binding for the activity_new_main layout. It exposes the crown image, tab layout, view
 * pager, premium banner, go-premium text and main container as final fields, and holds one
 * bindable StoryDescriptionCallBack variable. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the concrete subclass fills in
 * the view fields and setHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentCrown;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final RelativeLayout premiumBanner;

  @NonNull
  public final CustomTextView tvGoPremium;

  @NonNull
  public final RelativeLayout viewMainContainer;

  /**
   * The subclass's setHandler writes this field, and getHandler reads it back.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * The constructor receives views that the subclass has already located. It only stores them, so
   * the public fields are non-null only if the layout contains each of them.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentCrown, TabLayout mainTabLayout, ViewPager2 mainViewPager,
      RelativeLayout premiumBanner, CustomTextView tvGoPremium, RelativeLayout viewMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentCrown = ivPaymentCrown;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.premiumBanner = premiumBanner;
    this.tvGoPremium = tvGoPremium;
    this.viewMainContainer = viewMainContainer;
  }

  public abstract void setHandler(@Nullable StoryDescriptionCallBack handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  /**
   * Passes the default binding component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  /**
   * This overload passes a null parent and attachToRoot false, so the root view is created
   * detached and must be attached by the caller, for example through setContentView.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id. The view passed in should be the root of an
   * inflated activity_new_main layout.
   */
  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}
