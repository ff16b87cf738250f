/*
 * Concrete binding for the future-unit layout: it captures nineteen view slots, wires a click
 * callback for the back image and maps two variables to dirty bits. setIsProgressVisible sets 0x1,
 * setHandler sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings
 * turns the collected bits into the progress bar's visibility, cleared image descriptions and the
 * back listener. The handler is read only when a click arrives, so replacing it needs no rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Implementing the listener interface lets the single OnClickListener instance route clicks back
 * into _internalCallbackOnClick.
 */
public class FragmentFreadomFutureUnitBindingImpl extends FragmentFreadomFutureUnitBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 18 hold views found by id. Slot 0 is the root, and slots 1 to 3 are the back
        // image, the unit image and the progress bar, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsing, 5);
        sViewsWithIds.put(R.id.clSubRoot, 6);
        sViewsWithIds.put(R.id.nsvStoryScroll, 7);
        sViewsWithIds.put(R.id.llContent, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.rvFreadomFutureUnit, 11);
        sViewsWithIds.put(R.id.cvTooltip, 12);
        sViewsWithIds.put(R.id.clTooltip, 13);
        sViewsWithIds.put(R.id.tvTooltipTitle, 14);
        sViewsWithIds.put(R.id.cvTooltipMsg, 15);
        sViewsWithIds.put(R.id.tvTooltipMsg, 16);
        sViewsWithIds.put(R.id.tvComingSoon, 17);
        sViewsWithIds.put(R.id.unitsShimmer, 18);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback362;

    public FragmentFreadomFutureUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentFreadomFutureUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the base constructor's
        // parameter order, with slot 0, the root ConstraintLayout, passed as clRoot.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.application.freadom.customviews.CustomTextView) bindings[17]
                , (com.application.freadom.customviews.CustomTextView) bindings[10]
                , (com.application.freadom.customviews.CustomTextView) bindings[9]
                , (com.application.freadom.customviews.CustomTextView) bindings[16]
                , (com.application.freadom.customviews.CustomTextView) bindings[14]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
        );
        this.clRoot.setTag(null);
        this.ivBack.setTag(null);
        this.ivFreadomFutureUnit.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag links the root to this binding. The callback built next carries source id 1
        // and must exist before invalidateAll schedules the first rebind, which attaches it to
        // ivBack.
        setRootTag(root);
        // listeners
        mCallback362 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, the full-invalidation bit, which also satisfies the 0x5
            // mask so that visibility is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated ids of the isProgressVisible and handler variables
        if (48 == variableId) {
            // A null value is accepted here, and the rebind maps it to GONE.
            setIsProgressVisible((Boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler) variable);
        }
        else {
            // Unknown ids leave the state unchanged and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsProgressVisible(@Nullable Boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        // Setting bit 0x1 under the lock before requestRebind makes the next executeBindings
        // recompute the progress bar's visibility.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 48 is the same id that setVariable accepts for this variable, so registered property
        // callbacks see the change under that id.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a handler change alone
            // alters no view; the click path reads mHandler directly.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so the whole pass uses one value even if a setter runs
        // meanwhile.
        java.lang.Boolean isProgressVisible = mIsProgressVisible;
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler handler = mHandler;
        boolean safeUnboxIsProgressVisible = false;

        // Mask 0x5 matches a change of the flag (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag leaves safeUnboxIsProgressVisible false, which the ternary below
                // turns into GONE.
                if (isProgressVisible != null) {
                    // read isProgressVisible
                    safeUnboxIsProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(isProgressVisible);
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 record which branch was taken, in the local copy only; nothing
                // later in this pass reads them.
                if(safeUnboxIsProgressVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isProgressVisible ? View.VISIBLE : View.GONE
                isProgressVisibleViewVISIBLEViewGONE = ((safeUnboxIsProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation. For example, after setIsProgressVisible(true) alone
        // dirtyFlags is 0x1, so the listener and descriptions are not reapplied; after the
        // constructor it is 0x4, so they are.
        if ((dirtyFlags & 0x4L) != 0) {

            // Content descriptions need API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivFreadomFutureUnit.setContentDescription(null);
            }
            this.ivBack.setOnClickListener(mCallback362);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, true gives VISIBLE, while false or null gives GONE.
            this.progressBar.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Called by mCallback362 on each back click; sourceId is not checked, since that callback is
     * built with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler turns the click into a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onBackButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
