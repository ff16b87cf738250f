/*
 * Gives typed access to the views of the fragment_fluency_intro layout, plus four bindable
 * variables. The views include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a
 * NestedScrollView, three RecyclerViews, a LottieAnimationView and a nested binding for an
 * included layout. Instances come from the static inflate overloads, which load
 * R.layout.fragment_fluency_intro, or from bind on a view already built from it. The constructor
 * fixes the view references. The three flags and the FluencyIntroHandler live in protected fields
 * that abstract setters, implemented by a concrete subclass, write and that the plain getters here
 * read back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.cmfluency.FluencyIntroHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentFluencyIntroBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomButton btnBookTrialClass;

    @NonNull
    public final CustomButton btnTakeTest;

    @NonNull
    public final ConstraintLayout clFluency;

    @NonNull
    public final ConstraintLayout clFluencyInstructions;

    @NonNull
    public final ConstraintLayout clFluencyReport;

    @NonNull
    public final ConstraintLayout clFluencyScore;

    @NonNull
    public final ConstraintLayout clTrialClassBanner;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final FrameLayout flLike;

    @NonNull
    public final FrameLayout flShare;

    /**
     * Not a View but a TagLayoutBinding, the binding of an included layout. Reach its views
     * through its own fields and its root through getRoot(). It is passed in ready-made rather
     * than built here.
     */
    @NonNull
    public final TagLayoutBinding incTagLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFluency;

    @NonNull
    public final ImageView ivFreadomFluencyReport;

    @NonNull
    public final ImageView ivLikeHeartState;

    @NonNull
    public final ImageView ivReadingFluencyReport;

    @NonNull
    public final ImageView ivSwitchArrow;

    @NonNull
    public final ImageView ivToolBarBack;

    @NonNull
    public final ImageView ivTrialShow;

    @NonNull
    public final LinearLayout llFluencyDesc;

    /**
     * The binding holds only this Lottie view reference; setting and playing an animation is done
     * by the code that uses this field.
     */
    @NonNull
    public final LottieAnimationView lottieHeartState;

    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar, so it is the type
     * AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar myToolBar;

    @NonNull
    public final NestedScrollView nsvFluencyScroll;

    @NonNull
    public final ProgressBar pgProgress;

    /**
     * None of the three RecyclerViews gets an adapter here; each needs an adapter and a layout
     * manager set elsewhere before it shows items.
     */
    @NonNull
    public final RecyclerView rvFluencyPoints;

    @NonNull
    public final RecyclerView rvFluencyTestInstructions;

    @NonNull
    public final RecyclerView rvReports;

    @NonNull
    public final CustomTextView tvCheckFluencyScore;

    @NonNull
    public final CustomTextView tvCheckFluencyScoreDesc;

    @NonNull
    public final CustomTextView tvFluencyChecker;

    @NonNull
    public final CustomTextView tvFluencyDescription;

    @NonNull
    public final CustomTextView tvFluencyTestSteps;

    @NonNull
    public final CustomTextView tvInstructions;

    @NonNull
    public final CustomTextView tvRewardForFluency;

    @NonNull
    public final CustomTextView tvSeeAll;

    @NonNull
    public final CustomTextView tvTakeTheTest;

    @NonNull
    public final CustomTextView tvToolBarTitle;

    @NonNull
    public final CustomTextView tvYourReports;

    /**
     * The three separators are typed as plain View, so only generic View operations apply to them.
     */
    @NonNull
    public final View viewSeparator;

    @NonNull
    public final View viewSeparatorFluencyInst;

    @NonNull
    public final View viewSeparatorInstruction;

    /**
     * The booleans start false and mHandler starts null. Nothing in this class assigns them, so
     * only the subclass setters change them.
     */
    @Bindable
    protected boolean mIsTestReport;

    @Bindable
    protected boolean mIsLiveClassAvailable;

    @Bindable
    protected boolean mIsInstructionVisible;

    @Bindable
    protected FluencyIntroHandler mHandler;

    /**
     * Arguments follow field order. The five ConstraintLayouts, eight ImageViews, three
     * RecyclerViews, eleven CustomTextViews and three trailing Views sit beside others of the same
     * type, so a swapped pair compiles and crosses references. incTagLayout is the only argument
     * that is a binding rather than a view.
     */
    protected FragmentFluencyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CustomButton btnBookTrialClass, CustomButton btnTakeTest,
        ConstraintLayout clFluency, ConstraintLayout clFluencyInstructions, ConstraintLayout clFluencyReport,
        ConstraintLayout clFluencyScore, ConstraintLayout clTrialClassBanner,
        CollapsingToolbarLayout collapsing, FrameLayout flLike, FrameLayout flShare,
        TagLayoutBinding incTagLayout, ImageView ivBack, ImageView ivFluency,
        ImageView ivFreadomFluencyReport, ImageView ivLikeHeartState, ImageView ivReadingFluencyReport,
        ImageView ivSwitchArrow, ImageView ivToolBarBack, ImageView ivTrialShow, LinearLayout llFluencyDesc,
        LottieAnimationView lottieHeartState, Toolbar myToolBar, NestedScrollView nsvFluencyScroll,
        ProgressBar pgProgress, RecyclerView rvFluencyPoints, RecyclerView rvFluencyTestInstructions,
        RecyclerView rvReports, CustomTextView tvCheckFluencyScore, CustomTextView tvCheckFluencyScoreDesc,
        CustomTextView tvFluencyChecker, CustomTextView tvFluencyDescription,
        CustomTextView tvFluencyTestSteps, CustomTextView tvInstructions, CustomTextView tvRewardForFluency,
        CustomTextView tvSeeAll, CustomTextView tvTakeTheTest, CustomTextView tvToolBarTitle,
        CustomTextView tvYourReports, View viewSeparator, View viewSeparatorFluencyInst,
        View viewSeparatorInstruction) {
        // The base constructor runs first; the component and field count pass through untouched
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnBookTrialClass = btnBookTrialClass;
        this.btnTakeTest = btnTakeTest;
        this.clFluency = clFluency;
        this.clFluencyInstructions = clFluencyInstructions;
        this.clFluencyReport = clFluencyReport;
        this.clFluencyScore = clFluencyScore;
        this.clTrialClassBanner = clTrialClassBanner;
        this.collapsing = collapsing;
        this.flLike = flLike;
        this.flShare = flShare;
        this.incTagLayout = incTagLayout;
        this.ivBack = ivBack;
        this.ivFluency = ivFluency;
        this.ivFreadomFluencyReport = ivFreadomFluencyReport;
        this.ivLikeHeartState = ivLikeHeartState;
        this.ivReadingFluencyReport = ivReadingFluencyReport;
        this.ivSwitchArrow = ivSwitchArrow;
        this.ivToolBarBack = ivToolBarBack;
        this.ivTrialShow = ivTrialShow;
        this.llFluencyDesc = llFluencyDesc;
        this.lottieHeartState = lottieHeartState;
        this.myToolBar = myToolBar;
        this.nsvFluencyScroll = nsvFluencyScroll;
        this.pgProgress = pgProgress;
        this.rvFluencyPoints = rvFluencyPoints;
        this.rvFluencyTestInstructions = rvFluencyTestInstructions;
        this.rvReports = rvReports;
        this.tvCheckFluencyScore = tvCheckFluencyScore;
        this.tvCheckFluencyScoreDesc = tvCheckFluencyScoreDesc;
        this.tvFluencyChecker = tvFluencyChecker;
        this.tvFluencyDescription = tvFluencyDescription;
        this.tvFluencyTestSteps = tvFluencyTestSteps;
        this.tvInstructions = tvInstructions;
        this.tvRewardForFluency = tvRewardForFluency;
        this.tvSeeAll = tvSeeAll;
        this.tvTakeTheTest = tvTakeTheTest;
        this.tvToolBarTitle = tvToolBarTitle;
        this.tvYourReports = tvYourReports;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorFluencyInst = viewSeparatorFluencyInst;
        this.viewSeparatorInstruction = viewSeparatorInstruction;
    }

    /**
     * Abstract setter; how the flag changes the layout is up to the concrete subclass.
     */
    public abstract void setIsTestReport(boolean IsTestReport);

    public boolean getIsTestReport() {
        return mIsTestReport;
    }

    public abstract void setIsLiveClassAvailable(boolean IsLiveClassAvailable);

    public boolean getIsLiveClassAvailable() {
        return mIsLiveClassAvailable;
    }

    /**
     * Same pattern: getIsInstructionVisible reads back whatever the subclass setter stored, false
     * by default.
     */
    public abstract void setIsInstructionVisible(boolean IsInstructionVisible);

    public boolean getIsInstructionVisible() {
        return mIsInstructionVisible;
    }

    public abstract void setHandler(@Nullable FluencyIntroHandler Handler);

    /**
     * May be null until a handler is set, so callers check before invoking it.
     */
    @Nullable
    public FluencyIntroHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was set. For
        // example, inflate(inflater, container, false) returns a tree whose root takes layout
        // parameters from container but is not yet a child of it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFluencyIntroBinding>inflateInternal(inflater, R.layout.fragment_fluency_intro, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, not attached: the caller must add getRoot() to a container itself.
        return ViewDataBinding.<FragmentFluencyIntroBinding>inflateInternal(inflater, R.layout.fragment_fluency_intro, null, false, component);
    }

    public static FragmentFluencyIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFluencyIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_fluency_intro.
        return (FragmentFluencyIntroBinding)bind(component, view, R.layout.fragment_fluency_intro);
    }
}
