/*
 * Abstract binding for the quiz layout whose answer options are text buttons. It exposes four
 * CustomButtons numbered 1 to 4 and the LinearLayout that holds them. It declares one bindable
 * CurrentQuestionHandler, which the concrete subclass sets through setHandler. Callers get
 * instances only from the inflate or bind overloads, which pass R.layout.layout_quiz_text_options
 * to the data binding framework.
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
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;

public abstract class LayoutQuizTextOptionsBinding extends ViewDataBinding {
    /**
     * The option buttons. The suffix numbers the option, in the same 1 to 4 scheme the audio and
     * image quiz layouts use.
     */
    @NonNull
    public final CustomButton btnOption1;

    @NonNull
    public final CustomButton btnOption2;

    @NonNull
    public final CustomButton btnOption3;

    @NonNull
    public final CustomButton btnOption4;

    /**
     * The LinearLayout that holds the four option buttons.
     */
    @NonNull
    public final LinearLayout llOptions;

    @Bindable
    protected CurrentQuestionHandler mHandler;

    /**
     * The buttons are passed in numeric order and the container last.
     */
    protected LayoutQuizTextOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnOption1, CustomButton btnOption2, CustomButton btnOption3, CustomButton btnOption4,
        LinearLayout llOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.btnOption3 = btnOption3;
        this.btnOption4 = btnOption4;
        this.llOptions = llOptions;
    }

    /**
     * Accepts null. The getter below returns the stored mHandler.
     */
    public abstract void setHandler(@Nullable CurrentQuestionHandler Handler);

    @Nullable
    public CurrentQuestionHandler getHandler() {
        return mHandler;
    }

    /**
     * Fills in the default component and delegates to the deprecated overload.
     */
    @NonNull
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_quiz_text_options. When attachToRoot is false, root supplies only layout
        // params.
        return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_text_options, root, attachToRoot, component);
    }

    /**
     * With no parent, the root element's layout params are not applied at inflate time.
     */
    @NonNull
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_text_options, null, false, component);
    }

    /**
     * Binds an existing view, which must have been inflated from layout_quiz_text_options.
     */
    public static LayoutQuizTextOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQuizTextOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutQuizTextOptionsBinding)bind(component, view, R.layout.layout_quiz_text_options);
    }
}
