/*
 * Shows a selected grade's name and age group and routes the continue button to a section handler.
 * setGradeDetail and setHandler set dirty bits 0x2 and 0x1 and request a rebind. executeBindings
 * reads the grade fields and writes both texts when a grade change or a full rebind (0x4) is
 * pending. The continue listener is attached only on a full rebind and calls onContinueButtonClick
 * on whatever handler is set at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentSchoolClassListBindingImpl extends FragmentSchoolClassListBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views that have ids but no expressions go into slots 4 to 7; slots 0 to 3 are the
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading1, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.llSelectedGrade, 6);
        sViewsWithIds.put(R.id.rvSectionList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // outstanding data bindings holder flag
    private long mDirtyFlags = -1L;

    public FragmentSchoolClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        // Tags are cleared only on the views captured through binding tags, not on the id-mapped
        // slots.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGrade.setTag(null);
        this.tvGradeAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // After the initial -1, the dirty flags become 0x4, so the first pass both attaches the
        // listener (mask 0x4) and writes the grade texts (mask 0x6).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 24 is the handler and 22 is the grade detail; other ids return false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.school.SectionHandler) variable);
        }
        else if (22 == variableId) {
            setGradeDetail((com.application.freadom.controller.database.entity.home.GradeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone triggers no view write, since the click callback reads mHandler when the click
     * happens.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.school.SectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setGradeDetail(@Nullable com.application.freadom.controller.database.entity.home.GradeDetail GradeDetail) {
        this.mGradeDetail = GradeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step so a concurrent setter's bit is not lost
        // between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.school.SectionHandler handler = mHandler;
        com.application.freadom.controller.database.entity.home.GradeDetail gradeDetail = mGradeDetail;
        java.lang.String gradeDetailGradeName = null;
        java.lang.String gradeDetailAgeGroup = null;
        java.lang.String gradeAgeGradeDetailAgeGroup = null;

        // Mask 0x6 covers a grade change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // With no grade both fields stay null, so tvGrade gets null text and the gradeAge
            // string is still formatted, with null as its argument.
            if (gradeDetail != null) {
                // read gradeDetail.gradeName
                gradeDetailGradeName = gradeDetail.getGradeName();
                // read gradeDetail.ageGroup
                gradeDetailAgeGroup = gradeDetail.getAgeGroup();
            }


            // read @string/gradeAge
            gradeAgeGradeDetailAgeGroup = this.tvGradeAge.getResources().getString(R.string.gradeAge, gradeDetailAgeGroup);
        }
        // The listener is attached only on a full rebind; a later handler change needs no
        // reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback1);
        }
        // tvGrade gets the grade name, and tvGradeAge gets the gradeAge resource formatted with
        // the age group, resolved through tvGradeAge's own resources.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, gradeDetailGradeName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeAge, gradeAgeGradeDetailAgeGroup);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.school.SectionHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With a null handler the click is ignored. sourceId is not checked because callback id 1
        // is the only one.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onContinueButtonClick();
        }
    }

    /**
     * No observable fields are bound, so this always returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
