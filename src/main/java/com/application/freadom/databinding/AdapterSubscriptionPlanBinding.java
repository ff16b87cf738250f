/*
 * Declares the binding type for adapter_subscription_plan. It has eight final view fields (two
 * ConstraintLayouts, a RelativeLayout and five CustomTextViews) plus a PlanDetail held in
 * mPlanDetails. Callers get an instance from the static inflate or bind factories, all of which
 * end in ViewDataBinding helpers keyed by R.layout.adapter_subscription_plan. They then supply
 * data through setPlanDetails, whose body lives in a subclass. getPlanDetails only reads the
 * protected field back, so it shows whatever value was last stored there.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.modals.response.payment.PlanDetail;

public abstract class AdapterSubscriptionPlanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clSubRoot;

    @NonNull
    public final RelativeLayout rlStrikePriceContainer;

    @NonNull
    public final CustomTextView tvActualPlanAmount;

    @NonNull
    public final CustomTextView tvBestValueTag;

    @NonNull
    public final CustomTextView tvMonthlyPlanAmount;

    @NonNull
    public final CustomTextView tvOfferPlanAmount;

    @NonNull
    public final CustomTextView tvPlanValidity;

    @Bindable
    protected PlanDetail mPlanDetails;

    /**
     * After the three ViewDataBinding arguments, the parameters follow the field order one to one.
     * The constructor only stores them and looks nothing up itself, so a subclass must pass views
     * in exactly this order or the fields get mismatched views.
     */
    protected AdapterSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ConstraintLayout clSubRoot, RelativeLayout rlStrikePriceContainer,
        CustomTextView tvActualPlanAmount, CustomTextView tvBestValueTag, CustomTextView tvMonthlyPlanAmount,
        CustomTextView tvOfferPlanAmount, CustomTextView tvPlanValidity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clSubRoot = clSubRoot;
        this.rlStrikePriceContainer = rlStrikePriceContainer;
        this.tvActualPlanAmount = tvActualPlanAmount;
        this.tvBestValueTag = tvBestValueTag;
        this.tvMonthlyPlanAmount = tvMonthlyPlanAmount;
        this.tvOfferPlanAmount = tvOfferPlanAmount;
        this.tvPlanValidity = tvPlanValidity;
    }

    /**
     * Abstract here, so how the plan is stored and when the views are refreshed depends on the
     * implementing subclass; a null plan is allowed by the annotation.
     */
    public abstract void setPlanDetails(@Nullable PlanDetail PlanDetails);

    @Nullable
    public PlanDetail getPlanDetails() {
        return mPlanDetails;
    }

    @NonNull
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only lends layout
        // parameters, and a null root lends none.
        return ViewDataBinding.<AdapterSubscriptionPlanBinding>inflateInternal(inflater, R.layout.adapter_subscription_plan, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the returned root.
        return ViewDataBinding.<AdapterSubscriptionPlanBinding>inflateInternal(inflater, R.layout.adapter_subscription_plan, null, false, component);
    }

    public static AdapterSubscriptionPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's binding for this layout id comes back as ViewDataBinding and is cast to
        // this type.
        return (AdapterSubscriptionPlanBinding)bind(component, view, R.layout.adapter_subscription_plan);
    }
}
