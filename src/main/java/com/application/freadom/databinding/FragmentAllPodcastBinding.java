/*
 * Holds typed references to the six views of the fragment_all_podcast layout and creates or
 * attaches them through the data binding library. The inflate overloads pass
 * R.layout.fragment_all_podcast to ViewDataBinding.inflateInternal, and bind passes it to
 * ViewDataBinding's bind; both return the result cast to this type. Non-deprecated factories
 * forward with DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so a
 * caller only reads the view fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentAllPodcastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPodcasts;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvPodcasts;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final CustomTextView tvComingSoon;

  @NonNull
  public final CustomTextView tvPodcastsCount;

  /**
   * The subclass casts each view from its mapped slot before passing it in; _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected FragmentAllPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPodcasts, ConstraintLayout rlHeader, RecyclerView rvPodcasts,
      CustomTextView tvBackBtn, CustomTextView tvComingSoon, CustomTextView tvPodcastsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPodcasts = llPodcasts;
    this.rlHeader = rlHeader;
    this.rvPodcasts = rvPodcasts;
    this.tvBackBtn = tvBackBtn;
    this.tvComingSoon = tvComingSoon;
    this.tvPodcastsCount = tvPodcastsCount;
  }

  @NonNull
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPodcastBinding>inflateInternal(inflater, R.layout.fragment_all_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view receives no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAllPodcastBinding>inflateInternal(inflater, R.layout.fragment_all_podcast, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_all_podcast; the cast in the overload below
   * depends on that layout id.
   */
  public static FragmentAllPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllPodcastBinding)bind(component, view, R.layout.fragment_all_podcast);
  }
}
