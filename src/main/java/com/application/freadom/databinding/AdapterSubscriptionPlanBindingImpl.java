/*
 * Binds one subscription plan to a list-item layout: validity name, offer and actual prices, a
 * per-interval price, a best-value tag and a strike-price container. setPlanDetails (or
 * setVariable with id 64) stores the plan, sets dirty bit 0x1 and queues a rebind. executeBindings
 * reads every plan field once, works out visibilities and formatted prices, and writes all views
 * in one step. With no plan set, numbers read as 0 and flags as false, so both the tag and the
 * strike-price container are hidden.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.modals.response.payment.PlanDetail;

public class AdapterSubscriptionPlanBindingImpl extends AdapterSubscriptionPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner container comes from the id table; the root and six tagged views take
        // slots 0 to 6 by tag.
        sViewsWithIds.put(R.id.clSubRoot, 7);
    }

    public AdapterSubscriptionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the tagged root and views 0 to 6 plus the id-mapped container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterSubscriptionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot numbers; the id-mapped container
        // in slot 7 is the second argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.rlStrikePriceContainer.setTag(null);
        this.tvActualPlanAmount.setTag(null);
        this.tvBestValueTag.setTag(null);
        this.tvMonthlyPlanAmount.setTag(null);
        this.tvOfferPlanAmount.setTag(null);
        this.tvPlanValidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit; with bit 0x1 for the plan, both fall under the
                // 0x3 mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 64 returns false and leaves the stored plan unchanged.
        if (64 == variableId) {
            setPlanDetails((PlanDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanDetails(@Nullable PlanDetail PlanDetails) {
        this.mPlanDetails = PlanDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 64 is announced to observers before the rebind is requested.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a plan stored during this pass is seen here or in
        // the next queued pass.
        PlanDetail planDetails = mPlanDetails;
        int planDetailsPlanAmount = 0;
        java.lang.String planDetailsPlanName = null;
        boolean planDetailsIsRecommended = false;
        java.lang.String planDetailsPricePerInterval = null;
        int planDetailsBaseAmount = 0;
        boolean planDetailsBaseAmountGt0 = false;
        int planDetailsIsRecommendedViewVISIBLEViewGONE = 0;
        int planDetailsBaseAmountGt0ViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatMonthlyPrice = null;
        java.lang.String stringFormatOfferPrice = null;
        java.lang.String stringFormatActualPrice = null;

        // Example: planAmount 49900, baseAmount 59900, isRecommended true, pricePerInterval "99"
        // gives offer text from "499", actual from "599", monthly from "99", and both the tag and
        // the strike-price container visible.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a plan the defaults stay: amounts 0, name and interval price null,
                // recommended false.
                if (planDetails != null) {
                    // read planDetails.planAmount
                    planDetailsPlanAmount = planDetails.getPlanAmount();
                    // read planDetails.planName
                    planDetailsPlanName = planDetails.getPlanName();
                    // read planDetails.isRecommended
                    planDetailsIsRecommended = planDetails.isRecommended();
                    // read planDetails.pricePerInterval
                    planDetailsPricePerInterval = planDetails.getPricePerInterval();
                    // read planDetails.baseAmount
                    planDetailsBaseAmount = planDetails.getBaseAmount();
                }
            // Bits 0x20 and 0x10 record which branch of the recommended check ran; they live only
            // in the local copy and are not stored back.
            if ((dirtyFlags & 0x3L) != 0) {
                if(planDetailsIsRecommended) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read planDetails.isRecommended ? View.VISIBLE : View.GONE
                planDetailsIsRecommendedViewVISIBLEViewGONE = ((planDetailsIsRecommended) ? (View.VISIBLE) : (View.GONE));
                // read @string/price
                stringFormatMonthlyPrice = tvMonthlyPlanAmount.getResources().getString(R.string.price, planDetailsPricePerInterval);
                // read planDetails.baseAmount > 0
                planDetailsBaseAmountGt0 = (planDetailsBaseAmount) > (0);
            // Bits 0x8 and 0x4 likewise record whether baseAmount was above zero; nothing later in
            // this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(planDetailsBaseAmountGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read planDetails.baseAmount > 0 ? View.VISIBLE : View.GONE
                planDetailsBaseAmountGt0ViewVISIBLEViewGONE = ((planDetailsBaseAmountGt0) ? (View.VISIBLE) : (View.GONE));
                // amounts are divided by 100 before display
                stringFormatOfferPrice = tvOfferPlanAmount.getResources().getString(R.string.price, Integer.toString((planDetailsPlanAmount) / (100)));
                // Integer division drops the remainder, so a baseAmount of 59950 shows as "599"
                // and any value from 0 to 99 shows as "0".
                stringFormatActualPrice = tvActualPlanAmount.getResources().getString(R.string.price, Integer.toString((planDetailsBaseAmount) / (100)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A baseAmount of 0 or less hides the whole strike-price container, including the
            // actual-price text set below.
            this.rlStrikePriceContainer.setVisibility(planDetailsBaseAmountGt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvActualPlanAmount, stringFormatActualPrice);
            // GONE rather than INVISIBLE, so a plan that is not recommended does not keep space
            // for the tag.
            this.tvBestValueTag.setVisibility(planDetailsIsRecommendedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMonthlyPlanAmount, stringFormatMonthlyPrice);
            TextViewBindingAdapter.setText(this.tvOfferPlanAmount, stringFormatOfferPrice);
            // The plan name is shown in the validity view; a null name gives empty text.
            TextViewBindingAdapter.setText(this.tvPlanValidity, planDetailsPlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
