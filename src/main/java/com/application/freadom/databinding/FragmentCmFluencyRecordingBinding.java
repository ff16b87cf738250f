/*
 * Holds the views of a recording screen, namely its play, pause, re-record and submit controls, a
 * chronometer, a Lottie animation and a visualizer, as final fields. Its bindable variable is a
 * CmFluencyRecordingFragment, which the layout can use as its handler. A subclass passes in all 24
 * views and implements setHandler, while getHandler reads back the stored fragment. The static
 * inflate and bind methods create the binding from R.layout.fragment_cm_fluency_recording, using
 * the default component unless one is passed in.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.customviews.VisualizerView;
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment;

public abstract class FragmentCmFluencyRecordingBinding extends ViewDataBinding {
    /**
     * Many of the controls here are LinearLayouts rather than buttons, so their click handling is
     * attached to the layouts themselves.
     */
    @NonNull
    public final LinearLayout afterRecordingPauseButton;

    /**
     * A Chronometer, which counts elapsed time once it is started and based by the code that uses
     * it.
     */
    @NonNull
    public final Chronometer cmFluencyChronometer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAfterRecording;

    @NonNull
    public final LinearLayout llCmFluency;

    @NonNull
    public final ScrollView llCmFluencyRecordingScrollview;

    @NonNull
    public final LinearLayout llPauseButton;

    @NonNull
    public final LinearLayout llPlayButton;

    @NonNull
    public final LinearLayout llReRecordButton;

    @NonNull
    public final LinearLayout llRecordingCmFluency;

    @NonNull
    public final LinearLayout llSubmitButton;

    @NonNull
    public final LinearLayout playButton;

    @NonNull
    public final ImageView playingRedCircle;

    @NonNull
    public final LinearLayout reRecordButton;

    @NonNull
    public final LinearLayout recordingPauseButton;

    /**
     * A LottieAnimationView, so it plays an animation rather than showing a fixed image.
     */
    @NonNull
    public final LottieAnimationView recordingStartButton;

    @NonNull
    public final LinearLayout submitButton;

    @NonNull
    public final CustomTextView tvPause;

    @NonNull
    public final CustomTextView tvPlay;

    @NonNull
    public final CustomTextView tvRecordData;

    @NonNull
    public final CustomTextView tvRecordHint;

    @NonNull
    public final CustomTextView tvRetry;

    @NonNull
    public final CustomTextView tvSubmit;

    /**
     * The VisualizerView, a custom view that is one of the screen's controls alongside the
     * recording buttons.
     */
    @NonNull
    public final VisualizerView visualizer;

    /**
     * The handler is the fragment type itself, so the layout's expressions can call that
     * fragment's methods.
     */
    @Bindable
    protected CmFluencyRecordingFragment mHandler;

    /**
     * Fifteen of the arguments are LinearLayouts or CustomTextViews, so a subclass must keep this
     * exact order, or same-typed views get swapped without a compile error.
     */
    protected FragmentCmFluencyRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout afterRecordingPauseButton, Chronometer cmFluencyChronometer, ImageView ivBack,
        LinearLayout llAfterRecording, LinearLayout llCmFluency, ScrollView llCmFluencyRecordingScrollview,
        LinearLayout llPauseButton, LinearLayout llPlayButton, LinearLayout llReRecordButton,
        LinearLayout llRecordingCmFluency, LinearLayout llSubmitButton, LinearLayout playButton,
        ImageView playingRedCircle, LinearLayout reRecordButton, LinearLayout recordingPauseButton,
        LottieAnimationView recordingStartButton, LinearLayout submitButton, CustomTextView tvPause,
        CustomTextView tvPlay, CustomTextView tvRecordData, CustomTextView tvRecordHint,
        CustomTextView tvRetry, CustomTextView tvSubmit, VisualizerView visualizer) {
        // The superclass keeps the component, root view and count of tracked fields, and the
        // fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterRecordingPauseButton = afterRecordingPauseButton;
        this.cmFluencyChronometer = cmFluencyChronometer;
        this.ivBack = ivBack;
        this.llAfterRecording = llAfterRecording;
        this.llCmFluency = llCmFluency;
        this.llCmFluencyRecordingScrollview = llCmFluencyRecordingScrollview;
        this.llPauseButton = llPauseButton;
        this.llPlayButton = llPlayButton;
        this.llReRecordButton = llReRecordButton;
        this.llRecordingCmFluency = llRecordingCmFluency;
        this.llSubmitButton = llSubmitButton;
        this.playButton = playButton;
        this.playingRedCircle = playingRedCircle;
        this.reRecordButton = reRecordButton;
        this.recordingPauseButton = recordingPauseButton;
        this.recordingStartButton = recordingStartButton;
        this.submitButton = submitButton;
        this.tvPause = tvPause;
        this.tvPlay = tvPlay;
        this.tvRecordData = tvRecordData;
        this.tvRecordHint = tvRecordHint;
        this.tvRetry = tvRetry;
        this.tvSubmit = tvSubmit;
        this.visualizer = visualizer;
    }

    /**
     * Implementations store the fragment in mHandler and refresh the bindings that depend on it.
     */
    public abstract void setHandler(@Nullable CmFluencyRecordingFragment Handler);

    @Nullable
    public CmFluencyRecordingFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_cm_fluency_recording under root; attachToRoot decides whether the tree
        // is added to root.
        return ViewDataBinding.<FragmentCmFluencyRecordingBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_recording, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated tree is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCmFluencyRecordingBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_recording, null, false, component);
    }

    public static FragmentCmFluencyRecordingBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCmFluencyRecordingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_cm_fluency_recording.
        return (FragmentCmFluencyRecordingBinding)bind(component, view, R.layout.fragment_cm_fluency_recording);
    }
}
