/*
 * Declares the view fields and factory methods for the fluency report layout,
 * R.layout.fragment_fluency_report. The inflate overloads create a binding from a fresh inflation,
 * while bind wraps a view that was already inflated from that layout. Both routes end in
 * ViewDataBinding helpers that return the concrete subclass. The subclass supplies every view
 * through the constructor and implements the isInstructionVisible setter, which this class only
 * stores and exposes.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Abstract, so a subclass must implement setIsInstructionVisible. Callers hold this type and reach
 * views through its public final fields.
 */
public abstract class FragmentFluencyReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView ClDone;

  @NonNull
  public final ConstraintLayout clMetric;

  @NonNull
  public final LinearLayoutCompat clName;

  @NonNull
  public final ConstraintLayout clNoise;

  @NonNull
  public final LinearLayoutCompat clOrfScore;

  @NonNull
  public final LinearLayoutCompat clPassage;

  @NonNull
  public final LinearLayoutCompat clReport;

  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final AppCompatImageView cvBanner;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvFluencyAvg;

  @NonNull
  public final CustomTextView tvFluencyScore;

  @NonNull
  public final CustomTextView tvMetric;

  @NonNull
  public final CustomTextView tvMetricFluency;

  @NonNull
  public final CustomTextView tvMetricFore;

  @NonNull
  public final CustomTextView tvMetricPronunciation;

  @NonNull
  public final CustomTextView tvMetricReadingPace;

  @NonNull
  public final CustomTextView tvMetricSpeechRate;

  @NonNull
  public final CustomTextView tvMsg1;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNameTitle;

  @NonNull
  public final CustomTextView tvNoiseName;

  @NonNull
  public final CustomTextView tvNoiseTitle;

  @NonNull
  public final CustomTextView tvOrfScore;

  @NonNull
  public final CustomTextView tvOrfScoreTitle;

  @NonNull
  public final CustomTextView tvPassingName;

  @NonNull
  public final CustomTextView tvPassingTitle;

  @NonNull
  public final CustomTextView tvPracticeTitle;

  @NonNull
  public final CustomTextView tvPronunciationAvg;

  @NonNull
  public final CustomTextView tvReading;

  @NonNull
  public final CustomTextView tvReadingPace;

  @NonNull
  public final CustomTextView tvReport;

  @NonNull
  public final CustomTextView tvScore;

  @NonNull
  public final CustomTextView tvSpeechAvg;

  @NonNull
  public final CustomTextView tvSpeechRate;

  @NonNull
  public final CustomTextView tvTone;

  @NonNull
  public final View viewFirst;

  @Bindable
  protected boolean mIsInstructionVisible;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as passed, in the order they are declared.
   */
  protected FragmentFluencyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ClDone, ConstraintLayout clMetric, LinearLayoutCompat clName,
      ConstraintLayout clNoise, LinearLayoutCompat clOrfScore, LinearLayoutCompat clPassage,
      LinearLayoutCompat clReport, LinearLayoutCompat clRoot, AppCompatImageView cvBanner,
      LinearLayout llDescription, NestedScrollView scrollView, CustomTextView tvDescription,
      CustomTextView tvFluencyAvg, CustomTextView tvFluencyScore, CustomTextView tvMetric,
      CustomTextView tvMetricFluency, CustomTextView tvMetricFore,
      CustomTextView tvMetricPronunciation, CustomTextView tvMetricReadingPace,
      CustomTextView tvMetricSpeechRate, CustomTextView tvMsg1, CustomTextView tvName,
      CustomTextView tvNameTitle, CustomTextView tvNoiseName, CustomTextView tvNoiseTitle,
      CustomTextView tvOrfScore, CustomTextView tvOrfScoreTitle, CustomTextView tvPassingName,
      CustomTextView tvPassingTitle, CustomTextView tvPracticeTitle,
      CustomTextView tvPronunciationAvg, CustomTextView tvReading, CustomTextView tvReadingPace,
      CustomTextView tvReport, CustomTextView tvScore, CustomTextView tvSpeechAvg,
      CustomTextView tvSpeechRate, CustomTextView tvTone, View viewFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClDone = ClDone;
    this.clMetric = clMetric;
    this.clName = clName;
    this.clNoise = clNoise;
    this.clOrfScore = clOrfScore;
    this.clPassage = clPassage;
    this.clReport = clReport;
    this.clRoot = clRoot;
    this.cvBanner = cvBanner;
    this.llDescription = llDescription;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvFluencyAvg = tvFluencyAvg;
    this.tvFluencyScore = tvFluencyScore;
    this.tvMetric = tvMetric;
    this.tvMetricFluency = tvMetricFluency;
    this.tvMetricFore = tvMetricFore;
    this.tvMetricPronunciation = tvMetricPronunciation;
    this.tvMetricReadingPace = tvMetricReadingPace;
    this.tvMetricSpeechRate = tvMetricSpeechRate;
    this.tvMsg1 = tvMsg1;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNoiseName = tvNoiseName;
    this.tvNoiseTitle = tvNoiseTitle;
    this.tvOrfScore = tvOrfScore;
    this.tvOrfScoreTitle = tvOrfScoreTitle;
    this.tvPassingName = tvPassingName;
    this.tvPassingTitle = tvPassingTitle;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvPronunciationAvg = tvPronunciationAvg;
    this.tvReading = tvReading;
    this.tvReadingPace = tvReadingPace;
    this.tvReport = tvReport;
    this.tvScore = tvScore;
    this.tvSpeechAvg = tvSpeechAvg;
    this.tvSpeechRate = tvSpeechRate;
    this.tvTone = tvTone;
    this.viewFirst = viewFirst;
  }

  /**
   * This class gives the setter no behaviour; the subclass decides what changing the value does.
   */
  public abstract void setIsInstructionVisible(boolean isInstructionVisible);

  /**
   * Returns the stored value, which stays false until the setter runs.
   */
  public boolean getIsInstructionVisible() {
    return this.mIsInstructionVisible;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root,
   * and a non-null root also supplies its layout parameters.
   */
  @NonNull
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and passes it unchanged to inflateInternal,
   * together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyReportBinding>inflateInternal(inflater, R.layout.fragment_fluency_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, matching the no-parent overload above.
   */
  @NonNull
  @Deprecated
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyReportBinding>inflateInternal(inflater, R.layout.fragment_fluency_report, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentFluencyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind uses the layout id to choose the binding class, and the cast assumes the view
   * was inflated from fragment_fluency_report.
   */
  @Deprecated
  public static FragmentFluencyReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFluencyReportBinding)bind(component, view, R.layout.fragment_fluency_report);
  }
}
