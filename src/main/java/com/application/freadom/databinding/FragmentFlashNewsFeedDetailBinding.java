/*
 * Declares the typed binding for the fragment_flash_news_feed_detail layout: nineteen public final
 * references to its views, static factories to create it, and incRecording, a nested binding for
 * the included record-voice layout. Inflate overloads that take no component fall back to
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads do the same for a view that
 * already exists. No bindable variables are declared here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.customviews.ReadAloudTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentFlashNewsFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnTakeQuiz;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final CustomTextView downloadProgressTv;

  @NonNull
  public final FloatingActionButton fabRecording;

  @NonNull
  public final AppCompatImageView flAdd;

  @NonNull
  public final ConstraintLayout flDownload;

  @NonNull
  public final AppCompatImageView flPauseResume;

  @NonNull
  public final AppCompatImageView flSpeak;

  /**
   * Holds the binding for the included layout_record_child_voice layout rather than a view, so its
   * own views are reached through its fields. The subclass forwards invalidation, pending checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutRecordChildVoiceBinding incRecording;

  @NonNull
  public final ImageView ivFeedImage;

  @NonNull
  public final NestedScrollView nsvFeedContainer;

  /**
   * This is also the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlFeedDetailContainer;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final CustomTextView tvFeedDate;

  /**
   * Typed as ReadAloudTextView instead of CustomTextView, so callers get that class's API for the
   * description text.
   */
  @NonNull
  public final ReadAloudTextView tvFeedDescription;

  @NonNull
  public final CustomTextView tvFeedHeading;

  @NonNull
  public final CustomTextView tvReadMore;

  @NonNull
  public final CustomTextView tvRecord;

  /**
   * _localFieldCount is the number of observed children the subclass tracks; the subclass passes
   * 1, for incRecording.
   */
  protected FragmentFlashNewsFeedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnTakeQuiz, AppCompatImageView downloadIv,
      CustomTextView downloadProgressTv, FloatingActionButton fabRecording,
      AppCompatImageView flAdd, ConstraintLayout flDownload, AppCompatImageView flPauseResume,
      AppCompatImageView flSpeak, LayoutRecordChildVoiceBinding incRecording, ImageView ivFeedImage,
      NestedScrollView nsvFeedContainer, RelativeLayout rlFeedDetailContainer, LinearLayout rootLl,
      CustomTextView tvBack, CustomTextView tvFeedDate, ReadAloudTextView tvFeedDescription,
      CustomTextView tvFeedHeading, CustomTextView tvReadMore, CustomTextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakeQuiz = btnTakeQuiz;
    this.downloadIv = downloadIv;
    this.downloadProgressTv = downloadProgressTv;
    this.fabRecording = fabRecording;
    this.flAdd = flAdd;
    this.flDownload = flDownload;
    this.flPauseResume = flPauseResume;
    this.flSpeak = flSpeak;
    this.incRecording = incRecording;
    this.ivFeedImage = ivFeedImage;
    this.nsvFeedContainer = nsvFeedContainer;
    this.rlFeedDetailContainer = rlFeedDetailContainer;
    this.rootLl = rootLl;
    this.tvBack = tvBack;
    this.tvFeedDate = tvFeedDate;
    this.tvFeedDescription = tvFeedDescription;
    this.tvFeedHeading = tvFeedHeading;
    this.tvReadMore = tvReadMore;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static FragmentFlashNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; the returned binding is the
    // one built for this layout id.
    return ViewDataBinding.<FragmentFlashNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_flash_news_feed_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFlashNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the root is shown only once the caller adds
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentFlashNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_flash_news_feed_detail, null, false, component);
  }

  public static FragmentFlashNewsFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashNewsFeedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what the lookup uses to pick the concrete binding class for
    // view.
    return (FragmentFlashNewsFeedDetailBinding)bind(component, view, R.layout.fragment_flash_news_feed_detail);
  }
}
