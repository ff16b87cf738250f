/*
 * Abstract binding for the quiz layout that offers answers as audio clips. The views come in four
 * parallel sets numbered 1 to 4, one set per answer option. Each set has a container, a play/pause
 * area and icon, a progress bar, a text view and a correct-or-wrong icon, and a LinearLayout holds
 * all four options. One bindable CurrentQuestionHandler is declared; the concrete subclass
 * implements setHandler. Instances come only from the inflate and bind overloads keyed by
 * R.layout.layout_quiz_audio_options. A change to the layout's option count would reshape the
 * field list and the constructor together.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;

public abstract class LayoutQuizAudioOptionsBinding extends ViewDataBinding {
    /**
     * The correct-or-wrong icons, one per option. The number suffix matches the option across
     * every view group in this class.
     */
    @NonNull
    public final ImageView ivAudioCorrectOrWrongOption1;

    @NonNull
    public final ImageView ivAudioCorrectOrWrongOption2;

    @NonNull
    public final ImageView ivAudioCorrectOrWrongOption3;

    @NonNull
    public final ImageView ivAudioCorrectOrWrongOption4;

    /**
     * The play/pause icons, one per option. Each sits under the play/pause area with the same
     * number.
     */
    @NonNull
    public final ImageView ivPlayPauseAudioOption1;

    @NonNull
    public final ImageView ivPlayPauseAudioOption2;

    @NonNull
    public final ImageView ivPlayPauseAudioOption3;

    @NonNull
    public final ImageView ivPlayPauseAudioOption4;

    /**
     * The LinearLayout that holds all four option containers.
     */
    @NonNull
    public final LinearLayout llAudioOptions;

    /**
     * One progress bar per option, numbered the same way as the other views.
     */
    @NonNull
    public final ProgressBar pbAudioOption1;

    @NonNull
    public final ProgressBar pbAudioOption2;

    @NonNull
    public final ProgressBar pbAudioOption3;

    @NonNull
    public final ProgressBar pbAudioOption4;

    /**
     * The outer container of each option; option N's other views share its suffix N.
     */
    @NonNull
    public final RelativeLayout rlAudioOption1;

    @NonNull
    public final RelativeLayout rlAudioOption2;

    @NonNull
    public final RelativeLayout rlAudioOption3;

    @NonNull
    public final RelativeLayout rlAudioOption4;

    /**
     * The play/pause areas, one per option. Each wraps the icon with the same number.
     */
    @NonNull
    public final RelativeLayout rlPlayPauseOption1;

    @NonNull
    public final RelativeLayout rlPlayPauseOption2;

    @NonNull
    public final RelativeLayout rlPlayPauseOption3;

    @NonNull
    public final RelativeLayout rlPlayPauseOption4;

    /**
     * The text view of each option, again numbered 1 to 4.
     */
    @NonNull
    public final CustomTextView tvAudioOption1;

    @NonNull
    public final CustomTextView tvAudioOption2;

    @NonNull
    public final CustomTextView tvAudioOption3;

    @NonNull
    public final CustomTextView tvAudioOption4;

    /**
     * The handler shared by all four options. The same CurrentQuestionHandler type also backs the
     * image-option and text-option layouts.
     */
    @Bindable
    protected CurrentQuestionHandler mHandler;

    /**
     * The parameters follow alphabetical field order: every ivAudioCorrectOrWrong view comes
     * before every ivPlayPause view, and so on. A caller must not pass them grouped by option.
     */
    protected LayoutQuizAudioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAudioCorrectOrWrongOption1, ImageView ivAudioCorrectOrWrongOption2,
        ImageView ivAudioCorrectOrWrongOption3, ImageView ivAudioCorrectOrWrongOption4,
        ImageView ivPlayPauseAudioOption1, ImageView ivPlayPauseAudioOption2,
        ImageView ivPlayPauseAudioOption3, ImageView ivPlayPauseAudioOption4, LinearLayout llAudioOptions,
        ProgressBar pbAudioOption1, ProgressBar pbAudioOption2, ProgressBar pbAudioOption3,
        ProgressBar pbAudioOption4, RelativeLayout rlAudioOption1, RelativeLayout rlAudioOption2,
        RelativeLayout rlAudioOption3, RelativeLayout rlAudioOption4, RelativeLayout rlPlayPauseOption1,
        RelativeLayout rlPlayPauseOption2, RelativeLayout rlPlayPauseOption3,
        RelativeLayout rlPlayPauseOption4, CustomTextView tvAudioOption1, CustomTextView tvAudioOption2,
        CustomTextView tvAudioOption3, CustomTextView tvAudioOption4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioCorrectOrWrongOption1 = ivAudioCorrectOrWrongOption1;
        this.ivAudioCorrectOrWrongOption2 = ivAudioCorrectOrWrongOption2;
        this.ivAudioCorrectOrWrongOption3 = ivAudioCorrectOrWrongOption3;
        this.ivAudioCorrectOrWrongOption4 = ivAudioCorrectOrWrongOption4;
        this.ivPlayPauseAudioOption1 = ivPlayPauseAudioOption1;
        this.ivPlayPauseAudioOption2 = ivPlayPauseAudioOption2;
        this.ivPlayPauseAudioOption3 = ivPlayPauseAudioOption3;
        this.ivPlayPauseAudioOption4 = ivPlayPauseAudioOption4;
        this.llAudioOptions = llAudioOptions;
        this.pbAudioOption1 = pbAudioOption1;
        this.pbAudioOption2 = pbAudioOption2;
        this.pbAudioOption3 = pbAudioOption3;
        this.pbAudioOption4 = pbAudioOption4;
        this.rlAudioOption1 = rlAudioOption1;
        this.rlAudioOption2 = rlAudioOption2;
        this.rlAudioOption3 = rlAudioOption3;
        this.rlAudioOption4 = rlAudioOption4;
        this.rlPlayPauseOption1 = rlPlayPauseOption1;
        this.rlPlayPauseOption2 = rlPlayPauseOption2;
        this.rlPlayPauseOption3 = rlPlayPauseOption3;
        this.rlPlayPauseOption4 = rlPlayPauseOption4;
        this.tvAudioOption1 = tvAudioOption1;
        this.tvAudioOption2 = tvAudioOption2;
        this.tvAudioOption3 = tvAudioOption3;
        this.tvAudioOption4 = tvAudioOption4;
    }

    /**
     * Accepts null. The stored value is what getHandler returns.
     */
    public abstract void setHandler(@Nullable CurrentQuestionHandler Handler);

    @Nullable
    public CurrentQuestionHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses DataBindingUtil's default component and forwards to the deprecated overload below.
     */
    @NonNull
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_quiz_audio_options. With attachToRoot false, root is used only for
        // layout params.
        return ViewDataBinding.<LayoutQuizAudioOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_audio_options, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: root layout params are not applied until the view is attached.
     */
    @NonNull
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizAudioOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_audio_options, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_quiz_audio_options. The layout id decides which
     * binding the framework returns.
     */
    public static LayoutQuizAudioOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQuizAudioOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutQuizAudioOptionsBinding)bind(component, view, R.layout.layout_quiz_audio_options);
    }
}
