/*
 * Binds the baseline assessment dialog. Ten view slots are resolved from the root and handed to
 * the base binding. Four click sources (the close image and the start, report and certificate
 * buttons) are routed to the handler. Each listener carries a source id from 1 to 4 back into
 * _internalCallbackOnClick, which picks the handler method and reads the handler at click time.
 * Dirty flags behind the instance lock decide what executeBindings does: only the bit set by
 * invalidateAll attaches listeners, while setting the handler merely schedules a rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class StartBaselineAssessmentDialogBindingImpl extends StartBaselineAssessmentDialogBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are found by view id; slots 0 to 4 (the root, the close image and the three
        // buttons) are found through layout tags, giving the ten slots passed to mapBindings.
        sViewsWithIds.put(R.id.cvSupport, 5);
        sViewsWithIds.put(R.id.tvUnitTitle, 6);
        sViewsWithIds.put(R.id.tvUnitDescription, 7);
        sViewsWithIds.put(R.id.ivUnitLogo, 8);
        sViewsWithIds.put(R.id.completedCl, 9);
    }

    public StartBaselineAssessmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StartBaselineAssessmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so, for example, the start button is slot
        // 2, the certificate button slot 4 and the report button slot 3.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        // Tags used to find views during mapping are cleared; the root instead receives the
        // binding's own tag.
        this.btnStart.setTag(null);
        this.btnViewCertificate.setTag(null);
        this.btnViewReport.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just 0x2, the bit that attaches listeners, so the
                // invalidation at construction wires all four clicks in the first binding pass.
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
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.task.StartBaselineDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.task.StartBaselineDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings does not read bit 0x1, so a new handler changes no views; the
            // listeners pick it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then clearing under the lock means a flag set during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.task.StartBaselineDialogHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnStart.setOnClickListener(mCallback85);
            this.btnViewCertificate.setOnClickListener(mCallback87);
            this.btnViewReport.setOnClickListener(mCallback86);
            this.ivClose.setOnClickListener(mCallback84);
            // Only build level 4 and above get the content description reset; the listeners are
            // attached on every level.
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    /**
     * All bits are set at the start, so hasPendingBindings reports true until the first pass
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                // With no handler set, taps on any of the four views are ignored without error.
                if (handlerJavaLangObjectNull) {


                    mHandler.onViewCertificate();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {


                    mHandler.onClickStartAssessment();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {


                    mHandler.onViewReport();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {


                    mHandler.onCloseButtonCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
