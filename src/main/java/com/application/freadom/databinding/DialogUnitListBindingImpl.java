/*
 * Binds the unit list dialog layout to a UnitListDialogHandler. It maps the layout's views into
 * fields, attaches four click listeners on the first bind, and forwards each click to the handler.
 * The listeners are built once in the constructor with source ids 1 to 4, and
 * _internalCallbackOnClick switches on that id to choose the handler method. The handler is stored
 * by setHandler, either directly or through setVariable with id 24, and is read when a click
 * happens rather than when bindings run. Replacing it therefore changes click behaviour without
 * waiting for a rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogUnitListBindingImpl extends DialogUnitListBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds maps view ids to slots 5 to 9 of the bindings array, for
     * views that have an id but no binding expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSupport, 5);
        sViewsWithIds.put(R.id.tvUnitTitle, 6);
        sViewsWithIds.put(R.id.tvUnitDescription, 7);
        sViewsWithIds.put(R.id.ivUnitLogo, 8);
        sViewsWithIds.put(R.id.lockStartCl, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    @Nullable
    private final android.view.View.OnClickListener mCallback279;

    public DialogUnitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array. Slots 0 to 4 come from
        // binding tags in the layout, and slots 5 to 9 come from the ids in sViewsWithIds; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogUnitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        // Clears the binding tags on the views that mapBindings found by tag, so their View tags
        // are free for other use.
        this.btnLock.setTag(null);
        this.btnStart.setTag(null);
        this.btnStartUnit.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        // Associates this binding with the root view so that later binding lookups on that view
        // return this object.
        setRootTag(root);
        // listeners
        mCallback279 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback281 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback282 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback280 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings has non-null listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2, the one-time setup bit that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including when only the handler bit 0x1 is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the handler variable. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller learns this layout has
        // no such variable.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.UnitListDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.UnitListDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 only marks the change for hasPendingBindings. The click listeners read
            // mHandler on every click, so the new handler takes effect even before the requested
            // rebind runs.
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
            // Copies and clears the flags under the lock, so setter calls made while binding mark
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
        // Bit 0x2 is set only by invalidateAll, so listeners and the content description are
        // applied on the first bind and after each invalidateAll, never on a handler change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLock.setOnClickListener(mCallback281);
            this.btnStart.setOnClickListener(mCallback280);
            this.btnStartUnit.setOnClickListener(mCallback282);
            this.ivClose.setOnClickListener(mCallback279);
            // The content description is cleared only when getBuildSdkInt() reports 4 or higher.
            if (this.getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with; an id outside 1 to 4 matches no case
        // and does nothing. For example, tapping btnLock runs mCallback281, arrives as sourceId 3
        // and calls onLockUnit. Each case ignores the click while the handler is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Case 2 (btnStart) and case 4 (btnStartUnit) both end in onClickStartUnit.
                    handler.onClickStartUnit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLockUnit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickStartUnit();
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
