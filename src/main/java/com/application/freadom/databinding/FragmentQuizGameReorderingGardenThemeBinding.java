/*
 * Gives typed access to the views of the fragment_quiz_game_reordering_garden_theme layout and
 * carries the same three bindable variables as the quiz game binding: a progress flag, a speech
 * word and a QuizGameHandler. The class gets its views by inflating that layout or by binding an
 * existing tree. Six log slots appear as parallel sets of containers, empty images, filled images
 * and option texts, named First to Sixth. The setters are abstract and the getters return the
 * protected fields, which hold false and null until set.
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

public abstract class FragmentQuizGameReorderingGardenThemeBinding extends ViewDataBinding {
    /**
     * answersConstraintGuideView and centerLine are typed as plain View, so only generic View
     * methods such as visibility and layout params apply to them.
     */
    @NonNull
    public final View answersConstraintGuideView;

    @NonNull
    public final View centerLine;

    @NonNull
    public final ConstraintLayout clBottomButtom;

    @NonNull
    public final ConstraintLayout clFillAns;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clQuizNotFound;

    @NonNull
    public final FrameLayout flBottomButton;

    /**
     * The log containers flLog* are declared alphabetically (Fifth, First, Fourth, Second, Sixth,
     * Third), not in slot order, so slot indexes must be mapped by name.
     */
    @NonNull
    public final ConstraintLayout flLogFifth;

    @NonNull
    public final ConstraintLayout flLogFirst;

    @NonNull
    public final ConstraintLayout flLogFourth;

    @NonNull
    public final ConstraintLayout flLogSecond;

    @NonNull
    public final ConstraintLayout flLogSixth;

    @NonNull
    public final ConstraintLayout flLogThird;

    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final ImageView ivBottomButton;

    @NonNull
    public final ImageView ivCross;

    /**
     * The empty images follow the pattern ivEmptyLog* except the second slot, named
     * ivEmptySecondLog. A table built from the pattern must list that name as written.
     */
    @NonNull
    public final ImageView ivEmptyLogFifth;

    @NonNull
    public final ImageView ivEmptyLogFirst;

    @NonNull
    public final ImageView ivEmptyLogFourth;

    @NonNull
    public final ImageView ivEmptyLogSixth;

    @NonNull
    public final ImageView ivEmptyLogThird;

    @NonNull
    public final ImageView ivEmptySecondLog;

    /**
     * The filled images are ivFillCloud* for slots two to six, while slot one is ivFillLogFirst.
     * Code that addresses filled images by slot needs that exception.
     */
    @NonNull
    public final ImageView ivFillCloudFifth;

    @NonNull
    public final ImageView ivFillCloudFourth;

    @NonNull
    public final ImageView ivFillCloudSecond;

    @NonNull
    public final ImageView ivFillCloudSixth;

    @NonNull
    public final ImageView ivFillCloudThird;

    @NonNull
    public final ImageView ivFillLogFirst;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ConstraintLayout rrBottomBtn;

    @NonNull
    public final AppCompatSeekBar sbAccuracyBar;

    @NonNull
    public final ImageView timerIv;

    @NonNull
    public final TextView timerTv;

    /**
     * The six option texts tv*Option match the six log slots by name. tvFillQues and clFillAns are
     * separate from those sets.
     */
    @NonNull
    public final CustomTextView tvFifthOption;

    @NonNull
    public final CustomTextView tvFillQues;

    @NonNull
    public final CustomTextView tvFirstOption;

    @NonNull
    public final CustomTextView tvFourthOption;

    @NonNull
    public final CustomTextView tvProgress;

    @NonNull
    public final CustomTextView tvQuestionText;

    @NonNull
    public final CustomTextView tvSecondOption;

    @NonNull
    public final CustomTextView tvSixthOption;

    @NonNull
    public final CustomTextView tvThirdOption;

    @Bindable
    protected boolean mIsProgressVisible;

    @Bindable
    protected String mSpeechWord;

    /**
     * Typed as QuizGameHandler, the same handler type as the quiz game binding, so one
     * implementation can drive either layout.
     */
    @Bindable
    protected QuizGameHandler mHandler;

    /**
     * The view parameters follow the field order one to one. With many ImageView and
     * ConstraintLayout parameters in a row, a swapped argument compiles and binds the wrong slot.
     */
    protected FragmentQuizGameReorderingGardenThemeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View answersConstraintGuideView, View centerLine,
        ConstraintLayout clBottomButtom, ConstraintLayout clFillAns, ConstraintLayout clMain,
        ConstraintLayout clQuizNotFound, FrameLayout flBottomButton, ConstraintLayout flLogFifth,
        ConstraintLayout flLogFirst, ConstraintLayout flLogFourth, ConstraintLayout flLogSecond,
        ConstraintLayout flLogSixth, ConstraintLayout flLogThird, Guideline guidelineHorizontal,
        Guideline guidelineVertical, ImageView ivBottomButton, ImageView ivCross, ImageView ivEmptyLogFifth,
        ImageView ivEmptyLogFirst, ImageView ivEmptyLogFourth, ImageView ivEmptyLogSixth,
        ImageView ivEmptyLogThird, ImageView ivEmptySecondLog, ImageView ivFillCloudFifth,
        ImageView ivFillCloudFourth, ImageView ivFillCloudSecond, ImageView ivFillCloudSixth,
        ImageView ivFillCloudThird, ImageView ivFillLogFirst, ImageView ivHint, ImageView ivNext,
        ImageView ivPrevious, ConstraintLayout rrBottomBtn, AppCompatSeekBar sbAccuracyBar, ImageView timerIv,
        TextView timerTv, CustomTextView tvFifthOption, CustomTextView tvFillQues,
        CustomTextView tvFirstOption, CustomTextView tvFourthOption, CustomTextView tvProgress,
        CustomTextView tvQuestionText, CustomTextView tvSecondOption, CustomTextView tvSixthOption,
        CustomTextView tvThirdOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answersConstraintGuideView = answersConstraintGuideView;
        this.centerLine = centerLine;
        this.clBottomButtom = clBottomButtom;
        this.clFillAns = clFillAns;
        this.clMain = clMain;
        this.clQuizNotFound = clQuizNotFound;
        this.flBottomButton = flBottomButton;
        this.flLogFifth = flLogFifth;
        this.flLogFirst = flLogFirst;
        this.flLogFourth = flLogFourth;
        this.flLogSecond = flLogSecond;
        this.flLogSixth = flLogSixth;
        this.flLogThird = flLogThird;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.ivBottomButton = ivBottomButton;
        this.ivCross = ivCross;
        this.ivEmptyLogFifth = ivEmptyLogFifth;
        this.ivEmptyLogFirst = ivEmptyLogFirst;
        this.ivEmptyLogFourth = ivEmptyLogFourth;
        this.ivEmptyLogSixth = ivEmptyLogSixth;
        this.ivEmptyLogThird = ivEmptyLogThird;
        this.ivEmptySecondLog = ivEmptySecondLog;
        this.ivFillCloudFifth = ivFillCloudFifth;
        this.ivFillCloudFourth = ivFillCloudFourth;
        this.ivFillCloudSecond = ivFillCloudSecond;
        this.ivFillCloudSixth = ivFillCloudSixth;
        this.ivFillCloudThird = ivFillCloudThird;
        this.ivFillLogFirst = ivFillLogFirst;
        this.ivHint = ivHint;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.rrBottomBtn = rrBottomBtn;
        this.sbAccuracyBar = sbAccuracyBar;
        this.timerIv = timerIv;
        this.timerTv = timerTv;
        this.tvFifthOption = tvFifthOption;
        this.tvFillQues = tvFillQues;
        this.tvFirstOption = tvFirstOption;
        this.tvFourthOption = tvFourthOption;
        this.tvProgress = tvProgress;
        this.tvQuestionText = tvQuestionText;
        this.tvSecondOption = tvSecondOption;
        this.tvSixthOption = tvSixthOption;
        this.tvThirdOption = tvThirdOption;
    }

    /**
     * Abstract: the subclass decides how the flag reaches the views, and getIsProgressVisible
     * reads only the field.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * Null is accepted, and getSpeechWord also returns null before any word is set.
     */
    public abstract void setSpeechWord(@Nullable String SpeechWord);

    @Nullable
    public String getSpeechWord() {
        return mSpeechWord;
    }

    /**
     * Accepts null, the same value getHandler returns before a handler has been set.
     */
    public abstract void setHandler(@Nullable QuizGameHandler Handler);

    @Nullable
    public QuizGameHandler getHandler() {
        return mHandler;
    }

    /**
     * Supplies the default component and defers to the four-argument overload that names the
     * garden theme layout.
     */
    @NonNull
    public static FragmentQuizGameReorderingGardenThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameReorderingGardenThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameReorderingGardenThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_reordering_garden_theme, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() to a container.
     */
    @NonNull
    public static FragmentQuizGameReorderingGardenThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameReorderingGardenThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameReorderingGardenThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_reordering_garden_theme, null, false, component);
    }

    /**
     * Binds views already inflated from the garden theme layout without inflating again.
     */
    public static FragmentQuizGameReorderingGardenThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizGameReorderingGardenThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of a tree inflated from
        // fragment_quiz_game_reordering_garden_theme.
        return (FragmentQuizGameReorderingGardenThemeBinding)bind(component, view, R.layout.fragment_quiz_game_reordering_garden_theme);
    }
}
