/*
 * Fills in the assessment loading binding by finding the shimmer root and two row views and
 * passing the rows to the parent. The root is kept in a private field because the parent exposes
 * no field for it. No variable is bound and no field is watched, so a binding pass only clears the
 * dirty flag. The constructor always ends by invalidating, so a first pass is queued as soon as
 * the object exists.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AssessmentLoadingViewholderBindingImpl extends AssessmentLoadingViewholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rows take slots 1 and 2; the root, found by tag, takes slot 0.
        sViewsWithIds.put(R.id.loading1, 1);
        sViewsWithIds.put(R.id.loading2, 2);
    }
    // views
    @NonNull
    private final ShimmerFrameLayout mboundView0;

    public AssessmentLoadingViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the shimmer root and the two rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssessmentLoadingViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            );
        // The cast requires the layout's root to be a ShimmerFrameLayout; another root type fails
        // here.
        mboundView0 = (ShimmerFrameLayout) bindings[0];
        // Clears the tag used to find the root before setRootTag stores the binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones starting value, so hasPendingBindings stays
                // true until the first pass.
                mDirtyFlags = 0x1L;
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
            // No variable exists in this layout, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the shimmer root and rows keep whatever state callers gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
