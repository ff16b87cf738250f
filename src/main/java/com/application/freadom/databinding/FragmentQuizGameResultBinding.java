/*
 * Exposes the views of R.layout.fragment_quiz_game_result as final fields, plus one bindable
 * QuizGameResultHandler, and offers static inflate and bind factories that all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A caller inflates
 * or binds, then calls setHandler. FragmentQuizGameResultBindingImpl, shown alongside, stores the
 * handler and routes clicks on the close image and on rrRetry to it. Each view field is assigned
 * once in the constructor and never reassigned.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.gameQuiz.QuizGameResultHandler;

public abstract class FragmentQuizGameResultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clResult;

    @NonNull
    public final ConstraintLayout clUhOH;

    @NonNull
    public final ProgressBar pbProgressBar;

    @NonNull
    public final View rrRetry;

    @NonNull
    public final CustomTextView tvCorrectAns;

    @NonNull
    public final CustomTextView tvCorrectAnsVal;

    @NonNull
    public final CustomTextView tvLeftProgress;

    @NonNull
    public final CustomTextView tvRewards;

    @NonNull
    public final CustomTextView tvRightProgress;

    @NonNull
    public final CustomTextView tvTotal;

    @NonNull
    public final CustomTextView tvTotalVal;

    @NonNull
    public final View viewPerformance;

    @NonNull
    public final View viewReward;

    @Bindable
    protected QuizGameResultHandler mHandler;

    /**
     * Subclasses must pass the views in exactly this parameter order. Swapping two arguments of
     * the same type, such as two CustomTextViews, still compiles but points a field at the wrong
     * view.
     */
    protected FragmentQuizGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clResult, ConstraintLayout clUhOH, ProgressBar pbProgressBar, View rrRetry,
        CustomTextView tvCorrectAns, CustomTextView tvCorrectAnsVal, CustomTextView tvLeftProgress,
        CustomTextView tvRewards, CustomTextView tvRightProgress, CustomTextView tvTotal,
        CustomTextView tvTotalVal, View viewPerformance, View viewReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clResult = clResult;
        this.clUhOH = clUhOH;
        this.pbProgressBar = pbProgressBar;
        this.rrRetry = rrRetry;
        this.tvCorrectAns = tvCorrectAns;
        this.tvCorrectAnsVal = tvCorrectAnsVal;
        this.tvLeftProgress = tvLeftProgress;
        this.tvRewards = tvRewards;
        this.tvRightProgress = tvRightProgress;
        this.tvTotal = tvTotal;
        this.tvTotalVal = tvTotalVal;
        this.viewPerformance = viewPerformance;
        this.viewReward = viewReward;
    }

    /**
     * Null is accepted. With no handler, the close and retry click callbacks find nothing to call
     * and return.
     */
    public abstract void setHandler(@Nullable QuizGameResultHandler Handler);

    @Nullable
    public QuizGameResultHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, which is null unless one
        // has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<FragmentQuizGameResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view comes back detached and the caller
        // must add it to a parent. Layout params on the layout's root element are not applied.
        return ViewDataBinding.<FragmentQuizGameResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_result, null, false, component);
    }

    public static FragmentQuizGameResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizGameResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. The view passed
        // in must be the root of this layout.
        return (FragmentQuizGameResultBinding)bind(component, view, R.layout.fragment_quiz_game_result);
    }
}
