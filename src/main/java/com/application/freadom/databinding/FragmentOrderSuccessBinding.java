/*
 * Exposes the views of the order success layout: four images, two containers and two text views.
 * It also keeps a bindable StoryDescriptionCallBack handler that subclasses set through the
 * abstract setHandler. The static inflate methods create an instance from the layout resource, and
 * the bind methods wrap a view already inflated from it. The overloads without a component forward
 * with the default one.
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

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivCircle3;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llPlanDetail;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView textView2;

  /**
   * Marked bindable so a subclass can notify observers when it changes. It stays null until
   * setHandler is called.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * Each view argument is stored in the field of the same name; the superclass gets the component,
   * root and local field count.
   */
  protected FragmentOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, ImageView ivCircle1, ImageView ivCircle2,
      ImageView ivCircle3, LinearLayout llHome, LinearLayout llPlanDetail, CustomTextView textView,
      CustomTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.llHome = llHome;
    this.llPlanDetail = llPlanDetail;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Left abstract so each concrete binding decides how storing the handler schedules its view
   * updates.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    // Returns the stored reference as is, which is null if no handler was set.
    return mHandler;
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_order_success, null, false, component);
  }

  public static FragmentOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout and casts it to this class.
    return (FragmentOrderSuccessBinding)bind(component, view, R.layout.fragment_order_success);
  }
}
