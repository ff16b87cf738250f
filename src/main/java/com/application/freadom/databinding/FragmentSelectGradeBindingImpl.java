/*
 * Connects the grade selection layout's continue button to a BaseButtonHandler. The constructor
 * maps views by slot, creates one click relay with source id 1 and calls invalidateAll; the first
 * executeBindings pass sees the 0x4 bit, attaches that relay to btnContinue and clears ivSlider's
 * content description. A click then reaches _internalCallbackOnClick, which reads the current
 * handler and calls onContinueButtonClick. setHandler sets bit 0x1 and notifies id 24, and
 * setVariable routes ids 24 and 84 to their setters.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

/**
 * Implements the relay's listener interface so that clicks come back to this binding.
 */
public class FragmentSelectGradeBindingImpl extends FragmentSelectGradeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids fill slots 3 to 6; slots 0 to 2 are clParent, ivSlider and btnContinue, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.rvGrade, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.tvHeading1, 5);
        sViewsWithIds.put(R.id.tvSubHeading, 6);
    }
    // listeners
    private OnClickListener mCallback3;

    public FragmentSelectGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its view from its slot, in the order the FragmentSelectGradeBinding
        // constructor expects; 0 observable fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        this.btnContinue.setTag(null);
        this.clParent.setTag(null);
        this.ivSlider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 24 or 84 returns false; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.listeners.BaseButtonHandler) variable);
        }
        else if (84 == variableId) {
            setWowCodeErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.listeners.BaseButtonHandler Handler) {
        this.mHandler = Handler;
        // Bit 0x1 falls outside the 0x4 mask executeBindings tests, so no view is rewritten; the
        // new handler still applies because clicks read mHandler when they happen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setWowCodeErrorText(@Nullable java.lang.String WowCodeErrorText) {
        this.mWowCodeErrorText = WowCodeErrorText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;

        // Only a full invalidation attaches the listener and clears the content description, since
        // neither depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinue.setOnClickListener(mCallback3);
            if (getBuildSdkInt() >= 4) {
                this.ivSlider.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click while no handler is set does nothing.
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;

        if (handler != null) {
            handler.onContinueButtonClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
