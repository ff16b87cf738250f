/*
 * Holds the views of the plan selection screen, including a purchase button, plan and benefit
 * lists, and a scroll container, together with a ChoosePlanHandler variable. A subclass passes in
 * the views and implements setHandler, while getHandler reads back the stored handler. The static
 * inflate and bind methods create the binding from R.layout.fragment_choose_plan, using the
 * default component unless one is passed in.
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
import com.application.freadom.fragments.childprofile.ChoosePlanHandler;

public abstract class FragmentChoosePlanBinding extends ViewDataBinding {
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
     * Two RecyclerViews: one for the plan benefits and one for the subscription plans. Each needs
     * its own adapter, set outside this class.
     */
    @NonNull
    public final RecyclerView rvPlanBenefits;

    @NonNull
    public final RecyclerView rvSubscriptionPlans;

    /**
     * A NestedScrollView, so nested scrolling children such as the RecyclerViews can work inside
     * it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvChooseYourPlan;

    /**
     * The two separators are typed as plain View.
     */
    @NonNull
    public final View viewSeparator;

    @NonNull
    public final View viewSeparatorFirst;

    /**
     * The bindable handler the layout reads. It is written only through the subclass's setHandler.
     */
    @Bindable
    protected ChoosePlanHandler mHandler;

    /**
     * Five arguments are ImageViews and two are RecyclerViews, so a subclass must keep this order
     * to avoid swapping views of the same type.
     */
    protected FragmentChoosePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnPurchase, ImageView ivClose, ImageView ivPayment, ImageView ivPaymentBg,
        ImageView ivPaymentCrown, RecyclerView rvPlanBenefits, RecyclerView rvSubscriptionPlans,
        NestedScrollView scrollView, CustomTextView tvChooseYourPlan, View viewSeparator,
        View viewSeparatorFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.ivClose = ivClose;
        this.ivPayment = ivPayment;
        this.ivPaymentBg = ivPaymentBg;
        this.ivPaymentCrown = ivPaymentCrown;
        this.rvPlanBenefits = rvPlanBenefits;
        this.rvSubscriptionPlans = rvSubscriptionPlans;
        this.scrollView = scrollView;
        this.tvChooseYourPlan = tvChooseYourPlan;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorFirst = viewSeparatorFirst;
    }

    /**
     * Implementations store the handler in mHandler and refresh whatever uses it.
     */
    public abstract void setHandler(@Nullable ChoosePlanHandler Handler);

    @Nullable
    public ChoosePlanHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_choose_plan under root; attachToRoot decides whether the tree is added
        // to root.
        return ViewDataBinding.<FragmentChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_choose_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated tree is detached.
        return ViewDataBinding.<FragmentChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_choose_plan, null, false, component);
    }

    public static FragmentChoosePlanBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChoosePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_choose_plan.
        return (FragmentChoosePlanBinding)bind(component, view, R.layout.fragment_choose_plan);
    }
}
