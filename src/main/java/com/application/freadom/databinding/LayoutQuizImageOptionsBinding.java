/*
 * Abstract binding for the quiz layout whose answer options are images. It exposes four
 * RoundedImageView options numbered 1 to 4. It also exposes four matching RoundedImageViews for
 * correct-or-wrong marks, plus the LinearLayout that holds them. A single bindable
 * CurrentQuestionHandler serves every option, and the concrete subclass implements setHandler. The
 * static inflate and bind overloads all route through the framework with
 * R.layout.layout_quiz_image_options, and that call decides which subclass is built.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutQuizImageOptionsBinding extends ViewDataBinding {
    /**
     * The answer images. Option N is paired with ivImageOptionCorrectWrongN, which has the same
     * suffix.
     */
    @NonNull
    public final RoundedImageView ivImageOption1;

    @NonNull
    public final RoundedImageView ivImageOption2;

    @NonNull
    public final RoundedImageView ivImageOption3;

    @NonNull
    public final RoundedImageView ivImageOption4;

    /**
     * Correct-or-wrong views with the same numbering as the answer images. They are
     * RoundedImageView as well, not a plain ImageView.
     */
    @NonNull
    public final RoundedImageView ivImageOptionCorrectWrong1;

    @NonNull
    public final RoundedImageView ivImageOptionCorrectWrong2;

    @NonNull
    public final RoundedImageView ivImageOptionCorrectWrong3;

    @NonNull
    public final RoundedImageView ivImageOptionCorrectWrong4;

    /**
     * The LinearLayout that holds the option views.
     */
    @NonNull
    public final LinearLayout llImageOptions;

    @Bindable
    protected CurrentQuestionHandler mHandler;

    /**
     * The parameters list all four answer images first, then all four marks, then the container. A
     * caller must keep that order.
     */
    protected LayoutQuizImageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView ivImageOption1, RoundedImageView ivImageOption2, RoundedImageView ivImageOption3,
        RoundedImageView ivImageOption4, RoundedImageView ivImageOptionCorrectWrong1,
        RoundedImageView ivImageOptionCorrectWrong2, RoundedImageView ivImageOptionCorrectWrong3,
        RoundedImageView ivImageOptionCorrectWrong4, LinearLayout llImageOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageOption1 = ivImageOption1;
        this.ivImageOption2 = ivImageOption2;
        this.ivImageOption3 = ivImageOption3;
        this.ivImageOption4 = ivImageOption4;
        this.ivImageOptionCorrectWrong1 = ivImageOptionCorrectWrong1;
        this.ivImageOptionCorrectWrong2 = ivImageOptionCorrectWrong2;
        this.ivImageOptionCorrectWrong3 = ivImageOptionCorrectWrong3;
        this.ivImageOptionCorrectWrong4 = ivImageOptionCorrectWrong4;
        this.llImageOptions = llImageOptions;
    }

    /**
     * Null is accepted. getHandler returns whatever mHandler currently holds.
     */
    public abstract void setHandler(@Nullable CurrentQuestionHandler Handler);

    @Nullable
    public CurrentQuestionHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component, then forwards to the deprecated four-argument overload.
     */
    @NonNull
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_quiz_image_options. When attachToRoot is true, the view is already added
        // to root on return.
        return ViewDataBinding.<LayoutQuizImageOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_image_options, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: the root element's layout params take effect only after the caller
     * attaches the view.
     */
    @NonNull
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizImageOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_image_options, null, false, component);
    }

    /**
     * Binds an existing view, which must come from layout_quiz_image_options because the lookup is
     * keyed by that id.
     */
    public static LayoutQuizImageOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQuizImageOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the binding class the framework registers for this layout id.
        return (LayoutQuizImageOptionsBinding)bind(component, view, R.layout.layout_quiz_image_options);
    }
}
