/*
 * Builds the quiz result binding: mapBindings collects the layout's views into a 15-slot array,
 * the constructor hands them to the parent by slot, and two click callbacks are wired to the
 * handler. All rebind state sits in mDirtyFlags. Bit 0x1 records a new handler and bit 0x2 records
 * a full invalidation. executeBindings copies and clears the flags under the object lock, and it
 * attaches the click listeners only when 0x2 is set. Clicks read mHandler when they happen, so a
 * handler set after binding is still reached without a new listener.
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

/**
 * Implementing the Listener interface lets both callback objects call back into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentQuizGameResultBindingImpl extends FragmentQuizGameResultBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root LinearLayout,
        // close ImageView, rrRetry) are absent: those views are found through their layout tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbProgressBar, 3);
        sViewsWithIds.put(R.id.tvLeftProgress, 4);
        sViewsWithIds.put(R.id.tvRightProgress, 5);
        sViewsWithIds.put(R.id.clUhOH, 6);
        sViewsWithIds.put(R.id.viewPerformance, 7);
        sViewsWithIds.put(R.id.tvRewards, 8);
        sViewsWithIds.put(R.id.tvCorrectAns, 9);
        sViewsWithIds.put(R.id.tvCorrectAnsVal, 10);
        sViewsWithIds.put(R.id.viewReward, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        sViewsWithIds.put(R.id.tvTotalVal, 13);
        sViewsWithIds.put(R.id.clResult, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The close image, kept privately because the only thing done with it here is attaching
     * mCallback1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentQuizGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length covering slots 0 through 14. It must exceed the largest slot used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot from the table above. For example, R.id.clResult maps to 14, so
     * bindings[14] becomes clResult, the first view argument.
     */
    private FragmentQuizGameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after lookup leaves these views' tags free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rrRetry.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick: 1 is close, 2
        // is retry.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value and any pending 0x1.
                // Nothing is lost, because executeBindings does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after setHandler or invalidateAll until executeBindings has consumed
            // the flags.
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
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameResultHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameResultHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The field is written before the lock, and the flag is set inside it.
            // notifyPropertyChanged and requestRebind then announce the change and schedule
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHandler that races with this pass
            // sets its bit afterward and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setHandler, dirtyFlags is 0x1, so this branch is skipped and the
        // listeners from the first pass remain.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.rrRetry.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // Reading mHandler into a local once means a concurrent setHandler(null) between
                // the null check and the call cannot cause a NullPointerException.
                com.application.freadom.fragments.gameQuiz.QuizGameResultHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.gameQuiz.QuizGameResultHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRetryButtonCallBack();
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
