/*
 * Gives typed access to the views of the fragment_go_premium layout, plus a single bindable
 * GoPremiumHandler. The views include two RecyclerViews, two NestedScrollViews and a CustomButton.
 * Instances come from inflate, which loads R.layout.fragment_go_premium, or from bind on an
 * existing view of that layout. setHandler is abstract, so a concrete subclass decides how the
 * handler reaches the views.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.GoPremiumHandler;

public abstract class FragmentGoPremiumBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnPurchase;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPayment;

    @NonNull
    public final ImageView ivPaymentBg;

    @NonNull
    public final ImageView ivPaymentCrown;

    /**
     * One of two NestedScrollView fields. Their types do not tell them apart, so code needing a
     * specific scroll container must pick plansNsv or scrollView by name.
     */
    @NonNull
    public final NestedScrollView plansNsv;

    /**
     * Neither RecyclerView gets an adapter here; both need an adapter and a layout manager set
     * elsewhere before they show items.
     */
    @NonNull
    public final RecyclerView rvPlanBenefits;

    @NonNull
    public final RecyclerView rvSubscriptionPlans;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvChooseYourPlan;

    @NonNull
    public final CustomTextView tvPremiumSubhead;

    @NonNull
    public final View viewSeparator;

    /**
     * Null until setHandler runs, because only the subclass setter writes it.
     */
    @Bindable
    protected GoPremiumHandler mHandler;

    /**
     * Arguments follow field order. The four ImageViews and the two NestedScrollViews sit among
     * same-typed neighbours, so a swap compiles and crosses references.
     */
    protected FragmentGoPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnPurchase, ImageView ivClose, ImageView ivPayment, ImageView ivPaymentBg,
        ImageView ivPaymentCrown, NestedScrollView plansNsv, RecyclerView rvPlanBenefits,
        RecyclerView rvSubscriptionPlans, NestedScrollView scrollView, CustomTextView tvChooseYourPlan,
        CustomTextView tvPremiumSubhead, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.ivClose = ivClose;
        this.ivPayment = ivPayment;
        this.ivPaymentBg = ivPaymentBg;
        this.ivPaymentCrown = ivPaymentCrown;
        this.plansNsv = plansNsv;
        this.rvPlanBenefits = rvPlanBenefits;
        this.rvSubscriptionPlans = rvSubscriptionPlans;
        this.scrollView = scrollView;
        this.tvChooseYourPlan = tvChooseYourPlan;
        this.tvPremiumSubhead = tvPremiumSubhead;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setHandler(@Nullable GoPremiumHandler Handler);

    /**
     * Returns whatever the subclass stored, possibly null.
     */
    @Nullable
    public GoPremiumHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller attaches getRoot().
        return ViewDataBinding.<FragmentGoPremiumBinding>inflateInternal(inflater, R.layout.fragment_go_premium, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the tree is returned detached, and its root's layout attributes are not
        // resolved against a container.
        return ViewDataBinding.<FragmentGoPremiumBinding>inflateInternal(inflater, R.layout.fragment_go_premium, null, false, component);
    }

    public static FragmentGoPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from fragment_go_premium.
        return (FragmentGoPremiumBinding)bind(component, view, R.layout.fragment_go_premium);
    }
}
