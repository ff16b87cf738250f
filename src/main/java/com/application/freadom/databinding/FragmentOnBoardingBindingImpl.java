/*
 * Binds the onboarding screen and routes its two button clicks to a handler. The constructor
 * locates the views, creates two click callbacks tagged 1 and 2, and requests a full pass. On that
 * pass, executeBindings attaches the callbacks to the buttons. When a button is clicked,
 * _internalCallbackOnClick reads the handler current at that moment and calls the matching method.
 * setHandler stores the handler, sets dirty bit 0x1 and notifies property 24. Only bit 0x2, the
 * full-refresh bit, drives the listener setup.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 5 to 9. Slots 0 to 4 hold the root, the two images and the two
        // buttons, whose tags are cleared below.
        sViewsWithIds.put(R.id.cLViewPager, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.cLFooter, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public FragmentOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.btnContinue.setTag(null);
        this.btnSchoolCode.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivIndiaEmblem.setTag(null);
        this.ivPadheBharat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Because executeBindings checks just this bit,
                // every call re-attaches the listeners and clears the image descriptions.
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
        // Variable id 24 is the only one accepted. It must be an OnBoardingHandler or the cast
        // throws. Other ids return false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.OnBoardingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.OnBoardingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records a handler change. The clicks still reach the new handler without a
            // rebind, because the callbacks read mHandler each time they fire.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are told about the new handler before the rebind is queued.
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.splashandonboard.OnBoardingHandler Handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback 129 carries id 2 and goes on the continue button; callback 128 carries id 1
            // and goes on the school code button.
            this.btnContinue.setOnClickListener(mCallback129);
            this.btnSchoolCode.setOnClickListener(mCallback128);
            // setContentDescription exists from API level 4, so the call is skipped below it.
            if(getBuildSdkInt() >= 4) {
                this.ivIndiaEmblem.setContentDescription(null);
                this.ivPadheBharat.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read at click time. If it is null, the click does nothing, so
                // clicks before setHandler are ignored.
                com.application.freadom.fragments.splashandonboard.OnBoardingHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onSchoolCodeButtonClick();
                }
                break;
            }
            // Example: a click on btnContinue reaches here with sourceId 2 and calls
            // onContinueButtonClick on the current handler.
            case 2: {
                com.application.freadom.fragments.splashandonboard.OnBoardingHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onContinueButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
