/*
 * Binds an onboarding flag, a click handler, an error description and a school name to the views
 * of a school code layout, and forwards back and continue clicks to the handler. Each setter
 * stores its value, sets its own bit in mDirtyFlags while holding the lock on this, and requests a
 * rebind. executeBindings later takes and clears the bits in one locked step and writes only the
 * views whose bits were set. The constructor maps the views from index slots, creates the two
 * click relays and ends with invalidateAll, so the first pass writes every view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentSchoolCodeBindingImpl extends FragmentSchoolCodeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land in slots 5 to 10 of the bindings array; slots 0 to 4 hold the
        // root and the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.llOtpView, 6);
        sViewsWithIds.put(R.id.customTextView3, 7);
        sViewsWithIds.put(R.id.schoolCodeOtpView, 8);
        sViewsWithIds.put(R.id.tvSchoolNameTitle, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;

    public FragmentSchoolCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 through 10, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its view from its slot, in the order the FragmentSchoolCodeBinding
        // constructor expects; 0 observable fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mukesh.OtpView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.btnContinue.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvalid.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing is enough because 0x10 falls inside every
                // mask executeBindings tests (0x11, 0x14, 0x18 and 0x10), so one full pass covers
                // all views.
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
        // A value of the wrong type throws ClassCastException, and a null for id 45 throws
        // NullPointerException when unboxed to boolean; an unknown id changes nothing and returns
        // false.
        if (45 == variableId) {
            setIsOnBoardingFlow((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.SchoolCodeHandler) variable);
        }
        else if (19 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setSchoolName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters share this pattern with bits 0x1, 0x2, 0x4 and 0x8, notifying with the id
     * setVariable routes on; true shows tvSchoolName, false hides it with GONE.
     */
    public void setIsOnBoardingFlow(boolean IsOnBoardingFlow) {
        this.mIsOnBoardingFlow = IsOnBoardingFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Its bit 0x2 falls inside no mask executeBindings tests, yet a new handler still takes effect
     * at once because clicks read mHandler when they happen.
     */
    public void setHandler(com.application.freadom.fragments.childprofile.SchoolCodeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setSchoolName(@Nullable java.lang.String SchoolName) {
        this.mSchoolName = SchoolName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter that runs during the pass marks
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnBoardingFlow = mIsOnBoardingFlow;
        com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String schoolName = mSchoolName;
        int isOnBoardingFlowViewVISIBLEViewGONE = 0;
        int descriptionTextLengthInt0ViewVISIBLEViewGONE = 0;
        // a null descriptionText counts as empty
        boolean descriptionTextLengthInt0Flag = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // read isOnBoardingFlow ? View.VISIBLE : View.GONE
            isOnBoardingFlowViewVISIBLEViewGONE = ((isOnBoardingFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a 12-character text gives length 12 > 0, so tvInvalid becomes VISIBLE; an empty
        // or null text keeps the flag false and hides tvInvalid with GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (descriptionText != null) {
                // read descriptionText.length()
            descriptionTextLengthInt0Flag = (descriptionText.length()) > (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(descriptionTextLengthInt0Flag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // read (descriptionText.length()) > (0) ? View.VISIBLE : View.GONE
            descriptionTextLengthInt0ViewVISIBLEViewGONE = ((descriptionTextLengthInt0Flag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners and the content description depend on no variable, so they are set only on
        // a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnContinue.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, descriptionText);
            this.tvInvalid.setVisibility(descriptionTextLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, schoolName);
        }
        // Kept apart from the text write above because the name text follows bit 0x8 while this
        // visibility follows the onboarding bit 0x1.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvSchoolName.setVisibility(isOnBoardingFlowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, @Nullable android.view.View callbackArg_0) {
        // The handler is read at click time, so a click while it is null does nothing, and a
        // source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;

                if (handler != null) {
                    handler.onDismissButtonClicked();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;

                if (handler != null) {
                    handler.onContinueButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnBoardingFlow
        flag 1 (0x2L): handler
        flag 2 (0x4L): descriptionText
        flag 3 (0x8L): schoolName
        flag 4 (0x10L): invalidate all
        flag 7 (0x80L): (descriptionText.length()) > (0) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (descriptionText.length()) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
