/*
 * Concrete binding for the flash news layout, which has a RelativeLayout root and 31 views reached
 * by id, and binds no expressions. The public constructor has mapBindings walk the view tree once
 * into a 32-slot array. The private constructor then casts each slot to its view type and hands
 * the views to FragmentFlashNewsBinding in that class's parameter order, which differs from slot
 * order. After construction the only per-binding state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentFlashNewsBindingImpl extends FragmentFlashNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow insertion order here, so R.id.iv_cancel fills slot 1 and
        // R.id.rv_todays_freads fills slot 31, leaving slot 0 for the root. Adding a view needs a
        // new slot number, a larger array size in the constructor and a matching cast argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.rl_freadloader_view, 2);
        sViewsWithIds.put(R.id.iv_circle1, 3);
        sViewsWithIds.put(R.id.iv_circle2, 4);
        sViewsWithIds.put(R.id.iv_circle3, 5);
        sViewsWithIds.put(R.id.iv_flash_loader, 6);
        sViewsWithIds.put(R.id.rl_flashnews_notfound, 7);
        sViewsWithIds.put(R.id.tv_flashnews_text, 8);
        sViewsWithIds.put(R.id.iv_flash_info, 9);
        sViewsWithIds.put(R.id.ll_streak_count_container, 10);
        sViewsWithIds.put(R.id.tv_streak_count, 11);
        sViewsWithIds.put(R.id.cv_bg_container, 12);
        sViewsWithIds.put(R.id.ivFlashBg, 13);
        sViewsWithIds.put(R.id.rl_flashnews_container, 14);
        sViewsWithIds.put(R.id.ivFlashIconSmall, 15);
        sViewsWithIds.put(R.id.tvFlashNewsHeadingSmall, 16);
        sViewsWithIds.put(R.id.viewWhiteBg, 17);
        sViewsWithIds.put(R.id.ll_details, 18);
        sViewsWithIds.put(R.id.tv_find_story, 19);
        sViewsWithIds.put(R.id.iv_flash_info_1, 20);
        sViewsWithIds.put(R.id.tv_streak_count_main, 21);
        sViewsWithIds.put(R.id.nsvNewsFreadContainer, 22);
        sViewsWithIds.put(R.id.rv_archived_freads, 23);
        sViewsWithIds.put(R.id.shadow_seperator, 24);
        sViewsWithIds.put(R.id.tvScrollUpOldFreads, 25);
        sViewsWithIds.put(R.id.ivFlashIconBig, 26);
        sViewsWithIds.put(R.id.ivFlashIconBigDummy, 27);
        sViewsWithIds.put(R.id.iv_flash_icon, 28);
        sViewsWithIds.put(R.id.iv_leaderboard, 29);
        sViewsWithIds.put(R.id.iv_share_newsfread, 30);
        sViewsWithIds.put(R.id.rv_todays_freads, 31);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFlashNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one root slot plus the 31 ids registered above, so the size must cover the highest
        // slot, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFlashNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. The first is slot 12, the CardView for R.id.cv_bg_container,
        // and the second is slot 1, for R.id.iv_cancel. Reordering them hands views to the wrong
        // parent fields or fails a cast at runtime.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.application.freadom.customviews.OverScrollNestedScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.view.View) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, which the flag mapping below ties to no expression, only to mark
                // the binding dirty: hasPendingBindings then returns true and requestRebind
                // schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as every other access to mDirtyFlags; no view is updated because
        // nothing in the layout is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
