/*
 * Binds the views of a feedback form dialog to the fields of its base binding class, with no
 * variables or expressions to evaluate. A static table gives each view id a slot in the array that
 * mapBindings fills by walking the inflated view tree. The private constructor then casts those
 * slots in the order the superclass constructor declares its parameters. The dirty flag starts as
 * all ones, invalidateAll narrows it to one bit and requests a rebind, and executeBindings only
 * clears it, so hasPendingBindings stays true until a binding pass has run.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FreadomFutureFeedbackFormDialogBindingImpl extends FreadomFutureFeedbackFormDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot 0 is kept for the root NestedScrollView, so the ids here start at slot 1 and run to
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createAssignmentTv, 1);
        sViewsWithIds.put(R.id.studentEnjoyTv, 2);
        sViewsWithIds.put(R.id.feedbackRg, 3);
        sViewsWithIds.put(R.id.radio_yes, 4);
        sViewsWithIds.put(R.id.radio_no, 5);
        sViewsWithIds.put(R.id.studentUnderstandTv, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radioNotWell, 8);
        sViewsWithIds.put(R.id.radioSomewhat, 9);
        sViewsWithIds.put(R.id.radioClearly, 10);
        sViewsWithIds.put(R.id.appropriateTv, 11);
        sViewsWithIds.put(R.id.appropriateRg, 12);
        sViewsWithIds.put(R.id.easyBtn, 13);
        sViewsWithIds.put(R.id.rightBtn, 14);
        sViewsWithIds.put(R.id.hardBtn, 15);
        sViewsWithIds.put(R.id.enjoyMostTv, 16);
        sViewsWithIds.put(R.id.enjoyedMostTaskSpinner, 17);
        sViewsWithIds.put(R.id.enjoyLeastTv, 18);
        sViewsWithIds.put(R.id.enjoyedLeastTaskSpinner, 19);
        sViewsWithIds.put(R.id.suggestionTv, 20);
        sViewsWithIds.put(R.id.suggestionEt, 21);
        sViewsWithIds.put(R.id.submitBtn, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FreadomFutureFeedbackFormDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the array size: the root at slot 0 plus the 22 slots in the table. Adding an
        // id to the table means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FreadomFutureFeedbackFormDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Arguments follow the superclass
        // parameter order, not slot order; for example, slot 12 comes first and slot 1 comes
        // third.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomSpinner) bindings[19]
            , (com.application.freadom.customviews.CustomSpinner) bindings[17]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag (the mapping below shows no variable behind it), so this
                // replaces the initial all-ones value instead of adding to it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so clearing the flags only marks the binding as
            // up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
