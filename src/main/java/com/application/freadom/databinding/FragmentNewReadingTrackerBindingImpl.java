/*
 * Concrete binding for the reading tracker layout: it finds each view by id once and hands it to
 * the base class, and has nothing else to bind. setHandler only stores the callback, no setter
 * marks a view dirty, and executeBindings just clears the flags. After the first pass,
 * hasPendingBindings therefore reports false until invalidateAll runs again.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentNewReadingTrackerBindingImpl extends FragmentNewReadingTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view but the root at slot 0 is found by id; the slots run from 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_book_not_added, 3);
        sViewsWithIds.put(R.id.ll_add_book, 4);
        sViewsWithIds.put(R.id.rl_book_added, 5);
        sViewsWithIds.put(R.id.btn_add_book, 6);
        sViewsWithIds.put(R.id.ll_book_pager, 7);
        sViewsWithIds.put(R.id.iv_backward_track, 8);
        sViewsWithIds.put(R.id.vp_book, 9);
        sViewsWithIds.put(R.id.carousel, 10);
        sViewsWithIds.put(R.id.tvBookTitle, 11);
        sViewsWithIds.put(R.id.tv_by, 12);
        sViewsWithIds.put(R.id.tvAuthorName, 13);
        sViewsWithIds.put(R.id.ll_time, 14);
        sViewsWithIds.put(R.id.tvPageNumber, 15);
        sViewsWithIds.put(R.id.tvReadingTime, 16);
        sViewsWithIds.put(R.id.iv_forward_track, 17);
        sViewsWithIds.put(R.id.ll_button, 18);
        sViewsWithIds.put(R.id.btn_start_tracking, 19);
        sViewsWithIds.put(R.id.btn_add_session, 20);
        sViewsWithIds.put(R.id.cv_book_complete_description, 21);
        sViewsWithIds.put(R.id.nsv_finished_books, 22);
        sViewsWithIds.put(R.id.tv_books_finished, 23);
        sViewsWithIds.put(R.id.fl_no_finished_book, 24);
        sViewsWithIds.put(R.id.rv_finished_book, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentNewReadingTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNewReadingTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, and each index must match the
        // slot mapped for that view's id above; for example btnAddBook is slot 6, from
        // R.id.btn_add_book.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[20]
            , (com.application.freadom.customviews.CustomButton) bindings[19]
            , (com.gtomato.android.ui.widget.CarouselView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.WrapContentViewPager) bindings[9]
            );
        // The root is the only view found by its binding tag, so its tag alone is set to null.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; only hasPendingBindings looks at it, since
                // executeBindings clears every bit without checking any.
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
        // Id 24 goes to setHandler, and any other id returns false; a value that is not a
        // StoryDescriptionCallBack throws ClassCastException, while null is stored as is.
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        // No view in this layout reads the handler, and no dirty bit is set or rebind requested;
        // getHandler in the base class returns it.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; it ends the pending state that the
        // constructor's invalidateAll began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
