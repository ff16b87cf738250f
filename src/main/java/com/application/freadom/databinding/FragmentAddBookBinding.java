/*
 * Holds typed references to the views of the fragment_add_book layout and creates or attaches them
 * through the data binding library. The static inflate and bind factories pass the layout id to
 * ViewDataBinding's inflateInternal or bind, which build a concrete instance and return it cast to
 * this type. The public final fields are filled once, in the constructor, from views the subclass
 * has already resolved. The handler variable lives in mHandler, and setHandler is abstract, so the
 * subclass decides whether setting it schedules a rebind. Each non-deprecated factory forwards to
 * its deprecated overload with DataBindingUtil.getDefaultComponent(), so both paths end in the
 * same library call.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentAddBookBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnNextAdd;

  @NonNull
  public final CardView cvBookDescription;

  @NonNull
  public final CustomEditText etAuthorName;

  @NonNull
  public final CustomEditText etBookTitle;

  @NonNull
  public final CustomEditText etIsbn;

  @NonNull
  public final CustomEditText etTotalPages;

  @NonNull
  public final FrameLayout flBookImage;

  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llBookImage;

  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * The subclass casts each view before passing it in, and _localFieldCount tells the base class
   * how many observable fields this binding tracks.
   */
  protected FragmentAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnNextAdd, CardView cvBookDescription, CustomEditText etAuthorName,
      CustomEditText etBookTitle, CustomEditText etIsbn, CustomEditText etTotalPages,
      FrameLayout flBookImage, ImageView ivBookImage, ImageView ivCamera,
      LinearLayout llBookImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextAdd = btnNextAdd;
    this.cvBookDescription = cvBookDescription;
    this.etAuthorName = etAuthorName;
    this.etBookTitle = etBookTitle;
    this.etIsbn = etIsbn;
    this.etTotalPages = etTotalPages;
    this.flBookImage = flBookImage;
    this.ivBookImage = ivBookImage;
    this.ivCamera = ivCamera;
    this.llBookImage = llBookImage;
  }

  public abstract void setHandler(@Nullable StoryDescriptionCallBack handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBookBinding>inflateInternal(inflater, R.layout.fragment_add_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters are
    // applied to the root view.
    return ViewDataBinding.<FragmentAddBookBinding>inflateInternal(inflater, R.layout.fragment_add_book, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_add_book; the cast in the overload below
   * relies on that layout id matching the view.
   */
  public static FragmentAddBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBookBinding)bind(component, view, R.layout.fragment_add_book);
  }
}
