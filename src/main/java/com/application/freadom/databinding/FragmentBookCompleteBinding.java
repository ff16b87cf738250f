/*
 * Exposes the views of the fragment_book_complete layout together with one bindable handler of
 * type StoryDescriptionCallBack. Callers inflate the layout or wrap an existing root through the
 * static factories, which all target that layout resource. They then supply the handler through
 * the abstract setHandler. The getter returns only the stored handler; how it reaches the views is
 * left to the concrete subclass.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentBookCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cvBookCompleteDescription;

  @NonNull
  public final CustomEditText etBookSummary;

  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llFinishStatus;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView nscSummary;

  @NonNull
  public final CustomTextView tvBookTitle;

  @NonNull
  public final CustomTextView tvFinishStatus;

  /**
   * Last handler passed to setHandler; null until one is set, and may be reset to null.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * Stores views the subclass has already located by slot. The base constructor receives the
   * binding component, the root view and the count of observed local fields.
   */
  protected FragmentBookCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnNext, CardView cvBookCompleteDescription, CustomEditText etBookSummary,
      ImageView ivBookImage, ImageView ivCancel, LinearLayout llFinishStatus, LinearLayout llHeader,
      NestedScrollView nscSummary, CustomTextView tvBookTitle, CustomTextView tvFinishStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvBookCompleteDescription = cvBookCompleteDescription;
    this.etBookSummary = etBookSummary;
    this.ivBookImage = ivBookImage;
    this.ivCancel = ivCancel;
    this.llFinishStatus = llFinishStatus;
    this.llHeader = llHeader;
    this.nscSummary = nscSummary;
    this.tvBookTitle = tvBookTitle;
    this.tvFinishStatus = tvFinishStatus;
  }

  /**
   * Implementations must store the handler in mHandler, because getHandler reads only that field.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  /**
   * Delegates with the default binding component, so this overload and the four-argument one
   * produce the same binding type.
   */
  @NonNull
  public static FragmentBookCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCompleteBinding>inflateInternal(inflater, R.layout.fragment_book_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentBookCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCompleteBinding>inflateInternal(inflater, R.layout.fragment_book_complete, null, false, component);
  }

  @NonNull
  public static FragmentBookCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_book_complete for the cast to hold.
    return (FragmentBookCompleteBinding)bind(component, view, R.layout.fragment_book_complete);
  }
}
