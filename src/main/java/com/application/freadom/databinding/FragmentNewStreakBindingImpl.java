/*
 * Binds the streak screen's layout to its handler and a progress flag. The constructor maps nine
 * views, with slots 0 to 4 found by binding tag and slots 5 to 8 by id, then creates one click
 * listener for ivCross. That listener routes into _internalCallbackOnClick, which calls
 * handler.onBackButtonCallBack. setHandler and setIsProgressVisible each set a bit in a shared
 * dirty mask and request a rebind. executeBindings copies and clears the mask, sets progressBar to
 * VISIBLE or GONE, and on invalidate-all also wires the listener and clears the image
 * descriptions.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewStreakBindingImpl extends FragmentNewStreakBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expressions. They are placed in slots 5 to 8 by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.calendar, 7);
        sViewsWithIds.put(com.application.freadom.R.id.tvDailyStreaks, 6);
        sViewsWithIds.put(com.application.freadom.R.id.tvStreakMessage, 8);
        sViewsWithIds.put(com.application.freadom.R.id.tvStreakScore, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback210;

    public FragmentNewStreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.applandeo.materialcalendarview.CalendarView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        // Each view marked for binding has its tag reset to null once it has been captured in a
        // field.
        this.ivCross.setTag(null);
        this.ivStreakBg.setTag(null);
        this.ivStreakThumb.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit 0x4. The first pass then attaches the cross listener and
        // applies visibility, since 0x4 also falls inside the 0x6 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any earlier bits are replaced by 0x4 alone.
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
        // The id 24 is the handler and 48 is the progress flag. Any other id is ignored and
        // returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.flashQuizFlow.NewStreakHandler) variable);
        }
        else if (48 == variableId) {
            // The value is cast to Boolean and then unboxed for the boolean parameter, so passing
            // null throws NullPointerException.
            setIsProgressVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.flashQuizFlow.NewStreakHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone leads to no view update. The click path reads mHandler directly, so
            // the change applies on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute progressBar visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
        com.application.freadom.fragments.flashQuizFlow.NewStreakHandler handler = mHandler;
        boolean isProgressVisible = mIsProgressVisible;
        int handlerIsProgressVisibleViewVISIBLEViewGONE = 0;

        // This runs when the flag changed (0x2) or on invalidate-all (0x4), but not for a handler
        // change alone. For example, setIsProgressVisible(true) leaves 0x2, 0x2 & 0x6 is nonzero,
        // and the result is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (isProgressVisible) {
                    // Bits 0x10 and 0x8 record which branch of the condition was taken, following
                    // the flag mapping. They are set only on the local copy.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                // isProgressVisible ? View.VISIBLE : View.GONE
                handlerIsProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on invalidate-all, so the listener and the null descriptions are applied once
        // after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivStreakBg.setContentDescription(null);
                this.ivStreakThumb.setContentDescription(null);
            }
            this.ivCross.setOnClickListener(mCallback210);
        }
        // Uses the same 0x6 test as the computation above, so the visibility value applied here is
        // always the one just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(handlerIsProgressVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.flashQuizFlow.NewStreakHandler handler = mHandler;

        // The handler is read at click time. If it is null, tapping the cross does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onBackButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isProgressVisible
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isProgressVisible ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): isProgressVisible ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
