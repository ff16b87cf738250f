/*
 * Binds an activity entry's name into the offline activity item row and keeps direct references to
 * the row's views. The constructor sorts the inflated views into a five-slot array. It passes the
 * id-bearing views to the parent and keeps the root and the name text view for itself, then
 * requests a first bind. setActivityDetail and invalidateAll each raise a bit in mDirtyFlags and
 * schedule a rebind. executeBindings later reads and clears those bits under the object's lock and
 * pushes the entry's name into the text view; onFieldChange watches no observable fields.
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

public class OfflineActivityItemViewholderBindingImpl extends OfflineActivityItemViewholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor: slots 2 and 3
        // are text views and slot 4 is the image; slots 0 and 1 (root and name view) have no id
        // entry.
        sViewsWithIds.put(R.id.tv_activity_description, 2);
        sViewsWithIds.put(R.id.tvActivityFreados, 3);
        sViewsWithIds.put(R.id.ivActivityImage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView1;

    public OfflineActivityItemViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at 0, the bound name view at 1, and the three id-mapped
        // views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfflineActivityItemViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.application.freadom.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later bind of that root finds this same
        // object.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 alone marks a full pass; because executeBindings
                // tests 0x3, the name is re-applied even when no entry was ever set, in which case
                // it is null.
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
        // Only the activityDetail id is accepted; any other id returns false so the caller knows
        // nothing was stored.
        if (BR.activityDetail == variableId) {
            setActivityDetail((com.application.freadom.controller.database.entity.home.ActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetail(@Nullable com.application.freadom.controller.database.entity.home.ActivityDetail ActivityDetail) {
        // The field is written before the flag is raised, and executeBindings reads the field only
        // after taking the flags, so a pass triggered by this flag sees the new entry.
        this.mActivityDetail = ActivityDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityDetail);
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
            // Copying and clearing in one locked step keeps a bit raised by a setter during
            // binding for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.controller.database.entity.home.ActivityDetail activityDetail = mActivityDetail;
        java.lang.String activityDetailName = null;

        // 0x3 covers both the entry bit and the invalidate bit, e.g. flags 0x1 after
        // setActivityDetail or 0x2 after invalidateAll both pass; a null entry leaves the name
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activityDetail != null) {
                    activityDetailName = activityDetail.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Shares the 0x3 test with the block above, so the text is written exactly when the
            // name was recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, activityDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
