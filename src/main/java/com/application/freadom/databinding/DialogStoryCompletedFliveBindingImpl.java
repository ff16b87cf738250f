/*
 * Binds the story-completed dialog: it shows the child's name in a text view and routes three
 * clicks to the handler. The constructor maps the layout into an eight-slot array, keeps the
 * views, builds listeners numbered 1 to 3 and marks the binding dirty. setChildName and setHandler
 * each set their own bit in mDirtyFlags and request a rebind. executeBindings snapshots the bits
 * and updates only what they select, and clicks reach _internalCallbackOnClick, which reads
 * mHandler when the click arrives.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.BR;
import com.application.freadom.R;

public class DialogStoryCompletedFliveBindingImpl extends DialogStoryCompletedFliveBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 5);
        sViewsWithIds.put(R.id.tvAllDone, 6);
        // Views with ids take slots 5 to 7 after the five views without ids in slots 0 to 4,
        // giving the eight slots requested from mapBindings.
        sViewsWithIds.put(R.id.cvSupport, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView2;
    @NonNull
    private final com.application.freadom.customviews.CustomButton mboundView3;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogStoryCompletedFliveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStoryCompletedFliveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor, card, image, text, which is
        // not the slot order 5, 6, 7.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.application.freadom.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.application.freadom.customviews.CustomButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.application.freadom.customviews.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Listener 1 is attached to the image view, 2 to the button and 3 to the second text view;
        // the number picks the handler method on click.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4; because the text block's mask includes 0x4,
                // the child name is bound on this pass too.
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
        // Ids are matched in turn; an unknown id returns false and stores nothing.
        if (BR.childName == variableId) {
            setChildName((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.application.freadom.dialog.StoryCompleteFliveDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildName(@Nullable java.lang.String ChildName) {
        this.mChildName = ChildName;
        synchronized(this) {
            // Bit 0x1 reaches the text view only, through the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childName);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in neither executeBindings mask, so a new handler changes no view;
            // it is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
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
        // The name is read after the flags are snapshotted, so a setChildName that ran just before
        // this pass is reflected in it.
        java.lang.String childName = mChildName;
        // Mask 0x5 combines the childName bit and the invalidate bit. Example: after
        // setChildName("child") the flags are 0x1, 0x1 & 0x5 is nonzero and the text is set, while
        // 0x1 & 0x4 is zero and the listeners are not touched again.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, childName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying mHandler once keeps the check and the call on the same reference; with
                // no handler the click does nothing.
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBookTrialButtonCallBack();
                }
                break;
            }
            case 3: {
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDismissButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childName
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
