/*
 * Binds a 16-view fragment layout to two values: a nullable Boolean that shows or hides a progress
 * bar, and a handler that receives three kinds of click. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates only what they mark. Clicks reach _internalCallbackOnClick through
 * three listener objects tagged 1, 2 and 3, and that method reads mHandler at click time, so a new
 * handler takes effect without a rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFreadomFutureUnitTasksBindingImpl extends FragmentFreadomFutureUnitTasksBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, covering slots 6 to 15. Views in
        // slots 0 to 5 are not listed here; the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 6);
        sViewsWithIds.put(R.id.tv_lay, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.flDownload, 9);
        sViewsWithIds.put(R.id.downloadProgressTv, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.clBanner, 12);
        sViewsWithIds.put(R.id.tvTaskDesc, 13);
        sViewsWithIds.put(R.id.rvFreadomFutureUnitTasks, 14);
        sViewsWithIds.put(R.id.markCompletedBtn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFreadomFutureUnitTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must exceed the highest slot used, 15, or the casts in the next
        // constructor would index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFreadomFutureUnitTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no observable objects to watch, which is why
        // onFieldChange always returns false. The casts follow the parent constructor's parameter
        // order, and the slot index inside each cast is what ties a view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            );
        // Clears the tag on each view held in slots 0 to 5 once mapping has run.
        this.downloadIv.setTag(null);
        this.flAdd.setTag(null);
        this.ivBack.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // The tags 2, 3 and 1 must match the switch cases in _internalCallbackOnClick: 1 is back,
        // 2 is download and 3 is add assignment.
        mCallback26 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with the single bit 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. Bit 0x4 alone is enough because
                // executeBindings tests 0x5 for the progress bar and 0x4 for the listeners, so
                // both steps run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including right after construction until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 48 or 24 returns false and changes nothing. A value of the wrong type
        // throws ClassCastException at the cast.
        if (48 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(@Nullable java.lang.Boolean IsProgressVisible) {
        // Only the flag update is inside the lock; the field itself is written outside it.
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        // The rebind is requested rather than run here, so several setter calls in a row are
        // applied by one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch of executeBindings reads bit 0x2, so this bit only marks the binding as
            // pending. The new handler is used because each click reads mHandler directly.
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and triggers another pass, instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isProgressVisible = mIsProgressVisible;
        com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler handler = mHandler;
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsProgressVisible = false;

        // 0x5 is bit 0x1 (progress value changed) or bit 0x4 (full invalidate), so the visibility
        // is recomputed in either case.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ViewDataBinding.safeUnbox(isProgressVisible)
                safeUnboxIsProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(isProgressVisible);
            if ((dirtyFlags & 0x5L) != 0) {
                if (safeUnboxIsProgressVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // progress bar is shown only while isProgressVisible is true
                isProgressVisibleViewVISIBLEViewGONE = ((safeUnboxIsProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x5L) != 0) {

                this.progressBar.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.downloadIv.setOnClickListener(mCallback25);
            this.flAdd.setOnClickListener(mCallback26);
            this.ivBack.setOnClickListener(mCallback24);
            // Content descriptions are cleared only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivLogo.setContentDescription(null);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from mCallback24 on ivBack, case 2 from mCallback25 on downloadIv, and
            // case 3 from mCallback26 on flAdd.
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is dropped without error.
                if (handlerJavaLangObjectNull) {




                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onDownloadCallback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onAddAssignmentCallback();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): isProgressVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isProgressVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
