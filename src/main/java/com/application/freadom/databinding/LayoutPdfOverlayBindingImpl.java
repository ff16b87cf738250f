/*
 * Binds a PDF reader overlay to a StoryDataList and a StoryEventHandler. Four click listeners,
 * each with its own source id, send taps on close, previous, next and finish to one switch in
 * _internalCallbackOnClick, which calls the matching handler method when a handler is set. The
 * data list supplies two LiveData values: a page-count string shown in tvPageCount, and a Boolean
 * that shows btnFinish and hides ivNextPage, or does the reverse. Changes are recorded as bits in
 * mDirtyFlags, and executeBindings takes and clears those bits and refreshes only the views they
 * cover.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutPdfOverlayBindingImpl extends LayoutPdfOverlayBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6, the bottom action bar, is found by id; slots 0 to 5 are the root and the views
        // passed to the base constructor.
        sViewsWithIds.put(R.id.ll_bottom_action_pdf, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public LayoutPdfOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPdfOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: the LiveData slots 0 and 1 that executeBindings
        // registers for pageCount and finishVisible.
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        this.btnFinish.setTag(null);
        this.ivClosePdf.setTag(null);
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback180 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every view mask in executeBindings includes
                // it, so the first pass reads both LiveData values and installs all four
                // listeners.
                mDirtyFlags = 0x10L;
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
        // 17 is the dataList id and 24 the handler id, the same values each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (17 == variableId) {
            setDataList((com.application.freadom.modals.StoryDataList) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataList(@Nullable com.application.freadom.modals.StoryDataList DataList) {
        this.mDataList = DataList;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields from the new list and move
            // the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view mask in executeBindings includes 0x8, so a new handler changes no view; taps
            // read mHandler when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for pageCount and 1 for
        // finishVisible; returning true tells the base class the change matters.
        switch (localFieldId) {
            case 0 :
                return onChangeDataListPageCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataListFinishVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataListPageCount(androidx.lifecycle.MutableLiveData<java.lang.String> DataListPageCount, int fieldId) {
        // Only fieldId 0 marks the page text dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataListFinishVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataListFinishVisible, int fieldId) {
        // Bit 0x2 refreshes only the two visibility views, not the page text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.modals.StoryDataList dataList = mDataList;
        com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;
        java.lang.String dataListPageCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataListPageCount = null;
        int dataListFinishVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataListFinishVisible = null;
        java.lang.Boolean dataListFinishVisibleGetValue = null;
        boolean safeUnboxDataListFinishVisibleGetValue = false;
        int dataListFinishVisibleViewGONEViewVISIBLE = 0;

        // 0x17 combines every bit that can change a view (0x1, 0x2, 0x4, 0x10); when only 0x8 is
        // set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means the page text is recomputed on a full refresh, a new dataList or a
            // pageCount change, but not for finishVisible or handler changes.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (dataList != null) {
                        // read dataList.pageCount
                        dataListPageCount = dataList.getPageCount();
                    }
                    // Registration is repeated on each such pass so slot 0 follows the current
                    // list's LiveData; with no dataList it gets null.
                    updateLiveDataRegistration(0, dataListPageCount);


                    if (dataListPageCount != null) {
                        // read dataList.pageCount.getValue()
                        dataListPageCountGetValue = dataListPageCount.getValue();
                    }
            }
            // 0x16 holds the full-refresh, dataList and finishVisible bits.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (dataList != null) {
                        // read dataList.finishVisible
                        dataListFinishVisible = dataList.isFinishVisible();
                    }
                    // Slot 1 follows finishVisible the same way slot 0 follows pageCount.
                    updateLiveDataRegistration(1, dataListFinishVisible);


                    // A null dataList or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false, so ivNextPage shows and btnFinish stays hidden.
                    if (dataListFinishVisible != null) {
                        // read dataList.finishVisible.getValue()
                        dataListFinishVisibleGetValue = dataListFinishVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataList.finishVisible.getValue())
                    safeUnboxDataListFinishVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataListFinishVisibleGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(safeUnboxDataListFinishVisibleGetValue) {
                            // These extra bits record the chosen branch only in the local copy,
                            // because mDirtyFlags was already cleared.
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataList.finishVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataListFinishVisibleViewVISIBLEViewGONE = ((safeUnboxDataListFinishVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataList.finishVisible.getValue()) ? View.GONE : View.VISIBLE
                    dataListFinishVisibleViewGONEViewVISIBLE = ((safeUnboxDataListFinishVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: finishVisible posts true, so onChangeDataListFinishVisible sets 0x2. Since
            // 0x2 & 0x16 is non-zero, btnFinish becomes VISIBLE and ivNextPage GONE. Since 0x2 &
            // 0x15 is zero, the page text is left alone.
            this.btnFinish.setVisibility(dataListFinishVisibleViewVISIBLEViewGONE);
            this.ivNextPage.setVisibility(dataListFinishVisibleViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh; they stay valid because each one reads
        // mHandler when tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnFinish.setOnClickListener(mCallback182);
            this.ivClosePdf.setOnClickListener(mCallback179);
            this.ivNextPage.setOnClickListener(mCallback181);
            this.ivPreviousPage.setOnClickListener(mCallback180);
            // Content descriptions are cleared only on API level 4 and above, and only on a full
            // refresh.
            if(getBuildSdkInt() >= 4) {
                this.ivClosePdf.setContentDescription(null);
                this.ivNextPage.setContentDescription(null);
                this.ivPreviousPage.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Gets null when dataList, pageCount or its current value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageCount, dataListPageCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;



                // A tap before any handler is set does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.closeFile();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached only from btnFinish, which is visible while finishVisible is true.
                    handler.finishStory();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.previousPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from ivNextPage, which is hidden while finishVisible is true.
                    handler.nextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataList.pageCount
        flag 1 (0x2L): dataList.finishVisible
        flag 2 (0x4L): dataList
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
