/*
 * Declares the typed view references for the book-detail layout and the factory methods that
 * inflate it or attach to it, while a subclass supplies the binding logic. Each inflate overload
 * ends in inflateInternal with R.layout.fragment_book_detail, using the default DataBindingUtil
 * component unless one is given. bind wraps an existing view of that layout. The constructor
 * stores the views the subclass pulls from its mapped array, and mHandler holds the
 * StoryDescriptionCallBack that the abstract setHandler fills in.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentBookDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The subclass takes each one from a
   * slot that mapBindings filled by view id.
   */
  @NonNull
  public final CustomButton btnAddSession;

  @NonNull
  public final CustomButton btnMarkComplete;

  @NonNull
  public final CustomButton btnStartReading;

  @NonNull
  public final CardView cvSessionContainer;

  @NonNull
  public final FrameLayout flNoSessions;

  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final ImageView ivDeleteBook;

  @NonNull
  public final ImageView ivUpdateBook;

  @NonNull
  public final LinearLayout llFinishStatus;

  @NonNull
  public final LinearLayout llReadingSessions;

  @NonNull
  public final LinearLayout llSessionBtnContainer;

  @NonNull
  public final LinearLayout llSessionsList;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NestedScrollView nsvSessions;

  @NonNull
  public final RelativeLayout rlTopBtnContainer;

  @NonNull
  public final RecyclerView rvReadingSessions;

  @NonNull
  public final CustomTextView tvAuthorName;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final CustomTextView tvBookTitle;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvFinishStatus;

  @NonNull
  public final CustomTextView tvTotalPagesRead;

  @NonNull
  public final CustomTextView tvTotalSessions;

  @NonNull
  public final CustomTextView tvTotalTimeRead;

  /**
   * Declared as a plain View, and the subclass casts slot 23 to android.view.View to fill it.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0. Every
   * view is passed by position, so this parameter order must match the subclass's casts exactly.
   */
  protected FragmentBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnAddSession, CustomButton btnMarkComplete, CustomButton btnStartReading,
      CardView cvSessionContainer, FrameLayout flNoSessions, ImageView ivBookImage,
      ImageView ivDeleteBook, ImageView ivUpdateBook, LinearLayout llFinishStatus,
      LinearLayout llReadingSessions, LinearLayout llSessionBtnContainer,
      LinearLayout llSessionsList, LinearLayout llTime, NestedScrollView nsvSessions,
      RelativeLayout rlTopBtnContainer, RecyclerView rvReadingSessions, CustomTextView tvAuthorName,
      CustomTextView tvBackBtn, CustomTextView tvBookTitle, CustomTextView tvDescription,
      CustomTextView tvFinishStatus, CustomTextView tvTotalPagesRead,
      CustomTextView tvTotalSessions, CustomTextView tvTotalTimeRead, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSession = btnAddSession;
    this.btnMarkComplete = btnMarkComplete;
    this.btnStartReading = btnStartReading;
    this.cvSessionContainer = cvSessionContainer;
    this.flNoSessions = flNoSessions;
    this.ivBookImage = ivBookImage;
    this.ivDeleteBook = ivDeleteBook;
    this.ivUpdateBook = ivUpdateBook;
    this.llFinishStatus = llFinishStatus;
    this.llReadingSessions = llReadingSessions;
    this.llSessionBtnContainer = llSessionBtnContainer;
    this.llSessionsList = llSessionsList;
    this.llTime = llTime;
    this.nsvSessions = nsvSessions;
    this.rlTopBtnContainer = rlTopBtnContainer;
    this.rvReadingSessions = rvReadingSessions;
    this.tvAuthorName = tvAuthorName;
    this.tvBackBtn = tvBackBtn;
    this.tvBookTitle = tvBookTitle;
    this.tvDescription = tvDescription;
    this.tvFinishStatus = tvFinishStatus;
    this.tvTotalPagesRead = tvTotalPagesRead;
    this.tvTotalSessions = tvTotalSessions;
    this.tvTotalTimeRead = tvTotalTimeRead;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the concrete binding decides what setting the handler triggers; the subclass only
   * stores it.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    // Returns null until setHandler has been called with a non-null handler.
    return mHandler;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_book_detail and returns the binding created for its root,
    // typed as this class.
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and takes no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, null, false, component);
  }

  public static FragmentBookDetailBinding bind(@NonNull View view) {
    // The cast in the overload below expects view to be the root of fragment_book_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookDetailBinding)bind(component, view, R.layout.fragment_book_detail);
  }
}
