/*
 * Declares the public view fields and one bindable handler for the activity section container
 * layout, plus static factories that inflate or bind that layout. Each inflate overload without a
 * component passes DataBindingUtil's default component to a deprecated overload. That overload
 * calls inflateInternal with R.layout.item_activity_section_container; bind works the same way on
 * an existing view. A concrete subclass fills every field once through the protected constructor
 * and supplies setHandler, which stores the handler that getHandler returns.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter;
import com.application.freadom.customviews.CustomTextView;

/**
 * Callers hold this abstract type; the library chooses the concrete instance for the layout id.
 */
public abstract class ItemActivitySectionContainerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSingleMediaSection;

  @NonNull
  public final AppCompatImageView downloadMediaIv;

  @NonNull
  public final ImageView ivMediaExpandIndicator;

  @NonNull
  public final ImageView ivSectionExpandIndicator;

  @NonNull
  public final ImageView ivSingleMediaPlayIcon;

  @NonNull
  public final ImageView ivSingleMediaSection;

  @NonNull
  public final LinearLayout llMediaSectionContainer;

  @NonNull
  public final LinearLayout llSectionsRoot;

  @NonNull
  public final LinearLayout llTextSectionContainer;

  @NonNull
  public final RelativeLayout rlSingleMediaSection;

  @NonNull
  public final RecyclerView rvMediaSectionsContainer;

  @NonNull
  public final CustomTextView tvMediaSectionHeading;

  @NonNull
  public final CustomTextView tvSectionTextDescription;

  @NonNull
  public final CustomTextView tvSectionTextHeading;

  @Bindable
  protected NewActivitySectionsAdapter.NewActivitySectionViewholderHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored exactly as passed in, so the subclass must give them in this parameter order.
   */
  protected ItemActivitySectionContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSingleMediaSection, AppCompatImageView downloadMediaIv,
      ImageView ivMediaExpandIndicator, ImageView ivSectionExpandIndicator,
      ImageView ivSingleMediaPlayIcon, ImageView ivSingleMediaSection,
      LinearLayout llMediaSectionContainer, LinearLayout llSectionsRoot,
      LinearLayout llTextSectionContainer, RelativeLayout rlSingleMediaSection,
      RecyclerView rvMediaSectionsContainer, CustomTextView tvMediaSectionHeading,
      CustomTextView tvSectionTextDescription, CustomTextView tvSectionTextHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSingleMediaSection = cvSingleMediaSection;
    this.downloadMediaIv = downloadMediaIv;
    this.ivMediaExpandIndicator = ivMediaExpandIndicator;
    this.ivSectionExpandIndicator = ivSectionExpandIndicator;
    this.ivSingleMediaPlayIcon = ivSingleMediaPlayIcon;
    this.ivSingleMediaSection = ivSingleMediaSection;
    this.llMediaSectionContainer = llMediaSectionContainer;
    this.llSectionsRoot = llSectionsRoot;
    this.llTextSectionContainer = llTextSectionContainer;
    this.rlSingleMediaSection = rlSingleMediaSection;
    this.rvMediaSectionsContainer = rvMediaSectionsContainer;
    this.tvMediaSectionHeading = tvMediaSectionHeading;
    this.tvSectionTextDescription = tvSectionTextDescription;
    this.tvSectionTextHeading = tvSectionTextHeading;
  }

  public abstract void setHandler(
      @Nullable NewActivitySectionsAdapter.NewActivitySectionViewholderHandler handler);

  @Nullable
  public NewActivitySectionsAdapter.NewActivitySectionViewholderHandler getHandler() {
    // Returns the handler most recently passed to setHandler, or null if none has been set yet.
    return mHandler;
  }

  @NonNull
  public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With LayoutInflater, a null root means attachToRoot is ignored and the inflated view is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitySectionContainerBinding>inflateInternal(inflater, R.layout.item_activity_section_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, which matches the parent-less overload that
    // calls this one.
    return ViewDataBinding.<ItemActivitySectionContainerBinding>inflateInternal(inflater, R.layout.item_activity_section_container, null, false, component);
  }

  public static ItemActivitySectionContainerBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_activity_section_container layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySectionContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (ItemActivitySectionContainerBinding)bind(component, view, R.layout.item_activity_section_container);
  }
}
