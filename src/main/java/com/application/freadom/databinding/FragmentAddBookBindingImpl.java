/*
 * Resolves the views of fragment_add_book into the fields declared by its abstract parent. A
 * static table maps each view id to a slot in the array that mapBindings fills; slot 0 is the root
 * RelativeLayout and slots 1 to 10 hold the views passed to the parent constructor. mDirtyFlags
 * starts with all bits set, invalidateAll narrows it to 0x2, and executeBindings clears it, so
 * hasPendingBindings is true only until the first binding pass. No view here reads the handler.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentAddBookBindingImpl extends FragmentAddBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is its slot; for example R.id.btn_next_add maps to 10, which
        // the constructor reads back as bindings[10] and casts to CustomButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_book_image, 1);
        sViewsWithIds.put(R.id.ll_book_image, 2);
        sViewsWithIds.put(R.id.iv_camera, 3);
        sViewsWithIds.put(R.id.iv_book_image, 4);
        sViewsWithIds.put(R.id.cv_book_description, 5);
        sViewsWithIds.put(R.id.et_book_title, 6);
        sViewsWithIds.put(R.id.et_total_pages, 7);
        sViewsWithIds.put(R.id.et_author_name, 8);
        sViewsWithIds.put(R.id.et_isbn, 9);
        sViewsWithIds.put(R.id.btn_next_add, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus the ten ids in sViewsWithIds, so the count must
        // stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[9]
            , (com.application.freadom.customviews.CustomEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the root so a later lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass before the fragment shows
        // the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing all the initial bits with only the flag the
                // mapping lists for expressions that depend on no variable.
                mDirtyFlags = 0x2L;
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
         // Only variable id 24 is accepted; any other id returns false so the caller can tell the
         // variable does not belong to this layout. A value of the wrong type fails the cast with
         // ClassCastException.
         if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        // Stores the handler only: no dirty flag is set and no rebind is requested, so getHandler
        // returns it but no view is updated from it.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock, after which hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
