/*
 * Concrete binding for the search layout: it finds the root LinearLayout and seven named views by
 * index, stores a handler, and writes nothing to any view. setHandler only keeps the reference,
 * and executeBindings just clears mDirtyFlags, so hasPendingBindings reports false after the first
 * pass.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public class FragmentSearchBookBindingImpl extends FragmentSearchBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Seven ids fill slots 1 to 7; slot 0 holds the root LinearLayout.
    sViewsWithIds.put(R.id.tv_back_btn, 1);
    sViewsWithIds.put(R.id.et_search_book, 2);
    sViewsWithIds.put(R.id.cv_book_complete_description, 3);
    sViewsWithIds.put(R.id.ll_add_book_manually, 4);
    sViewsWithIds.put(R.id.iv_empty_list, 5);
    sViewsWithIds.put(R.id.tv_no_book_found, 6);
    sViewsWithIds.put(R.id.rv_book_search, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSearchBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 slots cover indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot its id was mapped to above, in the FragmentSearchBookBinding
    // constructor's parameter order; no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.application.freadom.customviews.CustomEditText) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.application.freadom.customviews.CustomTextView) bindings[1]
        , (com.application.freadom.customviews.CustomTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 so that the first requested pass runs and clears the pending state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 24 is the only one routed; any other id returns false and changes nothing.
    if (24 == variableId) {
      setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable StoryDescriptionCallBack Handler) {
    // Only keeps the reference that getHandler returns; no view here depends on it.
    this.mHandler = Handler;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no view to update, clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
