/*
 * Exposes the views of R.layout.fragment_quiz_game_second_theme as final fields and declares three
 * bindable variables: a progress-visibility flag, a speech word and a QuizGameHandler. Their
 * setters are abstract, so a concrete subclass decides how each value reaches the views. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the caller then sets the variables. The view
 * fields are assigned once in the constructor and are the route for any change the variables do
 * not cover.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.gameQuiz.QuizGameHandler;

public abstract class FragmentQuizGameSecondThemeBinding extends ViewDataBinding {
    /**
     * Spelled as declared. It is a ConstraintLayout distinct from flBottomButton (a FrameLayout)
     * and rrBottomBtn (also a ConstraintLayout), so the three cannot be swapped by type alone.
     */
    @NonNull
    public final ConstraintLayout clBottomButtom;

    @NonNull
    public final ConstraintLayout clFillAns;

    @NonNull
    public final ConstraintLayout clMain;

    /**
     * A separate container from clMain and clFillAns. Callers toggle visibility on the specific
     * container they need.
     */
    @NonNull
    public final ConstraintLayout clQuizNotFound;

    @NonNull
    public final FrameLayout flBottomButton;

    /**
     * Although prefixed fl, all six flCloud fields are declared as ConstraintLayout, so
     * FrameLayout-specific calls do not apply to them.
     */
    @NonNull
    public final ConstraintLayout flCloudFifth;

    @NonNull
    public final ConstraintLayout flCloudFirst;

    @NonNull
    public final ConstraintLayout flCloudFourth;

    @NonNull
    public final ConstraintLayout flCloudSecond;

    @NonNull
    public final ConstraintLayout flCloudSixth;

    @NonNull
    public final ConstraintLayout flCloudThird;

    /**
     * Guideline views only position constraints. Exposing them lets code reposition linked views
     * at runtime, for example through Guideline.setGuidelinePercent.
     */
    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final ImageView ivBottomButton;

    @NonNull
    public final ImageView ivCross;

    /**
     * The ivEmptyCloud and ivFillCloud fields come in the same six ordinals, First to Sixth, as
     * the flCloud containers and the tv...Word texts.
     */
    @NonNull
    public final ImageView ivEmptyCloudFifth;

    @NonNull
    public final ImageView ivEmptyCloudFirst;

    @NonNull
    public final ImageView ivEmptyCloudFourth;

    @NonNull
    public final ImageView ivEmptyCloudSecond;

    @NonNull
    public final ImageView ivEmptyCloudSixth;

    @NonNull
    public final ImageView ivEmptyCloudThird;

    @NonNull
    public final ImageView ivFillCloudFifth;

    @NonNull
    public final ImageView ivFillCloudFirst;

    @NonNull
    public final ImageView ivFillCloudFourth;

    @NonNull
    public final ImageView ivFillCloudSecond;

    @NonNull
    public final ImageView ivFillCloudSixth;

    @NonNull
    public final ImageView ivFillCloudThird;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ConstraintLayout rrBottomBtn;

    /**
     * An AppCompatSeekBar, so its value is read and written through SeekBar methods such as
     * setProgress and setMax.
     */
    @NonNull
    public final AppCompatSeekBar sbAccuracyBar;

    @NonNull
    public final ImageView timerIv;

    /**
     * A plain TextView, unlike the other text fields, which are CustomTextView. Code expecting a
     * CustomTextView cannot receive this one.
     */
    @NonNull
    public final TextView timerTv;

    @NonNull
    public final CustomTextView tvFifthWord;

    @NonNull
    public final CustomTextView tvFillQues;

    @NonNull
    public final CustomTextView tvFirstWord;

    @NonNull
    public final CustomTextView tvFourthWord;

    @NonNull
    public final CustomTextView tvProgress;

    @NonNull
    public final CustomTextView tvQuestionText;

    @NonNull
    public final CustomTextView tvSecondWord;

    @NonNull
    public final CustomTextView tvSixthWord;

    @NonNull
    public final CustomTextView tvThirdWord;

    /**
     * A primitive, so it is false until setIsProgressVisible is called. It cannot represent an
     * unset state.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * Null until setSpeechWord is called, and null is an accepted value.
     */
    @Bindable
    protected String mSpeechWord;

    /**
     * Null until setHandler is called. It is exposed through getHandler.
     */
    @Bindable
    protected QuizGameHandler mHandler;

    /**
     * Subclasses must pass views in this exact parameter order. Many parameters share a type
     * (ImageView, ConstraintLayout, CustomTextView), so a misordered call still compiles but binds
     * the wrong view to a field.
     */
    protected FragmentQuizGameSecondThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottomButtom, ConstraintLayout clFillAns, ConstraintLayout clMain,
        ConstraintLayout clQuizNotFound, FrameLayout flBottomButton, ConstraintLayout flCloudFifth,
        ConstraintLayout flCloudFirst, ConstraintLayout flCloudFourth, ConstraintLayout flCloudSecond,
        ConstraintLayout flCloudSixth, ConstraintLayout flCloudThird, Guideline guidelineHorizontal,
        Guideline guidelineVertical, ImageView ivBottomButton, ImageView ivCross, ImageView ivEmptyCloudFifth,
        ImageView ivEmptyCloudFirst, ImageView ivEmptyCloudFourth, ImageView ivEmptyCloudSecond,
        ImageView ivEmptyCloudSixth, ImageView ivEmptyCloudThird, ImageView ivFillCloudFifth,
        ImageView ivFillCloudFirst, ImageView ivFillCloudFourth, ImageView ivFillCloudSecond,
        ImageView ivFillCloudSixth, ImageView ivFillCloudThird, ImageView ivHint, ImageView ivNext,
        ImageView ivPrevious, ConstraintLayout rrBottomBtn, AppCompatSeekBar sbAccuracyBar, ImageView timerIv,
        TextView timerTv, CustomTextView tvFifthWord, CustomTextView tvFillQues, CustomTextView tvFirstWord,
        CustomTextView tvFourthWord, CustomTextView tvProgress, CustomTextView tvQuestionText,
        CustomTextView tvSecondWord, CustomTextView tvSixthWord, CustomTextView tvThirdWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomButtom = clBottomButtom;
        this.clFillAns = clFillAns;
        this.clMain = clMain;
        this.clQuizNotFound = clQuizNotFound;
        this.flBottomButton = flBottomButton;
        this.flCloudFifth = flCloudFifth;
        this.flCloudFirst = flCloudFirst;
        this.flCloudFourth = flCloudFourth;
        this.flCloudSecond = flCloudSecond;
        this.flCloudSixth = flCloudSixth;
        this.flCloudThird = flCloudThird;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.ivBottomButton = ivBottomButton;
        this.ivCross = ivCross;
        this.ivEmptyCloudFifth = ivEmptyCloudFifth;
        this.ivEmptyCloudFirst = ivEmptyCloudFirst;
        this.ivEmptyCloudFourth = ivEmptyCloudFourth;
        this.ivEmptyCloudSecond = ivEmptyCloudSecond;
        this.ivEmptyCloudSixth = ivEmptyCloudSixth;
        this.ivEmptyCloudThird = ivEmptyCloudThird;
        this.ivFillCloudFifth = ivFillCloudFifth;
        this.ivFillCloudFirst = ivFillCloudFirst;
        this.ivFillCloudFourth = ivFillCloudFourth;
        this.ivFillCloudSecond = ivFillCloudSecond;
        this.ivFillCloudSixth = ivFillCloudSixth;
        this.ivFillCloudThird = ivFillCloudThird;
        this.ivHint = ivHint;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.rrBottomBtn = rrBottomBtn;
        this.sbAccuracyBar = sbAccuracyBar;
        this.timerIv = timerIv;
        this.timerTv = timerTv;
        this.tvFifthWord = tvFifthWord;
        this.tvFillQues = tvFillQues;
        this.tvFirstWord = tvFirstWord;
        this.tvFourthWord = tvFourthWord;
        this.tvProgress = tvProgress;
        this.tvQuestionText = tvQuestionText;
        this.tvSecondWord = tvSecondWord;
        this.tvSixthWord = tvSixthWord;
        this.tvThirdWord = tvThirdWord;
    }

    /**
     * Abstract, so its effect on the layout depends on the subclass. getIsProgressVisible only
     * reports the stored field.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * Accepts null. getSpeechWord returns whatever was last stored, or null before any call.
     */
    public abstract void setSpeechWord(@Nullable String SpeechWord);

    @Nullable
    public String getSpeechWord() {
        return mSpeechWord;
    }

    /**
     * Accepts null. getHandler returns the last stored handler.
     */
    public abstract void setHandler(@Nullable QuizGameHandler Handler);

    @Nullable
    public QuizGameHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. Root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<FragmentQuizGameSecondThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_second_theme, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view. The caller must add it to a
        // parent, and root layout params are not applied.
        return ViewDataBinding.<FragmentQuizGameSecondThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_second_theme, null, false, component);
    }

    public static FragmentQuizGameSecondThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizGameSecondThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns. The view must be the root of
        // this layout.
        return (FragmentQuizGameSecondThemeBinding)bind(component, view, R.layout.fragment_quiz_game_second_theme);
    }
}
