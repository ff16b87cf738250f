/*
 * Implements the binding for the user location dialog. It keeps the root LinearLayout, an
 * ImageView and a CustomButton in private fields, and passes etUserState and tvInvalidEntry to the
 * superclass. The constructor builds two callback OnClickListeners with this binding as their
 * Listener and source ids 1 and 2. _internalCallbackOnClick switches on that id to call
 * onCancelCallBack or onDoneButtonCallBack on whatever handler is set at click time. Dirty flag
 * 0x2 covers wiring the listeners and flag 0x1 marks a handler change. Because the callbacks read
 * mHandler when a click arrives, the listeners only need attaching on the pass that carries 0x2.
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

public class DialogGetUserLocationBindingImpl extends DialogGetUserLocationBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not in this table; they hold the ImageView and CustomButton that the
        // constructor reads from bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.et_user_state, 3);
        sViewsWithIds.put(R.id.tvInvalidEntry, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.application.freadom.customviews.CustomButton mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogGetUserLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGetUserLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.application.freadom.customviews.CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the three tags before setRootTag leaves only this binding associated with the
        // root.
        setRootTag(root);
        // Both listeners are built once and reused on every bind; id 1 belongs to the ImageView
        // and id 2 to the CustomButton.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the listener wiring; no view property depends on the handler's
                // value, so 0x1 is not needed for a full rebind.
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
        // Only BR.handler is accepted; any other id returns false, so a caller learns the variable
        // does not belong to this layout.
        if (BR.handler == variableId) {
            // The cast throws ClassCastException if variable is not a GetUserLocationHandler; null
            // passes and clears the handler.
            setHandler((com.application.freadom.dialog.GetUserLocationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.GetUserLocationHandler Handler) {
        // Assigning the field first means any click after this line reaches the new handler,
        // whether or not a rebind has run.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets flag 0 only; executeBindings tests just 0x2, so a handler change does not
            // re-attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.handler learn of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.handler);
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
        // For example, invalidateAll leaves the flags at 0x2, so the first pass attaches both
        // listeners; a later setHandler leaves 0x1, and 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once into a local so the null check and the call use the same
                // handler even if setHandler runs in between.
                com.application.freadom.dialog.GetUserLocationHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is dropped instead of throwing.
                if (handlerJavaLangObjectNull) {
                    handler.onCancelCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.dialog.GetUserLocationHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDoneButtonCallBack();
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
