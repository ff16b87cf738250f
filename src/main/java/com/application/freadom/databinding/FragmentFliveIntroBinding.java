/*
 * Gives fragment code typed access to the views of the fragment_flive_intro layout and to the
 * variables that layout binds, so no findViewById lookups are needed. Instances come from the
 * static inflate overloads, which inflate R.layout.fragment_flive_intro through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. The constructor fills the view fields once and they never change afterwards. The
 * bindable variables live in protected fields. Their setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters here only read the fields back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.trialclass.FliveIntroHandler;

/**
 * Abstract, so it is never constructed directly; code gets an instance from inflate or bind and
 * works with it through this type.
 */
public abstract class FragmentFliveIntroBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnBookFreeClassFirst;

    @NonNull
    public final CustomButton btnBookFreeClassSecond;

    @NonNull
    public final CustomButton btnMoreClasses;

    @NonNull
    public final CustomButton btnScheduleFreeClass;

    @NonNull
    public final ConstraintLayout clFirstTutorial;

    @NonNull
    public final ConstraintLayout clFliveSectionFirst;

    @NonNull
    public final ConstraintLayout clFliveSectionSecond;

    @NonNull
    public final ConstraintLayout clFliveSectionThird;

    @NonNull
    public final ConstraintLayout clSecondTutorial;

    /**
     * Typed as LinearLayout whatever its prefix, so only LinearLayout and View methods apply to
     * it.
     */
    @NonNull
    public final LinearLayout clSubRoot;

    @NonNull
    public final CardView cvFirstTutorialVideo;

    @NonNull
    public final CardView cvSecondTutorialVideo;

    @NonNull
    public final ImageView icPlayFliveVideoSecond;

    @NonNull
    public final ImageView icPlayFliveVideoThird;

    @NonNull
    public final ImageView icPlayFliveVideofirst;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChildFliveBanner;

    @NonNull
    public final ImageView ivFliveVideoFirst;

    @NonNull
    public final ImageView ivFliveVideoSecond;

    @NonNull
    public final ImageView ivFliveVideoThird;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Declared as a plain View, so only generic View operations such as visibility changes are
     * available on it.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final CustomTextView tvAcademicGrowth;

    @NonNull
    public final CustomTextView tvClassDesc;

    @NonNull
    public final CustomTextView tvClassMessage;

    @NonNull
    public final CustomTextView tvCostEffective;

    @NonNull
    public final CustomTextView tvExperience;

    @NonNull
    public final CustomTextView tvFliveAns;

    @NonNull
    public final CustomTextView tvFliveQues;

    @NonNull
    public final CustomTextView tvMentorship;

    @NonNull
    public final CustomTextView tvParentsKnowsBest;

    @NonNull
    public final CustomTextView tvPersonalisedAttention;

    @NonNull
    public final CustomTextView tvSafeAndFunEnv;

    @NonNull
    public final CustomTextView tvSessionTime;

    @NonNull
    public final CustomTextView tvTrainedFacilitators;

    @NonNull
    public final CustomTextView tvVideoDescFirst;

    @NonNull
    public final CustomTextView tvVideoDescSecond;

    @NonNull
    public final CustomTextView tvVideoTitleFirst;

    @NonNull
    public final CustomTextView tvVideoTitleSecond;

    @Bindable
    protected boolean mIsFliveClassAvailable;

    @Bindable
    protected boolean mIsBackButtonVisible;

    /**
     * Nullable; anything reading it through getHandler must handle null.
     */
    @Bindable
    protected FliveIntroHandler mHandler;

    /**
     * Only a concrete subclass can call this, since the class is abstract and the constructor
     * protected. View arguments arrive in field order. Several neighbours share a type (five
     * ConstraintLayouts, four CustomButtons, a long run of CustomTextViews), so swapping two of
     * them compiles but cross-wires the fields.
     */
    protected FragmentFliveIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnBookFreeClassFirst, CustomButton btnBookFreeClassSecond, CustomButton btnMoreClasses,
        CustomButton btnScheduleFreeClass, ConstraintLayout clFirstTutorial,
        ConstraintLayout clFliveSectionFirst, ConstraintLayout clFliveSectionSecond,
        ConstraintLayout clFliveSectionThird, ConstraintLayout clSecondTutorial, LinearLayout clSubRoot,
        CardView cvFirstTutorialVideo, CardView cvSecondTutorialVideo, ImageView icPlayFliveVideoSecond,
        ImageView icPlayFliveVideoThird, ImageView icPlayFliveVideofirst, ImageView ivBack,
        ImageView ivChildFliveBanner, ImageView ivFliveVideoFirst, ImageView ivFliveVideoSecond,
        ImageView ivFliveVideoThird, ImageView ivHomeLogo, ScrollView scrollView, View separator,
        CustomTextView tvAcademicGrowth, CustomTextView tvClassDesc, CustomTextView tvClassMessage,
        CustomTextView tvCostEffective, CustomTextView tvExperience, CustomTextView tvFliveAns,
        CustomTextView tvFliveQues, CustomTextView tvMentorship, CustomTextView tvParentsKnowsBest,
        CustomTextView tvPersonalisedAttention, CustomTextView tvSafeAndFunEnv, CustomTextView tvSessionTime,
        CustomTextView tvTrainedFacilitators, CustomTextView tvVideoDescFirst,
        CustomTextView tvVideoDescSecond, CustomTextView tvVideoTitleFirst,
        CustomTextView tvVideoTitleSecond) {
        // The base constructor runs first, as Java requires. It receives the binding component and
        // the local field count unchanged, and only afterwards are the view fields stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookFreeClassFirst = btnBookFreeClassFirst;
        this.btnBookFreeClassSecond = btnBookFreeClassSecond;
        this.btnMoreClasses = btnMoreClasses;
        this.btnScheduleFreeClass = btnScheduleFreeClass;
        this.clFirstTutorial = clFirstTutorial;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.clFliveSectionSecond = clFliveSectionSecond;
        this.clFliveSectionThird = clFliveSectionThird;
        this.clSecondTutorial = clSecondTutorial;
        this.clSubRoot = clSubRoot;
        this.cvFirstTutorialVideo = cvFirstTutorialVideo;
        this.cvSecondTutorialVideo = cvSecondTutorialVideo;
        this.icPlayFliveVideoSecond = icPlayFliveVideoSecond;
        this.icPlayFliveVideoThird = icPlayFliveVideoThird;
        this.icPlayFliveVideofirst = icPlayFliveVideofirst;
        this.ivBack = ivBack;
        this.ivChildFliveBanner = ivChildFliveBanner;
        this.ivFliveVideoFirst = ivFliveVideoFirst;
        this.ivFliveVideoSecond = ivFliveVideoSecond;
        this.ivFliveVideoThird = ivFliveVideoThird;
        this.ivHomeLogo = ivHomeLogo;
        this.scrollView = scrollView;
        this.separator = separator;
        this.tvAcademicGrowth = tvAcademicGrowth;
        this.tvClassDesc = tvClassDesc;
        this.tvClassMessage = tvClassMessage;
        this.tvCostEffective = tvCostEffective;
        this.tvExperience = tvExperience;
        this.tvFliveAns = tvFliveAns;
        this.tvFliveQues = tvFliveQues;
        this.tvMentorship = tvMentorship;
        this.tvParentsKnowsBest = tvParentsKnowsBest;
        this.tvPersonalisedAttention = tvPersonalisedAttention;
        this.tvSafeAndFunEnv = tvSafeAndFunEnv;
        this.tvSessionTime = tvSessionTime;
        this.tvTrainedFacilitators = tvTrainedFacilitators;
        this.tvVideoDescFirst = tvVideoDescFirst;
        this.tvVideoDescSecond = tvVideoDescSecond;
        this.tvVideoTitleFirst = tvVideoTitleFirst;
        this.tvVideoTitleSecond = tvVideoTitleSecond;
    }

    /**
     * Abstract: the concrete subclass stores the flag and decides how it affects the views; this
     * class only fixes the signature.
     */
    public abstract void setIsFliveClassAvailable(boolean IsFliveClassAvailable);

    /**
     * Returns the value last written to mIsFliveClassAvailable, false if no setter has run yet.
     */
    public boolean getIsFliveClassAvailable() {
        return mIsFliveClassAvailable;
    }

    public abstract void setIsBackButtonVisible(boolean IsBackButtonVisible);

    public boolean getIsBackButtonVisible() {
        return mIsBackButtonVisible;
    }

    public abstract void setHandler(@Nullable FliveIntroHandler Handler);

    /**
     * May return null before setHandler runs or after null was passed to it.
     */
    @Nullable
    public FliveIntroHandler getHandler() {
        return mHandler;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), which is
     * null unless a default was set through DataBindingUtil.setDefaultComponent. For example,
     * inflate(inflater, container, false) uses container only to resolve the root's layout
     * parameters. The caller still has to attach the returned getRoot().
     */
    @NonNull
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the inflation for the overloads that take a parent. With attachToRoot true the new tree
     * is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFliveIntroBinding>inflateInternal(inflater, R.layout.fragment_flive_intro, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the root view's layout attributes are not resolved against a
        // parent and the caller must add getRoot() to a container itself.
        return ViewDataBinding.<FragmentFliveIntroBinding>inflateInternal(inflater, R.layout.fragment_flive_intro, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_flive_intro, using the default component,
     * instead of inflating a new one.
     */
    public static FragmentFliveIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFliveIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can match the view to this layout. The cast assumes
        // the result is of this type, so the view must come from fragment_flive_intro.
        return (FragmentFliveIntroBinding)bind(component, view, R.layout.fragment_flive_intro);
    }
}
