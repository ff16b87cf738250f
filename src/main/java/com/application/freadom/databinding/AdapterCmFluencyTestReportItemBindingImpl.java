/*
 * Binds one test report to a list-item layout, filling a heading, a numbered title and the
 * received and submitted texts. setTestReport (or setVariable with id 80) stores the report, marks
 * bit 0x1 and asks for a rebind. executeBindings later copies and clears the dirty bits under the
 * lock, reads the report once and writes every text view. The invalidate bit 0x2 also clears the
 * PDF icon's content description, which the report bit does not.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.modals.response.cmfluency.TestReport;

public class AdapterCmFluencyTestReportItemBindingImpl extends AdapterCmFluencyTestReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id; slots 1 to 5 are tagged views, found by their tags.
        sViewsWithIds.put(R.id.llReportSubmitted, 6);
        sViewsWithIds.put(R.id.tvTestReportSubmitted, 7);
        sViewsWithIds.put(R.id.llReportReceived, 8);
        sViewsWithIds.put(R.id.tvTestReportReceived, 9);
    }

    public AdapterCmFluencyTestReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root (0), five tagged views (1 to 5) and four id-mapped views (6 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterCmFluencyTestReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[3]
            );
        // Only views that carried a binding tag are reset here; the four id-mapped layouts and
        // labels keep their own tags.
        this.clRoot.setTag(null);
        this.ivPDF.setTag(null);
        this.testReportHeading.setTag(null);
        this.testReportNumber.setTag(null);
        this.tvTestReportReceivedText.setTag(null);
        this.tvTestReportSubmittedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit, so an invalidated binding redoes both the text
                // update and the content-description step.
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
        // Returns false for any other id, so a caller binding an unknown variable can tell that
        // nothing was stored.
        if (80 == variableId) {
            setTestReport((TestReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestReport(@Nullable TestReport TestReport) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mTestReport = TestReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 80 changed, before the rebind is queued.
        notifyPropertyChanged(80);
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
            // Copies and clears the flags together, so a setTestReport call during this pass sets
            // a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTestReportOrder = null;
        java.lang.String valueOfTestReportPassage_name = null;
        TestReport testReport = mTestReport;
        java.lang.String valueOfTestReportReceived = null;
        android.content.res.Resources testReportNumberAndroidResourcesGetResources = null;
        java.lang.String valueOfTestReportSubmitted = null;
        java.lang.String stringFormat = null;

        // Mask 0x3 means either a new report or an invalidate, for example 0x1 after setTestReport
        // or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null report all four strings stay null, so each text view is given null
                // text.
                if (testReport != null) {
                    // read testReport.received
                    valueOfTestReportReceived = testReport.getReceived();
                    // read testReport.order
                    stringValueOfTestReportOrder = testReport.getOrder();
                    // read testReport.submitted
                    valueOfTestReportSubmitted = testReport.getSubmitted();
                    // read testReport.passage_name
                    valueOfTestReportPassage_name = testReport.getPassage_name();
                }

                // read @string/test_count
                testReportNumberAndroidResourcesGetResources = testReportNumber.getResources();
                // The order value fills the test_count format string to make the numbered title.
                stringFormat = (testReportNumberAndroidResourcesGetResources.getString(R.string.test_count, stringValueOfTestReportOrder));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Content description exists from SDK 4 on, so older builds skip the call.
            if (getBuildSdkInt() >= 4) {
                this.ivPDF.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written together, so a pass never leaves one view showing the
            // previous report.
            TextViewBindingAdapter.setText(this.testReportHeading, valueOfTestReportPassage_name);
            TextViewBindingAdapter.setText(this.testReportNumber, stringFormat);
            TextViewBindingAdapter.setText(this.tvTestReportReceivedText, valueOfTestReportReceived);
            TextViewBindingAdapter.setText(this.tvTestReportSubmittedText, valueOfTestReportSubmitted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testReport
        flag 1 (0x2L): null
    flag mapping end*/
}
