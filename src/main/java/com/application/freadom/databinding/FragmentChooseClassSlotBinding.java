/*
 * Declares the view references and the handler variable for the class-slot booking layout, along
 * with the static entry points that create the binding. The inflate overloads inflate
 * R.layout.fragment_choose_class_slot through ViewDataBinding.inflateInternal, and bind attaches
 * to an already inflated view. Both return a concrete subclass that fills the final view fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

/**
 * Abstract so that each concrete binding supplies setHandler; callers hold this type and reach
 * views through its final fields.
 */
public abstract class FragmentChooseClassSlotBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnConfirmBooking;

  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final ConstraintLayout clSubRoot;

  @NonNull
  public final CardView cvBooking;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final RecyclerView rvAfterNoon;

  @NonNull
  public final RecyclerView rvEvening;

  @NonNull
  public final RecyclerView rvMorning;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAfterNoon;

  @NonNull
  public final CustomTextView tvAvailableSlots;

  @NonNull
  public final CustomTextView tvClassDuration;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvEvening;

  @NonNull
  public final CustomTextView tvLiveTrialTitle;

  @NonNull
  public final CustomTextView tvMonthName;

  @NonNull
  public final CustomTextView tvMorning;

  @NonNull
  public final CustomTextView tvNoSlot;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected StoryDescriptionCallBack mHandler;

  protected FragmentChooseClassSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnConfirmBooking, HorizontalCalendarView calendarView,
      ConstraintLayout clSubRoot, CardView cvBooking, ImageView ivBack, ProgressBar pgLoader,
      RecyclerView rvAfterNoon, RecyclerView rvEvening, RecyclerView rvMorning,
      NestedScrollView scrollView, CustomTextView tvAfterNoon, CustomTextView tvAvailableSlots,
      CustomTextView tvClassDuration, CustomTextView tvDate, CustomTextView tvEvening,
      CustomTextView tvLiveTrialTitle, CustomTextView tvMonthName, CustomTextView tvMorning,
      CustomTextView tvNoSlot, View viewSeparator) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmBooking = btnConfirmBooking;
    this.calendarView = calendarView;
    this.clSubRoot = clSubRoot;
    this.cvBooking = cvBooking;
    this.ivBack = ivBack;
    this.pgLoader = pgLoader;
    this.rvAfterNoon = rvAfterNoon;
    this.rvEvening = rvEvening;
    this.rvMorning = rvMorning;
    this.scrollView = scrollView;
    this.tvAfterNoon = tvAfterNoon;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvClassDuration = tvClassDuration;
    this.tvDate = tvDate;
    this.tvEvening = tvEvening;
    this.tvLiveTrialTitle = tvLiveTrialTitle;
    this.tvMonthName = tvMonthName;
    this.tvMorning = tvMorning;
    this.tvNoSlot = tvNoSlot;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Each subclass decides whether setting the handler also schedules a rebind.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentChooseClassSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view receives no layout params
    // from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseClassSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false leaves the caller to add the root view.
    return androidx.databinding.ViewDataBinding.<FragmentChooseClassSlotBinding>inflateInternal(inflater, R.layout.fragment_choose_class_slot, null, false, component);
  }

  @NonNull
  public static FragmentChooseClassSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseClassSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return androidx.databinding.ViewDataBinding.<FragmentChooseClassSlotBinding>inflateInternal(inflater, R.layout.fragment_choose_class_slot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseClassSlotBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_choose_class_slot, because bind is keyed on
    // that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseClassSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentChooseClassSlotBinding)bind(component, view, R.layout.fragment_choose_class_slot);
  }
}
