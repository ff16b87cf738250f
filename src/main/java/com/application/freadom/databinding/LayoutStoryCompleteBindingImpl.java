/*
 * Fills the story-complete handles and registers the two included layouts as child bindings of
 * this one. The constructor scans the root once, using a table of include slots and id slots, then
 * registers the children and marks everything dirty. From then on, invalidation, the pending
 * check, the lifecycle owner and each rebind pass are all forwarded to both children. This class
 * binds no data of its own; it only drives the children.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.freadom.R;

public class LayoutStoryCompleteBindingImpl extends LayoutStoryCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the includes, and 3 to 6 are the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root (index 0). The "tag_layout" include fills slot
        // 1 with a binding of R.layout.tag_layout and "layout_story_type_tag" fills slot 2, which
        // is why bindings[1] and bindings[2] are cast to binding types below.
        sIncludes.setIncludes(0, 
            new String[] {"tag_layout", "layout_story_type_tag"},
            new int[] {1, 2},
            new int[] {R.layout.tag_layout, R.layout.layout_story_type_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.llAuthor, 4);
        sViewsWithIds.put(R.id.tvStoryAuthor, 5);
        sViewsWithIds.put(R.id.tvStoryName, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutStoryCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutStoryCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: ivImage comes from slot 3, while the story-type
        // binding in the next argument comes from slot 2.
        super(bindingComponent, root, 0
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        // Runs after super so the child fields are already set; registering them makes them
        // contained bindings of this one.
        setContainedBinding(this.incTagLayout);
        setContainedBinding(this.layoutStoryTypeTag);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call resets it to 0x1, invalidates both
        // children and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated as well, so one call refreshes the whole tree.
        incTagLayout.invalidateAll();
        layoutStoryTypeTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child. For example, with own flags at 0 but
        // incTagLayout still dirty, the method returns true.
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutStoryTypeTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner down lets the child bindings observe lifecycle-aware data under
        // the parent's owner.
        super.setLifecycleOwner(lifecycleOwner);
        incTagLayout.setLifecycleOwner(lifecycleOwner);
        layoutStoryTypeTag.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Children are rebound in place, the tag layout first, so after this call the whole nested
        // tree is current.
        executeBindingsOn(incTagLayout);
        executeBindingsOn(layoutStoryTypeTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
