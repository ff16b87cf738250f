/*
 * Binds a Flive tab layout (a LinearLayout header, back and home images, a progress bar and a web
 * view) to three inputs: an OnBackPressedCallBack handler, a header-visibility flag and a
 * progress-visibility flag. Each setter stores its value and sets a bit in mDirtyFlags (0x1
 * handler, 0x2 header, 0x4 progress) before requesting a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the matching views. A full pass, bit 0x8,
 * attaches the single back-button listener, whose click reaches the handler through
 * _internalCallbackOnClick.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentFliveTabBindingImpl extends FragmentFliveTabBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator and the web view are found by id, in slots 5 and 6; slots 1 to 4 are
        // tagged views and slot 0 is the root, 7 slots in all.
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.wb_flive, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback365;

    public FragmentFliveTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFliveTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.header.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressWebView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback365 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit only; the 0xa and 0xc masks include it, so header and
                // progress visibility are also set on the first pass.
                mDirtyFlags = 0x8L;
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
        // Id 24 goes to setHandler, 38 to setIsHeaderVisible and 48 to setIsProgressVisible; other
        // ids return false. A null for a boolean id throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.OnBackPressedCallBack) variable);
        }
        else if (38 == variableId) {
            setIsHeaderVisible((boolean) variable);
        }
        else if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.OnBackPressedCallBack Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1; the handler is read only when ivBack is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsHeaderVisible(boolean IsHeaderVisible) {
        this.mIsHeaderVisible = IsHeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so setter calls made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.trialclass.OnBackPressedCallBack handler = mHandler;
        boolean isHeaderVisible = mIsHeaderVisible;
        boolean isProgressVisible = mIsProgressVisible;
        int isHeaderVisibleVISIBLEGONE = 0;
        int isProgressVisibleVISIBLEGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                if (isHeaderVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }


                // read isHeaderVisible ? VISIBLE : GONE
                isHeaderVisibleVISIBLEGONE = ((isHeaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsProgressVisible(true) leaves 0x4; 0x4 & 0xc is nonzero and 0x4 & 0xa is 0,
        // so only progressWebView becomes VISIBLE and the header is untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                if (isProgressVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }


                // read isProgressVisible ? VISIBLE : GONE
                isProgressVisibleVISIBLEGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.header.setVisibility(isHeaderVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback365);
            // setContentDescription needs SDK level 4 or later, hence the guard.
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressWebView.setVisibility(isProgressVisibleVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.trialclass.OnBackPressedCallBack handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is ignored; the handler is copied to a local, and
        // a null handler makes the click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackPressed();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 field count passed to the parent
        // constructor.
        return false;
    }
}
