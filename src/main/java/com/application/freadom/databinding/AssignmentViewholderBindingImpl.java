/*
 * Binds an assignment row layout to one task-status string and turns it into the status label's
 * text, color, visibility and start icon. The constructor maps the inflated view tree into an
 * array by position and hands the views to the superclass. It then marks everything dirty.
 * setTaskStatus and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and applies the label values. Apart from
 * the root, the other views are only looked up and passed on; no bound values are written to them.
 */
package com.application.freadom.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public class AssignmentViewholderBindingImpl extends AssignmentViewholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and the
        // status label) are not listed here; the constructor clears those two views' tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alphaHelperCl, 2);
        sViewsWithIds.put(R.id.tvTaskTitle, 3);
        sViewsWithIds.put(R.id.tvTag, 4);
        sViewsWithIds.put(R.id.tvTaskDesc, 5);
        sViewsWithIds.put(R.id.dueDateCl, 6);
        sViewsWithIds.put(R.id.dueTv, 7);
        sViewsWithIds.put(R.id.dueDateTv, 8);
    }

    public AssignmentViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the bindings array size: the seven slots registered above plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AssignmentViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each cast index must match
        // the slot registered for that view, e.g. dueDateTv at 8 and dueTv at 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.tvCompleted.setTag(null);
        setRootTag(root);
        // Forces a first bind so the label gets its default state even if setTaskStatus is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. executeBindings tests the mask 0x3, so either
                // this bit or the status bit triggers the label update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (78 == variableId) {
            setTaskStatus((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskStatus(@Nullable String TaskStatus) {
        this.mTaskStatus = TaskStatus;
        synchronized(this) {
            // Bit 0x1 marks the status as changed; OR-ing keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskStatus = mTaskStatus;
        String statusText = null;
        int statusTextColor = 0;
        int statusVisibility = 0;
        Drawable statusDrawableStart = null;

        // Example: after setTaskStatus("completed") dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero.
        // The label then shows "completed" in the green color, is VISIBLE (0) and gets the small
        // completed icon.
        if ((dirtyFlags & 0x3L) != 0) {
            // map the task status to the label's text, color, visibility and icon
            if (taskStatus != null && taskStatus.equals("in-progress")) {
                statusText = "inprogress";
                statusTextColor = getColorFromResource(tvCompleted, R.color.purple);
                // 8 is View.GONE, so an in-progress task hides the label even though its text and
                // color are set.
                statusVisibility = 8;
            }
            else if (taskStatus != null && taskStatus.equals("completed")) {
                statusText = "completed";
                statusTextColor = getColorFromResource(tvCompleted, R.color.colorGreenVariantSix);
                statusVisibility = 0;
                statusDrawableStart = AppCompatResources.getDrawable(tvCompleted.getContext(), R.drawable.ic_completed_small);
            }
            else if (taskStatus != null && taskStatus.equals("overdue")) {
                statusText = "overdue";
                statusTextColor = getColorFromResource(tvCompleted, R.color.red);
                statusVisibility = 0;
            }
            else {
                // Null or any unrecognised status ends here: single-space text, purple color and
                // GONE.
                statusText = " ";
                statusTextColor = getColorFromResource(tvCompleted, R.color.purple);
                statusVisibility = 8;
            }

            TextViewBindingAdapter.setText(this.tvCompleted, statusText);
            this.tvCompleted.setTextColor(statusTextColor);
            this.tvCompleted.setVisibility(statusVisibility);
            // On every branch except completed the drawable is null, which removes an icon left
            // from an earlier bind of a reused row.
            TextViewBindingAdapter.setDrawableStart(this.tvCompleted, statusDrawableStart);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
