/*
 * Finds the root FrameLayout and the eleven ID-carrying views of the timer-running layout and
 * passes them to the parent. It then tracks a dirty-flag word that marks a pending binding pass.
 * No view is written during that pass: executeBindings only clears the flags, and setHandler only
 * stores the handler. The constructor ends by invalidating, so the framework runs one pass after
 * construction.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentTimerRunningBindingImpl extends FragmentTimerRunningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_current_page_number, 2);
        sViewsWithIds.put(R.id.tv_total_pages, 3);
        sViewsWithIds.put(R.id.tv_book_title, 4);
        sViewsWithIds.put(R.id.tv_book_author, 5);
        sViewsWithIds.put(R.id.tv_timer_hours, 6);
        sViewsWithIds.put(R.id.tv_timer_minutes, 7);
        sViewsWithIds.put(R.id.tv_timer_seconds, 8);
        sViewsWithIds.put(R.id.ll_pause, 9);
        sViewsWithIds.put(R.id.tv_pause, 10);
        sViewsWithIds.put(R.id.ll_stop, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTimerRunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in slot order. The private constructor then reorders them
        // to match the parent's parameter list, not the slot numbers: for example, bindings[9]
        // becomes llPause, bindings[11] becomes llStop and bindings[3] becomes tvTotalPages.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTimerRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, replacing the all-ones starting value. The word stays nonzero,
                // so a pass stays pending, until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass for any set bit, whichever setter or invalidation set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 24, which it sends to setHandler. Any other id returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        // Stores the handler without marking anything dirty, because the binding pass reads
        // nothing from it.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered (the local field count
        // passed up is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset here. The binding pass writes no view, so the timer and
            // page texts are not set by this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
