/*
 * Binds an OTP entry screen's views to three inputs: a phone number string, an error message
 * string and a click handler. Each setter stores its value, sets one bit in mDirtyFlags under this
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The full-refresh bit 0x8 attaches the five click
 * listeners, and every click is routed by a numeric id through _internalCallbackOnClick to
 * whatever handler is set at click time. The error text also drives the error view's visibility:
 * shown when non-empty, gone otherwise.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id, not by binding tag. Each number is the view's slot
        // in the bindings array given to the private constructor, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOTPDigit, 7);
        sViewsWithIds.put(R.id.llOtpView, 8);
        sViewsWithIds.put(R.id.otpView, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback378;
    /**
     * The five click listeners are created once in the constructor and never replaced. The id each
     * one carries, not the field name, decides which handler method a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback382;
    @Nullable
    private final android.view.View.OnClickListener mCallback380;
    @Nullable
    private final android.view.View.OnClickListener mCallback379;
    @Nullable
    private final android.view.View.OnClickListener mCallback381;

    /**
     * mapBindings walks the root view and fills an array of 11 slots, indices 0 to 10. The private
     * constructor then casts each slot to its view type.
     */
    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that index. For example, slot 0 is the root ScrollView
        // and slot 9 is the OtpView registered in sViewsWithIds; a mismatch throws
        // ClassCastException here.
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
        // These calls clear the binding tags that mapBindings used to locate these views, which
        // leaves the view tags free for other use.
        this.btnContinue.setTag(null);
        this.btnReceiveCall.setTag(null);
        this.btnResendOtp.setTag(null);
        this.customTextView2.setTag(null);
        this.ivBack.setTag(null);
        this.scrollView.setTag(null);
        this.tvInvalid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback378 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Ids: 1 is the back icon, 2 the phone number text, 3 resend, 4 receive call and 5
        // continue. Each must match a case in _internalCallbackOnClick, or clicks on that view do
        // nothing.
        mCallback382 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback380 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback379 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback381 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // This runs last, after every listener field is assigned, so the first binding pass can
        // attach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This sets only bit 0x8, the refresh-everything bit. Each mask tested in executeBindings
        // (0xc, 0x8 and 0x9) includes it, so one pass redraws every bound view. The value is
        // assigned, not ORed, but 0x8 already covers the work of any bits it drops.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the field's initial all-ones value, means a binding pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This maps a variable id to its typed setter. It returns false for an unknown id so the
        // caller can tell the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException at the cast.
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
        // Bit 0x1 is picked up by mask 0x9 in executeBindings, which rewrites only the phone
        // number text.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.OtpScreenHandler Handler) {
        this.mHandler = Handler;
        // Bit 0x2 is not tested by any mask in executeBindings. The handler only needs storing,
        // because each click reads mHandler afresh.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOtpErrorText(@Nullable java.lang.String OtpErrorText) {
        this.mOtpErrorText = OtpErrorText;
        // Bit 0x4 is picked up by mask 0xc, which recomputes both the error text and its
        // visibility.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter called
        // while this pass runs sets a fresh bit and schedules another pass, so its change is not
        // lost.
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

        // Mask 0xc means the error text changed (0x4) or a full refresh (0x8) is due. A null text
        // counts as length 0. For example, "Wrong code" has length 10, which is greater than 0, so
        // the view is VISIBLE; null or "" gives GONE.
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
        // Listeners are attached only on a full refresh, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback382);
            this.btnReceiveCall.setOnClickListener(mCallback381);
            this.btnResendOtp.setOnClickListener(mCallback380);
            this.customTextView2.setOnClickListener(mCallback379);
            this.ivBack.setOnClickListener(mCallback378);
            // Only when the build SDK is 4 or higher is the back icon's content description
            // cleared.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        // Mask 0x9 means the phone number changed (0x1) or a full refresh (0x8) is due.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, phoneNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // tvInvalidAndroidVis was computed above under the same 0xc mask, so the text and the
            // visibility always come from one snapshot of otpErrorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, otpErrorText);
            this.tvInvalid.setVisibility(tvInvalidAndroidVis);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. With no handler set, each
        // case skips the call and the click has no effect.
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
        // No observable fields are registered, so only the setters and invalidateAll ever mark
        // work for executeBindings.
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
