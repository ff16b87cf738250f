/*
 * Fills the assignment details dialog references by walking the inflated tree once and indexing
 * views by id. A static table maps 25 view ids to slots 1 through 25. The constructor has
 * mapBindings fill a 26-slot array, casts each slot into the base constructor, and takes slot 0 as
 * rootCl. No id in this table feeds tvAssignee, so that field is null in this class. With no
 * layout variables and no observed fields, a rebind pass only clears mDirtyFlags.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentAssignmentDetailsDialogBindingImpl extends FragmentAssignmentDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the array returned by mapBindings and must match a bindings[]
        // index in the private constructor; for example assignmentStatusListMsgTv is put at 25 and
        // read back from bindings[25].
        sViewsWithIds.put(R.id.assignmentNameCl, 1);
        sViewsWithIds.put(R.id.assignmentNameTv, 2);
        sViewsWithIds.put(R.id.assignmentStatusSwitch, 3);
        sViewsWithIds.put(R.id.assignmentDetailsll, 4);
        sViewsWithIds.put(R.id.tv_assignment_desc, 5);
        sViewsWithIds.put(R.id.et_assignment_desc, 6);
        sViewsWithIds.put(R.id.tv_due_date, 7);
        sViewsWithIds.put(R.id.et_assignment_due_date, 8);
        sViewsWithIds.put(R.id.tv_assigned_date, 9);
        sViewsWithIds.put(R.id.et_assignment_assigned_date, 10);
        sViewsWithIds.put(R.id.notStartedCl, 11);
        sViewsWithIds.put(R.id.notStarted, 12);
        sViewsWithIds.put(R.id.notStartedTv, 13);
        sViewsWithIds.put(R.id.inProgressCl, 14);
        sViewsWithIds.put(R.id.inProgress, 15);
        sViewsWithIds.put(R.id.inProgressTv, 16);
        sViewsWithIds.put(R.id.completedCl, 17);
        sViewsWithIds.put(R.id.completed, 18);
        sViewsWithIds.put(R.id.completedTv, 19);
        sViewsWithIds.put(R.id.viewContentBtn, 20);
        sViewsWithIds.put(R.id.assignmentStatusChildStatCl, 21);
        sViewsWithIds.put(R.id.backIv, 22);
        sViewsWithIds.put(R.id.titleTv, 23);
        sViewsWithIds.put(R.id.studentsRv, 24);
        sViewsWithIds.put(R.id.assignmentStatusListMsgTv, 25);
    }

    public FragmentAssignmentDetailsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one for slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentDetailsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 comes first, slot
        // 1 second. The casts assume each id belongs to the declared class; a different view type
        // under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.Switch) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomEditText) bindings[10]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , null
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomButton) bindings[20]
            );
        // Clears the root's plain tag once mapping has read it. setRootTag then attaches this
        // binding to the root view so a later bind on that view can find it.
        this.rootCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the only tracked state is that everything needs
                // rebinding. It is set under the lock before requestRebind so the scheduled pass
                // never sees clean flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored because the class holds no variable fields; the result is
        // true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so nothing is observed and no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
