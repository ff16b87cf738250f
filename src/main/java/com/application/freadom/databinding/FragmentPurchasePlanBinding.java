/*
 * Declares the view fields and the handler variable of the purchase-plan layout, plus static
 * factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_purchase_plan, and both bind overloads
 * end in ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references
 * through the protected constructor and implements setHandler.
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
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentPurchasePlanBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnPurchase;

  @NonNull
  public final CustomEditText etInviteCode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivInviteDescription;

  @NonNull
  public final RelativeLayout rlPriceContainer;

  @NonNull
  public final RelativeLayout rlStrikePriceContainer;

  @NonNull
  public final CustomTextView tvPlanPrice;

  @NonNull
  public final CustomTextView tvStrikePrice;

  @NonNull
  public final ViewPager vpPurchaseBenefits;

  /**
   * Holds the callback given to setHandler. It is null until one is set, and getHandler returns it
   * as is.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * Each view argument goes into a final field, so a subclass must pass the views in exactly this
   * parameter order. _localFieldCount goes straight to the base class.
   */
  protected FragmentPurchasePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnPurchase, CustomEditText etInviteCode, ImageView ivCancel,
      ImageView ivInviteDescription, RelativeLayout rlPriceContainer,
      RelativeLayout rlStrikePriceContainer, CustomTextView tvPlanPrice,
      CustomTextView tvStrikePrice, ViewPager vpPurchaseBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.etInviteCode = etInviteCode;
    this.ivCancel = ivCancel;
    this.ivInviteDescription = ivInviteDescription;
    this.rlPriceContainer = rlPriceContainer;
    this.rlStrikePriceContainer = rlStrikePriceContainer;
    this.tvPlanPrice = tvPlanPrice;
    this.tvStrikePrice = tvStrikePrice;
    this.vpPurchaseBenefits = vpPurchaseBenefits;
  }

  /**
   * The subclass implements this, and its setVariable routes variable id 24 here.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentPurchasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent is used while inflating, so
    // parent-dependent layout params of the root are not applied.
    return ViewDataBinding.<FragmentPurchasePlanBinding>inflateInternal(inflater, R.layout.fragment_purchase_plan, null, false, component);
  }

  @NonNull
  public static FragmentPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasePlanBinding>inflateInternal(inflater, R.layout.fragment_purchase_plan, root, attachToRoot, component);
  }

  public static FragmentPurchasePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so view must come from the
    // fragment_purchase_plan layout.
    return (FragmentPurchasePlanBinding)bind(component, view, R.layout.fragment_purchase_plan);
  }
}
