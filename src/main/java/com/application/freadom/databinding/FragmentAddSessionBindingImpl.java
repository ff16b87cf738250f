/*
 * Connects the views of fragment_add_session to an AddSessionHandler through click routing. Four
 * OnClickListener wrappers each carry a source id from 1 to 4 and call _internalCallbackOnClick,
 * which reads the current mHandler at click time and dispatches to the cancel, duration, date or
 * add-session callback. executeBindings attaches the listeners only when flag 0x2 is set, which
 * the constructor's invalidateAll provides. setHandler sets flag 0x1 and requests a rebind, but
 * because each click looks up mHandler afresh, a new handler takes effect without reattaching
 * listeners. Dirty flags are read and cleared under the instance lock so that updates from setters
 * are not lost.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentAddSessionBindingImpl extends FragmentAddSessionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are not listed here; mapBindings fills them from the tags on the four views
        // that carry click bindings, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.iv_book_image, 5);
        sViewsWithIds.put(R.id.cv_book_complete_description, 6);
        sViewsWithIds.put(R.id.tv_session_text, 7);
        sViewsWithIds.put(R.id.et_pages_number, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listeners, routed to _internalCallbackOnClick by source id
    @NonNull
    private final View.OnClickListener mCallback296;
    @NonNull
    private final View.OnClickListener mCallback294;
    @NonNull
    private final View.OnClickListener mCallback295;
    @NonNull
    private final View.OnClickListener mCallback293;

    public FragmentAddSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0, four views with click bindings at 1 to 4, and four
        // id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these four views, once they are held in
        // fields.
        this.btnAddSession.setTag(null);
        this.etDate.setTag(null);
        this.etDuration.setTag(null);
        this.ivCancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback296 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback294 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback295 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback293 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag for handler-independent bindings, so the next pass reattaches
                // all four click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is taken; other ids return false, and a value that is not an
        // AddSessionHandler fails the cast.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.offline.AddSessionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1 under the lock before requesting a rebind, so a pass already underway cannot
     * clear the flag before it is set.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.offline.AddSessionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id that setVariable routes here.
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
        com.application.freadom.fragments.offline.AddSessionHandler handler = mHandler;
        // Listeners are attached only when flag 0x2 is set. After construction the flags are 0x2
        // and all four listeners are set; a later setHandler leaves only 0x1, so the pass skips
        // view work because the listeners already read mHandler on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddSession.setOnClickListener(mCallback296);
            this.etDate.setOnClickListener(mCallback295);
            this.etDuration.setOnClickListener(mCallback294);
            this.ivCancel.setOnClickListener(mCallback293);
            // The content description call is guarded to build SDK level 4 or higher, and it sets
            // the description to null.
            if (getBuildSdkInt() >= 4) {
                this.ivCancel.setContentDescription(null);
            }
        }
    }
    /**
     * Called by each OnClickListener wrapper with its source id; the clicked view is not used. If
     * no handler has been set yet, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.application.freadom.fragments.offline.AddSessionHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // For example, tapping etDate runs the wrapper with id 3, which calls onDateCallBack;
            // an id with no case does nothing.
            switch(sourceId) {
                case 4: {
                    handler.onAddSessionCallBack();
                    break;
                }
                case 2: {
                    handler.onDurationCallBack();
                    break;
                }
                case 3: {
                    handler.onDateCallBack();
                    break;
                }
                case 1: {
                    handler.onCancelButtonCallBack();
                    break;
                }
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
