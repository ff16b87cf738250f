/*
 * Binds an email-verification success layout to one boolean and a click handler. The boolean shows
 * or hides the community button and its text together. The button's click goes to the handler's
 * onCommunityCallBack. Setters OR bits into mDirtyFlags and request a rebind, and executeBindings
 * applies only what those bits select. The constructor ends with invalidateAll so the listener is
 * attached and the visibility set on the first pass.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutEmailVerificationStepThreeBindingImpl extends LayoutEmailVerificationStepThreeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The success text view sits in slot 4 and is located by id; it carries no bound value.
        sViewsWithIds.put(R.id.tv_email_verification_success, 4);
    }

    public LayoutEmailVerificationStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutEmailVerificationStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.btnCommunity.setTag(null);
        this.ivEmailSuccess.setTag(null);
        this.llRoot.setTag(null);
        this.tvFreadomCommunity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it sits inside both masks in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 34 match the ids used in notifyPropertyChanged by the two setters.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler) variable);
        }
        else if (34 == variableId) {
            // The Boolean is unboxed into the boolean parameter, so passing null here throws a
            // NullPointerException.
            setIsFromFreadomCommunity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither 0x6 nor 0x4, so a new handler changes no view; it is read only
            // when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity) {
        this.mIsFromFreadomCommunity = IsFromFreadomCommunity;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask, so the next pass recomputes visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        int isFromFreadomCommunityViewVISIBLEViewGONE = 0;
        boolean isFromFreadomCommunity = mIsFromFreadomCommunity;

        // 0x6 matches either a flag change or a full refresh; for example, false gives GONE and
        // true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


                if (isFromFreadomCommunity) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read isFromFreadomCommunity ? VISIBLE : GONE
                isFromFreadomCommunityViewVISIBLEViewGONE = ((isFromFreadomCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Button and label share one visibility, so they always appear or disappear together.
            this.btnCommunity.setVisibility(isFromFreadomCommunityViewVISIBLEViewGONE);
            this.tvFreadomCommunity.setVisibility(isFromFreadomCommunityViewVISIBLEViewGONE);
        }
        // Full refresh only: the click listener is set once, because it looks up mHandler at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivEmailSuccess.setContentDescription(null);
            }

            this.btnCommunity.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback44;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onCommunityCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
