/*
 * Binds a blocker dialog layout to a BlockerDialogHandler. Three clicks are routed to it: close,
 * purchase and link school code. No bound value drives any view. On the full-refresh pass,
 * executeBindings only clears content descriptions and attaches the three listeners. Each listener
 * reads mHandler when clicked, so setting the handler later needs no rebind of views.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutFreeBlockerStateBindingImpl extends LayoutFreeBlockerStateBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are located by id into slots 5 to 12; they are passed to the superclass but
        // receive no bound values here.
        sViewsWithIds.put(R.id.tv_premium_head, 5);
        sViewsWithIds.put(R.id.tv_premium_subhead, 6);
        sViewsWithIds.put(R.id.seperator, 7);
        sViewsWithIds.put(R.id.tv_unlimited_access_label, 8);
        sViewsWithIds.put(R.id.tv_unlimited_access_one, 9);
        sViewsWithIds.put(R.id.tv_unlimited_access_two, 10);
        sViewsWithIds.put(R.id.tv_unlimited_access_three, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    public LayoutFreeBlockerStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutFreeBlockerStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            );
        this.btnLinkSchoolCode.setTag(null);
        this.btnPurchase.setTag(null);
        this.ivBlockerLogo.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback237 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback235 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Triggers the first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit executeBindings tests.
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
        boolean variableSet = true;
        // 24 and 72 are the variable ids accepted; any other id returns false and stores nothing.
        if (24 == variableId) {
            setHandler((com.application.freadom.utils.BlockerDialogHandler) variable);
        }
        else if (72 == variableId) {
            setShowData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.utils.BlockerDialogHandler Handler) {
        // Bit 0x1 is never tested in executeBindings, so this rebind changes no view; the new
        // handler is picked up at the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowData(@Nullable java.lang.Boolean ShowData) {
        // Only stores the value; it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mShowData = ShowData;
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
            // The bits are taken and cleared under the lock, so a change made during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.application.freadom.utils.BlockerDialogHandler handler = mHandler;

        // Runs only after invalidateAll, which includes the constructor's call; this is where all
        // three click listeners get attached.
        if ((dirtyFlags & 0x4L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivBlockerLogo.setContentDescription(null);
                this.ivClose.setContentDescription(null);
            }

            // Each view gets the wrapper whose source id matches its case in
            // _internalCallbackOnClick.
            this.btnLinkSchoolCode.setOnClickListener(mCallback237);
            this.btnPurchase.setOnClickListener(mCallback236);
            this.ivClose.setOnClickListener(mCallback235);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback237;
    private final android.view.View.OnClickListener mCallback236;
    private final android.view.View.OnClickListener mCallback235;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.utils.BlockerDialogHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is copied to a local once, so the null check and the call see the same handler;
        // with none, every click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Case order does not matter; only ids 1 to 3 are handled, and any other id does
            // nothing.
            switch(sourceId) {
                case 3: {

                    handler.onLinkSchoolCodeClicked();
                    break;
                }
                case 2: {

                    handler.onPurchaseClicked();
                    break;
                }
                case 1: {

                    handler.onClose();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
