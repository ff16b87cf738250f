/*
 * Binds the fluency report layout: the constructor resolves 45 view slots from the inflated root,
 * hands the id'd views to the base class and keeps six tagged image views itself. One dirty bit,
 * 0x2, is set by invalidateAll and cleared by executeBindings, and it drives the only rebind work,
 * which clears the content descriptions of those six images. The isInstructionVisible variable is
 * stored but read by no binding step, so setting it schedules nothing. mDirtyFlags is shared
 * between setters and the rebind pass, and it is read and written under synchronized(this).
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFluencyReportBindingImpl extends FragmentFluencyReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id'd view to its slot in the bindings array, slots 7 to 44; slot 0 is the root
        // and slots 1 to 6 are the tagged image views, so none of them has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 7);
        sViewsWithIds.put(R.id.cvBanner, 8);
        sViewsWithIds.put(R.id.clReport, 9);
        sViewsWithIds.put(R.id.clName, 10);
        sViewsWithIds.put(R.id.tvNameTitle, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.clPassage, 13);
        sViewsWithIds.put(R.id.tvPassingTitle, 14);
        sViewsWithIds.put(R.id.tvPassingName, 15);
        sViewsWithIds.put(R.id.clOrfScore, 16);
        sViewsWithIds.put(R.id.tvOrfScoreTitle, 17);
        sViewsWithIds.put(R.id.tvOrfScore, 18);
        sViewsWithIds.put(R.id.clNoise, 19);
        sViewsWithIds.put(R.id.tvNoiseTitle, 20);
        sViewsWithIds.put(R.id.tvNoiseName, 21);
        sViewsWithIds.put(R.id.viewFirst, 22);
        sViewsWithIds.put(R.id.tvMsg1, 23);
        sViewsWithIds.put(R.id.tvPracticeTitle, 24);
        sViewsWithIds.put(R.id.tvReading, 25);
        sViewsWithIds.put(R.id.tvReport, 26);
        sViewsWithIds.put(R.id.tvScore, 27);
        sViewsWithIds.put(R.id.tvPronunciationAvg, 28);
        sViewsWithIds.put(R.id.tvFluencyScore, 29);
        sViewsWithIds.put(R.id.tvFluencyAvg, 30);
        sViewsWithIds.put(R.id.tvReadingPace, 31);
        sViewsWithIds.put(R.id.tvTone, 32);
        sViewsWithIds.put(R.id.tvSpeechRate, 33);
        sViewsWithIds.put(R.id.tvSpeechAvg, 34);
        sViewsWithIds.put(R.id.clMetric, 35);
        sViewsWithIds.put(R.id.tvMetric, 36);
        sViewsWithIds.put(R.id.tvMetricPronunciation, 37);
        sViewsWithIds.put(R.id.tvMetricSpeechRate, 38);
        sViewsWithIds.put(R.id.tvMetricFluency, 39);
        sViewsWithIds.put(R.id.tvMetricReadingPace, 40);
        sViewsWithIds.put(R.id.tvMetricFore, 41);
        sViewsWithIds.put(R.id.llDescription, 42);
        sViewsWithIds.put(R.id.tvDescription, 43);
        sViewsWithIds.put(R.id.ClDone, 44);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public FragmentFluencyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length, covering indexes 0 through 44; it must exceed the highest slot
        // used, which is 44 for ClDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentFluencyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The 0 is the count of
        // observable local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[42]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.application.freadom.customviews.CustomTextView) bindings[43]
                , (com.application.freadom.customviews.CustomTextView) bindings[30]
                , (com.application.freadom.customviews.CustomTextView) bindings[29]
                , (com.application.freadom.customviews.CustomTextView) bindings[36]
                , (com.application.freadom.customviews.CustomTextView) bindings[39]
                , (com.application.freadom.customviews.CustomTextView) bindings[41]
                , (com.application.freadom.customviews.CustomTextView) bindings[37]
                , (com.application.freadom.customviews.CustomTextView) bindings[40]
                , (com.application.freadom.customviews.CustomTextView) bindings[38]
                , (com.application.freadom.customviews.CustomTextView) bindings[23]
                , (com.application.freadom.customviews.CustomTextView) bindings[12]
                , (com.application.freadom.customviews.CustomTextView) bindings[11]
                , (com.application.freadom.customviews.CustomTextView) bindings[21]
                , (com.application.freadom.customviews.CustomTextView) bindings[20]
                , (com.application.freadom.customviews.CustomTextView) bindings[18]
                , (com.application.freadom.customviews.CustomTextView) bindings[17]
                , (com.application.freadom.customviews.CustomTextView) bindings[15]
                , (com.application.freadom.customviews.CustomTextView) bindings[14]
                , (com.application.freadom.customviews.CustomTextView) bindings[24]
                , (com.application.freadom.customviews.CustomTextView) bindings[28]
                , (com.application.freadom.customviews.CustomTextView) bindings[25]
                , (com.application.freadom.customviews.CustomTextView) bindings[31]
                , (com.application.freadom.customviews.CustomTextView) bindings[26]
                , (com.application.freadom.customviews.CustomTextView) bindings[27]
                , (com.application.freadom.customviews.CustomTextView) bindings[34]
                , (com.application.freadom.customviews.CustomTextView) bindings[33]
                , (com.application.freadom.customviews.CustomTextView) bindings[32]
                , (android.view.View) bindings[22]
        );
        // The image views in slots 1 to 6 are kept here rather than in the base class, and each
        // one's lookup tag is cleared once the view is captured.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets bit 0x2 so
        // that the first rebind clears the image descriptions.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR: 0x2 is the only bit this binding uses, so a
            // full invalidation replaces whatever was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending, and there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // generated id of the isInstructionVisible variable
        if (39 == variableId) {
            // A null argument fails when it is unboxed to boolean. Any id other than 39 leaves the
            // binding untouched and returns false.
            setIsInstructionVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsInstructionVisible(boolean IsInstructionVisible) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIsInstructionVisible = IsInstructionVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so no field change
        // can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running at the same
        // time either lands before the copy or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation triggers work. For example, after the constructor dirtyFlags is
        // 0x2, and 0x2 & 0x2 is nonzero, so the six descriptions are cleared.
        if ((dirtyFlags & 0x2L) != 0) {
            // setContentDescription needs API level 4 or later, so builds below that skip it.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(null);
                this.mboundView2.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
