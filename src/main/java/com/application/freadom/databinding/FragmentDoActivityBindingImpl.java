/*
 * Connects the do-activity layout to its binding base through a slot table, a cast-and-forward
 * constructor and one dirty bit. sViewsWithIds gives sixteen view ids slots 1 to 16, mapBindings
 * fills a 17-slot array from the inflated tree, and the private constructor casts each slot before
 * the parent stores it. The dirty bit is read and written only under this object's lock;
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentDoActivityBindingImpl extends FragmentDoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends one view id to a bindings slot, for example R.id.rvIndividualActivities
        // to slot 3; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flReadingChallengeContainer, 1);
        sViewsWithIds.put(R.id.btnReadingChallenge, 2);
        sViewsWithIds.put(R.id.rvIndividualActivities, 3);
        sViewsWithIds.put(R.id.rvOngoingPacks, 4);
        sViewsWithIds.put(R.id.rvLockedPacks, 5);
        sViewsWithIds.put(R.id.rvHardLockedPacks, 6);
        sViewsWithIds.put(R.id.rvUnlockedPacks, 7);
        sViewsWithIds.put(R.id.rvCompletedPacks, 8);
        sViewsWithIds.put(R.id.llIndividualActivities, 9);
        sViewsWithIds.put(R.id.ivReadingChallengeImage, 10);
        sViewsWithIds.put(R.id.tvReadingChallengeName, 11);
        sViewsWithIds.put(R.id.llLockedActivities, 12);
        sViewsWithIds.put(R.id.llHardLockedActivities, 13);
        sViewsWithIds.put(R.id.llUnlockedActivities, 14);
        sViewsWithIds.put(R.id.llOngoingActivities, 15);
        sViewsWithIds.put(R.id.llCompletedActivities, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot 0 plus the sixteen mapped slots; the table and this size must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2
        // (btnReadingChallenge) comes first and slot 1 (flReadingChallengeContainer) second.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping, so it alone stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, as this class has no variable
        // field.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock because a long write is not guaranteed atomic in Java, and
            // hasPendingBindings reads it under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
