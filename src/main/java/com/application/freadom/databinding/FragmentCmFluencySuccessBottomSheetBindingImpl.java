/*
 * Binds the recording-success sheet to a CmFluencySuccessBottomSheetFragment, so the close image
 * and the continue button forward taps to onDismissButtonClicked and onDoneButtonClicked. The
 * constructor captures six view slots, makes two listeners and invalidates. executeBindings
 * attaches the listeners on the 0x2 pass of mDirtyFlags. Taps return through
 * _internalCallbackOnClick, which reads mHandler at that moment and does nothing when it is null.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCmFluencySuccessBottomSheetBindingImpl extends FragmentCmFluencySuccessBottomSheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The inner layout and the success text have no expressions and are found by id at slots 4 and
     * 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llCmFluency, 4);
        sViewsWithIds.put(R.id.txtRecordingSuccess, 5);
    }
    /**
     * There is no separate root field; the root LinearLayout at slot 0 is passed to the superclass
     * and has its tag cleared as llRoot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    // all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCmFluencySuccessBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root at 0, two images at 1 and 2, the continue button at 3, and
        // the id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCmFluencySuccessBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.btnContinue.setTag(null);
        this.ivClose.setTag(null);
        this.ivCmFluencySuccess.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this replaces all earlier flags.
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
        // Id 24 takes a CmFluencySuccessBottomSheetFragment or null; any other type fails the
        // cast, and any other id returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment Handler) {
        // The 0x1 bit set here is never tested by executeBindings; the listeners need no update
        // because they read mHandler on each tap.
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
            // The flags are read and cleared under the lock. If they held only 0x1, 0x1 & 0x2 is 0
            // and nothing is rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback222);
            this.ivClose.setOnClickListener(mCallback221);
            // Content descriptions are cleared only on SDK level 4 or later.
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
                this.ivCmFluencySuccess.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any number other than 1 or 2 matches no case and is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A single read of mHandler per tap keeps the check and the call on the same
                // object; a null fragment means the tap is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onDismissButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDoneButtonClicked();
                }
                break;
            }
        }
    }
}
