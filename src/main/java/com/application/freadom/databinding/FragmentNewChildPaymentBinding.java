/*
 * Gives typed access to the views of the fragment_new_child_payment layout and holds three values
 * the layout can read: whether live classes are allowed, whether a school code is linked, and a
 * PaymentHandler. The views fall into groups that share name prefixes: three banner cards (school
 * code, subscription, wow code), each with its own days-left and description labels, two lists for
 * plans and benefits, and trial class controls. Nothing in this class links those groups; it only
 * stores references. The two flags default to false and the handler to null until the abstract
 * setters run, and the getters only read back the fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.PaymentHandler;

/**
 * Abstract with a protected constructor; every instance comes from the static inflate or bind
 * methods, which return a subclass that implements the three setters.
 */
public abstract class FragmentNewChildPaymentBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnBookTrialClass;

    @NonNull
    public final CustomButton btnViewPlans;

    @NonNull
    public final ConstraintLayout clBookTrialBanner;

    /**
     * The name constraintLayout2 does not say which part of the screen it holds; use the id as it
     * stands when referring to it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * One of three banner cards; its matching labels are tvSchoolCodeDaysLeft, tvSchoolCodeDesc
     * and tvSchoolCodeText, which are separate fields with no link held here.
     */
    @NonNull
    public final CardView cvSchoolCodeActiveBanner;

    @NonNull
    public final CardView cvSubscriptionActiveBanner;

    /**
     * The wow code banner's labels are tvWowCodeDaysLeft, tvWowCodeGrade, tvWowCodeSchoolName,
     * tvWowCodeText and tvWowcodeDesc.
     */
    @NonNull
    public final CardView cvWowCodeActiveBanner;

    @NonNull
    public final ImageView ivPackStatus;

    @NonNull
    public final ImageView ivPayment;

    @NonNull
    public final ImageView ivTrialClass;

    @NonNull
    public final LinearLayout llPaymentBanner;

    @NonNull
    public final LinearLayout llSubscriptionInActive;

    @NonNull
    public final ConstraintLayout purchasePlanCl;

    /**
     * This class sets no adapter or layout manager on either list, and a RecyclerView lays out no
     * items until both are set.
     */
    @NonNull
    public final RecyclerView rvSubscriptionBenefits;

    @NonNull
    public final RecyclerView rvSubscriptionPlans;

    /**
     * A NestedScrollView, so nested scrolling children such as the two RecyclerViews can pass
     * scroll events up to it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout statusCl;

    @NonNull
    public final CustomTextView tvDaysLeft;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final CustomTextView tvPlanBenefit;

    @NonNull
    public final CustomTextView tvPlanHeading;

    @NonNull
    public final CustomTextView tvPrice;

    @NonNull
    public final CustomTextView tvSchoolCodeDaysLeft;

    @NonNull
    public final CustomTextView tvSchoolCodeDesc;

    @NonNull
    public final CustomTextView tvSchoolCodeText;

    @NonNull
    public final CustomTextView tvSchoolName;

    @NonNull
    public final CustomTextView tvStartDate;

    @NonNull
    public final CustomTextView tvSubscriptionDaysLeft;

    @NonNull
    public final CustomTextView tvSubscriptionDesc;

    @NonNull
    public final CustomTextView tvSubscriptionPlanDesc;

    @NonNull
    public final CustomTextView tvUnlockTrialClass;

    @NonNull
    public final CustomTextView tvWowCodeDaysLeft;

    @NonNull
    public final CustomTextView tvWowCodeGrade;

    @NonNull
    public final CustomTextView tvWowCodeSchoolName;

    @NonNull
    public final CustomTextView tvWowCodeText;

    /**
     * Spelled with a lower-case c, unlike its tvWowCode siblings; references must use exactly this
     * spelling.
     */
    @NonNull
    public final CustomTextView tvWowcodeDesc;

    /**
     * A bare View, so only generic View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * A primitive boolean, so it reads false until setIsLiveClassEligible runs; a value never set
     * cannot be told apart from false.
     */
    @Bindable
    protected boolean mIsLiveClassEligible;

    /**
     * Null until setHandler supplies one; getHandler can return null before that.
     */
    @Bindable
    protected PaymentHandler mHandler;

    /**
     * Like mIsLiveClassEligible, starts as false and has no separate unset state.
     */
    @Bindable
    protected boolean mIsSchoolCodeLinked;

    /**
     * Takes 37 views in field order; 19 of them are CustomTextView and 4 are ConstraintLayout, so
     * swapping two arguments of the same type still compiles and wires the wrong view to a field.
     */
    protected FragmentNewChildPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnBookTrialClass, CustomButton btnViewPlans, ConstraintLayout clBookTrialBanner,
        ConstraintLayout constraintLayout2, CardView cvSchoolCodeActiveBanner,
        CardView cvSubscriptionActiveBanner, CardView cvWowCodeActiveBanner, ImageView ivPackStatus,
        ImageView ivPayment, ImageView ivTrialClass, LinearLayout llPaymentBanner,
        LinearLayout llSubscriptionInActive, ConstraintLayout purchasePlanCl,
        RecyclerView rvSubscriptionBenefits, RecyclerView rvSubscriptionPlans, NestedScrollView scrollView,
        ConstraintLayout statusCl, CustomTextView tvDaysLeft, CustomTextView tvGrade,
        CustomTextView tvPlanBenefit, CustomTextView tvPlanHeading, CustomTextView tvPrice,
        CustomTextView tvSchoolCodeDaysLeft, CustomTextView tvSchoolCodeDesc, CustomTextView tvSchoolCodeText,
        CustomTextView tvSchoolName, CustomTextView tvStartDate, CustomTextView tvSubscriptionDaysLeft,
        CustomTextView tvSubscriptionDesc, CustomTextView tvSubscriptionPlanDesc,
        CustomTextView tvUnlockTrialClass, CustomTextView tvWowCodeDaysLeft, CustomTextView tvWowCodeGrade,
        CustomTextView tvWowCodeSchoolName, CustomTextView tvWowCodeText, CustomTextView tvWowcodeDesc,
        View viewSeparator) {
        // Runs before any field is assigned, since the base class must be built first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookTrialClass = btnBookTrialClass;
        this.btnViewPlans = btnViewPlans;
        this.clBookTrialBanner = clBookTrialBanner;
        this.constraintLayout2 = constraintLayout2;
        this.cvSchoolCodeActiveBanner = cvSchoolCodeActiveBanner;
        this.cvSubscriptionActiveBanner = cvSubscriptionActiveBanner;
        this.cvWowCodeActiveBanner = cvWowCodeActiveBanner;
        this.ivPackStatus = ivPackStatus;
        this.ivPayment = ivPayment;
        this.ivTrialClass = ivTrialClass;
        this.llPaymentBanner = llPaymentBanner;
        this.llSubscriptionInActive = llSubscriptionInActive;
        this.purchasePlanCl = purchasePlanCl;
        this.rvSubscriptionBenefits = rvSubscriptionBenefits;
        this.rvSubscriptionPlans = rvSubscriptionPlans;
        this.scrollView = scrollView;
        this.statusCl = statusCl;
        this.tvDaysLeft = tvDaysLeft;
        this.tvGrade = tvGrade;
        this.tvPlanBenefit = tvPlanBenefit;
        this.tvPlanHeading = tvPlanHeading;
        this.tvPrice = tvPrice;
        this.tvSchoolCodeDaysLeft = tvSchoolCodeDaysLeft;
        this.tvSchoolCodeDesc = tvSchoolCodeDesc;
        this.tvSchoolCodeText = tvSchoolCodeText;
        this.tvSchoolName = tvSchoolName;
        this.tvStartDate = tvStartDate;
        this.tvSubscriptionDaysLeft = tvSubscriptionDaysLeft;
        this.tvSubscriptionDesc = tvSubscriptionDesc;
        this.tvSubscriptionPlanDesc = tvSubscriptionPlanDesc;
        this.tvUnlockTrialClass = tvUnlockTrialClass;
        this.tvWowCodeDaysLeft = tvWowCodeDaysLeft;
        this.tvWowCodeGrade = tvWowCodeGrade;
        this.tvWowCodeSchoolName = tvWowCodeSchoolName;
        this.tvWowCodeText = tvWowCodeText;
        this.tvWowcodeDesc = tvWowcodeDesc;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Abstract: storing the flag and refreshing the affected views are done in the subclass.
     */
    public abstract void setIsLiveClassEligible(boolean IsLiveClassEligible);

    /**
     * Returns only the stored field, so it reflects the last value written there and nothing
     * computed from the views.
     */
    public boolean getIsLiveClassEligible() {
        return mIsLiveClassEligible;
    }

    public abstract void setHandler(@Nullable PaymentHandler Handler);

    @Nullable
    public PaymentHandler getHandler() {
        return mHandler;
    }

    /**
     * Like the other setters, abstract; this class only declares it.
     */
    public abstract void setIsSchoolCodeLinked(boolean IsSchoolCodeLinked);

    public boolean getIsSchoolCodeLinked() {
        return mIsSchoolCodeLinked;
    }

    @NonNull
    public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentNewChildPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_child_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false return a detached tree; the caller must add getRoot() to a parent.
        return ViewDataBinding.<FragmentNewChildPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_child_payment, null, false, component);
    }

    public static FragmentNewChildPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewChildPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing fragment_new_child_payment tree; the cast assumes the view came from
        // that layout.
        return (FragmentNewChildPaymentBinding)bind(component, view, R.layout.fragment_new_child_payment);
    }
}
