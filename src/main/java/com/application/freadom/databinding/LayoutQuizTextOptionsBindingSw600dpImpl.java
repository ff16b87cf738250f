/*
 * Binds the Sw600dp variant of the four-option quiz layout to a CurrentQuestionHandler, with the
 * same flow as the other quiz options binding in this package. The constructor pulls the
 * LinearLayout and the four CustomButtons from the inflated tree, builds one click callback per
 * button with source ids 1 to 4, and calls invalidateAll. The rebind that follows runs
 * executeBindings, which attaches the callbacks while flag 0x2 is set. Taps come back through
 * _internalCallbackOnClick, which reads mHandler at that moment. Every access to mDirtyFlags in
 * these methods sits inside synchronized(this).
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuizTextOptionsBindingSw600dpImpl extends LayoutQuizTextOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views looked up by id, so the five bound views are found only
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback247;
    /**
     * mCallback244 holds source id 1 for btnOption1 and mCallback247 holds id 4 for btnOption4;
     * the field suffixes are not in button order.
     */
    private final android.view.View.OnClickListener mCallback245;
    private final android.view.View.OnClickListener mCallback246;
    private final android.view.View.OnClickListener mCallback244;

    public LayoutQuizTextOptionsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array puts the LinearLayout root at index 0 and the option buttons at 1 to
        // 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQuizTextOptionsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The binding markers are stripped from each view, then setRootTag records this binding on
        // the root view.
        this.btnOption1.setTag(null);
        this.btnOption2.setTag(null);
        this.btnOption3.setTag(null);
        this.btnOption4.setTag(null);
        this.llOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on to tell
        // which button was tapped.
        mCallback245 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback246 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback244 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x2, so the first executeBindings pass attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which is fine because 0x1 alone
                // triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flags; setHandler and invalidateAll
            // make it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the only one accepted, and it matches the id setHandler passes to
        // notifyPropertyChanged. Other ids return false, and a non-handler object fails the cast
        // with ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The 0x1 bit only marks the change, since executeBindings rewires nothing for it;
            // clicks pick up the new handler because they read mHandler when they occur.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never anything to handle
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock, so a change that arrives
        // during binding leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        // For example, right after construction dirtyFlags is 0x2 and all four listeners are
        // attached; a later setHandler alone yields 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOption1.setOnClickListener(mCallback244);
            this.btnOption2.setOnClickListener(mCallback245);
            this.btnOption3.setOnClickListener(mCallback246);
            this.btnOption4.setOnClickListener(mCallback247);
        }
    }

    // Each option button reports its zero-based index to the handler
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: btnOption2's callback carries id 2, so the handler receives
        // onOptionSelected(1). A null mHandler turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onOptionSelected(0);
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler1 = mHandler;
                boolean handler1JavaLangObjectNull = false;

                handler1JavaLangObjectNull = (handler1) != (null);
                if (handler1JavaLangObjectNull) {

                    handler1.onOptionSelected(1);
                }
                break;
            }
            case 3: {
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler2 = mHandler;
                boolean handler2JavaLangObjectNull = false;

                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {

                    handler2.onOptionSelected(2);
                }
                break;
            }
            case 4: {
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler3 = mHandler;
                boolean handler3JavaLangObjectNull = false;

                handler3JavaLangObjectNull = (handler3) != (null);
                if (handler3JavaLangObjectNull) {

                    handler3.onOptionSelected(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
