/*
 * Binds the quiz game intro screen, showing or hiding a loader, a quiz list and an empty state
 * from two booleans. Each setter records its value, sets bit 0x1 (progress) or 0x2 (empty state)
 * under a lock and requests a rebind; invalidateAll sets 0x4 to force both. executeBindings then
 * turns each flag into View.VISIBLE or View.GONE and updates only the views whose mask matched. No
 * click listeners or handler are bound here.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentQuizGameIntroBindingImpl extends FragmentQuizGameIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The coming-soon text and the retry button get ids for field access but no binding
        // expression; they fill slots 4 and 5 of the 6-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvComingSoon, 4);
        sViewsWithIds.put(R.id.btnRetry, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;
    public FragmentQuizGameIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: the root in 0, the list, loader and empty state in 1 to 3,
        // and the id-only views in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.llEmptyState.setTag(null);
        // The root layout has no id, so it is kept here from slot 0 instead of as a superclass
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgLoader.setTag(null);
        this.rvQuizGameList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full bind refreshes all three
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constructor's 0x4 before the first bind
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value fails when unboxed to boolean; unknown ids return false.
        if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (32 == variableId) {
            setIsEmptyStateVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setIsEmptyStateVisible(boolean IsEmptyStateVisible) {
        this.mIsEmptyStateVisible = IsEmptyStateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isEmptyStateVisible = mIsEmptyStateVisible;
        int isEmptyStateVisibleViewVISIBLERvQuizGameListVISIBLEViewGONE = 0;
        int isEmptyStateVisibleViewGONERvQuizGameListVISIBLEViewVISIBLE = 0;

        // Mask 0x5 means the progress bit or a full bind. Example: setIsProgressVisible(false)
        // sets 0x1, so pgLoader becomes GONE, while the list and empty state keep their state
        // because 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(isProgressVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(isProgressVisible) {
                        isProgressVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        isProgressVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Mask 0x6 means the empty-state bit or a full bind. The loader's visibility is
        // independent, so it can show above either the list or the empty state.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isEmptyStateVisible) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                // the empty state and the list are shown alternately
                if(isEmptyStateVisible) {
                        isEmptyStateVisibleViewVISIBLERvQuizGameListVISIBLEViewGONE = android.view.View.VISIBLE;
                        isEmptyStateVisibleViewGONERvQuizGameListVISIBLEViewVISIBLE = android.view.View.GONE;
                }
                else {
                        isEmptyStateVisibleViewVISIBLERvQuizGameListVISIBLEViewGONE = android.view.View.GONE;
                        isEmptyStateVisibleViewGONERvQuizGameListVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When isEmptyStateVisible is true, llEmptyState is VISIBLE and rvQuizGameList is
            // GONE; when it is false, the two are reversed.
            this.llEmptyState.setVisibility(isEmptyStateVisibleViewVISIBLERvQuizGameListVISIBLEViewGONE);
            this.rvQuizGameList.setVisibility(isEmptyStateVisibleViewGONERvQuizGameListVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.pgLoader.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
