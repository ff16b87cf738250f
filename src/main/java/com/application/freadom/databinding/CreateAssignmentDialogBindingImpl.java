/*
 * Concrete binding for the create-assignment dialog that only locates views. The layout declares
 * no variables and no expressions, so once the constructor hands the 30 located views to the
 * superclass, the only remaining work is clearing the dirty flag. The constructor schedules one
 * rebind through invalidateAll, executeBindings clears that bit, and hasPendingBindings reports
 * true until then. Setting variables or observing fields has no effect on any view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class CreateAssignmentDialogBindingImpl extends CreateAssignmentDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the 30-element array from mapBindings. Slots 1 to 29 come
        // from here; slot 0, not listed, is the root view whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createAssignmentTv, 1);
        sViewsWithIds.put(R.id.assignmentDetailsll, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_assignment_name, 4);
        sViewsWithIds.put(R.id.tv_assignment_desc, 5);
        sViewsWithIds.put(R.id.et_assignment_desc, 6);
        sViewsWithIds.put(R.id.tv_due_date, 7);
        sViewsWithIds.put(R.id.et_assignment_due_date, 8);
        sViewsWithIds.put(R.id.content_name, 9);
        sViewsWithIds.put(R.id.et_content_name, 10);
        sViewsWithIds.put(R.id.selectAssigneeTypeCl, 11);
        sViewsWithIds.put(R.id.tvAssigneeType, 12);
        sViewsWithIds.put(R.id.sectionAssigneeTypeBtn, 13);
        sViewsWithIds.put(R.id.sectionIv, 14);
        sViewsWithIds.put(R.id.sectionSelectedMarkIv, 15);
        sViewsWithIds.put(R.id.studentAssigneeTypeBtn, 16);
        sViewsWithIds.put(R.id.studentsIv, 17);
        sViewsWithIds.put(R.id.studentsSelectedMarkIv, 18);
        sViewsWithIds.put(R.id.levelAssigneeTypeBtn, 19);
        sViewsWithIds.put(R.id.studentsLevelIv, 20);
        sViewsWithIds.put(R.id.levelSelectedMarkIv, 21);
        sViewsWithIds.put(R.id.selectAssigneesCl, 22);
        sViewsWithIds.put(R.id.backIv, 23);
        sViewsWithIds.put(R.id.tvAssignee, 24);
        sViewsWithIds.put(R.id.spinner, 25);
        sViewsWithIds.put(R.id.assigneeRv, 26);
        sViewsWithIds.put(R.id.errorTv, 27);
        sViewsWithIds.put(R.id.loading, 28);
        sViewsWithIds.put(R.id.btn_save, 29);
    }

    public CreateAssignmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot in sViewsWithIds, which makes room for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CreateAssignmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first,
        // assigneeRv, comes from slot 26 and the second, assignmentDetailsll, from slot 2.
        // Reordering either side without the other would bind the wrong views, silently wherever
        // the types match.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.application.freadom.customviews.CustomButton) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (com.application.freadom.customviews.CustomEditText) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        // The root is the one view found by its tag rather than by id, and that tag is cleared
        // once the mapping is done.
        this.rootCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit covers everything, since there is nothing finer to invalidate.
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
        // No variable is stored, whatever the id, and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind. With
        // zero local fields, none are registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll and hasPendingBindings, which write and
        // read the same flag under the same monitor.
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
