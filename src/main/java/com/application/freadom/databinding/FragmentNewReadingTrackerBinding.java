/*
 * Declares the views of the reading tracker layout as public fields, plus a bindable
 * StoryDescriptionCallBack, and leaves setHandler to a concrete subclass. The static inflate and
 * bind methods build instances. They either inflate R.layout.fragment_new_reading_tracker or
 * attach to a view already inflated from it, in both cases through ViewDataBinding, which picks
 * the subclass that fills the fields. Overloads without a component pass the default
 * DataBindingComponent from DataBindingUtil.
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
import com.application.freadom.customviews.WrapContentViewPager;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;
import com.gtomato.android.ui.widget.CarouselView;

/**
 * Each view field is final and marked non-null, set once in the constructor from the mapped view
 * tree.
 */
public abstract class FragmentNewReadingTrackerBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAddBook;

  @NonNull
  public final CustomButton btnAddSession;

  @NonNull
  public final CustomButton btnStartTracking;

  @NonNull
  public final CarouselView carousel;

  @NonNull
  public final CardView cvBookCompleteDescription;

  @NonNull
  public final FrameLayout flNoFinishedBook;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackwardTrack;

  @NonNull
  public final ImageView ivForwardTrack;

  @NonNull
  public final LinearLayout llAddBook;

  @NonNull
  public final RelativeLayout llBookPager;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NestedScrollView nsvFinishedBooks;

  @NonNull
  public final RelativeLayout rlBookAdded;

  @NonNull
  public final RelativeLayout rlBookNotAdded;

  @NonNull
  public final RecyclerView rvFinishedBook;

  @NonNull
  public final CustomTextView tvAuthorName;

  @NonNull
  public final CustomTextView tvBookTitle;

  @NonNull
  public final CustomTextView tvBooksFinished;

  @NonNull
  public final CustomTextView tvBy;

  @NonNull
  public final CustomTextView tvPageNumber;

  @NonNull
  public final CustomTextView tvReadingTime;

  @NonNull
  public final WrapContentViewPager vpBook;

  @Bindable
  protected StoryDescriptionCallBack mHandler;

  protected FragmentNewReadingTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnAddBook, CustomButton btnAddSession,
      CustomButton btnStartTracking, CarouselView carousel, CardView cvBookCompleteDescription,
      FrameLayout flNoFinishedBook, ImageView ivBack, ImageView ivBackwardTrack,
      ImageView ivForwardTrack, LinearLayout llAddBook, RelativeLayout llBookPager,
      LinearLayout llButton, LinearLayout llHeader, LinearLayout llTime,
      NestedScrollView nsvFinishedBooks, RelativeLayout rlBookAdded, RelativeLayout rlBookNotAdded,
      RecyclerView rvFinishedBook, CustomTextView tvAuthorName, CustomTextView tvBookTitle,
      CustomTextView tvBooksFinished, CustomTextView tvBy, CustomTextView tvPageNumber,
      CustomTextView tvReadingTime, WrapContentViewPager vpBook) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBook = btnAddBook;
    this.btnAddSession = btnAddSession;
    this.btnStartTracking = btnStartTracking;
    this.carousel = carousel;
    this.cvBookCompleteDescription = cvBookCompleteDescription;
    this.flNoFinishedBook = flNoFinishedBook;
    this.ivBack = ivBack;
    this.ivBackwardTrack = ivBackwardTrack;
    this.ivForwardTrack = ivForwardTrack;
    this.llAddBook = llAddBook;
    this.llBookPager = llBookPager;
    this.llButton = llButton;
    this.llHeader = llHeader;
    this.llTime = llTime;
    this.nsvFinishedBooks = nsvFinishedBooks;
    this.rlBookAdded = rlBookAdded;
    this.rlBookNotAdded = rlBookNotAdded;
    this.rvFinishedBook = rvFinishedBook;
    this.tvAuthorName = tvAuthorName;
    this.tvBookTitle = tvBookTitle;
    this.tvBooksFinished = tvBooksFinished;
    this.tvBy = tvBy;
    this.tvPageNumber = tvPageNumber;
    this.tvReadingTime = tvReadingTime;
    this.vpBook = vpBook;
  }

  /**
   * Subclasses decide whether storing a handler marks the binding dirty.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNewReadingTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReadingTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes a binding component; inflateInternal inflates the layout resource
    // and builds the binding for it.
    return ViewDataBinding.<FragmentNewReadingTrackerBinding>inflateInternal(inflater, R.layout.fragment_new_reading_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewReadingTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReadingTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReadingTrackerBinding>inflateInternal(inflater, R.layout.fragment_new_reading_tracker, null, false, component);
  }

  @NonNull
  public static FragmentNewReadingTrackerBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewReadingTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.fragment_new_reading_tracker, since
    // ViewDataBinding's bind chooses the binding class by that layout id.
    return (FragmentNewReadingTrackerBinding)bind(component, view, R.layout.fragment_new_reading_tracker);
  }
}
