/*
 * Gives typed access to the fourteen fragment_congratulations views: three buttons, three images,
 * two constraint layouts, a scroll view and five texts. It also declares two bindable inputs, a
 * CongratulationHandler and an isLiveClassAvailable flag. Both setters are abstract, so a concrete
 * subclass decides how a new value reaches the views; the getters here only return the last stored
 * field. Instances are made through the static inflate and bind factories, which pass the layout
 * id to ViewDataBinding and cast the result.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.speechgame.CongratulationHandler;

public abstract class FragmentCongratulationsBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnBookTrialClass;

    @NonNull
    public final CustomButton btnNextDifficulty;

    @NonNull
    public final CustomButton btnPlayAgain;

    @NonNull
    public final ConstraintLayout clSubRoot;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivSpeechChild;

    @NonNull
    public final ImageView ivTrialClass;

    /**
     * Typed as a ConstraintLayout, so LinearLayout-specific calls or casts do not apply to it.
     */
    @NonNull
    public final ConstraintLayout llGameRating;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomTextView tvHeading;

    @NonNull
    public final CustomTextView tvIntroMessage;

    @NonNull
    public final CustomTextView tvOverallAccuracy;

    @NonNull
    public final CustomTextView tvOverallAccuracyCount;

    @NonNull
    public final CustomTextView tvUnlockTrialClass;

    /**
     * Protected so the subclass setter can write it. It stays null until setHandler stores a
     * value.
     */
    @Bindable
    protected CongratulationHandler mHandler;

    /**
     * Holds Java's default false until setIsLiveClassAvailable stores a value.
     */
    @Bindable
    protected boolean mIsLiveClassAvailable;

    /**
     * Parameters follow the alphabetical order of the fields. The three CustomButtons, the two
     * ConstraintLayouts and the five CustomTextViews each sit in runs of one type, so a swapped
     * pair compiles unnoticed.
     */
    protected FragmentCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnBookTrialClass, CustomButton btnNextDifficulty, CustomButton btnPlayAgain,
        ConstraintLayout clSubRoot, ImageView ivCross, ImageView ivSpeechChild, ImageView ivTrialClass,
        ConstraintLayout llGameRating, ScrollView scrollView, CustomTextView tvHeading,
        CustomTextView tvIntroMessage, CustomTextView tvOverallAccuracy,
        CustomTextView tvOverallAccuracyCount, CustomTextView tvUnlockTrialClass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookTrialClass = btnBookTrialClass;
        this.btnNextDifficulty = btnNextDifficulty;
        this.btnPlayAgain = btnPlayAgain;
        this.clSubRoot = clSubRoot;
        this.ivCross = ivCross;
        this.ivSpeechChild = ivSpeechChild;
        this.ivTrialClass = ivTrialClass;
        this.llGameRating = llGameRating;
        this.scrollView = scrollView;
        this.tvHeading = tvHeading;
        this.tvIntroMessage = tvIntroMessage;
        this.tvOverallAccuracy = tvOverallAccuracy;
        this.tvOverallAccuracyCount = tvOverallAccuracyCount;
        this.tvUnlockTrialClass = tvUnlockTrialClass;
    }

    /**
     * Abstract: storing the handler and any follow-up view update are left to the subclass.
     */
    public abstract void setHandler(@Nullable CongratulationHandler Handler);

    @Nullable
    public CongratulationHandler getHandler() {
        // Returns the field as stored, so it reflects only what reached it through the subclass
        // setter and may be null.
        return mHandler;
    }

    /**
     * Abstract like setHandler; the flag reaches the views only through the subclass.
     */
    public abstract void setIsLiveClassAvailable(boolean IsLiveClassAvailable);

    public boolean getIsLiveClassAvailable() {
        // Reads the field without triggering a rebind, and returns false before any value is set.
        return mIsLiveClassAvailable;
    }

    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated root is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with R.layout.fragment_congratulations; component may be
        // null.
        return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, null, false, component);
    }

    public static FragmentCongratulationsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentCongratulationsBinding)bind(component, view, R.layout.fragment_congratulations);
    }
}
