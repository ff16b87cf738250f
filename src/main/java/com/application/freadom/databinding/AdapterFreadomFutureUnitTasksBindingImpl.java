/*
 * Fills in the future-unit task item binding by finding its eight views and passing them to the
 * parent in order. It binds no data variable and watches no fields, so the only work of a binding
 * pass is clearing the banner image's content description after an invalidate. The dirty flag is
 * guarded by locking on this binding, and every text in the layout must be set from outside.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public class AdapterFreadomFutureUnitTasksBindingImpl extends AdapterFreadomFutureUnitTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root (slot 0) and banner (slot 1) are found by tag; slots 2 to 7 come from this
        // table by id.
        sViewsWithIds.put(R.id.quiz_title_tv, 2);
        sViewsWithIds.put(R.id.titleCl, 3);
        sViewsWithIds.put(R.id.tvTaskTitle, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.tvTaskDesc, 6);
        sViewsWithIds.put(R.id.tvCompleted, 7);
    }

    public AdapterFreadomFutureUnitTasksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match the root, the banner and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterFreadomFutureUnitTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parent parameter order, so tvCompleted (7) comes before tvTag (5);
        // swapping slots would assign the wrong view type to a field and fail at the cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[4]
            );
        // Only the two tagged views have their tags reset; id-mapped views keep theirs.
        this.clRoot.setTag(null);
        this.ivTaskBanner.setTag(null);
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
        boolean variableSet = true;
            // No variable is declared, so setVariable stores nothing for any id.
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
            // Flags are copied and reset in one locked step so a concurrent invalidate queues a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, so the content description is cleared at creation and
        // after each full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivTaskBanner.setContentDescription(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
