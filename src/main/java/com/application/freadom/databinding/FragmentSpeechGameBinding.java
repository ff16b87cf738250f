/*
 * Gives typed access to the views of the fragment_speech_game layout and holds three bindable
 * values: a progress-visibility flag, the word to speak, and a SpeechGameHandler. Callers get an
 * instance through inflate, which builds a new view tree, or through bind, which attaches to a
 * tree already inflated from the same layout. Both paths go through ViewDataBinding, using either
 * the default binding component or one the caller supplies. The view fields are fixed once the
 * constructor runs. The three bindable values change only through the abstract setters that a
 * concrete subclass must implement.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.speechgame.SpeechGameHandler;

public abstract class FragmentSpeechGameBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * object for the life of this binding.
     */
    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final ConstraintLayout clTimer;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivFirstSpeechWordResult;

    @NonNull
    public final ImageView ivSecondSpeechWordResult;

    @NonNull
    public final ImageView ivSpeechChild;

    @NonNull
    public final ImageView ivThirdSpeechWordResult;

    @NonNull
    public final LinearLayout llFirstSpeech;

    @NonNull
    public final LinearLayout llSecondSpeech;

    @NonNull
    public final LinearLayout llThirdSpeech;

    @NonNull
    public final LottieAnimationView lottieProgressAnimation;

    @NonNull
    public final LottieAnimationView lottieTimerAnimation;

    @NonNull
    public final ProgressBar pbFirstWord;

    @NonNull
    public final ProgressBar pbSecondWord;

    @NonNull
    public final ProgressBar pbThirdWord;

    @NonNull
    public final AppCompatSeekBar sbAccuracyBar;

    @NonNull
    public final ScrollView scr;

    @NonNull
    public final CustomTextView tvAccuracyBar;

    @NonNull
    public final CustomTextView tvAccuracyCalculateMessage;

    @NonNull
    public final CustomTextView tvAudioCheckMessage;

    @NonNull
    public final CustomTextView tvFirstSpeechWord;

    @NonNull
    public final CustomTextView tvGoodJob;

    @NonNull
    public final CustomTextView tvHeading;

    @NonNull
    public final CustomTextView tvSecondSpeechWord;

    @NonNull
    public final CustomTextView tvSpeechWord;

    @NonNull
    public final CustomTextView tvTapAudio;

    @NonNull
    public final CustomTextView tvThirdSpeechWord;

    @NonNull
    public final CustomTextView tvTimer;

    @NonNull
    public final CustomTextView tvTimerCounts;

    @NonNull
    public final CustomTextView tvTryAgain;

    /**
     * Bindable flag. It reads false until setIsProgressVisible is called, because Java
     * zero-initialises boolean fields.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    @Bindable
    protected String mSpeechWord;

    /**
     * Null until setHandler runs. Any code reading it through getHandler must handle the null
     * case.
     */
    @Bindable
    protected SpeechGameHandler mHandler;

    /**
     * Takes the binding component, root view and local field count for ViewDataBinding, then one
     * view per field in the order listed. Several parameters share a type, such as the three
     * ProgressBars and the many CustomTextViews. A caller that swaps two of them still compiles
     * but wires the wrong view to the field.
     */
    protected FragmentSpeechGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clProgress, ConstraintLayout clTimer, ImageView ivCross,
        ImageView ivFirstSpeechWordResult, ImageView ivSecondSpeechWordResult, ImageView ivSpeechChild,
        ImageView ivThirdSpeechWordResult, LinearLayout llFirstSpeech, LinearLayout llSecondSpeech,
        LinearLayout llThirdSpeech, LottieAnimationView lottieProgressAnimation,
        LottieAnimationView lottieTimerAnimation, ProgressBar pbFirstWord, ProgressBar pbSecondWord,
        ProgressBar pbThirdWord, AppCompatSeekBar sbAccuracyBar, ScrollView scr, CustomTextView tvAccuracyBar,
        CustomTextView tvAccuracyCalculateMessage, CustomTextView tvAudioCheckMessage,
        CustomTextView tvFirstSpeechWord, CustomTextView tvGoodJob, CustomTextView tvHeading,
        CustomTextView tvSecondSpeechWord, CustomTextView tvSpeechWord, CustomTextView tvTapAudio,
        CustomTextView tvThirdSpeechWord, CustomTextView tvTimer, CustomTextView tvTimerCounts,
        CustomTextView tvTryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clProgress = clProgress;
        this.clTimer = clTimer;
        this.ivCross = ivCross;
        this.ivFirstSpeechWordResult = ivFirstSpeechWordResult;
        this.ivSecondSpeechWordResult = ivSecondSpeechWordResult;
        this.ivSpeechChild = ivSpeechChild;
        this.ivThirdSpeechWordResult = ivThirdSpeechWordResult;
        this.llFirstSpeech = llFirstSpeech;
        this.llSecondSpeech = llSecondSpeech;
        this.llThirdSpeech = llThirdSpeech;
        this.lottieProgressAnimation = lottieProgressAnimation;
        this.lottieTimerAnimation = lottieTimerAnimation;
        this.pbFirstWord = pbFirstWord;
        this.pbSecondWord = pbSecondWord;
        this.pbThirdWord = pbThirdWord;
        this.sbAccuracyBar = sbAccuracyBar;
        this.scr = scr;
        this.tvAccuracyBar = tvAccuracyBar;
        this.tvAccuracyCalculateMessage = tvAccuracyCalculateMessage;
        this.tvAudioCheckMessage = tvAudioCheckMessage;
        this.tvFirstSpeechWord = tvFirstSpeechWord;
        this.tvGoodJob = tvGoodJob;
        this.tvHeading = tvHeading;
        this.tvSecondSpeechWord = tvSecondSpeechWord;
        this.tvSpeechWord = tvSpeechWord;
        this.tvTapAudio = tvTapAudio;
        this.tvThirdSpeechWord = tvThirdSpeechWord;
        this.tvTimer = tvTimer;
        this.tvTimerCounts = tvTimerCounts;
        this.tvTryAgain = tvTryAgain;
    }

    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    /**
     * Returns the stored field directly. It does not read any view state.
     */
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setSpeechWord(@Nullable String SpeechWord);

    @Nullable
    public String getSpeechWord() {
        return mSpeechWord;
    }

    public abstract void setHandler(@Nullable SpeechGameHandler Handler);

    @Nullable
    public SpeechGameHandler getHandler() {
        return mHandler;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is true the new tree is
     * added to root; when false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that accepts a caller-supplied component and inflates
     * R.layout.fragment_speech_game through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechGameBinding>inflateInternal(inflater, R.layout.fragment_speech_game, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechGameBinding>inflateInternal(inflater, R.layout.fragment_speech_game, null, false, component);
    }

    public static FragmentSpeechGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeechGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which layout the view must come from,
        // and the cast narrows the untyped result to this class.
        return (FragmentSpeechGameBinding)bind(component, view, R.layout.fragment_speech_game);
    }
}
