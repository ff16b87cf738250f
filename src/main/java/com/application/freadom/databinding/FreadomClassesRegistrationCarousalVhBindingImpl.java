/*
 * Binds a carousel item layout whose six views, a root ConstraintLayout, a sub-root, a title, a
 * description, a guideline and an icon, are looked up once and exposed through the superclass
 * fields. It has no variables and no observed fields, so the dirty flag only records whether the
 * first pass after invalidateAll has run; executeBindings writes nothing to any view and just
 * clears it.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FreadomClassesRegistrationCarousalVhBindingImpl extends FreadomClassesRegistrationCarousalVhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 5 are found by id; index 0 is the root, passed to super as rootll, whose
        // binding tag is then reset to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.clSubRoot, 1);
        sViewsWithIds.put(com.application.freadom.R.id.bannerTitle, 2);
        sViewsWithIds.put(com.application.freadom.R.id.bannerDescription, 3);
        sViewsWithIds.put(com.application.freadom.R.id.guideLine, 4);
        sViewsWithIds.put(com.application.freadom.R.id.bannerIcon, 5);
    }

    public FreadomClassesRegistrationCarousalVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreadomClassesRegistrationCarousalVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootll.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, which turns hasPendingBindings false afterwards.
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
