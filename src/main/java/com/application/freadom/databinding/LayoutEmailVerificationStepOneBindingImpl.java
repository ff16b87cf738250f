/*
 * Keeps the first email-verification layout in step with two variables. Each setter stores its
 * value, ORs in its own dirty bit (0x1 for the community flag, 0x2 for the parent user), notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. setVariable routes a BR id to the matching setter, and
 * invalidateAll sets bit 0x4, which both masks in executeBindings include.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.BR;

public class LayoutEmailVerificationStepOneBindingImpl extends LayoutEmailVerificationStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the error text is mapped by id, to slot 3; slots 1 and 2, the heading and the email
        // field, are filled without an entry here.
        sViewsWithIds.put(com.application.freadom.R.id.tvErrorEmail, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEmailVerificationStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, heading, email field and error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmailVerificationStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomEditText) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two views that receive values in executeBindings, as is done for
        // the root.
        this.tvEmailFreadomCommunityHeading.setTag(null);
        this.etEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings (0x5 and 0x6), so a single
                // invalidation refreshes both the heading and the email field.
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
        if (BR.isFromFreadomCommunity == variableId) {
            // The cast unboxes to boolean, so a null variable here throws NullPointerException.
            setIsFromFreadomCommunity((boolean) variable);
        }
        else if (BR.parentUser == variableId) {
            setParentUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity) {
        this.mIsFromFreadomCommunity = IsFromFreadomCommunity;
        synchronized(this) {
            // OR keeps bits already pending, so a second setter call before the rebind runs does
            // not drop the first change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromFreadomCommunity);
        super.requestRebind();
    }

    @Override
    public void setParentUser(@Nullable com.application.freadom.controller.database.entity.profile.User ParentUser) {
        this.mParentUser = ParentUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parentUser);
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
            // The flags are taken and zeroed under the lock; a setter that runs during this pass
            // sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFromFreadomCommunity = mIsFromFreadomCommunity;
        com.application.freadom.controller.database.entity.profile.User parentUser = mParentUser;
        int isFromFreadomCommunityViewVISIBLEViewGONE = 0;
        java.lang.String parentUserEmail = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // Example: with flags 0x1 and the flag true, 0x1 & 0x5 is nonzero and the heading
                // becomes VISIBLE; false gives GONE, which also frees its space.
                isFromFreadomCommunityViewVISIBLEViewGONE = ((isFromFreadomCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // A null user leaves parentUserEmail null, so the email field gets null text
                // rather than being skipped.
                if (parentUser != null) {
                    parentUserEmail = parentUser.getEmail();
                }
        }
        // Views are touched only when their bit is in the taken flags; a change to the user alone
        // (0x2) leaves the heading's visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvEmailFreadomCommunityHeading.setVisibility(isFromFreadomCommunityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, parentUserEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromFreadomCommunity
        flag 1 (0x2L): parentUser
        flag 2 (0x4L): null
    flag mapping end*/
}
