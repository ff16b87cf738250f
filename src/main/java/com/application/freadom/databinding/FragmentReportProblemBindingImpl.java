/*
 * Drives a report-problem screen with two panels, a selection panel (llReportProblem) holding
 * three option cards and a detail panel (llReportProblemDetail). isDetailPageVisible decides which
 * of the two is shown. Setting the handler or the flag marks a dirty bit (0x1 or 0x2) and requests
 * a rebind. executeBindings applies the panel visibility; on a full rebind (0x4) it also attaches
 * five click listeners and clears several content descriptions. Each listener carries a source id
 * from 1 to 5, and _internalCallbackOnClick switches on that id to call the matching handler
 * method, doing nothing while no handler is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentReportProblemBindingImpl extends FragmentReportProblemBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed at slots 15 to
     * 17, after the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSubheadReportProblem, 15);
        sViewsWithIds.put(R.id.chipGroup, 16);
        sViewsWithIds.put(R.id.etIssueDetail, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // outstanding data bindings holder flag
    private long mDirtyFlags = -1L;

    /**
     * 18 is the size of the bindings array, slots 0 to 17, matching the highest id-mapped slot
     * plus one.
     */
    public FragmentReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order; for example slot 14 is
     * btnSubmit, slot 16 is chipGroup and slot 0 is llRoot. Image slots 5, 6, 8, 9, 11 and 12 are
     * held only in this class's own fields.
     */
    private FragmentReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            );
        // Tags are cleared only on views captured through binding tags; the id-mapped views in
        // slots 15 to 17 are left untouched.
        this.btnSubmit.setTag(null);
        this.cvMcq.setTag(null);
        this.cvReadingExperience.setTag(null);
        this.cvTextInstructions.setTag(null);
        this.ivReportProblem.setTag(null);
        this.llReportProblem.setTag(null);
        this.llReportProblemDetail.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source ids tie each listener to one handler method in _internalCallbackOnClick: 1 back,
        // 2 text instructions, 3 reading experience, 4 MCQ and 5 submit.
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        // invalidateAll replaces the initial all-bits value of -1 with 0x4, the full-rebind bit,
        // which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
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
        // Variable id 24 is the handler and 31 is the detail-page flag; unknown ids return false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.report.ReportProblemHandler) variable);
        }
        else if (31 == variableId) {
            setIsDetailPageVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set, but no view binding tests it. Listeners read mHandler at click time, so a
     * new handler takes effect without touching the views.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.report.ReportProblemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * The flag is a nullable Boolean; executeBindings treats null the same as false.
     */
    @Override
    public void setIsDetailPageVisible(@Nullable java.lang.Boolean IsDetailPageVisible) {
        this.mIsDetailPageVisible = IsDetailPageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set by a concurrent setter are
        // either applied now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        java.lang.Boolean isDetailPageVisible = mIsDetailPageVisible;
        int isDetailPageVisibleViewGoneViewVisible = 0;
        int isDetailPageVisibleViewVisibleViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible = false;

        // Mask 0x6 covers the flag bit (0x2) or a full rebind (0x4). safeUnbox turns a null
        // Boolean into false, so null and false both show the selection panel and hide the detail
        // panel.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible)
            androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible = androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible) ? View.VISIBLE : View.GONE
                isDetailPageVisibleViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible) ? View.GONE : View.VISIBLE
                isDetailPageVisibleViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners and content descriptions are set only on a full rebind, meaning after
        // construction or invalidateAll, and never when a single variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback5);
            this.cvMcq.setOnClickListener(mCallback4);
            this.cvReadingExperience.setOnClickListener(mCallback3);
            this.cvTextInstructions.setOnClickListener(mCallback2);
            this.tvBack.setOnClickListener(mCallback1);
            // Behind the SDK version check, the back view and seven image views get a null content
            // description on every full rebind.
            if (getBuildSdkInt() >= 4) {
                this.ivReportProblem.setContentDescription(null);
                this.mboundView11.setContentDescription(null);
                this.mboundView12.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
                this.mboundView8.setContentDescription(null);
                this.mboundView9.setContentDescription(null);
                this.tvBack.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isDetailPageVisible true gives llReportProblem GONE and
            // llReportProblemDetail VISIBLE, while false or null gives the reverse. GONE also
            // removes the hidden panel from layout.
            this.llReportProblem.setVisibility(isDetailPageVisibleViewGoneViewVisible);
            this.llReportProblemDetail.setVisibility(isDetailPageVisibleViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read into a local once before dispatch, and every case skips the call
        // when it is null. Dispatch uses sourceId alone; the clicked view argument is not read.
        switch(sourceId) {
            // Source 1 is tvBack.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackClicked();
                }
                break;
            }
            // Source 2 is cvTextInstructions.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onTextClicked();
                }
                break;
            }
            // Source 5 is btnSubmit.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSubmitClicked();
                }
                break;
            }
            // Source 3 is cvReadingExperience.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onReadClicked();
                }
                break;
            }
            // Source 4 is cvMcq.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onMcqClicked();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are bound, so a field change never causes a rebind and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
