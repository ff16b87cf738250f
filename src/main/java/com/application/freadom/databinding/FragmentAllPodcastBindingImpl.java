/*
 * Resolves the views of fragment_all_podcast into the fields of FragmentAllPodcastBinding. A
 * static table maps six view ids to slots 1 to 6, mapBindings fills an array of seven with the
 * root RelativeLayout at slot 0, and the constructor passes the views cast to the parent in its
 * parameter order. There are no variables or observed fields, and the single dirty flag 0x1 is set
 * by invalidateAll and cleared by an executeBindings that updates no view.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentAllPodcastBindingImpl extends FragmentAllPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Key is a view id and value is its slot; for example R.id.rl_header maps to 1, read back
        // as bindings[1] and cast to ConstraintLayout.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tvBackBtn, 2);
        sViewsWithIds.put(R.id.tvPodcastsCount, 3);
        sViewsWithIds.put(R.id.llPodcasts, 4);
        sViewsWithIds.put(R.id.rv_podcasts, 5);
        sViewsWithIds.put(R.id.tvComingSoon, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAllPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: llPodcasts comes first from bindings[4],
        // and tvPodcastsCount comes last from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it, then setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, so it alone marks a pass as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock; hasPendingBindings then reports false.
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
