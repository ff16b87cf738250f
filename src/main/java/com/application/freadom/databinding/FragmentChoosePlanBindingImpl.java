/*
 * Binds the plan-choice screen to a ChoosePlanHandler: the close image and the purchase button get
 * click listeners that forward to onCloseCallBack and onPurchasePlanCallBack. The constructor
 * captures the views, builds both listeners and calls invalidateAll. executeBindings attaches them
 * on the pass marked by bit 0x2 of mDirtyFlags. Clicks return through _internalCallbackOnClick,
 * which reads mHandler at that moment, so a handler set after binding still receives them.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChoosePlanBindingImpl extends FragmentChoosePlanBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views with no binding expressions, including both RecyclerViews and the
     * NestedScrollView, are found by id and placed at slots 6 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tvChooseYourPlan, 7);
        sViewsWithIds.put(R.id.rvPlanBenefits, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
        sViewsWithIds.put(R.id.rvSubscriptionPlans, 10);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners are built once in the constructor and attached on the first 0x2 bind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    // all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChoosePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root ConstraintLayout at 0, the purchase button and four images at
        // 1 to 5, and the id-only views at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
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
        mCallback269 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback268 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // This runs after both listener fields are set, since the bind pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives executeBindings, so assigning it here replaces both the
                // all-ones start value and any 0x1 left by setHandler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending holds from construction until the first executeBindings, and again after
            // each setHandler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 must carry a ChoosePlanHandler or null, or the cast throws; any other id returns
        // false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.ChoosePlanHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.ChoosePlanHandler Handler) {
        // This sets bit 0x1 and notifies id 24, but executeBindings ignores that bit; the
        // listeners need no rebind because they look up mHandler on each click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock keeps any update that arrives mid-pass for the
            // next pass. With flags of 0x1 only, 0x1 & 0x2 is 0 and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPurchase.setOnClickListener(mCallback269);
            this.ivClose.setOnClickListener(mCallback268);
            // setContentDescription is called only from SDK level 4 up; all four images lose any
            // description.
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
                this.ivPayment.setContentDescription(null);
                this.ivPaymentBg.setContentDescription(null);
                this.ivPaymentCrown.setContentDescription(null);
            }
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A local copy of mHandler keeps the null test and the call on the same object; a null
        // handler makes the tap do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onCloseCallBack();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onPurchasePlanCallBack();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int _id, android.view.View _localizedCallbackArg0) {
        // Ids other than 1 and 2 match no case and are dropped.
        switch(_id) {
            case 1: {
                _internalCallbackOnClick0(_id, _localizedCallbackArg0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(_id, _localizedCallbackArg0);
                break;
            }
        }
    }
}
