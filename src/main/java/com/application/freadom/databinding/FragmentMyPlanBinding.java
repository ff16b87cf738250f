/*
 * Declares the typed view fields and the bindable StoryDescriptionCallBack handler for the
 * fragment_my_plan layout, and offers static ways to obtain an instance. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal and every bind overload into the base bind, both
 * with R.layout.fragment_my_plan. When the caller gives no component, DataBindingUtil's default
 * component is filled in. A concrete subclass supplies the views through the constructor and
 * implements setHandler.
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
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentMyPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llInviteCodeContainer;

  @NonNull
  public final CustomTextView tvDaysLeft;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvInviteCode;

  @NonNull
  public final CustomTextView tvSchool;

  @NonNull
  public final CustomTextView tvSchoolName;

  @NonNull
  public final ViewPager vpPurchaseBenefits;

  /**
   * Written by the subclass's setHandler and read back by getHandler; it is null until set.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * Each argument is stored in the matching final field. _localFieldCount goes to the base class
   * and counts observed fields.
   */
  protected FragmentMyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, LinearLayout llInviteCodeContainer, CustomTextView tvDaysLeft,
      CustomTextView tvGrade, CustomTextView tvInviteCode, CustomTextView tvSchool,
      CustomTextView tvSchoolName, ViewPager vpPurchaseBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llInviteCodeContainer = llInviteCodeContainer;
    this.tvDaysLeft = tvDaysLeft;
    this.tvGrade = tvGrade;
    this.tvInviteCode = tvInviteCode;
    this.tvSchool = tvSchool;
    this.tvSchoolName = tvSchoolName;
    this.vpPurchaseBenefits = vpPurchaseBenefits;
  }

  public abstract void setHandler(@Nullable StoryDescriptionCallBack handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPlanBinding>inflateInternal(inflater, R.layout.fragment_my_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentMyPlanBinding>inflateInternal(inflater, R.layout.fragment_my_plan, null, false, component);
  }

  public static FragmentMyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_my_plan and casts it to
    // this type.
    return (FragmentMyPlanBinding)bind(component, view, R.layout.fragment_my_plan);
  }
}
