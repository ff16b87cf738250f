/*
 * Connects the restriction dialog's close icon and dismiss button to a handler object. The
 * constructor builds two click listeners tagged with source ids 1 and 2 and marks the binding
 * dirty. executeBindings attaches the listeners on a full pass. Each click comes back through
 * _internalCallbackOnClick, which reads the current handler and calls its close or dismiss method.
 * Changing the handler only swaps the field, because the listeners read it at click time.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.task.BaselineAssessmentRestrictionDialogHandler;
import com.application.freadom.generated.callback.OnClickListener;

public class BaselineAssessmentRestrictionDialogBindingImpl extends BaselineAssessmentRestrictionDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the views with no bound behaviour are listed. Root, close icon and dismiss button
        // sit in slots 0 to 2, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvSupport, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
    }
    /**
     * Source id 2, routed to the handler's dismiss callback.
     */
    @NonNull
    private final View.OnClickListener mCallback89;

    /**
     * Source id 1, routed to the handler's close callback.
     */
    @NonNull
    private final View.OnClickListener mCallback88;

    public BaselineAssessmentRestrictionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaselineAssessmentRestrictionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[5]
            );
        this.btnDismiss.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 2);
        // Both listeners are built before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        mCallback88 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings checks only bit 0x2, so listeners are attached only after
                // invalidateAll. setHandler's 0x1 bit leads to a pass that changes no views.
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
        // Accepts only the handler id and returns false for any other.
        if (24 == variableId) {
            setHandler((BaselineAssessmentRestrictionDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable BaselineAssessmentRestrictionDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable handler property.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaselineAssessmentRestrictionDialogHandler handler = mHandler;
        // Example: the constructor sets 0x2, so the first pass attaches both listeners. A later
        // setHandler sets 0x1, and 0x1 & 0x2 is 0, so the listeners stay as they are and the new
        // handler is used on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDismiss.setOnClickListener(mCallback89);
            this.ivClose.setOnClickListener(mCallback88);
            // The content description reset runs only when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                BaselineAssessmentRestrictionDialogHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Clicks that arrive with no handler set are ignored.
                    handler.onDismissButtonCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BaselineAssessmentRestrictionDialogHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
