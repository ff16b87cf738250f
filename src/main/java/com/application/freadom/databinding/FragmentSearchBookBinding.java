/*
 * Declares the book search screen's views as final fields, one bindable handler, and static
 * factories that build or attach a binding for layout fragment_search_book. Every inflate overload
 * ends in inflateInternal with that layout id and fills in the default component when none is
 * given; the bind overloads wrap a view that already exists. Subclasses supply setHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentSearchBookBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBookCompleteDescription;

  @NonNull
  public final CustomEditText etSearchBook;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final LinearLayout llAddBookManually;

  @NonNull
  public final RecyclerView rvBookSearch;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final CustomTextView tvNoBookFound;

  /**
   * Written only through the subclass's setHandler and read back by getHandler; it stays null
   * until a handler is set.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * The view arguments are stored exactly as passed, so their order must match the subclass's
   * super call.
   */
  protected FragmentSearchBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBookCompleteDescription, CustomEditText etSearchBook, ImageView ivEmptyList,
      LinearLayout llAddBookManually, RecyclerView rvBookSearch, CustomTextView tvBackBtn,
      CustomTextView tvNoBookFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBookCompleteDescription = cvBookCompleteDescription;
    this.etSearchBook = etSearchBook;
    this.ivEmptyList = ivEmptyList;
    this.llAddBookManually = llAddBookManually;
    this.rvBookSearch = rvBookSearch;
    this.tvBackBtn = tvBackBtn;
    this.tvNoBookFound = tvNoBookFound;
  }

  public abstract void setHandler(@Nullable StoryDescriptionCallBack handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentSearchBookBinding>inflateInternal(inflater, R.layout.fragment_search_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentSearchBookBinding>inflateInternal(inflater, R.layout.fragment_search_book, null, false, component);
  }

  public static FragmentSearchBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_search_book layout.
    return (FragmentSearchBookBinding)bind(component, view, R.layout.fragment_search_book);
  }
}
