/*
 * Connects a fluency-checker screen's views to two variables, a test-report flag and a click
 * handler, on the androidx ViewDataBinding base. The constructor collects 23 views through
 * mapBindings, keeps three images itself, builds four numbered click listeners and marks
 * everything dirty. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover. Clicks
 * come back through _internalCallbackOnClick, which picks a handler method by listener number.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFluencyCheckerBindingImpl extends FragmentFluencyCheckerBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get slots 13 to 22 in the bindings array; slots 0 to
        // 12 are found by mapBindings from the views' own tags.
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
    /**
     * The images at slots 3, 6 and 9 have no superclass field, so they are held here; bindings
     * only clear their content description.
     */
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Each listener carries a number from 1 to 4 that is unrelated to its field suffix;
     * mCallback64, for example, carries 4.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    public FragmentFluencyCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFluencyCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the order the superclass constructor declares them; the 0 means no
        // observable fields are watched.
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
        mCallback64 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone, which passes both the 0x4 and 0x5 tests in executeBindings,
                // so a full pass applies the listeners, the content descriptions and the report
                // visibility.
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
        // 55 and 24 are the variable ids of isTestReport and handler, the same ids sent to
        // notifyPropertyChanged; a null value for id 55 throws NullPointerException when the cast
        // unboxes it.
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
            // Bit 1 is never tested in executeBindings: clicks read mHandler when they happen, so
            // a new handler takes effect without rebinding any view.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTestReport = mIsTestReport;
        com.application.freadom.fragments.cmfluency.CmfCheckerHandler handler = mHandler;
        int handlerIsTestReportBooleanVisibleGonePar = 0;

        // Mask 0x5 joins bit 0 (setIsTestReport) and bit 2 (invalidateAll); for example, right
        // after construction the flags are 0x4, so this branch runs and applies the current
        // mIsTestReport.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isTestReport) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read isTestReport ? View.VISIBLE : View.GONE
                handlerIsTestReportBooleanVisibleGonePar = ((isTestReport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets bit 2, so listeners and content descriptions are applied on a
        // full pass and not when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivFirstStep.setContentDescription(null);
                this.ivSecondStep.setContentDescription(null);
                this.ivThirdStep.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
                this.mboundView9.setContentDescription(null);
            }
            // llStepOne uses listener 1 and onClickStep1, llQuizAbility uses 2 and onClickStep2,
            // llSpeakingOlympiad uses 3 and onClickStep3, and tvSeeAll uses 4 and
            // onSeeAllButtonCallBack.
            this.llQuizAbility.setOnClickListener(mCallback62);
            this.llSpeakingOlympiad.setOnClickListener(mCallback63);
            this.llStepOne.setOnClickListener(mCallback61);
            this.tvSeeAll.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both report views share one value: true shows them, and false sets GONE so they take
            // no layout space.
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



        // sourceId is the number the listener was built with. mHandler was copied to a local
        // first, so a concurrent setHandler cannot make it null between the check and the call; a
        // null handler makes the click do nothing.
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
        // No observable fields are registered, so there is never a field change to act on.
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
