/*
 * Concrete binding for the child selection layout, which has no variables: it only maps the views
 * to their slots, tags the root, and tracks a single invalidate-all bit. executeBindings writes no
 * view and just clears that bit, so hasPendingBindings turns false after the first pass.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentSelectChildBindingImpl extends FragmentSelectChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six ids fill slots 1 to 6; slot 0 is the root, which the base class exposes as rootCl.
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(R.id.tvSubHeading, 2);
    sViewsWithIds.put(R.id.prevChildBtn, 3);
    sViewsWithIds.put(R.id.rvSwitchChild, 4);
    sViewsWithIds.put(R.id.nextChildBtn, 5);
    sViewsWithIds.put(R.id.pgLoader, 6);
  }

  public FragmentSelectChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSelectChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.application.freadom.customviews.CustomTextView) bindings[1]
        , (com.application.freadom.customviews.CustomTextView) bindings[2]
        );
    // rootCl is the slot-0 view, the same root view that setRootTag tags next.
    this.rootCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, so the first pass clears it and nothing sets it again until the
        // next invalidateAll.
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // this layout declares no variables
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as accepted while storing nothing.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
