/*
 * Binds the login fragment layout to a LoginHandler and a country-code string. Each setter stores
 * its value, sets its own dirty bit (0x1 for the handler, 0x2 for the country code) and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings copies the text into tvCountryCode when
 * 0x2 or 0x4 is set, and attaches three click listeners only when 0x4 is set. The listeners carry
 * source ids 1 (back image), 2 (country code text) and 3 (continue button).
 * _internalCallbackOnClick reads mHandler when a click arrives and forwards it to the matching
 * handler method.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 are found by id, while slots 0 to 3 are the root, the back image, the
        // country code text and the continue button, which are found by tag.
        sViewsWithIds.put(R.id.tvWelcome, 4);
        sViewsWithIds.put(R.id.etPhoneNumber, 5);
        sViewsWithIds.put(R.id.llWhatsAppAlert, 6);
        sViewsWithIds.put(R.id.ckWhatsAppAlert, 7);
        sViewsWithIds.put(R.id.tv_terms_conditions, 8);
        sViewsWithIds.put(R.id.tv_invalid, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (com.application.freadom.customviews.CustomEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes everything, because both branches in
                // executeBindings test a mask that includes 0x4.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 selects the handler and id 15 the country code. For example, setVariable(15, code)
        // stores code through setCountryCode, while any other id returns false and stores nothing.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.LoginHandler) variable);
        }
        else if (15 == variableId) {
            setCountryCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.LoginHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setCountryCode(@Nullable java.lang.String CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite tvCountryCode without reattaching the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
        java.lang.String countryCode = mCountryCode;

        // country code text is rebound on its own change and on a full invalidate
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked mask: after setCountryCode alone the flags are 0x2, 0x2 & 0x6 = 0x2, so this
            // line runs while the 0x4 block below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, countryCode);
        }
        // Listeners are attached only on a full refresh; they read mHandler at click time, so a
        // later handler change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinue.setOnClickListener(mCallback23);
            this.ivBack.setOnClickListener(mCallback21);
            this.tvCountryCode.setOnClickListener(mCallback22);
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
    }
    // listener impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // Clicks are dropped while no handler is set.
                if (handlerJavaLangObjectNull) {

                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCountryCodeClick();
                }
                break;
            }
            // Source id 3 comes from mCallback23, which is attached to the continue button.
            case 3: {
                com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onContinueButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): countryCode
        flag 2 (0x4L): null
    flag mapping end*/
}
