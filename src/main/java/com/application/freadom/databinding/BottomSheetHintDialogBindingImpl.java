/*
 * Binds a bottom-sheet layout whose only dynamic behavior is a close click. The constructor maps
 * the inflated views into slots, creates one click callback and schedules a full rebind.
 * executeBindings then attaches that callback to ivClose, and a click comes back through
 * _internalCallbackOnClick to whatever handler setHandler last stored, read at click time.
 * mDirtyFlags, guarded by synchronized(this), records pending work between the setters and
 * executeBindings.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class BottomSheetHintDialogBindingImpl extends BottomSheetHintDialogBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the array built by mapBindings. Of the six slots, 2 to 5 come
        // from this map; 0 and 1 are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSupport, 2);
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 3);
        sViewsWithIds.put(R.id.tvAllDone, 4);
        sViewsWithIds.put(R.id.tvFluencyStoryCompleteMessage, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public BottomSheetHintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId on a click. The callback holds this binding, not
        // the handler, so a handler set later is still reached.
        mCallback36 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with only the full-invalidate bit, so the first
        // pass wires the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts, and setHandler reports changes under
        // the same id. Any other id returns false and stores nothing.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.HintDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.HintDialogHandler Handler) {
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
        // Reading and clearing the flags in one locked step means a setHandler call made during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.HintDialogHandler handler = mHandler;
        // Only the full-invalidate bit wires the listener. A handler change sets just 0x1, which
        // needs no rebinding work because the callback reads mHandler when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
            this.ivClose.setOnClickListener(mCallback36);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.application.freadom.dialog.HintDialogHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // With no handler set, a close click does nothing. sourceId is not checked because only
        // one callback exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCloseHintButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
