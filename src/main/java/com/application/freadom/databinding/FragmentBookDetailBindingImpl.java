/*
 * Maps the book-detail layout's views into the typed fields of FragmentBookDetailBinding. The
 * static table gives each view id a slot from 1 to 25, mapBindings fills a 26-slot array from the
 * root, and the private constructor passes each slot to the parent. A StoryDescriptionCallBack
 * handler can be set through setVariable with id 24, but it is only stored. executeBindings binds
 * no expression and just clears the dirty flags.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root FrameLayout. For example, R.id.btn_mark_complete goes to slot 25,
        // which the constructor casts to CustomButton and passes second, so it becomes
        // btnMarkComplete.
        sViewsWithIds.put(R.id.iv_book_image, 1);
        sViewsWithIds.put(R.id.rlTopBtnContainer, 2);
        sViewsWithIds.put(R.id.tv_back_btn, 3);
        sViewsWithIds.put(R.id.iv_update_book, 4);
        sViewsWithIds.put(R.id.iv_delete_book, 5);
        sViewsWithIds.put(R.id.tv_book_title, 6);
        sViewsWithIds.put(R.id.tv_author_name, 7);
        sViewsWithIds.put(R.id.llSessionBtnContainer, 8);
        sViewsWithIds.put(R.id.btn_start_reading, 9);
        sViewsWithIds.put(R.id.btn_add_session, 10);
        sViewsWithIds.put(R.id.cv_session_container, 11);
        sViewsWithIds.put(R.id.nsv_sessions, 12);
        sViewsWithIds.put(R.id.ll_time, 13);
        sViewsWithIds.put(R.id.tv_total_pages_read, 14);
        sViewsWithIds.put(R.id.tv_total_time_read, 15);
        sViewsWithIds.put(R.id.fl_no_sessions, 16);
        sViewsWithIds.put(R.id.ll_sessions_list, 17);
        sViewsWithIds.put(R.id.ll_finish_status, 18);
        sViewsWithIds.put(R.id.tv_finish_status, 19);
        sViewsWithIds.put(R.id.tv_description, 20);
        sViewsWithIds.put(R.id.ll_reading_sessions, 21);
        sViewsWithIds.put(R.id.tv_total_sessions, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.rv_reading_sessions, 24);
        sViewsWithIds.put(R.id.btn_mark_complete, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots are the root at 0 plus ids 1 to 25, so any id added to the table must fit
        // within this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers are not
        // sequential. For example, bindings[10] is btnAddSession and bindings[3] is tvBackBtn.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[10]
            , (com.application.freadom.customviews.CustomButton) bindings[25]
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag mapBindings read to locate the root, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces it
        // with 0x2 and schedules the first executeBindings.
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
            // After construction, only invalidateAll sets a bit (0x2), so this is true from an
            // invalidation until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (24 == variableId) {
            setHandler((StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable StoryDescriptionCallBack Handler) {
        // Stores the value only, with no dirty bit or rebind, since no view expression reads the
        // handler.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
