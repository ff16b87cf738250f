/*
 * Binds speech_olympiad_banner and keeps typed references to its seven views: a ConstraintLayout,
 * a Guideline, two images, a LinearLayout and two CustomTextViews. Callers obtain it through
 * inflate, which creates the view tree from the layout, or through bind, which wraps a tree that
 * already exists. The overloads without a component take DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that do the work. No binding variables are declared, so the
 * only state is the final view fields set in the protected constructor.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class SpeechOlympiadBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSubRoot;

    /**
     * A Guideline is an invisible ConstraintLayout helper; holding a reference to it lets its
     * position be read or changed at run time.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivCarnegieLogo;

    @NonNull
    public final ImageView ivSpeechOlympiad;

    @NonNull
    public final LinearLayout llSpeechOlympiadBanner;

    @NonNull
    public final CustomTextView tvSchoolName;

    @NonNull
    public final CustomTextView tvSpeechOlympiad;

    /**
     * The subclass must pass the views in this parameter order. The two ImageViews share a type,
     * as do the two CustomTextViews, so a swap would compile and bind the wrong view.
     */
    protected SpeechOlympiadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSubRoot, Guideline guideLine, ImageView ivCarnegieLogo, ImageView ivSpeechOlympiad,
        LinearLayout llSpeechOlympiadBanner, CustomTextView tvSchoolName, CustomTextView tvSpeechOlympiad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSubRoot = clSubRoot;
        this.guideLine = guideLine;
        this.ivCarnegieLogo = ivCarnegieLogo;
        this.ivSpeechOlympiad = ivSpeechOlympiad;
        this.llSpeechOlympiadBanner = llSpeechOlympiadBanner;
        this.tvSchoolName = tvSchoolName;
        this.tvSpeechOlympiad = tvSpeechOlympiad;
    }

    @NonNull
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SpeechOlympiadBannerBinding>inflateInternal(inflater, R.layout.speech_olympiad_banner, root, attachToRoot, component);
    }

    @NonNull
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Called with no parent, so the banner root has no parent layout parameters until it is
        // added to a ViewGroup.
        return ViewDataBinding.<SpeechOlympiadBannerBinding>inflateInternal(inflater, R.layout.speech_olympiad_banner, null, false, component);
    }

    public static SpeechOlympiadBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeechOlympiadBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpeechOlympiadBannerBinding)bind(component, view, R.layout.speech_olympiad_banner);
    }
}
