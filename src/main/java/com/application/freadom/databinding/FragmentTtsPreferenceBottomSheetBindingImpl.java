/*
 * Maps a scanned fragment_tts_preference_bottom_sheet tree onto the abstract binding's fields: the
 * static table gives each control id an array slot, mapBindings fills a 10-slot array from the
 * root, and the private constructor casts each slot into place. With no variables or expressions,
 * the dirty flag only tracks that a pass is pending, and executeBindings just clears it.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentTtsPreferenceBottomSheetBindingImpl extends FragmentTtsPreferenceBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, so the ids start at 1; R.id.speedTv gets slot 1
        // and the constructor reads bindings[1] into speedTv.
        sViewsWithIds.put(R.id.speedTv, 1);
        sViewsWithIds.put(R.id.pitchTv, 2);
        sViewsWithIds.put(R.id.typefaceSelectBtn, 3);
        sViewsWithIds.put(R.id.speedPlusButton, 4);
        sViewsWithIds.put(R.id.speedMinusButton, 5);
        sViewsWithIds.put(R.id.pitchPlusButton, 6);
        sViewsWithIds.put(R.id.pitchMinusButton, 7);
        sViewsWithIds.put(R.id.speedResetBtn, 8);
        sViewsWithIds.put(R.id.pitchResetBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTtsPreferenceBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids, covering indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTtsPreferenceBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to match the alphabetical parameter list; for example
        // bindings[7], the pitchMinusButton slot, is passed first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed; the constructor's invalidateAll sets
            // one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
