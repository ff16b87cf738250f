/*
 * Binds the child sign-up layout to an AddNewChildHandler. The constructor fills 15 view slots,
 * keeps the root scroll view, and builds five click wrappers, each carrying an id from 1 to 5.
 * invalidateAll sets the 0x2 flag, so the next executeBindings attaches those wrappers to the
 * submit button, the image container, the sign-in container, and the grade and section views. A
 * click comes back through _internalCallbackOnClick with its wrapper's id; that method reads the
 * current handler and calls the matching method. The dirty flags are read and written only under
 * the instance lock, and each binding pass clears them at its start.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildSignupBindingImpl extends FragmentChildSignupBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 7 to 14 of the bindings array to views looked up by id. The constructor
        // also reads slots 0 to 6, which this table does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_signup_details_container, 7);
        sViewsWithIds.put(R.id.tv_signup_text, 8);
        sViewsWithIds.put(R.id.etChildName, 9);
        sViewsWithIds.put(R.id.etChildAge, 10);
        sViewsWithIds.put(R.id.sectionll, 11);
        sViewsWithIds.put(R.id.ll_school, 12);
        sViewsWithIds.put(R.id.etChildSchool, 13);
        sViewsWithIds.put(R.id.tv_sign_in, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public FragmentChildSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is one more than the highest slot index used, 14, in both
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChildSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 0 declares no observable local fields. Each cast takes a slot by index, so
        // bindings[6] becomes the submit button and bindings[14] the sign-in text. The order must
        // match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[10]
            , (com.application.freadom.customviews.CustomEditText) bindings[9]
            , (com.application.freadom.customviews.CustomEditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            );
        // Clears the tags on the views that take part in bindings; the root is tagged separately
        // through setRootTag.
        this.btnChildDetailsSubmit.setTag(null);
        this.ivEditableChildImage.setTag(null);
        this.llChildImage.setTag(null);
        this.llSigninButtonContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChildGrade.setTag(null);
        this.tvSection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback203 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback204 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback201 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Ensures the first binding pass sees flag 0x2 and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is replaced;
                // executeBindings tests only 0x2.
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
        // The same id is passed to notifyPropertyChanged in setHandler. Any other id returns
        // false, reporting that the variable is not part of this layout.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.parentloginsignup.AddNewChildHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler) {
        // executeBindings does not act on flag 0x1. A new handler still takes effect because every
        // click case reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means flags set during this pass stay
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler = mHandler;
        // Listeners are set only when 0x2 is present. For example, the constructor followed by
        // setHandler leaves 0x3, and 0x3 & 0x2 is nonzero, so the listeners attach. A later
        // setHandler alone leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnChildDetailsSubmit.setOnClickListener(mCallback205);
            this.llChildImage.setOnClickListener(mCallback201);
            this.llSigninButtonContainer.setOnClickListener(mCallback204);
            this.tvChildGrade.setOnClickListener(mCallback202);
            this.tvSection.setOnClickListener(mCallback203);
            // View.setContentDescription exists from API level 4, so older builds skip the call.
            if(getBuildSdkInt() >= 4) {
                this.ivEditableChildImage.setContentDescription(null);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 5 map to the image container, grade, section, sign-in container and submit
        // button. A null handler turns any of these clicks into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.onSelectChildImageCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.onSelectChildGradeCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.onSelectChildSectionCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.onSignInButtonCallBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.onChildDetailsSubmitCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
