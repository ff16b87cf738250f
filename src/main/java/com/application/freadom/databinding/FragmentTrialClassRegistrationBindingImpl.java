/*
 * Concrete binding for the trial class registration layout that holds a handler and writes nothing
 * into the views. All eighteen non-root views are found by id through sViewsWithIds and passed to
 * the base class, and only the root ConstraintLayout is kept here. setHandler just stores the
 * value, and executeBindings only clears the dirty flags, so a binding pass changes no view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public class FragmentTrialClassRegistrationBindingImpl extends FragmentTrialClassRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 of the bindings array are filled by view id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLiveTrialTitle, 2);
        sViewsWithIds.put(R.id.viewSeparator, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.clSubRoot, 5);
        sViewsWithIds.put(R.id.tvClassQues, 6);
        sViewsWithIds.put(R.id.llFlashQuiz, 7);
        sViewsWithIds.put(R.id.vpFlashQuiz, 8);
        sViewsWithIds.put(R.id.tvRegister, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.etName, 11);
        sViewsWithIds.put(R.id.tvGrade, 12);
        sViewsWithIds.put(R.id.etGrade, 13);
        sViewsWithIds.put(R.id.tvPhoneNumber, 14);
        sViewsWithIds.put(R.id.etPhoneNumber, 15);
        sViewsWithIds.put(R.id.tvEmailId, 16);
        sViewsWithIds.put(R.id.etEmailId, 17);
        sViewsWithIds.put(R.id.btnBookMySlot, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrialClassRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTrialClassRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which tracks nothing.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.application.freadom.customviews.CustomEditText) bindings[17]
            , (com.application.freadom.customviews.CustomEditText) bindings[13]
            , (com.application.freadom.customviews.CustomEditText) bindings[11]
            , (com.application.freadom.customviews.CustomEditText) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit here, and any nonzero value counts as pending.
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
        // Accepts only id 24, the same id the booking details binding uses for its handler; any
        // other id returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable StoryDescriptionCallBack Handler) {
        // Stores the handler without setting a dirty bit, calling notifyPropertyChanged or
        // requesting a rebind, so property observers are not told and no binding pass follows.
        this.mHandler = Handler;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @SuppressWarnings("AccessStaticViaInstance")
    @Override protected boolean onFieldChange (int localFieldId, Object object, int fieldId){
        // No observable fields are registered, so any change report returns false.
        switch(localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
