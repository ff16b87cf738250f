/*
 * Wires a fluency-checker layout to an isTestReport flag and a CmfCheckerHandler, with the same
 * slot numbers, dirty bits and listener numbers as FragmentFluencyCheckerBindingImpl. Views are
 * found once in the constructor. After that, only the setters and invalidateAll feed state in, by
 * setting bits in mDirtyFlags under this object's lock and requesting a rebind. Each
 * executeBindings pass consumes the pending bits, and each click reads the handler at the moment
 * it happens, so replacing the handler needs no view update.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFluencyCheckerBindingSw600dpImpl extends FragmentFluencyCheckerBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; ids absent here, slots 0 to 12, are matched by the tags
        // that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.rrFirstStep, 14);
        sViewsWithIds.put(R.id.txtFirstStep, 15);
        sViewsWithIds.put(R.id.rrSecondStep, 16);
        sViewsWithIds.put(R.id.txtSecondStep, 17);
        sViewsWithIds.put(R.id.rrThirdStep, 18);
        sViewsWithIds.put(R.id.txtThirdStep, 19);
        sViewsWithIds.put(R.id.tvTooltip, 20);
        sViewsWithIds.put(R.id.tvYourReports, 21);
        sViewsWithIds.put(R.id.flContainer, 22);
    }
    // views
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback287;
    /**
     * Listener numbers 1 to 4 select the handler method in _internalCallbackOnClick; the field
     * suffixes 284 to 287 play no part.
     */
    private final android.view.View.OnClickListener mCallback285;
    private final android.view.View.OnClickListener mCallback286;
    private final android.view.View.OnClickListener mCallback284;

    public FragmentFluencyCheckerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 23 slots, one more than the highest, slot 22 for flContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFluencyCheckerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            );
        this.clRoot.setTag(null);
        this.ivFirstStep.setTag(null);
        this.ivSecondStep.setTag(null);
        this.ivThirdStep.setTag(null);
        this.llQuizAbility.setTag(null);
        this.llReports.setTag(null);
        this.llSpeakingOlympiad.setTag(null);
        this.llStepOne.setTag(null);
        // Kept here because the superclass exposes no field for slots 3, 6 and 9.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvReports.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback285 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback286 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback284 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Called after the listeners are built, since the pass it schedules installs them on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 covers every branch of executeBindings, so no other bit is needed for a
                // full refresh.
                mDirtyFlags = 0b100L;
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
        // setVariable(24, handler) casts and stores the handler and returns true, setVariable(55,
        // null) fails while unboxing, and any other id returns false.
        if (55 == variableId) {
            setIsTestReport((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmfCheckerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTestReport(boolean IsTestReport) {
        // mIsTestReport is stored without the lock; the lock only guards mDirtyFlags.
        this.mIsTestReport = IsTestReport;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmfCheckerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 1, which executeBindings never tests, so apart from the notification this
            // only causes a pass that changes nothing.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot decides what this pass updates; zeroing it at once lets bits set in the
            // meantime trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTestReport = mIsTestReport;
        com.application.freadom.fragments.cmfluency.CmfCheckerHandler handler = mHandler;
        int handlerIsTestReportBooleanVisibleGonePar = 0;

        // Runs when the flag changed (0x1) or on a full refresh (0x4); with flags of 0x2 only,
        // neither visibility is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // Bits 0x10 and 0x8 only note the chosen branch and are not read afterwards.
                if (isTestReport) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read isTestReport ? View.VISIBLE : View.GONE
                handlerIsTestReportBooleanVisibleGonePar = ((isTestReport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Skipped on variable changes; listeners and content descriptions are set again only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivFirstStep.setContentDescription(null);
                this.ivSecondStep.setContentDescription(null);
                this.ivThirdStep.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
                this.mboundView9.setContentDescription(null);
            }
            // Quiz ability goes to onClickStep2, speaking olympiad to onClickStep3, step one to
            // onClickStep1 and See all to onSeeAllButtonCallBack.
            this.llQuizAbility.setOnClickListener(mCallback285);
            this.llSpeakingOlympiad.setOnClickListener(mCallback286);
            this.llStepOne.setOnClickListener(mCallback284);
            this.tvSeeAll.setOnClickListener(mCallback287);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // isTestReport true gives VISIBLE and false gives GONE, for the reports layout and its
            // RecyclerView together.
            this.llReports.setVisibility(handlerIsTestReportBooleanVisibleGonePar);
            this.rvReports.setVisibility(handlerIsTestReportBooleanVisibleGonePar);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.cmfluency.CmfCheckerHandler handler = mHandler;



        // A click on the view whose listener has number 3 calls onClickStep3 if a handler is set;
        // with no handler, or a number outside 1 to 4, nothing happens.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickStep1();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickStep2();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickStep3();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSeeAllButtonCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTestReport
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): isTestReport ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isTestReport ? View.VISIBLE : View.GONE
    flag mapping end*/
}
