/*
 * Binds the verify-grade dialog layout to a SelectGradeHandler and wires ivClose and logoIv to
 * click listeners on the first bind. Each listener carries a source id, 1 for ivClose and 2 for
 * logoIv, which _internalCallbackOnClick uses to choose the handler call. The current handler is
 * read at click time. setHandler, or setVariable with id 24, stores the handler and requests a
 * rebind, while mDirtyFlags records what executeBindings still has to apply.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogVerifyGradeSectionBindingImpl extends DialogVerifyGradeSectionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills 5 slots: slots 0 to 2 come from binding tags, while description (3)
        // and verifyBtn (4) are found by id only, so neither of them gets a listener or a content
        // description here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.verifyBtn, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public DialogVerifyGradeSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVerifyGradeSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            );
        // Clears the binding tags mapBindings used, so these views' tags are free for other use.
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        this.logoIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback224 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, the bit that makes executeBindings attach listeners and
                // clear content descriptions.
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
        // Id 24 is the handler. A value of another type throws ClassCastException, and any other
        // id returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.SelectGradeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SelectGradeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. A new handler is picked up by the next
            // click, because the listeners read mHandler live.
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
            // Snapshot and reset under the lock, so flags set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
        // Runs only on the first bind or after invalidateAll. Both views get a null content
        // description (build SDK 4 or higher) and their listener.
        if ((dirtyFlags & 0x2L) != 0) {

            if (this.getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
                this.logoIv.setContentDescription(null);
            }
            this.ivClose.setOnClickListener(mCallback223);
            this.logoIv.setOnClickListener(mCallback224);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids outside 1 and 2 do nothing, and a null handler makes either click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCancelCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancelCallBack();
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
