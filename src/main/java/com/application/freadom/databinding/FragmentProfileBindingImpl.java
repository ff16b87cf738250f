/*
 * Binds the profile layout to the view fields of FragmentProfileBinding, with no data variables
 * and no binding expressions. The public constructor has mapBindings fill a 20-slot array from the
 * root view. Slot 0 is the root LinearLayout, and slots 1–19 are the views listed in
 * sViewsWithIds, which the private constructor casts and hands to the superclass. The only mutable
 * state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without writing to any view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to the slot where mapBindings places it in the bindings array.
        // For example, R.id.tv_back_btn goes to slot 1, which the private constructor passes on as
        // a CustomTextView. Every slot number here must stay below the array size of 20 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back_btn, 1);
        sViewsWithIds.put(R.id.ivEditableChildImage, 2);
        sViewsWithIds.put(R.id.ll_edit, 3);
        sViewsWithIds.put(R.id.tv_edit_user_profile, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_email, 6);
        sViewsWithIds.put(R.id.tv_user_number, 7);
        sViewsWithIds.put(R.id.rvChildFliveClass, 8);
        sViewsWithIds.put(R.id.recycler_view_child_profile_select, 9);
        sViewsWithIds.put(R.id.ll_add_child_container, 10);
        sViewsWithIds.put(R.id.ll_parent_blog, 11);
        sViewsWithIds.put(R.id.ll_freadom_newsletter, 12);
        sViewsWithIds.put(R.id.verifyEmailBtn, 13);
        sViewsWithIds.put(R.id.ll_join_facebook_group, 14);
        sViewsWithIds.put(R.id.ll_report_issue, 15);
        sViewsWithIds.put(R.id.ll_terms_and_conditions, 16);
        sViewsWithIds.put(R.id.iv_facebook, 17);
        sViewsWithIds.put(R.id.iv_twitter, 18);
        sViewsWithIds.put(R.id.iv_instagram, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 always holds the root view. Its tag is cleared before setRootTag ties this
        // binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags starts as all ones and is
        // replaced here by 0x1 before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and keeps nothing, because the class has no variable field to
        // store into.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. No view is written, and
            // hasPendingBindings turns false once this has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
