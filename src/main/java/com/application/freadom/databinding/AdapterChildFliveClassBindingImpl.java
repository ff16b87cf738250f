/*
 * Binds one upcoming-class row to an UpComingFliveClassData object. setUpComingFliveClassData
 * stores the item, marks bit 0x1 and requests a rebind. executeBindings then reads is_visible and
 * the name, and derives four view states from them. A true flag enables the join button, shows the
 * copy-link text and hides the ready message, and a false flag reverses all three. With null data
 * the flag reads false and the name null.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class AdapterChildFliveClassBindingImpl extends AdapterChildFliveClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id, in slots 5 to 8. Slots 0 to 4 are the root and the four
        // tag-bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvClassDate, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
        sViewsWithIds.put(R.id.tvClassTime, 7);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterChildFliveClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterChildFliveClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The join button (4), child-class text (1), copy-link text (2) and ready message (3) are
        // the tag-located slots, so their tags are cleared here.
        this.btnJoinClass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChildClass.setTag(null);
        this.tvCopyLink.setTag(null);
        this.tvReadyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 81 is accepted, cast to UpComingFliveClassData. Other ids return false.
        if (81 == variableId) {
            setUpComingFliveClassData((com.application.freadom.modals.response.trialclass.UpComingFliveClassData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpComingFliveClassData(@Nullable com.application.freadom.modals.response.trialclass.UpComingFliveClassData UpComingFliveClassData) {
        this.mUpComingFliveClassData = UpComingFliveClassData;
        synchronized(this) {
            // The flag is OR-ed so that a pending full refresh (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
        java.lang.String childFliveClassNameData = null;
        com.application.freadom.modals.response.trialclass.UpComingFliveClassData upComingFliveClassData = mUpComingFliveClassData;
        boolean upComingFliveClassDatais_visible = false;
        // Despite its name, this holds the copy-link visibility, VISIBLE when is_visible is true.
        int VISIBLEUpComingFliveClassDataIsVisibleCopyLnkViewGONE = 0;
        // Despite its name, this holds the ready-message visibility, always the opposite of the
        // copy-link value.
        int textUtilsIsEmptyUpComingFliveClassDataVMeetingIdVISIBLEViewGONE = 0;
        java.lang.String childClass = null;

        // This runs when either the item bit or the full-refresh bit is set, so the constructor's
        // invalidateAll also fills the views, even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, is_visible stays false and the name stays null. That gives a
                // disabled join button, hidden copy link and visible ready message.
                if (upComingFliveClassData != null) {
                    // read upComingFliveClassData.is_visible
                    upComingFliveClassDatais_visible = upComingFliveClassData.is_visible();
                    // read upComingFliveClassData.name
                    childFliveClassNameData = upComingFliveClassData.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(upComingFliveClassDatais_visible) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                // read upComingFliveClassData.is_visible() ? View.GONE : View.VISIBLE
                textUtilsIsEmptyUpComingFliveClassDataVMeetingIdVISIBLEViewGONE = ((upComingFliveClassDatais_visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read upComingFliveClassData.is_visible() ? View.VISIBLE : View.GONE
                VISIBLEUpComingFliveClassDataIsVisibleCopyLnkViewGONE = ((upComingFliveClassDatais_visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read @string/child_name_s_class
                childClass = tvChildClass.getResources().getString(R.string.child_name_s_class, childFliveClassNameData);
        }
        // All four views are updated together from values computed in the same pass, so they never
        // show mixed states from two different items.
        if ((dirtyFlags & 0x3L) != 0) {

            // The join button is enabled exactly when is_visible is true.
            this.btnJoinClass.setEnabled(upComingFliveClassDatais_visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildClass, childClass);
            this.tvCopyLink.setVisibility(VISIBLEUpComingFliveClassDataIsVisibleCopyLnkViewGONE);
            this.tvReadyMessage.setVisibility(textUtilsIsEmptyUpComingFliveClassDataVMeetingIdVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upComingFliveClassData
        flag 1 (0x2L): null
    flag mapping end*/
}
