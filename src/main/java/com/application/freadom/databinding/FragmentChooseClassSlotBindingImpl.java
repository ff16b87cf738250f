/*
 * Concrete binding for the class-slot layout. It resolves all 20 named views by resource id into
 * slots 1 to 20 of a 21-slot array, keeps the root ConstraintLayout from slot 0, and passes the
 * named views to the superclass. setHandler only stores the handler: no dirty flag, notification
 * or rebind follows. The binding pass only clears the flags, so no view in the layout is bound
 * from data. hasPendingBindings reports true from construction until the first pass runs.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChooseClassSlotBindingImpl extends FragmentChooseClassSlotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every named view is found by its id, so slots 1 to 20 all come from this table and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLiveTrialTitle, 2);
        sViewsWithIds.put(R.id.viewSeparator, 3);
        sViewsWithIds.put(R.id.pgLoader, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.clSubRoot, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvMonthName, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
        sViewsWithIds.put(R.id.tvAvailableSlots, 10);
        sViewsWithIds.put(R.id.tvClassDuration, 11);
        sViewsWithIds.put(R.id.tvMorning, 12);
        sViewsWithIds.put(R.id.rvMorning, 13);
        sViewsWithIds.put(R.id.tvAfterNoon, 14);
        sViewsWithIds.put(R.id.rvAfterNoon, 15);
        sViewsWithIds.put(R.id.tvEvening, 16);
        sViewsWithIds.put(R.id.rvEvening, 17);
        sViewsWithIds.put(R.id.tvNoSlot, 18);
        sViewsWithIds.put(R.id.cvBooking, 19);
        sViewsWithIds.put(R.id.btnConfirmBooking, 20);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseClassSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one past the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentChooseClassSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order; a local field count
        // of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.application.freadom.customviews.CustomButton) bindings[20]
                , (devs.mulham.horizontalcalendar.HorizontalCalendarView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.application.freadom.customviews.CustomTextView) bindings[14]
                , (com.application.freadom.customviews.CustomTextView) bindings[10]
                , (com.application.freadom.customviews.CustomTextView) bindings[11]
                , (com.application.freadom.customviews.CustomTextView) bindings[7]
                , (com.application.freadom.customviews.CustomTextView) bindings[16]
                , (com.application.freadom.customviews.CustomTextView) bindings[2]
                , (com.application.freadom.customviews.CustomTextView) bindings[8]
                , (com.application.freadom.customviews.CustomTextView) bindings[12]
                , (com.application.freadom.customviews.CustomTextView) bindings[18]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view held outside the id table, so its tag is the only one cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, which will clear them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 selects the handler, the same id the child-switch binding uses. Any other id returns
        // false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        // Only stores the reference for getHandler; no flag is set and no rebind is scheduled.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag without touching any view. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
