/*
 * Binds the fluency intro screen's views to four inputs (isTestReport, isInstructionVisible,
 * isLiveClassAvailable and a click handler) plus one included tag layout. Each setter stores its
 * value, records a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits, updates only the views whose inputs changed, and then binds the included
 * layout. Clicks on eight views arrive as numbered OnClickListener instances that route into
 * _internalCallbackOnClick, which forwards each id to the current FluencyIntroHandler.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so one method serves every click id, instead of one separate
 * listener body per view.
 */
public class FragmentFluencyIntroBindingImpl extends FragmentFluencyIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's single include: 45 binding slots in total, with slot 3 holding a
     * tag_layout include whose binding lands in slot 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 22 to 44; mapBindings fills those slots by looking
     * each view up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(3, 
            new String[] {"tag_layout"},
            new int[] {21},
            new int[] { R.layout.tag_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 22);
        sViewsWithIds.put(R.id.collapsing, 23);
        sViewsWithIds.put(R.id.tvFluencyChecker, 24);
        sViewsWithIds.put(R.id.flLike, 25);
        sViewsWithIds.put(R.id.lottie_heart_state, 26);
        sViewsWithIds.put(R.id.myToolBar, 27);
        sViewsWithIds.put(R.id.tvToolBarTitle, 28);
        sViewsWithIds.put(R.id.nsvFluencyScroll, 29);
        sViewsWithIds.put(R.id.clFluency, 30);
        sViewsWithIds.put(R.id.llFluencyDesc, 31);
        sViewsWithIds.put(R.id.tvFluencyDescription, 32);
        sViewsWithIds.put(R.id.rvFluencyPoints, 33);
        sViewsWithIds.put(R.id.tvCheckFluencyScore, 34);
        sViewsWithIds.put(R.id.tvCheckFluencyScoreDesc, 35);
        sViewsWithIds.put(R.id.clFluencyReport, 36);
        sViewsWithIds.put(R.id.viewSeparator, 37);
        sViewsWithIds.put(R.id.tvYourReports, 38);
        sViewsWithIds.put(R.id.rvReports, 39);
        sViewsWithIds.put(R.id.clFluencyInstructions, 40);
        sViewsWithIds.put(R.id.viewSeparatorFluencyInst, 41);
        sViewsWithIds.put(R.id.clTrialClassBanner, 42);
        sViewsWithIds.put(R.id.tvRewardForFluency, 43);
        sViewsWithIds.put(R.id.pgProgress, 44);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 3, the container that holds the included tag layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 6 image; its only binding is the null content description applied on the full pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * Each listener carries a fixed id from 1 to 8 that is passed back to
     * _internalCallbackOnClick. The number in the field name differs from that id: for example,
     * mCallback69 carries id 1 and mCallback76 carries id 8.
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;

    /**
     * Walks the inflated root once through mapBindings to fill a 45-element array of views and the
     * included binding, then hands that array to the private constructor.
     */
    public FragmentFluencyIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentFluencyIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable child, the included tag
        // layout, is tracked, as local field 0. The remaining arguments pick views out of the
        // array by slot number.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (com.application.freadom.customviews.CustomButton) bindings[20]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[5]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[43]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[17]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.btnBookTrialClass.setTag(null);
        this.btnTakeTest.setTag(null);
        this.clFluencyScore.setTag(null);
        this.flShare.setTag(null);
        // Registers the include as a child binding so that its changes reach onFieldChange.
        setContainedBinding(this.incTagLayout);
        this.ivBack.setTag(null);
        this.ivFluency.setTag(null);
        this.ivFreadomFluencyReport.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivReadingFluencyReport.setTag(null);
        this.ivSwitchArrow.setTag(null);
        this.ivToolBarBack.setTag(null);
        this.ivTrialShow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvFluencyTestInstructions.setTag(null);
        this.tvFluencyTestSteps.setTag(null);
        this.tvInstructions.setTag(null);
        this.tvSeeAll.setTag(null);
        this.tvTakeTheTest.setTag(null);
        this.viewSeparatorInstruction.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 6);
        // The listeners are only created here; they are attached to views in executeBindings, on
        // the full-refresh pass.
        mCallback70 = new OnClickListener(this, 2);
        mCallback76 = new OnClickListener(this, 8);
        mCallback75 = new OnClickListener(this, 7);
        mCallback71 = new OnClickListener(this, 3);
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback73 = new OnClickListener(this, 5);
        // Forces the first executeBindings to apply listeners, content descriptions and
        // visibilities, even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20, the full-refresh bit. The masks 0x28, 0x22 and 0x20
     * used in executeBindings all contain it, so every block runs. The included binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        incTagLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or when the included layout
     * still has unapplied changes. The flag check runs under the same lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; ids 55, 39 and 24 match the ids those
     * setters pass to notifyPropertyChanged. Any other id returns false, so a caller can tell that
     * the variable does not belong to this layout. The boolean casts unbox the value, so passing
     * null for a boolean id throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setIsTestReport((boolean) variable);
        }
        else if (41 == variableId) {
            setIsLiveClassAvailable((boolean) variable);
        }
        else if (39 == variableId) {
            setIsInstructionVisible((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.FluencyIntroHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass recomputes the visibility of the score container and the
     * instruction separator (mask 0x22).
     */
    @Override
    public void setIsTestReport(boolean IsTestReport) {
        this.mIsTestReport = IsTestReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsLiveClassAvailable(boolean IsLiveClassAvailable) {
        this.mIsLiveClassAvailable = IsLiveClassAvailable;
    }
    @Override
    public void setIsInstructionVisible(boolean IsInstructionVisible) {
        this.mIsInstructionVisible = IsInstructionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which no block in executeBindings tests. Clicks read mHandler at the moment
     * they happen, so a new handler takes effect on the next click without any view being updated.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.FluencyIntroHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include as well, since the include observes on its own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTagLayout((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, a whole-object change of the include. Returning true asks
     * for a rebind, and the include is then bound again at the end of executeBindings.
     */
    private boolean onChangeIncTagLayout(com.application.freadom.databinding.TagLayoutBinding IncTagLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and applies three groups in turn: instruction visibility
     * and arrow rotation, then score and separator visibility, then, on a full pass only, click
     * listeners and null content descriptions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        boolean isTestReport = mIsTestReport;
        int viewSeparatorInstructionVisibility = 0;
        int clFluencyScoreVisibility = 0;
        int ivSwitchArrowRotation = 0;
        boolean isInstructionVisible = mIsInstructionVisible;
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        int rvFluencyTestInstructionsVisibility = 0;
        int tvFluencyTestStepsVisibility = 0;

        // Mask 0x28 fires on a full pass (0x20) or on an isInstructionVisible change (0x8).
        // Example: false gives rotation 180, and visibility 8 (GONE) for both the instruction list
        // and the steps text; true gives rotation 0 and visibility 0 (VISIBLE).
        if ((dirtyFlags & 0x28L) != 0) {


                if (isInstructionVisible) {
                    dirtyFlags |= 0xa00L;
                }
                else {
                    dirtyFlags |= 0x500L;
                }

            // read isInstructionVisible ? 0 : 180
            ivSwitchArrowRotation = (((isInstructionVisible) ? (0) : (180)));
            // read isInstructionVisible ? 0 : 8
            rvFluencyTestInstructionsVisibility = (((isInstructionVisible) ? (0) : (8)));
            // read isInstructionVisible ? 0 : 8
            tvFluencyTestStepsVisibility = (((isInstructionVisible) ? (0) : (8)));
        }

        // Mask 0x22 fires on a full pass or on an isTestReport change. The two views always take
        // opposite states: with isTestReport true the separator shows and the score container is
        // GONE, and with false it is the reverse.
        if ((dirtyFlags & 0x22L) != 0) {

                if (isTestReport) {
                    dirtyFlags |= 0x2080L;
                }
                else {
                    dirtyFlags |= 0x1040L;
                }

                // read isTestReport ? View.VISIBLE : View.GONE
                viewSeparatorInstructionVisibility = (((isTestReport) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                // read isTestReport ? View.GONE : View.VISIBLE
                clFluencyScoreVisibility = (((isTestReport) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // Listeners and content descriptions never change after construction, so they are applied
        // only when the full-refresh bit is set.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBookTrialClass.setOnClickListener(mCallback76);
            this.btnTakeTest.setOnClickListener(mCallback71);
            this.flShare.setOnClickListener(mCallback69);
            this.ivSwitchArrow.setOnClickListener(mCallback74);
            this.ivToolBarBack.setOnClickListener(mCallback70);
            this.tvInstructions.setOnClickListener(mCallback73);
            this.tvSeeAll.setOnClickListener(mCallback72);
            this.tvTakeTheTest.setOnClickListener(mCallback75);
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivFluency.setContentDescription(null);
                this.ivFreadomFluencyReport.setContentDescription(null);
                this.ivLikeHeartState.setContentDescription(null);
                this.ivReadingFluencyReport.setContentDescription(null);
                this.ivSwitchArrow.setContentDescription(null);
                this.ivToolBarBack.setContentDescription(null);
                this.ivTrialShow.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
            }
        }
        // Applies the visibilities computed in the 0x22 block above; the same mask keeps computing
        // and applying them in step.
        if ((dirtyFlags & 0x22L) != 0) {

            this.clFluencyScore.setVisibility(clFluencyScoreVisibility);
            this.viewSeparatorInstruction.setVisibility(viewSeparatorInstructionVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // View.setRotation exists only from API level 11, hence the guard around it.
            if (getBuildSdkInt() >= 11) {
                this.ivSwitchArrow.setRotation(ivSwitchArrowRotation);
            }
            this.rvFluencyTestInstructions.setVisibility(rvFluencyTestInstructionsVisibility);
            this.tvFluencyTestSteps.setVisibility(tvFluencyTestStepsVisibility);
        }
        // The include is bound on every pass, whatever bits were set here, so its own pending
        // changes are applied together with this layout's.
        executeBindingsOn(incTagLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time, and a null handler makes any click do nothing. Ids 3
        // and 7 both start the test, and ids 5 and 6 both toggle the instructions.
        switch(sourceId) {
            // Id 1 comes from flShare.
            case 1: {
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                if (handler != null) {
                    handler.onShareButtonCallBack();
                }
                break;
            }
            // Id 2 comes from the toolbar back icon.
            case 2: {
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                if (handler != null) {
                    handler.onBackButtonCallBack();
                }
                break;
            }
            // Id 3 comes from btnTakeTest.
            case 3: {
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                if (handler != null) {
                    handler.onTakeTestButtonCallBack();
                }
                break;
            }
            // Id 4 comes from tvSeeAll.
            case 4: {
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                if (handler != null) {
                    handler.onSeeAllButtonCallBack();
                }
                break;
            }
            // Id 5 comes from the tvInstructions text.
            case 5: {
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                if (handler != null) {
                    handler.onInstructionHideShowCallBack();
                }
                break;
            }
            // Id 6 comes from ivSwitchArrow and calls the same toggle as id 5.
            case 6: {
                // handler
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onInstructionHideShowCallBack();
                }
                break;
            }
            // Id 7 comes from tvTakeTheTest and calls the same action as id 3.
            case 7: {
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                if (handler != null) {
                    handler.onTakeTestButtonCallBack();
                }
                break;
            }
            // Id 8 comes from btnBookTrialClass.
            case 8: {
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
                if (handler != null) {
                    handler.onBookTrialClassCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
