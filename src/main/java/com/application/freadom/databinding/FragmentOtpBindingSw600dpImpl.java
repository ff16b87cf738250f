/*
 * Connects the views of a one-time-password screen to a phone number, an error message and a click
 * handler. Setters record the new value, OR a bit into mDirtyFlags while holding this object's
 * lock, and request a rebind. executeBindings then snapshots and clears the bits and touches only
 * the views those bits cover. Bit 0x8, set by invalidateAll in the constructor, wires five click
 * listeners whose numeric ids _internalCallbackOnClick maps to handler methods. A non-empty error
 * message makes the error view visible; an empty or null one hides it.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentOtpBindingSw600dpImpl extends FragmentOtpBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are registered by resource id. The number is the slot each
        // one takes in the bindings array, following the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOTPDigit, 7);
        sViewsWithIds.put(R.id.llOtpView, 8);
        sViewsWithIds.put(R.id.otpView, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * One click listener per clickable view, built once in the constructor. The id passed to each
     * one selects the handler method, whatever the field is called.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings fills an 11-slot array, indices 0 to 10, from the root view, and the private
     * constructor casts each slot to the type its view has.
     */
    public FragmentOtpBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the slot contents. For example, bindings[0] must be
        // the ScrollView and bindings[9] the OtpView mapped in sViewsWithIds, or
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mukesh.OtpView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // These calls remove the tags that marked these views for mapBindings, freeing each view's
        // tag.
        this.btnContinue.setTag(null);
        this.btnReceiveCall.setTag(null);
        this.btnResendOtp.setTag(null);
        this.customTextView2.setTag(null);
        this.ivBack.setTag(null);
        this.scrollView.setTag(null);
        this.tvInvalid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Ids: 1 is back, 2 the phone number text, 3 resend, 4 receive call and 5 continue. These
        // ids must line up with the cases in _internalCallbackOnClick.
        mCallback112 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // This is called only after all five listeners exist, because the pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit. The masks 0xc, 0x8 and 0x9 in executeBindings all contain
        // it, so every view is redrawn. Overwriting any earlier bits is harmless, since 0x8
        // already covers their work.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any nonzero value, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id selects the setter. An id not listed returns false and stores nothing; a
        // value of the wrong class fails at the cast.
        if (62 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.OtpScreenHandler) variable);
        }
        else if (60 == variableId) {
            setOtpErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        // 0x1 is tested by mask 0x9, so only the phone number text is rewritten.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.OtpScreenHandler Handler) {
        this.mHandler = Handler;
        // No mask in executeBindings tests 0x2. Clicks read mHandler when they happen, so storing
        // it is enough.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOtpErrorText(@Nullable java.lang.String OtpErrorText) {
        this.mOtpErrorText = OtpErrorText;
        // 0x4 falls under mask 0xc, so both the error text and its visibility are refreshed.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means that a set call arriving mid-pass
        // leaves its bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
        java.lang.String otpErrorText = mOtpErrorText;

        int tvInvalidAndroidVis = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLength = false;
        int otpErrorTextLength = 0;

        // This block runs on an error-text change (0x4) or a full refresh (0x8). Null is treated
        // as length 0. For example, "Invalid OTP" has length 11, so the view is VISIBLE, while
        // null or "" gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read otpErrorText.length(), 0 when otpErrorText is null
                if (otpErrorText != null) {
                    otpErrorTextLength = otpErrorText.length();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(otpErrorText.length()) > 0
            androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLength = (androidx.databinding.ViewDataBinding.safeUnbox(otpErrorTextLength) > 0);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLength) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            tvInvalidAndroidVis = androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLength ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full refresh, since none of them is ever replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback115);
            this.btnReceiveCall.setOnClickListener(mCallback114);
            this.btnResendOtp.setOnClickListener(mCallback113);
            this.customTextView2.setOnClickListener(mCallback112);
            this.ivBack.setOnClickListener(mCallback111);
            // The back icon's content description is cleared only when the build SDK is at least
            // 4.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        // This block runs on a phone number change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, phoneNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The visibility used here was derived from the same snapshot of otpErrorText under
            // the same mask, so the text and the visibility agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, otpErrorText);
            this.tvInvalid.setVisibility(tvInvalidAndroidVis);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches an id given in the constructor. If no handler has been set, the case
        // does nothing and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onContinueButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onResendOTPClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditNumberClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReceiveCallClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so dirty bits come only from the setters and
        // invalidateAll.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): handler
        flag 2 (0x4L): otpErrorText
        flag 3 (0x8L): null
        flag 4 (0x10L): otpErrorText.length() > 0 ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): otpErrorText.length() > 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
