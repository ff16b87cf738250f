/*
 * Declares the typed binding for the fragment_experience layout: three public view references, a
 * bindable StoryDescriptionCallBack handler, and static factories that either inflate the layout
 * or attach to a view that already exists. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding, which builds the concrete subclass. Subclasses must implement setHandler,
 * and getHandler only reads the protected mHandler field that they write.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReportAbuse;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final ViewPager vpExperience;

  /**
   * Written by the subclass's setHandler; it stays null until a handler is set, and getHandler
   * returns it as it is.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * Receives views the subclass has already located, so the three final fields stay fixed for the
   * binding's lifetime.
   */
  protected FragmentExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReportAbuse, CustomTextView tvBackBtn, ViewPager vpExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReportAbuse = ivReportAbuse;
    this.tvBackBtn = tvBackBtn;
    this.vpExperience = vpExperience;
  }

  public abstract void setHandler(@Nullable StoryDescriptionCallBack handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; the returned binding is the
    // one built for this layout id.
    return ViewDataBinding.<FragmentExperienceBinding>inflateInternal(inflater, R.layout.fragment_experience, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceBinding>inflateInternal(inflater, R.layout.fragment_experience, null, false, component);
  }

  public static FragmentExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build for view.
    return (FragmentExperienceBinding)bind(component, view, R.layout.fragment_experience);
  }
}
