/*
 * Gives typed access to the views of the fragment_quiz_game layout and adds three bindable
 * variables: a progress flag, a speech word and a QuizGameHandler. The class gets its views by
 * inflating that layout or by binding an existing tree. The variable setters are abstract, so the
 * concrete subclass decides how a new value reaches the views, while the getters here only return
 * the protected fields. Inflation comes first and the setters after. Until a setter runs,
 * getHandler and getSpeechWord return null and getIsProgressVisible returns false, which are the
 * Java defaults.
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

public abstract class FragmentQuizGameBinding extends ViewDataBinding {
    /**
     * Guidelines are ConstraintLayout anchors that draw nothing, so they are exposed only for
     * reading or moving positions in code.
     */
    @NonNull
    public final Guideline bgContentTop;

    @NonNull
    public final ConstraintLayout clBottomButtom;

    /**
     * The views named First or 1 and Second or 2, meaning the bucket containers, the count
     * holders, the count texts and the bucket labels, form two parallel sets. Code that updates
     * one bucket has a matching view to update for the other.
     */
    @NonNull
    public final ConstraintLayout clFirstBucket;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clQuizNotFound;

    @NonNull
    public final ConstraintLayout clSecondBucket;

    @NonNull
    public final FrameLayout flBottomButton;

    @NonNull
    public final ConstraintLayout flCount1;

    @NonNull
    public final ConstraintLayout flCount2;

    /**
     * Six stone slots are spread over parallel sets, flStone*, ivEmptyStone*, ivFillStone* and
     * tv*Word, each named First to Sixth. The fields are declared alphabetically (Fifth, First,
     * Fourth, Second, Sixth, Third), not in slot order, so any index-to-view table must be built
     * by name.
     */
    @NonNull
    public final ConstraintLayout flStoneFifth;

    @NonNull
    public final ConstraintLayout flStoneFirst;

    @NonNull
    public final ConstraintLayout flStoneFourth;

    @NonNull
    public final ConstraintLayout flStoneSecond;

    @NonNull
    public final ConstraintLayout flStoneSixth;

    @NonNull
    public final ConstraintLayout flStoneThird;

    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final ImageView ivBottomButton;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivEmptyStoneFifth;

    @NonNull
    public final ImageView ivEmptyStoneFirst;

    @NonNull
    public final ImageView ivEmptyStoneFourth;

    @NonNull
    public final ImageView ivEmptyStoneSecond;

    @NonNull
    public final ImageView ivEmptyStoneSixth;

    @NonNull
    public final ImageView ivEmptyStoneThird;

    @NonNull
    public final ImageView ivFillStoneFifth;

    @NonNull
    public final ImageView ivFillStoneFirst;

    @NonNull
    public final ImageView ivFillStoneFourth;

    @NonNull
    public final ImageView ivFillStoneSecond;

    @NonNull
    public final ImageView ivFillStoneSixth;

    @NonNull
    public final ImageView ivFillStoneThird;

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

    /**
     * timerTv is typed as a plain TextView, unlike the CustomTextView texts, so only TextView
     * methods are available on it.
     */
    @NonNull
    public final TextView timerTv;

    @NonNull
    public final CustomTextView tvFifthWord;

    @NonNull
    public final CustomTextView tvFirstCount;

    @NonNull
    public final CustomTextView tvFirstWord;

    @NonNull
    public final CustomTextView tvFourthWord;

    @NonNull
    public final CustomTextView tvProgress;

    @NonNull
    public final CustomTextView tvQuestionText;

    @NonNull
    public final CustomTextView tvSecondCount;

    @NonNull
    public final CustomTextView tvSecondWord;

    @NonNull
    public final CustomTextView tvSixthWord;

    @NonNull
    public final CustomTextView tvThirdWord;

    @NonNull
    public final CustomTextView txtFirstBucket;

    @NonNull
    public final CustomTextView txtSecondBucket;

    @Bindable
    protected boolean mIsProgressVisible;

    @Bindable
    protected String mSpeechWord;

    /**
     * The reordering garden theme binding takes the same QuizGameHandler type, so one handler
     * implementation can be passed to either screen.
     */
    @Bindable
    protected QuizGameHandler mHandler;

    /**
     * The view parameters match the field order one to one. Many share a type (for example, the
     * fifteen ConstraintLayouts), so a swapped argument would compile and quietly point a field at
     * the wrong view.
     */
    protected FragmentQuizGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline bgContentTop, ConstraintLayout clBottomButtom, ConstraintLayout clFirstBucket,
        ConstraintLayout clMain, ConstraintLayout clQuizNotFound, ConstraintLayout clSecondBucket,
        FrameLayout flBottomButton, ConstraintLayout flCount1, ConstraintLayout flCount2,
        ConstraintLayout flStoneFifth, ConstraintLayout flStoneFirst, ConstraintLayout flStoneFourth,
        ConstraintLayout flStoneSecond, ConstraintLayout flStoneSixth, ConstraintLayout flStoneThird,
        Guideline guidelineHorizontal, Guideline guidelineVertical, ImageView ivBottomButton,
        ImageView ivCross, ImageView ivEmptyStoneFifth, ImageView ivEmptyStoneFirst,
        ImageView ivEmptyStoneFourth, ImageView ivEmptyStoneSecond, ImageView ivEmptyStoneSixth,
        ImageView ivEmptyStoneThird, ImageView ivFillStoneFifth, ImageView ivFillStoneFirst,
        ImageView ivFillStoneFourth, ImageView ivFillStoneSecond, ImageView ivFillStoneSixth,
        ImageView ivFillStoneThird, ImageView ivHint, ImageView ivNext, ImageView ivPrevious,
        ConstraintLayout rrBottomBtn, AppCompatSeekBar sbAccuracyBar, ImageView timerIv, TextView timerTv,
        CustomTextView tvFifthWord, CustomTextView tvFirstCount, CustomTextView tvFirstWord,
        CustomTextView tvFourthWord, CustomTextView tvProgress, CustomTextView tvQuestionText,
        CustomTextView tvSecondCount, CustomTextView tvSecondWord, CustomTextView tvSixthWord,
        CustomTextView tvThirdWord, CustomTextView txtFirstBucket, CustomTextView txtSecondBucket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContentTop = bgContentTop;
        this.clBottomButtom = clBottomButtom;
        this.clFirstBucket = clFirstBucket;
        this.clMain = clMain;
        this.clQuizNotFound = clQuizNotFound;
        this.clSecondBucket = clSecondBucket;
        this.flBottomButton = flBottomButton;
        this.flCount1 = flCount1;
        this.flCount2 = flCount2;
        this.flStoneFifth = flStoneFifth;
        this.flStoneFirst = flStoneFirst;
        this.flStoneFourth = flStoneFourth;
        this.flStoneSecond = flStoneSecond;
        this.flStoneSixth = flStoneSixth;
        this.flStoneThird = flStoneThird;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.ivBottomButton = ivBottomButton;
        this.ivCross = ivCross;
        this.ivEmptyStoneFifth = ivEmptyStoneFifth;
        this.ivEmptyStoneFirst = ivEmptyStoneFirst;
        this.ivEmptyStoneFourth = ivEmptyStoneFourth;
        this.ivEmptyStoneSecond = ivEmptyStoneSecond;
        this.ivEmptyStoneSixth = ivEmptyStoneSixth;
        this.ivEmptyStoneThird = ivEmptyStoneThird;
        this.ivFillStoneFifth = ivFillStoneFifth;
        this.ivFillStoneFirst = ivFillStoneFirst;
        this.ivFillStoneFourth = ivFillStoneFourth;
        this.ivFillStoneSecond = ivFillStoneSecond;
        this.ivFillStoneSixth = ivFillStoneSixth;
        this.ivFillStoneThird = ivFillStoneThird;
        this.ivHint = ivHint;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.rrBottomBtn = rrBottomBtn;
        this.sbAccuracyBar = sbAccuracyBar;
        this.timerIv = timerIv;
        this.timerTv = timerTv;
        this.tvFifthWord = tvFifthWord;
        this.tvFirstCount = tvFirstCount;
        this.tvFirstWord = tvFirstWord;
        this.tvFourthWord = tvFourthWord;
        this.tvProgress = tvProgress;
        this.tvQuestionText = tvQuestionText;
        this.tvSecondCount = tvSecondCount;
        this.tvSecondWord = tvSecondWord;
        this.tvSixthWord = tvSixthWord;
        this.tvThirdWord = tvThirdWord;
        this.txtFirstBucket = txtFirstBucket;
        this.txtSecondBucket = txtSecondBucket;
    }

    /**
     * The setter is abstract while the getter reads the field directly, so getIsProgressVisible
     * reflects a new value only once the subclass setter has stored it.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * Null is an accepted word, and getSpeechWord also returns null before any word is set.
     */
    public abstract void setSpeechWord(@Nullable String SpeechWord);

    @Nullable
    public String getSpeechWord() {
        return mSpeechWord;
    }

    /**
     * Accepts null, the same value getHandler returns before any handler has been set.
     */
    public abstract void setHandler(@Nullable QuizGameHandler Handler);

    @Nullable
    public QuizGameHandler getHandler() {
        return mHandler;
    }

    /**
     * Fills in DataBindingUtil's default component and defers to the deprecated four-argument
     * form, which is the overload that names fragment_quiz_game.
     */
    @NonNull
    public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameBinding>inflateInternal(inflater, R.layout.fragment_quiz_game, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The caller must attach getRoot() to a container before it can be
     * shown.
     */
    @NonNull
    public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameBinding>inflateInternal(inflater, R.layout.fragment_quiz_game, null, false, component);
    }

    /**
     * Binds views already inflated from fragment_quiz_game, so nothing is inflated a second time.
     */
    public static FragmentQuizGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for R.layout.fragment_quiz_game is a subclass of
        // this type, so the view must come from that layout.
        return (FragmentQuizGameBinding)bind(component, view, R.layout.fragment_quiz_game);
    }
}
