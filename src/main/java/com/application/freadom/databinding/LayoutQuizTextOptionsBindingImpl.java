/*
 * Binds a quiz layout of four option buttons inside a LinearLayout to a CurrentQuestionHandler, so
 * that tapping a button reports that option's index. The constructor takes the five views from the
 * inflated tree, creates one click callback per button keyed 1 to 4, and calls invalidateAll,
 * which sets flag 0x2 and schedules a rebind. executeBindings then attaches the callbacks, and
 * each click returns through _internalCallbackOnClick. That method reads mHandler at click time,
 * so a handler swapped in later is used without reattaching listeners. Each method here reads and
 * writes mDirtyFlags only inside synchronized(this).
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuizTextOptionsBindingImpl extends LayoutQuizTextOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null: the layout has no included layouts and no id-only views, so
     * mapBindings locates the five views through their binding tags alone.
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
    private final android.view.View.OnClickListener mCallback186;
    /**
     * The numbers in the field names don't follow button order: mCallback183 carries source id 1
     * for btnOption1, and mCallback186 carries id 4 for btnOption4.
     */
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback183;

    public LayoutQuizTextOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array indexed by binding position: slot 0 is the LinearLayout
        // root and slots 1 to 4 are the option buttons, which the private constructor casts in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQuizTextOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers from the views, and setRootTag then stores
        // this binding on the root so it can be looked up from that view.
        this.btnOption1.setTag(null);
        this.btnOption2.setTag(null);
        this.btnOption3.setTag(null);
        this.btnOption4.setTag(null);
        this.llOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Each callback keeps the source id that _internalCallbackOnClick switches on, and
        // executeBindings pairs ids 1 to 4 with btnOption1 to btnOption4.
        mCallback184 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback183 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2 alone, which is the flag
        // executeBindings checks before attaching listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 handler bit is dropped;
                // executeBindings does no work for 0x1 alone, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setHandler call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the same id setHandler announces, is accepted; any other id returns
        // false, and an object of the wrong type throws ClassCastException at the cast.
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
            // Flag 0x1 records the handler change, but executeBindings acts only on 0x2, so this
            // rebind leaves the listeners in place; the new handler still takes effect because
            // clicks read mHandler when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock means any flag set while bindings run lands in a
        // fresh bit for the next pass and is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        // Only a full invalidation attaches listeners: after construction dirtyFlags is 0x2 and
        // all four are set, while a later setHandler leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOption1.setOnClickListener(mCallback183);
            this.btnOption2.setOnClickListener(mCallback184);
            this.btnOption3.setOnClickListener(mCallback185);
            this.btnOption4.setOnClickListener(mCallback186);
        }
    }

    // Each option button reports its zero-based index to the handler
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id given to each callback in the constructor, so btnOption3's
        // callback arrives as 3 and reports onOptionSelected(2). With no handler set, a tap does
        // nothing.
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
