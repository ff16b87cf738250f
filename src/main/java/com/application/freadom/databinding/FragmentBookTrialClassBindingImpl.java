/*
 * Binds the trial-class booking layout to four variables (email, phoneNumber, a
 * BookTrialClassHandler and a User) and routes two clicks to the handler. Each setter stores its
 * value, sets its own dirty bit (0x1 email, 0x2 phone, 0x4 handler, 0x8 user), notifies observers
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * rewrites only the text fields whose bit, or the full-invalidation bit 0x10, is set. The two
 * click listeners are attached on a full invalidation and read mHandler only when
 * _internalCallbackOnClick receives a click.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.trialclass.BookTrialClassHandler;

public class FragmentBookTrialClassBindingImpl extends FragmentBookTrialClassBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 7 are not in this table. Those views carry expressions or listeners and are
        // found by mapBindings through their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 10);
        sViewsWithIds.put(R.id.tvClassMessage, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvGrade, 13);
        sViewsWithIds.put(R.id.tvPhoneNumber, 14);
        sViewsWithIds.put(R.id.tvEmailId, 15);
        sViewsWithIds.put(R.id.tvSelectDate, 16);
        sViewsWithIds.put(R.id.rvClassSlotsDates, 17);
        sViewsWithIds.put(R.id.tvChooseTime, 18);
        sViewsWithIds.put(R.id.flSlotsSelection, 19);
        sViewsWithIds.put(R.id.spSlot, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    public FragmentBookTrialClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root at 0, the tagged views 1 to 7 and the id views 8 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBookTrialClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (com.application.freadom.customviews.CustomEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.Spinner) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            );
        // Clears the tags on the seven views that receive text or listeners, once mapBindings has
        // used those tags to fill the slots.
        this.btnConfirm.setTag(null);
        this.etEmailId.setTag(null);
        this.etGrade.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback305 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value from the field initializer with 0x10 alone, so the
        // first pass sets the listeners and every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id here matches the one its setter passes to notifyPropertyChanged, and any
        // unmatched id returns false with nothing changed.
        if (20 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((BookTrialClassHandler) variable);
        }
        else if (82 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a value set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row can be applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable BookTrialClassHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x4. The handler is read only when a click
            // is handled, so changing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, and the variables below are read after
        // it without the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String phoneNumber = mPhoneNumber;
        BookTrialClassHandler handler = mHandler;
        User user = mUser;
        java.lang.String userGradeGradeName = null;
        java.lang.String userName = null;
        // Each mask includes 0x10, so a full invalidation rewrites every text. For example, after
        // only setUser the flags are 0x8: 0x8 & 0x18 is nonzero, but 0x8 & 0x11 and 0x8 & 0x12 are
        // zero, so only grade and name are rewritten.
        long dirtyFlagsAndEmail = dirtyFlags & 0x11L;
        long dirtyFlagsAndPhoneNumber = dirtyFlags & 0x12L;
        long dirtyFlagsAndUser = dirtyFlags & 0x18L;

        // A null user, or a user whose grade is null, leaves the matching string null, and that
        // null is still passed to setText below.
        if (dirtyFlagsAndUser != 0) {



                // read user.grade.gradeName
                if (user != null) {
                    // read user.grade
                    com.application.freadom.controller.database.entity.home.GradeDetail userGrade = user.getGrade();


                    if (userGrade != null) {
                        // read user.grade.gradeName
                        userGradeGradeName = userGrade.getGradeName();
                    }
                }
                // read user.name
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }
        // Listeners and content descriptions are set only on a full invalidation. The listeners
        // can stay attached afterwards because they look up mHandler at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback306);
            this.ivBack.setOnClickListener(mCallback305);
            // The two icons' content descriptions are set to null, on build SDK 4 and above only.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        if (dirtyFlagsAndEmail != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, email);
        }
        if (dirtyFlagsAndUser != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrade, userGradeGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userName);
        }
        if (dirtyFlagsAndPhoneNumber != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, phoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the two OnClickListener objects built in the constructor, and
        // an unknown id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BookTrialClassHandler handler = mHandler;


                // A confirm click before any handler is set, or after it is set to null, is
                // ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBookConfirmCallBack();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BookTrialClassHandler handler = mHandler;


                // The back icon uses the same check, so without a handler its click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
