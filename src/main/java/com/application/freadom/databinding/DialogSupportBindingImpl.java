/*
 * Binds the support dialog's layout to a SupportDialogHandler. It finds the dialog's views, puts
 * click listeners on the close icon and on the email, call and FAQ rows, and forwards each click
 * to the matching handler method. Setting a handler, or invalidating, marks bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, and acts only when the
 * full-invalidate bit 0x2 is present: it clears the icons' content descriptions and attaches the
 * four listeners. Clicks read mHandler when they happen, so a handler set after binding still
 * receives them, and while the handler is null clicks do nothing.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogSupportBindingImpl extends DialogSupportBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
                // Maps view ids to slots 8 to 15 of the bindings array. Slots 0 to 7 hold the
                // views mapBindings finds by their binding tags, and the private constructor casts
                // both ranges purely by index.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.cvSupport, 8);
                sViewsWithIds.put(R.id.ivBookingDone, 9);
                sViewsWithIds.put(R.id.tvHelp, 10);
                sViewsWithIds.put(R.id.tvHelpMessage, 11);
                sViewsWithIds.put(R.id.viewSeparatorFirst, 12);
                sViewsWithIds.put(R.id.tvEmail, 13);
                sViewsWithIds.put(R.id.tvCall, 14);
                sViewsWithIds.put(R.id.tvFAQ, 15);
        }
        @Nullable
        private final android.view.View.OnClickListener mCallback243;
        @Nullable
        private final android.view.View.OnClickListener mCallback241;
        @Nullable
        private final android.view.View.OnClickListener mCallback242;
        @Nullable
        private final android.view.View.OnClickListener mCallback240;

        public DialogSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 16 is the length of the bindings array, covering slots 0 to 15.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        }
        private DialogSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 is the count of observable local fields, so onFieldChange never has anything
            // to react to. The slot indices must agree with the layout tags and sViewsWithIds; for
            // example, bindings[0] is cast to LinearLayout and becomes the root llRoot.
            super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (com.application.freadom.customviews.CustomTextView) bindings[14]
                , (com.application.freadom.customviews.CustomTextView) bindings[13]
                , (com.application.freadom.customviews.CustomTextView) bindings[15]
                , (com.application.freadom.customviews.CustomTextView) bindings[10]
                , (com.application.freadom.customviews.CustomTextView) bindings[11]
                , (android.view.View) bindings[12]
            );
            // Clears the binding tags that mapBindings used to locate these views. setRootTag then
            // attaches this binding to the root view.
            this.ivCall.setTag(null);
            this.ivClose.setTag(null);
            this.ivEmail.setTag(null);
            this.ivFAQ.setTag(null);
            this.llCall.setTag(null);
            this.llEmail.setTag(null);
            this.llFAQ.setTag(null);
            this.llRoot.setTag(null);
            setRootTag(root);
            // listeners
            mCallback243 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
            mCallback241 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
            mCallback242 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
            mCallback240 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
            // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests the first
            // pass, which is the pass that attaches the listeners.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This is an assignment, not an OR, so a pending handler bit 0x1 is dropped.
                    // That changes nothing, because executeBindings never tests that bit.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    // Returns true while any bit, including the 0x1 set by setHandler, is still
                    // waiting for executeBindings.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // 24 is the same id that setHandler reports through notifyPropertyChanged. Any
                // other id returns false, telling the caller the layout has no such variable. An
                // object of the wrong type fails at the cast with ClassCastException.
                if (24 == variableId) {
                    setHandler((com.application.freadom.dialog.SupportDialogHandler) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void setHandler(@Nullable com.application.freadom.dialog.SupportDialogHandler Handler) {
            this.mHandler = Handler;
            synchronized(this) {
                // Bit 0x1 only triggers another pass. No view needs updating, because the
                // listeners fetch mHandler when clicked.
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
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during this pass then sets fresh bits and schedules another pass, instead of its
            // change being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Only the full-invalidate bit does work here. A pass caused only by setHandler (flags
            // 0x1) skips this whole block.
            if (((dirtyFlags & 0x2L) != 0)) {
                // Content descriptions are cleared only when the build SDK int is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.ivCall.setContentDescription(null);
                    this.ivClose.setContentDescription(null);
                    this.ivEmail.setContentDescription(null);
                    this.ivFAQ.setContentDescription(null);
                }
                // Listener wiring: ivClose gets mCallback240 (id 1), llEmail gets mCallback241 (id
                // 2), llCall gets mCallback242 (id 3) and llFAQ gets mCallback243 (id 4).
                this.ivClose.setOnClickListener(mCallback240);
                this.llCall.setOnClickListener(mCallback242);
                this.llEmail.setOnClickListener(mCallback241);
                this.llFAQ.setOnClickListener(mCallback243);
            }
        }
        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Example: tapping llCall fires mCallback242 with sourceId 3, so case 3 calls
            // onCallButtonCallBack. An id outside 1 to 4 matches no case and does nothing.
            switch(sourceId) {
                // Every case reads mHandler once into a local and skips the call when it is null.
                // A click before setHandler, or after setHandler(null), is therefore ignored.
                case 1: {
                    // localize variables for thread safety
                    // handler
                    com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {



                        handler.onCancelCallBack();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // handler
                    com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {



                        handler.onEmailButtonCallBack();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // handler
                    com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {



                        handler.onCallButtonCallBack();
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    // handler
                    com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {



                        handler.onFAQButtonCallBack();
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
