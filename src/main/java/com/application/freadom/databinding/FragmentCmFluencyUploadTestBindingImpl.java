/*
 * Completes the upload-test binding. It takes every view once from mapBindings, clears the binding
 * tags and attaches four OnClickListener callbacks that forward clicks to the current handler. The
 * handler is the only bindable variable, and no view's state depends on its value, so the dirty
 * flags only gate the one pass that attaches the listeners. Clicks come back through
 * _internalCallbackOnClick, which maps each source id to one handler method and reads mHandler at
 * that moment.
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

public class FragmentCmFluencyUploadTestBindingImpl extends FragmentCmFluencyUploadTestBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 21 hold views that have an id but no binding expression. Slots 0 to 4 belong
        // to the views with expressions, which is why this numbering starts at 5.
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvGrade, 6);
        sViewsWithIds.put(R.id.tvPhoneNumber, 7);
        sViewsWithIds.put(R.id.tvEmailId, 8);
        sViewsWithIds.put(R.id.flContainer, 9);
        sViewsWithIds.put(R.id.clGeneratingReport, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.tvStreaksCount, 12);
        sViewsWithIds.put(R.id.tvFreadosCount, 13);
        sViewsWithIds.put(R.id.clFluencyTest, 14);
        sViewsWithIds.put(R.id.clCreatingReport, 15);
        sViewsWithIds.put(R.id.cvContainer, 16);
        sViewsWithIds.put(R.id.scrollViewStreaks, 17);
        sViewsWithIds.put(R.id.etName, 18);
        sViewsWithIds.put(R.id.etPhoneNumber, 19);
        sViewsWithIds.put(R.id.etEmailId, 20);
        sViewsWithIds.put(R.id.etGrade, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.application.freadom.customviews.CustomButton mboundView3;
    @NonNull
    private final com.application.freadom.customviews.CustomButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentCmFluencyUploadTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, one for each index in use from 0 to 21, and fills them from view
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCmFluencyUploadTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 2 is btnViewReport and slot 15 is clCreatingReport.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.application.freadom.customviews.CustomEditText) bindings[20]
            , (com.application.freadom.customviews.CustomEditText) bindings[21]
            , (com.application.freadom.customviews.CustomEditText) bindings[18]
            , (com.application.freadom.customviews.CustomEditText) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // btnViewReport is both a public field and a click target, so its tag is cleared like the
        // tags of the private bound views.
        this.btnViewReport.setTag(null);
        this.mboundView3 = (com.application.freadom.customviews.CustomButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.application.freadom.customviews.CustomButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 tell _internalCallbackOnClick which view was clicked.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so setting it here is what makes
                // the first pass attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or a setHandler call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler) variable);
        }
        else {
            // Any id other than BR.handler is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0 marks the handler as changed, but executeBindings never tests it, so the
            // requested rebind changes no view. The new handler takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets bit 1, so the listeners are attached once and the same
        // instances stay attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnViewReport.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the ImageView mboundView1, 2 is btnViewReport, 3 is mboundView3 and 4 is
        // mboundView4, matching the assignments in executeBindings; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // The local copy is checked for null, so a click before setHandler, or after the
                // handler is set to null, does nothing.
                com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onViewReportButtonCallBack();
                }
                break;
            }
            case 3: {
                com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Reached from a click on mboundView3.
                    handler.onSubmitButtonCallBack();
                }
                break;
            }
            case 4: {
                com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackToFeedButtonCallBack();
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
