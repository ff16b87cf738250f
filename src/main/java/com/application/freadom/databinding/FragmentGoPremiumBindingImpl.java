/*
 * Binds the go-premium fragment layout and routes its two clicks to a GoPremiumHandler.
 * setVariable or setHandler stores the handler and marks bit 0x1, while invalidateAll marks bit
 * 0x2. executeBindings attaches the click listeners and clears content descriptions only when 0x2
 * is set. Each listener carries a source id, 1 for the close image and 2 for the purchase button.
 * _internalCallbackOnClick reads mHandler when the click arrives, so a handler set after the
 * listeners were attached is still the one called.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentGoPremiumBindingImpl extends FragmentGoPremiumBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are located by id, while slots 0 to 5 are the root and the five views
        // found by binding tag whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tvChooseYourPlan, 7);
        sViewsWithIds.put(R.id.tv_premium_subhead, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
        sViewsWithIds.put(R.id.rvPlanBenefits, 10);
        sViewsWithIds.put(R.id.plans_nsv, 11);
        sViewsWithIds.put(R.id.rvSubscriptionPlans, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;

    public FragmentGoPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.btnPurchase.setTag(null);
        this.ivClose.setTag(null);
        this.ivPayment.setTag(null);
        this.ivPaymentBg.setTag(null);
        this.ivPaymentCrown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the handler variable. For example, setVariable(24, h) stores h through
        // setHandler, while any other id stores nothing and returns false so the caller knows this
        // binding lacks that variable.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.GoPremiumHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.GoPremiumHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 on its own causes no view update in executeBindings, because the click
            // callbacks read mHandler each time they fire.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for property 24 know the handler changed.
        notifyPropertyChanged(24);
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
        com.application.freadom.fragments.childprofile.GoPremiumHandler handler = mHandler;
        // Only invalidateAll and the all-ones initial value set 0x2, so listeners and content
        // descriptions are applied once per full refresh rather than on each handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPurchase.setOnClickListener(mCallback57);
            this.ivClose.setOnClickListener(mCallback56);
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
                this.ivPayment.setContentDescription(null);
                this.ivPaymentBg.setContentDescription(null);
                this.ivPaymentCrown.setContentDescription(null);
            }
        }
    }
    // listener impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.childprofile.GoPremiumHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // A click that arrives before any handler is set is silently ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCloseCallBack();
                }
                break;
            }
            // Source id 2 comes from mCallback57, which is attached to the purchase button.
            case 2: {
                com.application.freadom.fragments.childprofile.GoPremiumHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onPurchasePlanCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
