/*
 * Binds the walkthrough fragment layout: a skip button and a skip text view whose clicks both
 * reach a WalkThroughHandler, plus a button text color taken from a variable. setVariable routes
 * three variable ids to setters, which record dirty bits in mDirtyFlags and request a rebind;
 * executeBindings then applies only the work those bits call for. The click listeners are created
 * once in the constructor and attached on a full invalidation, and they read mHandler at click
 * time, so a later handler change takes effect without reattaching anything.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWalkThroughBindingImpl extends FragmentWalkThroughBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 5 are found by id; indices 1 and 2, the skip button and skip text, are
        // found through binding tags and are the views this class sets listeners and color on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.walkThroughViewPager, 3);
        sViewsWithIds.put(com.application.freadom.R.id.llFooter, 4);
        sViewsWithIds.put(com.application.freadom.R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback314;
    @Nullable
    private final android.view.View.OnClickListener mCallback313;

    public FragmentWalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback314 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback313 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which drives listener attachment and, through the 0xa mask,
                // the text color.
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
        // Unknown ids return false so the caller can tell the variable was not taken; 24 is the
        // handler, 9 the text color, 8 the button text.
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.WalkThroughHandler) variable);
        }
        else if (9 == variableId) {
            setBtnTextColor((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.WalkThroughHandler Handler) {
        // Bit 0x1 is recorded, but executeBindings binds no view from the handler; clicks read
        // mHandler directly. notifyPropertyChanged(24) tells observers of this binding that the
        // handler changed.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBtnTextColor(@Nullable java.lang.Integer BtnTextColor) {
        // Bit 0x2 makes the next pass reapply the color to btnSkip.
        this.mBtnTextColor = BtnTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so setter calls made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.splashandonboard.WalkThroughHandler handler = mHandler;
        int btnTextColor = 0;
        java.lang.Integer BtnTextColor = mBtnTextColor;

        // 0xa is 0x2 | 0x8, a color change or a full invalidation. safeUnbox turns a null Integer
        // into 0, so setBtnTextColor(null) leads to setTextColor(0), which as an ARGB value is
        // fully transparent.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(btnTextColor)
                btnTextColor = androidx.databinding.ViewDataBinding.safeUnbox(BtnTextColor);
        }
        // Only a full invalidation attaches the listeners, which suffices because the listener
        // objects are final and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSkip.setOnClickListener(mCallback313);
            this.tvSkip.setOnClickListener(mCallback314);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSkip.setTextColor(btnTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the clicked view, 1 for btnSkip and 2 for tvSkip; both call the same
        // handler method, and with no handler set the click is ignored.
        switch(sourceId) {
            case 1: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.splashandonboard.WalkThroughHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSkipButtonClicked();
                }
                break;
            }
            case 2: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.splashandonboard.WalkThroughHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSkipButtonClicked();
                }
                break;
            }
        }
    }
}
