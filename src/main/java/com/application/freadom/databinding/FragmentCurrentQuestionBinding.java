/*
 * Exposes the fragment_current_question views, including three nested bindings for the audio,
 * image and text option layouts. It also declares two bindable inputs: a CurrentQuestionHandler
 * and the QuestionDetail being shown. The setters are abstract, so pushing a handler or question
 * into the views is the concrete subclass's job; the getters only return the stored fields. The
 * static inflate and bind factories hand the layout id to ViewDataBinding and cast the binding it
 * returns. The protected constructor records the views and nested bindings the subclass passes in.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCurrentQuestionBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSubmit;

    @NonNull
    public final CustomEditText etSubjectiveOption;

    /**
     * A binding object rather than a view. Its own fields reach the views inside the included
     * layout, and getRoot gives that layout's root view. The two fields below work the same way.
     */
    @NonNull
    public final LayoutQuizAudioOptionsBinding incAudioOptions;

    @NonNull
    public final LayoutQuizImageOptionsBinding incImageOptions;

    @NonNull
    public final LayoutQuizTextOptionsBinding incTextOptions;

    @NonNull
    public final ImageView ivPlayMedia;

    /**
     * A RoundedImageView from the makeramen library, so corner settings come from that class
     * rather than ImageView.
     */
    @NonNull
    public final RoundedImageView ivQuestionImage;

    @NonNull
    public final ImageView ivRearrangeCorrectWrong;

    @NonNull
    public final LinearLayout llQuestion;

    @NonNull
    public final LinearLayout llRecordingPlay;

    /**
     * Declared as a LinearLayout, so RelativeLayout positioning rules do not apply to its
     * children.
     */
    @NonNull
    public final LinearLayout rlOptions;

    /**
     * Nothing here sets an adapter or layout manager, and a RecyclerView shows no items until the
     * owning code supplies both.
     */
    @NonNull
    public final RecyclerView rvRearrangeOptions;

    @NonNull
    public final SeekBar sbPlayer;

    @NonNull
    public final CustomTextView tvPlayerTimer;

    @NonNull
    public final CustomTextView tvQuestionNumber;

    @NonNull
    public final CustomTextView tvQuestionText;

    /**
     * Null until setHandler stores a handler.
     */
    @Bindable
    protected CurrentQuestionHandler mHandler;

    /**
     * The question currently held by the binding. It is null until setQuestion runs, so any reader
     * must allow for null.
     */
    @Bindable
    protected QuestionDetail mQuestion;

    /**
     * Parameters follow the alphabetical order of the fields, with nested bindings and plain views
     * in one list. The three LinearLayouts (llQuestion, llRecordingPlay, rlOptions) are adjacent
     * and share a type, so swapping them still compiles.
     */
    protected FragmentCurrentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSubmit, CustomEditText etSubjectiveOption,
        LayoutQuizAudioOptionsBinding incAudioOptions, LayoutQuizImageOptionsBinding incImageOptions,
        LayoutQuizTextOptionsBinding incTextOptions, ImageView ivPlayMedia, RoundedImageView ivQuestionImage,
        ImageView ivRearrangeCorrectWrong, LinearLayout llQuestion, LinearLayout llRecordingPlay,
        LinearLayout rlOptions, RecyclerView rvRearrangeOptions, SeekBar sbPlayer,
        CustomTextView tvPlayerTimer, CustomTextView tvQuestionNumber, CustomTextView tvQuestionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etSubjectiveOption = etSubjectiveOption;
        this.incAudioOptions = incAudioOptions;
        this.incImageOptions = incImageOptions;
        this.incTextOptions = incTextOptions;
        this.ivPlayMedia = ivPlayMedia;
        this.ivQuestionImage = ivQuestionImage;
        this.ivRearrangeCorrectWrong = ivRearrangeCorrectWrong;
        this.llQuestion = llQuestion;
        this.llRecordingPlay = llRecordingPlay;
        this.rlOptions = rlOptions;
        this.rvRearrangeOptions = rvRearrangeOptions;
        this.sbPlayer = sbPlayer;
        this.tvPlayerTimer = tvPlayerTimer;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvQuestionText = tvQuestionText;
    }

    /**
     * Abstract: the subclass stores the handler and decides when views refresh.
     */
    public abstract void setHandler(@Nullable CurrentQuestionHandler Handler);

    @Nullable
    public CurrentQuestionHandler getHandler() {
        return mHandler;
    }

    /**
     * Abstract like setHandler; the annotation allows null.
     */
    public abstract void setQuestion(@Nullable QuestionDetail Question);

    @Nullable
    public QuestionDetail getQuestion() {
        // Returns the stored reference itself, so changes made through it are visible to anything
        // else holding the same object.
        return mQuestion;
    }

    @NonNull
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated root joins root; with
        // false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with R.layout.fragment_current_question; component may be
        // null.
        return ViewDataBinding.<FragmentCurrentQuestionBinding>inflateInternal(inflater, R.layout.fragment_current_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCurrentQuestionBinding>inflateInternal(inflater, R.layout.fragment_current_question, null, false, component);
    }

    public static FragmentCurrentQuestionBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCurrentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentCurrentQuestionBinding)bind(component, view, R.layout.fragment_current_question);
    }
}
