/*
 * Resolves the views of fragment_all_collection into the fields of its abstract parent and binds
 * no data to them. A static table places six views in slots 1 to 6 of the array mapBindings fills,
 * with slot 0 as the root FrameLayout, and the constructor passes them cast to the parent in the
 * parent's parameter order. A single dirty flag, 0x1, is set by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings only reports whether the first binding pass has run.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentAllCollectionBindingImpl extends FragmentAllCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Key is a view id and value is its slot; for example R.id.btnRetry maps to 6, which
        // becomes the CustomButton passed first to the parent.
        sViewsWithIds.put(R.id.tvBackBtn, 1);
        sViewsWithIds.put(R.id.tvTotalCollection, 2);
        sViewsWithIds.put(R.id.rv_collections, 3);
        sViewsWithIds.put(R.id.pgLoader, 4);
        sViewsWithIds.put(R.id.llEmptyState, 5);
        sViewsWithIds.put(R.id.btnRetry, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAllCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so bindings[6]
        // comes first and bindings[1] fifth.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, covering bindings that depend on no
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, because both the initial value and
        // invalidateAll leave a bit set.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // Clears the only flag; no view is updated in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
