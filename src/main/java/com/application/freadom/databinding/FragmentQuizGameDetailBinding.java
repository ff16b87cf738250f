/*
 * Exposes the views of the fragment_quiz_game_detail layout together with three bindable
 * variables: two mute flags and a QuizGameDetailHandler. The class gets them by inflating that
 * layout or by binding an existing tree. The two flags are independent booleans, one for game
 * music and one for game background music, and each has its own abstract setter and plain getter.
 * Both flags read false and the handler reads null until their setters run, because those are the
 * Java field defaults.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler;

public abstract class FragmentQuizGameDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnActivityReview;

    /**
     * downloadIv and flAdd are both typed AppCompatImageView. flAdd is an image view, not a layout
     * container, so it cannot be treated as a ViewGroup.
     */
    @NonNull
    public final AppCompatImageView downloadIv;

    @NonNull
    public final CustomTextView downloadProgressTv;

    @NonNull
    public final AppCompatImageView flAdd;

    @NonNull
    public final ConstraintLayout flDownload;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGameBackgroundMusic;

    @NonNull
    public final ImageView ivGameMusic;

    @NonNull
    public final ImageView ivQuizBanner;

    @NonNull
    public final LinearLayout llRoot;

    /**
     * The answer texts come as separate pairs, tvCorrectAns with tvCorrectAnsFreado and tvEarlyAns
     * with tvEarlyAnsFreado. Setting one view of a pair leaves its partner unchanged.
     */
    @NonNull
    public final CustomTextView tvCorrectAns;

    @NonNull
    public final CustomTextView tvCorrectAnsFreado;

    @NonNull
    public final CustomTextView tvEarlyAns;

    @NonNull
    public final CustomTextView tvEarlyAnsFreado;

    @NonNull
    public final CustomTextView tvQuizDesc;

    @NonNull
    public final CustomTextView tvQuizTag;

    @NonNull
    public final CustomTextView tvQuizTitle;

    @NonNull
    public final CustomTextView tvRewards;

    @NonNull
    public final View viewSeparator;

    @NonNull
    public final View viewSeparatorFirst;

    @Bindable
    protected boolean mIsGameMusicMute;

    @Bindable
    protected QuizGameDetailHandler mHandler;

    @Bindable
    protected boolean mIsGameBackgroundMusicMute;

    /**
     * The view arguments follow the field order. The eight CustomTextView parameters sit side by
     * side, so a swap among them would compile and bind the wrong text.
     */
    protected FragmentQuizGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnActivityReview, AppCompatImageView downloadIv, CustomTextView downloadProgressTv,
        AppCompatImageView flAdd, ConstraintLayout flDownload, ImageView ivBack,
        ImageView ivGameBackgroundMusic, ImageView ivGameMusic, ImageView ivQuizBanner, LinearLayout llRoot,
        CustomTextView tvCorrectAns, CustomTextView tvCorrectAnsFreado, CustomTextView tvEarlyAns,
        CustomTextView tvEarlyAnsFreado, CustomTextView tvQuizDesc, CustomTextView tvQuizTag,
        CustomTextView tvQuizTitle, CustomTextView tvRewards, View viewSeparator, View viewSeparatorFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivityReview = btnActivityReview;
        this.downloadIv = downloadIv;
        this.downloadProgressTv = downloadProgressTv;
        this.flAdd = flAdd;
        this.flDownload = flDownload;
        this.ivBack = ivBack;
        this.ivGameBackgroundMusic = ivGameBackgroundMusic;
        this.ivGameMusic = ivGameMusic;
        this.ivQuizBanner = ivQuizBanner;
        this.llRoot = llRoot;
        this.tvCorrectAns = tvCorrectAns;
        this.tvCorrectAnsFreado = tvCorrectAnsFreado;
        this.tvEarlyAns = tvEarlyAns;
        this.tvEarlyAnsFreado = tvEarlyAnsFreado;
        this.tvQuizDesc = tvQuizDesc;
        this.tvQuizTag = tvQuizTag;
        this.tvQuizTitle = tvQuizTitle;
        this.tvRewards = tvRewards;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorFirst = viewSeparatorFirst;
    }

    /**
     * Abstract setter: the subclass decides how the flag reaches the views, and getIsGameMusicMute
     * returns whatever the field holds.
     */
    public abstract void setIsGameMusicMute(boolean IsGameMusicMute);

    public boolean getIsGameMusicMute() {
        return mIsGameMusicMute;
    }

    /**
     * Accepts null, which is also what getHandler returns before a handler is set.
     */
    public abstract void setHandler(@Nullable QuizGameDetailHandler Handler);

    @Nullable
    public QuizGameDetailHandler getHandler() {
        return mHandler;
    }

    /**
     * Independent of setIsGameMusicMute, so muting background music alone means calling only this
     * setter.
     */
    public abstract void setIsGameBackgroundMusicMute(boolean IsGameBackgroundMusicMute);

    public boolean getIsGameBackgroundMusicMute() {
        return mIsGameBackgroundMusicMute;
    }

    /**
     * Uses the default component and defers to the four-argument inflate that names
     * fragment_quiz_game_detail.
     */
    @NonNull
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameDetailBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the caller to attach getRoot().
     */
    @NonNull
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameDetailBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_detail, null, false, component);
    }

    /**
     * Binds an already inflated fragment_quiz_game_detail tree instead of inflating a new one.
     */
    public static FragmentQuizGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is fragment_quiz_game_detail.
        return (FragmentQuizGameDetailBinding)bind(component, view, R.layout.fragment_quiz_game_detail);
    }
}
