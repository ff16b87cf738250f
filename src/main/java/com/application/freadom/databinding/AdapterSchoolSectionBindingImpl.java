/*
 * Concrete binding for adapter_school_section that writes the sectionName variable into
 * tvSectionName. Two dirty bits drive it: 0x1L marks a changed sectionName and 0x2L marks a full
 * invalidation, and executeBindings sets the text when either is present. setSectionName, also
 * reached through setVariable, sets the first bit and requests a rebind, while invalidateAll sets
 * the second. Each read and write of mDirtyFlags happens under the instance lock.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.BR;
import com.application.freadom.R;

public class AdapterSchoolSectionBindingImpl extends AdapterSchoolSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cvSecton and tvGradeAge get fixed slots 2 and 3 by id; tvSectionName has no entry here
        // because it is found through its binding tag and lands in slot 1, and the root takes slot
        // 0.
        sViewsWithIds.put(R.id.cvSecton, 2);
        sViewsWithIds.put(R.id.tvGradeAge, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSchoolSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: root, tvSectionName, cvSecton and tvGradeAge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSchoolSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so the slots are read as 2, 3, 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and tvSectionName both carried mapping tags; each is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.tvSectionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; executeBindings masks with 0x3L, so this bit
                // alone causes the text to be rewritten.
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
        // Only BR.sectionName is recognised; any other id returns false and changes nothing, and a
        // non-String value makes the cast throw ClassCastException.
        if (BR.sectionName == variableId) {
            setSectionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionName(@Nullable java.lang.String SectionName) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new value.
        this.mSectionName = SectionName;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit; for example flags of 0x2L become 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that sectionName changed.
        notifyPropertyChanged(BR.sectionName);
        // Schedules executeBindings instead of updating the view at once, so several setter calls
        // in a row lead to one text update.
        super.requestRebind();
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
        // Read after the lock is released; a setter call racing with this line sets its bit again,
        // so the newer value is applied on the next pass.
        java.lang.String sectionName = mSectionName;
        // 0x3L tests both bits: after setSectionName alone the flags are 0x1L, after invalidateAll
        // 0x2L, and either one is nonzero here, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSectionName, sectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionName
        flag 1 (0x2L): null
    flag mapping end*/
}
