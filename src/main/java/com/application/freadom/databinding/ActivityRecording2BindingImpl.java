/*
 * Binds the recording screen layout and routes taps on the back icon to a RecordingHandler. One
 * click listener, mCallback141, is created in the constructor and attached to ivBack on the first
 * full bind. Each tap reaches _internalCallbackOnClick, which reads mHandler at that moment and
 * calls onBackIconClicked. A handler set after binding is therefore still used, and taps are
 * ignored while no handler is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.activities.RecordingHandler;
import com.application.freadom.generated.callback.OnClickListener;

public class ActivityRecording2BindingImpl extends ActivityRecording2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id, in slots 2 to 11. Slot 1, the back icon, and slot 0, the
        // root, are handled through their tags in the constructor instead.
        sViewsWithIds.put(R.id.llRecordingSession, 2);
        sViewsWithIds.put(R.id.txtRecordingInstructions, 3);
        sViewsWithIds.put(R.id.txtWelcomeRecordingText, 4);
        sViewsWithIds.put(R.id.llBannerOne, 5);
        sViewsWithIds.put(R.id.imgSilentBitmoji, 6);
        sViewsWithIds.put(R.id.llBannerTwo, 7);
        sViewsWithIds.put(R.id.ivMicrophone, 8);
        sViewsWithIds.put(R.id.llBannerThree, 9);
        sViewsWithIds.put(R.id.imgEar, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback141;

    public ActivityRecording2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indexes 0 through 11, to match the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRecording2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast out of their slots in the parent's parameter order. If slot numbers
        // and the layout disagree, the casts fail at construction.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        // ivBack's tag is cleared because it sits in slot 1, which was located by tag rather than
        // by id.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 "null" bit is marked, and that is what triggers the listener
                // attachment below.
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
        // Only id 24 maps to the handler. The value is cast to RecordingHandler, so an object of
        // another type throws ClassCastException.
        if (24 == variableId) {
            setHandler((RecordingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable RecordingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler bit, announces property 24 to observers and schedules a rebind.
            // executeBindings only reads the handler, though, since clicks look it up again at
            // call time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made while binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.activities.RecordingHandler handler = mHandler;
        // The listener is attached only on a full refresh. A later setHandler sets bit 0x1 alone
        // and does not re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback141);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RecordingHandler handler = mHandler;
        // Non-Null Handler Instance
        if (handler != null) {
            // mHandler is read once into a local so that the null check and the call use the same
            // instance, even if another thread swaps the handler.
            handler.onBackIconClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
