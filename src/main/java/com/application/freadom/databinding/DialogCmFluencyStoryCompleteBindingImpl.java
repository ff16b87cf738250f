/*
 * Binds a dialog layout with three clickable views to a handler supplied through setHandler or
 * setVariable. The constructor creates three click callbacks with source ids 1 to 3 and schedules
 * a full rebind, and executeBindings attaches them to ivClose, btnViewReport and btnBackToFeed. A
 * click comes back into _internalCallbackOnClick, which picks the handler method by source id.
 * mDirtyFlags, guarded by synchronized(this), carries pending work from the setters to
 * executeBindings.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogCmFluencyStoryCompleteBindingImpl extends DialogCmFluencyStoryCompleteBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 come from this map. Slots 0 to 3, absent here, are the four views whose
        // tags the constructor clears, for an array of eight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSupport, 4);
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 5);
        sViewsWithIds.put(R.id.tvAllDone, 6);
        sViewsWithIds.put(R.id.tvFluencyStoryCompleteMessage, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogCmFluencyStoryCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCmFluencyStoryCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        this.btnBackToFeed.setTag(null);
        this.btnViewReport.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Source ids tie each callback to a case in _internalCallbackOnClick: 2 for btnViewReport,
        // 3 for btnBackToFeed and 1 for ivClose, as executeBindings assigns them.
        mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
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
        // 24 is the only id accepted. It routes to setHandler, which reports the change under the
        // same id; any other id returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.CmFluencyStoryCompleteHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.CmFluencyStoryCompleteHandler Handler) {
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
        // Taking and zeroing the flags in one locked step keeps a setHandler call that lands
        // during this pass from being lost. That call sets a new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.CmFluencyStoryCompleteHandler handler = mHandler;
        // Listeners are attached only on a full invalidate. A later setHandler sets only 0x1, and
        // the callbacks still reach the new handler because they read mHandler at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBackToFeed.setOnClickListener(mCallback6);
            this.btnViewReport.setOnClickListener(mCallback5);
            this.ivClose.setOnClickListener(mCallback4);
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // mHandler is read once per click, so a handler replaced between clicks is used from the
        // next click on; if it is null, the click is ignored.
        com.application.freadom.dialog.CmFluencyStoryCompleteHandler handler = mHandler;

        // Any source id other than 1, 2 or 3 matches no case, and the click does nothing.
        switch(sourceId) {
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackToFeedCallBack();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onViewReportButtonCallBack();
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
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
