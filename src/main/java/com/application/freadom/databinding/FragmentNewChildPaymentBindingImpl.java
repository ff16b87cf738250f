/*
 * Binds the child payment screen's layout to a PaymentHandler and a live-class eligibility flag,
 * and keeps the layout's views in typed fields for the fragment. Each setter stores its value. The
 * eligibility and handler setters also set a bit in mDirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes and clears all the bits at once and updates only the views
 * whose inputs changed. Each of the two buttons gets a callback object built with source id 1 or
 * 2, and a click comes back through _internalCallbackOnClick to whatever handler is set at that
 * moment. The constructor ends with invalidateAll, so the first pass attaches the listeners and
 * sets the banner's visibility.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

/**
 * Implements the callback Listener so each click object can call back into this binding with the
 * source id it was built with.
 */
public class FragmentNewChildPaymentBindingImpl extends FragmentNewChildPaymentBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 11 to 41 of the bindings array for views that carry no
        // binding expression; slots 0 to 10 hold the root and the views mapBindings finds by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.status_cl, 12);
        sViewsWithIds.put(R.id.llPaymentBanner, 13);
        sViewsWithIds.put(R.id.tvDaysLeft, 14);
        sViewsWithIds.put(R.id.tvSubscriptionDesc, 15);
        sViewsWithIds.put(R.id.llSubscriptionInActive, 16);
        sViewsWithIds.put(R.id.cvWowCodeActiveBanner, 17);
        sViewsWithIds.put(R.id.tvWowCodeDaysLeft, 18);
        sViewsWithIds.put(R.id.tvWowcodeDesc, 19);
        sViewsWithIds.put(R.id.tvWowCodeSchoolName, 20);
        sViewsWithIds.put(R.id.tvWowCodeGrade, 21);
        sViewsWithIds.put(R.id.tvWowCodeText, 22);
        sViewsWithIds.put(R.id.cvSubscriptionActiveBanner, 23);
        sViewsWithIds.put(R.id.tvSubscriptionDaysLeft, 24);
        sViewsWithIds.put(R.id.tvSubscriptionPlanDesc, 25);
        sViewsWithIds.put(R.id.tvPrice, 26);
        sViewsWithIds.put(R.id.tvStartDate, 27);
        sViewsWithIds.put(R.id.cvSchoolCodeActiveBanner, 28);
        sViewsWithIds.put(R.id.tvSchoolCodeDaysLeft, 29);
        sViewsWithIds.put(R.id.tvSchoolCodeDesc, 30);
        sViewsWithIds.put(R.id.tvSchoolName, 31);
        sViewsWithIds.put(R.id.tvGrade, 32);
        sViewsWithIds.put(R.id.tvSchoolCodeText, 33);
        sViewsWithIds.put(R.id.purchase_plan_cl, 34);
        sViewsWithIds.put(R.id.viewSeparator, 35);
        sViewsWithIds.put(R.id.tvPlanHeading, 36);
        sViewsWithIds.put(R.id.tvPlanBenefit, 37);
        sViewsWithIds.put(R.id.rvSubscriptionBenefits, 38);
        sViewsWithIds.put(R.id.tvUnlockTrialClass, 39);
        sViewsWithIds.put(R.id.constraintLayout2, 40);
        sViewsWithIds.put(R.id.rvSubscriptionPlans, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image views in slots 2 to 5, held only by this class; executeBindings sets their content
     * descriptions to null on a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listener
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Listeners for the trial-class and view-plans buttons, built with source ids 1 and 2, which
     * select the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback139;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNewChildPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 42-slot array, indices 0 to 41,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentNewChildPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, since none are watched. Each argument's index
        // must match the slot from sViewsWithIds or the view's binding tag, or the wrong view is
        // bound or the cast throws.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (com.application.freadom.customviews.CustomButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[37]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (android.view.View) bindings[35]
            );
        // mapBindings found slots 0 to 10 by their binding tags; each tag is set to null once the
        // view is held in a field.
        this.btnBookTrialClass.setTag(null);
        this.btnViewPlans.setTag(null);
        this.clBookTrialBanner.setTag(null);
        this.ivPackStatus.setTag(null);
        this.ivPayment.setTag(null);
        this.ivTrialClass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback138 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback139 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to the full-rebind bit 0x8 rather than OR-ing it in; every check
                // in executeBindings includes 0x8 in its mask, so dropping pending 0x1 or 0x2 bits
                // loses no update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits, including the initial -1L, which has every bit set, until the
        // constructor's invalidateAll replaces it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the matching setter and returns false for any
        // other id without changing state. A value of the wrong type throws ClassCastException at
        // the cast, and null for either boolean id throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (42 == variableId) {
            setIsLiveClassEligible((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.PaymentHandler) variable);
        }
        else if (51 == variableId) {
            setIsSchoolCodeLinked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLiveClassEligible(boolean IsLiveClassEligible) {
        // Bit 0x1 makes the next executeBindings recompute the trial banner's visibility;
        // observers of property 42 are then notified.
        this.mIsLiveClassEligible = IsLiveClassEligible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.PaymentHandler Handler) {
        // Sets bit 0x2 and requests a rebind, though no check in executeBindings covers 0x2 alone;
        // clicks read mHandler when they happen, so a new handler takes effect on the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsSchoolCodeLinked(boolean IsSchoolCodeLinked) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIsSchoolCodeLinked = IsSchoolCodeLinked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // its bit afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLiveClassEligible = this.mIsLiveClassEligible;
        int isLiveClassEligibleViewVISIBLEViewGONE = 0;
        com.application.freadom.fragments.childprofile.PaymentHandler handler = this.mHandler;
        // Mask 0x9 is the eligibility bit 0x1 plus the full-rebind bit 0x8. Example: after
        // setIsLiveClassEligible(false) alone, dirtyFlags is 0x1, so this branch yields View.GONE
        // and the 0x8 branch below is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isLiveClassEligible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read isLiveClassEligible ? View.VISIBLE : View.GONE
                    isLiveClassEligibleViewVISIBLEViewGONE = ((isLiveClassEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Full rebind only: the listeners stay on the buttons between passes, so they are attached
        // here once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBookTrialClass.setOnClickListener(mCallback138);
            this.btnViewPlans.setOnClickListener(mCallback139);
            // Guards the content description calls to SDK level 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.ivPackStatus.setContentDescription(null);
                this.ivPayment.setContentDescription(null);
                this.ivTrialClass.setContentDescription(null);
                this.mboundView2.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // GONE also frees the banner's space in the layout, unlike INVISIBLE.
            this.clBookTrialBanner.setVisibility(isLiveClassEligibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id set at construction: 1 calls onBookTrialClassCallBack and 2
        // calls onPurchasePlanCallBack. mHandler is read at click time, and a click while it is
        // null does nothing.
        switch(sourceId) {
            case 1: {
                // Handler
                com.application.freadom.fragments.childprofile.PaymentHandler handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBookTrialClassCallBack();
                }
                break;
            }
            case 2: {
                // Handler
                com.application.freadom.fragments.childprofile.PaymentHandler handler = mHandler;
                // Handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPurchasePlanCallBack();
                }
                break;
            }
        }
    }
}
