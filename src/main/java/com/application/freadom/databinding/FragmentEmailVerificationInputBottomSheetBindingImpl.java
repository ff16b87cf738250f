/*
 * Drives a three-step bottom sheet made of three included step layouts, a continue button, a close
 * icon and a progress bar, all fed by five variables. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. The included bindings report their changes through
 * onFieldChange, which sets bits 0x1 to 0x4. executeBindings snapshots and clears the flags, works
 * out visibilities from stepNo and isProgressVisible, and pushes isFromFreadomCommunity,
 * parentUser and handler down into the includes. It then runs each include's pending work.
 * invalidateAll, setLifecycleOwner and hasPendingBindings are forwarded to all three includes, so
 * they stay in step with this binding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEmailVerificationInputBottomSheetBindingImpl extends FragmentEmailVerificationInputBottomSheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total; setIncludes(1, ...) declares the three step
        // layouts as includes inside the view at index 1, llEmailVerification, and stores their
        // bindings at indexes 5, 6 and 7 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_email_verification_step_one", "layout_email_verification_step_two", "layout_email_verification_step_three"},
            new int[] {5, 6, 7},
            new int[] {com.application.freadom.R.layout.layout_email_verification_step_one, com.application.freadom.R.layout.layout_email_verification_step_two, com.application.freadom.R.layout.layout_email_verification_step_three});
        sViewsWithIds = new android.util.SparseIntArray();
        // clRoot has no bound expression and is found by id into slot 8.
        sViewsWithIds.put(R.id.clRoot, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentEmailVerificationInputBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings matches the nine slots that sIncludes was sized for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationInputBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields: the three included bindings, which
        // onFieldChange sees as localFieldId 0 to 2.
        super(bindingComponent, root, 3
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding) bindings[5]
            , (com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding) bindings[6]
            , (com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.btnContinue.setTag(null);
        // Each include is registered as contained by this binding, so its rebind requests pass
        // through this one.
        setContainedBinding(this.incEmailVerificationFirstStep);
        setContainedBinding(this.incEmailVerificationSecondStep);
        setContainedBinding(this.incEmailVerificationThirdStep);
        this.ivClose.setTag(null);
        this.llEmailVerification.setTag(null);
        this.llRoot.setTag(null);
        this.pbEmailVerification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100 alone; every mask executeBindings tests
                // includes 0x100, so a full pass recomputes all views and attaches the listeners.
                // The includes are invalidated as well, so their own views refresh in the same
                // pass.
                mDirtyFlags = 0x100L;
        }
        incEmailVerificationFirstStep.invalidateAll();
        incEmailVerificationSecondStep.invalidateAll();
        incEmailVerificationThirdStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or any of the three includes has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incEmailVerificationFirstStep.hasPendingBindings()) {
            return true;
        }
        if (incEmailVerificationSecondStep.hasPendingBindings()) {
            return true;
        }
        if (incEmailVerificationThirdStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 48 isProgressVisible, 24 handler, 61 parentUser, 34 isFromFreadomCommunity
        // and 76 stepNo. The casts for 48 and 34 unbox to boolean, so null for those ids throws
        // NullPointerException, while stepNo accepts null. Any other id returns false.
        if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler) variable);
        }
        else if (61 == variableId) {
            setParentUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else if (34 == variableId) {
            setIsFromFreadomCommunity((boolean) variable);
        }
        else if (76 == variableId) {
            setStepNo((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        // Each setter sets its own bit: 0x8 progress, 0x10 handler, 0x20 parentUser, 0x40
        // isFromFreadomCommunity and 0x80 stepNo; executeBindings uses these bits to push only
        // what changed.
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setParentUser(@Nullable com.application.freadom.controller.database.entity.profile.User ParentUser) {
        this.mParentUser = ParentUser;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity) {
        this.mIsFromFreadomCommunity = IsFromFreadomCommunity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setStepNo(@Nullable java.lang.Integer StepNo) {
        // A null stepNo is read as 0 when bound, which hides all three steps.
        this.mStepNo = StepNo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incEmailVerificationFirstStep.setLifecycleOwner(lifecycleOwner);
        incEmailVerificationSecondStep.setLifecycleOwner(lifecycleOwner);
        incEmailVerificationThirdStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId order is third, first, then second step, mapped to bits 0x1, 0x2 and 0x4;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmailVerificationThirdStep((com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding) object, fieldId);
            case 1 :
                return onChangeIncEmailVerificationFirstStep((com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding) object, fieldId);
            case 2 :
                return onChangeIncEmailVerificationSecondStep((com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmailVerificationThirdStep(com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding IncEmailVerificationThirdStep, int fieldId) {
        // fieldId 0 stands for a change to the whole included binding, so it marks bit 0x1 and
        // returns true; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncEmailVerificationFirstStep(com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding IncEmailVerificationFirstStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncEmailVerificationSecondStep(com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding IncEmailVerificationSecondStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setter calls made during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pbEmailVerificationAndroidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewVISIBLEViewGONE = 0;
        boolean isProgressVisible = false;
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = null;
        java.lang.Integer stepNo = null;
        com.application.freadom.controller.database.entity.profile.User parentUser = null;
        boolean isFromFreadomCommunity = false;
        int stepNoIntValue = 0;
        boolean stepNoIntValueLessThan3 = false;
        boolean stepNoIntValueEquals2 = false;
        boolean stepNoIntValueEquals1 = false;
        boolean stepNoIntValueEquals3 = false;
        int btnContinueStepNoIntValueLessThan3ViewVISIBLEViewGONE = 0;
        int incEmailVerificationFirstStepRootStepNoIntValueEquals1ViewVISIBLEViewGONE = 0;
        int incEmailVerificationSecondStepRootStepNoIntValueEquals2ViewVISIBLEViewGONE = 0;
        int incEmailVerificationThirdStepRootStepNoIntValueEquals3ViewVISIBLEViewGONE = 0;

        // All five fields are read on every pass, but each view is updated only when its mask
        // matches.
        isProgressVisible = mIsProgressVisible;
        handler = mHandler;
        parentUser = mParentUser;
        isFromFreadomCommunity = mIsFromFreadomCommunity;
        stepNo = mStepNo;

        // 0x108 covers isProgressVisible (0x8) or a full pass (0x100).
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isProgressVisible ? VISIBLE : GONE
            pbEmailVerificationAndroidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewVISIBLEViewGONE = (isProgressVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x180 covers stepNo (0x80) or a full pass. Examples: stepNo 1 shows step one and
        // continue; 2 shows step two and continue; 3 shows step three and hides continue; null
        // reads as 0, which hides every step but keeps continue; 4 or more hides all three steps
        // and continue.
        if ((dirtyFlags & 0x180L) != 0) {
            // read safeUnbox(stepNo), 0 when stepNo is null
            stepNoIntValue = safeUnbox(stepNo);

            // read stepNo < 3
            stepNoIntValueLessThan3 = (stepNoIntValue) < (3);
            // read stepNo == 2
            stepNoIntValueEquals2 = (stepNoIntValue) == (2);
            // read stepNo == 1
            stepNoIntValueEquals1 = (stepNoIntValue) == (1);
            // read stepNo == 3
            stepNoIntValueEquals3 = (stepNoIntValue) == (3);

            if((dirtyFlags & 0x180L) != 0) {
                if(stepNoIntValueLessThan3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(stepNoIntValueEquals2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(stepNoIntValueEquals1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(stepNoIntValueEquals3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read stepNo < 3 ? VISIBLE : GONE
            btnContinueStepNoIntValueLessThan3ViewVISIBLEViewGONE = (stepNoIntValueLessThan3) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read stepNo == 2 ? VISIBLE : GONE
            incEmailVerificationSecondStepRootStepNoIntValueEquals2ViewVISIBLEViewGONE = (stepNoIntValueEquals2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read stepNo == 3 ? VISIBLE : GONE
            incEmailVerificationThirdStepRootStepNoIntValueEquals3ViewVISIBLEViewGONE = (stepNoIntValueEquals3) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read stepNo == 1 ? VISIBLE : GONE
            incEmailVerificationFirstStepRootStepNoIntValueEquals1ViewVISIBLEViewGONE = (stepNoIntValueEquals1) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners and the close icon's content description are set only on a full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnContinue.setOnClickListener(mCallback3);
            this.ivClose.setOnClickListener(mCallback2);
            // setContentDescription exists only from API level 4, hence the version check.
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnContinue.setVisibility(btnContinueStepNoIntValueLessThan3ViewVISIBLEViewGONE);
            this.incEmailVerificationFirstStep.getRoot().setVisibility(incEmailVerificationFirstStepRootStepNoIntValueEquals1ViewVISIBLEViewGONE);
            this.incEmailVerificationSecondStep.getRoot().setVisibility(incEmailVerificationSecondStepRootStepNoIntValueEquals2ViewVISIBLEViewGONE);
            this.incEmailVerificationThirdStep.getRoot().setVisibility(incEmailVerificationThirdStepRootStepNoIntValueEquals3ViewVISIBLEViewGONE);
        }
        // 0x140 covers isFromFreadomCommunity (0x40) or a full pass; only the first and third
        // steps receive this value.
        if ((dirtyFlags & 0x140L) != 0) {
                this.incEmailVerificationFirstStep.setIsFromFreadomCommunity(isFromFreadomCommunity);
                this.incEmailVerificationThirdStep.setIsFromFreadomCommunity(isFromFreadomCommunity);
        }
        // 0x120: parentUser goes only to the first step.
        if ((dirtyFlags & 0x120L) != 0) {
                this.incEmailVerificationFirstStep.setParentUser(parentUser);
        }
        // 0x110: handler goes only to the third step; the close and continue buttons here reach
        // the handler through the click callbacks instead.
        if ((dirtyFlags & 0x110L) != 0) {
                this.incEmailVerificationThirdStep.setHandler(handler);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.pbEmailVerification.setVisibility(pbEmailVerificationAndroidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewVISIBLEViewGONE);
        }
        // Runs each include's pending bindings now, after the values above were pushed into them,
        // so this binding and its includes update in the same pass.
        executeBindingsOn(incEmailVerificationFirstStep);
        executeBindingsOn(incEmailVerificationSecondStep);
        executeBindingsOn(incEmailVerificationThirdStep);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is close and 2 is continue; the handler is read at click time, and a null handler
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEmailVerificationThirdStep
        flag 1 (0x2L): incEmailVerificationFirstStep
        flag 2 (0x4L): incEmailVerificationSecondStep
        flag 3 (0x8L): isProgressVisible
        flag 4 (0x10L): handler
        flag 5 (0x20L): parentUser
        flag 6 (0x40L): isFromFreadomCommunity
        flag 7 (0x80L): stepNo
        flag 8 (0x100L): null
        flag 9 (0x200L): isProgressVisible ? VISIBLE : GONE
        flag 10 (0x400L): isProgressVisible ? VISIBLE : GONE
        flag 11 (0x800L): stepNo == 1 ? VISIBLE : GONE
        flag 12 (0x1000L): stepNo == 1 ? VISIBLE : GONE
        flag 13 (0x2000L): stepNo < 3 ? VISIBLE : GONE
        flag 14 (0x4000L): stepNo < 3 ? VISIBLE : GONE
        flag 15 (0x8000L): stepNo == 2 ? VISIBLE : GONE
        flag 16 (0x10000L): stepNo == 2 ? VISIBLE : GONE
        flag 17 (0x20000L): stepNo == 3 ? VISIBLE : GONE
        flag 18 (0x40000L): stepNo == 3 ? VISIBLE : GONE
    flag mapping end*/
}
