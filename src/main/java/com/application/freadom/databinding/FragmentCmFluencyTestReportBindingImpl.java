/*
 * Connects the test report layout to its variables. Setters record which value changed as a bit in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * only the affected views. Two buttons are shown or hidden from the boolean flags. Three clickable
 * views get OnClickListener callbacks that route back into _internalCallbackOnClick by source id,
 * where the current handler is looked up at click time.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.BR;
import com.application.freadom.R;

public class FragmentCmFluencyTestReportBindingImpl extends FragmentCmFluencyTestReportBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no binding expression need an entry here. The value 4 is the
        // slot mapBindings fills for rvTestReports, which the private constructor passes to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTestReports, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.application.freadom.customviews.CustomButton mboundView2;
    @NonNull
    private final com.application.freadom.customviews.CustomButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCmFluencyTestReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots: slots 0 to 3 hold the
        // views carrying binding expressions, and slot 4 holds rvTestReports, taken from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCmFluencyTestReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.application.freadom.customviews.CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.application.freadom.customviews.CustomButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed source id, 1 to 3, that _internalCallbackOnClick switches
        // on. They are created once, so executeBindings attaches the same instances every time.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Must run after the views and callbacks are assigned, because it schedules the first
        // executeBindings pass, which uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough for a full pass, because every mask tested in
                // executeBindings includes 0x8. That pass applies the visibility of both buttons
                // and attaches all three listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, telling the caller the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencyTestHandler) variable);
        }
        else if (BR.isFromTestCompletion == variableId) {
            // The cast unboxes a Boolean, so passing null for either flag throws
            // NullPointerException.
            setIsFromTestCompletion((boolean) variable);
        }
        else if (BR.isLiveClassEligible == variableId) {
            setIsLiveClassEligible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyTestHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0, but no mask in executeBindings tests it, so changing the handler updates
            // no view. Clicks still reach the new handler because the callbacks read mHandler when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setIsFromTestCompletion(boolean IsFromTestCompletion) {
        this.mIsFromTestCompletion = IsFromTestCompletion;
        synchronized(this) {
            // Bit 1 is part of mask 0xa, so the next pass recomputes only the visibility of
            // mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFromTestCompletion);
        super.requestRebind();
    }

    @Override
    public void setIsLiveClassEligible(boolean IsLiveClassEligible) {
        this.mIsLiveClassEligible = IsLiveClassEligible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLiveClassEligible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a setter that runs
            // during this pass sets fresh bits, which the next pass handles instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFromTestCompletion = mIsFromTestCompletion;
        boolean isLiveClassEligible = mIsLiveClassEligible;
        int isFromTestCompletionViewVISIBLEViewGONE = 0;
        int isLiveClassEligibleViewVISIBLEViewGONE = 0;

        // Mask 0xa is bit 1 plus bit 3. For example, after setIsFromTestCompletion(true) the flags
        // are 0x2, 0x2 & 0xa is nonzero, and mboundView2 becomes VISIBLE; with false it becomes
        // GONE and takes no layout space.
        if ((dirtyFlags & 0xaL) != 0) {
                isFromTestCompletionViewVISIBLEViewGONE = ((isFromTestCompletion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xc is bit 2 plus bit 3 and drives mboundView3 from isLiveClassEligible in the same
        // way.
        if ((dirtyFlags & 0xcL) != 0) {
                isLiveClassEligibleViewVISIBLEViewGONE = ((isLiveClassEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(isFromTestCompletionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(isLiveClassEligibleViewVISIBLEViewGONE);
        }
        // Only a full invalidation sets bit 3, so listeners are attached on the first pass and are
        // not reattached after later variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 3 does nothing.
        switch(sourceId) {
            case 1: {
                // Copying mHandler into a local and checking it for null makes a click a no-op if
                // it comes before setHandler or after the handler was set to null.
                com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Comes from mboundView2, the button that is visible only while
                    // isFromTestCompletion is true.
                    handler.onBackToFeedButtonCallBack();
                }
                break;
            }
            case 3: {
                com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Comes from mboundView3, which is visible only while isLiveClassEligible is
                    // true.
                    handler.onBookTrialClassCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isFromTestCompletion
        flag 2 (0x4L): isLiveClassEligible
        flag 3 (0x8L): null
    flag mapping end*/
}
