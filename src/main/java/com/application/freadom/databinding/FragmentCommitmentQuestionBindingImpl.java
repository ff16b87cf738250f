/*
 * Wires the commitment question layout into its binding base. sViewsWithIds assigns slots 1 to 22
 * to the layout's view ids, and mapBindings fills a 23-slot array from the inflated tree. The
 * private constructor then casts each slot to its field type before the parent stores it, and
 * keeps the root LinearLayout from slot 0 as mboundView0. Rebinding is tracked by one dirty bit
 * under this object's lock: invalidateAll sets it and executeBindings clears it. No view is
 * written on rebind because nothing is bound.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentCommitmentQuestionBindingImpl extends FragmentCommitmentQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends one R.id to the bindings slot the constructor reads, for example
        // R.id.btn_option1 to slot 8. SparseIntArray keeps the int keys without boxing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_next, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.llContinue, 3);
        sViewsWithIds.put(R.id.rlQuestionView, 4);
        sViewsWithIds.put(R.id.tvObjectiveText, 5);
        sViewsWithIds.put(R.id.ll_question_indicator, 6);
        sViewsWithIds.put(R.id.tvQuestion, 7);
        sViewsWithIds.put(R.id.btn_option1, 8);
        sViewsWithIds.put(R.id.btn_option2, 9);
        sViewsWithIds.put(R.id.btn_option3, 10);
        sViewsWithIds.put(R.id.btn_option4, 11);
        sViewsWithIds.put(R.id.btn_option5, 12);
        sViewsWithIds.put(R.id.tvRecommendation1, 13);
        sViewsWithIds.put(R.id.tvRecommendation2, 14);
        sViewsWithIds.put(R.id.tvRecommendation3, 15);
        sViewsWithIds.put(R.id.tvRecommendation4, 16);
        sViewsWithIds.put(R.id.tvRecommendation5, 17);
        sViewsWithIds.put(R.id.ivStar1, 18);
        sViewsWithIds.put(R.id.ivStar2, 19);
        sViewsWithIds.put(R.id.ivStar3, 20);
        sViewsWithIds.put(R.id.ivStar4, 21);
        sViewsWithIds.put(R.id.ivStar5, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommitmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus slots 1 to 22. Adding a view id means adding an entry
        // above, raising this size and adding a constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCommitmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot numbers: slot 8 (btn_option1)
        // comes first and slot 2 (iv_cancel) sixth. Changing either the table or the parent's
        // parameters means updating this list to match.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind only after every field, including mboundView0, is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the synchronized block, so the lock is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and keeps nothing, because this class has no variable field.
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
            dirtyFlags = mDirtyFlags;
            // A long write is not guaranteed atomic in Java, so this reset and the read in
            // hasPendingBindings both hold the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
