/*
 * Binds the trial-class booking summary screen. Five variables (child name, booking date, booking
 * time, class link and a TrialClassBookedInfoHandler) feed four text views and two click targets.
 * Each setter stores its value, sets its own dirty bit, notifies observers and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * bit, or the full-rebind bit 0x20, is set. Clicks on the back icon and the back-to-home button
 * pass through two listener objects into _internalCallbackOnClick, which reads the current handler
 * when the click happens.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentTrialClassBookedInfoBindingImpl extends FragmentTrialClassBookedInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 10);
        sViewsWithIds.put(R.id.tvClassMessage, 11);
        sViewsWithIds.put(R.id.ivBookingDone, 12);
        sViewsWithIds.put(R.id.tvTrialClassBooked, 13);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 14);
        sViewsWithIds.put(R.id.llDate, 15);
        sViewsWithIds.put(R.id.tvDate, 16);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 17);
        sViewsWithIds.put(R.id.llTime, 18);
        sViewsWithIds.put(R.id.tvTime, 19);
        sViewsWithIds.put(R.id.viewSeparatorThird, 20);
        sViewsWithIds.put(R.id.tvClassLink, 21);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Carries source id 2 and is attached to btnBackToHome. _internalCallbackOnClick uses the id
     * to tell the two listeners apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Carries source id 1 and is attached to ivBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    public FragmentTrialClassBookedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root in slot 0, plus 22 views numbered 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTrialClassBookedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order. For example, bindings[7] becomes
        // btnBackToHome, bindings[1] becomes ivBack and bindings[21] becomes tvClassLink.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Clears the lookup tags on the views filled by tag, and on the root, before setRootTag
        // tags root with this binding.
        this.btnBackToHome.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvChildName.setTag(null);
        this.tvLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // The listeners are built before invalidating, so they already exist when the first pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5. Every mask in executeBindings includes 0x20, so a full pass
                // attaches both listeners and sets all four texts.
                mDirtyFlags = 0x20L;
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
        // Each accepted id maps to one setter; the same number is later passed to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (57 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setBookingDate((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setClassLink((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler) variable);
        }
        else if (7 == variableId) {
            setBookingTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Marks only the name bit, so the next pass rewrites tvChildName and leaves the other
            // views alone.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 57 as changed to any listeners on this binding, then schedules the
        // pass.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBookingDate(@Nullable java.lang.String BookingDate) {
        this.mBookingDate = BookingDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClassLink(@Nullable java.lang.String ClassLink) {
        this.mClassLink = ClassLink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, so this rebind does no view work. Clicks
            // pick up the new handler because they read mHandler directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBookingTime(@Nullable java.lang.String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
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
            // Copying and zeroing in one locked step means a setter that runs during the pass sets
            // a bit in the fresh word and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.String name = mName;
        java.lang.String bookingDate = mBookingDate;
        java.lang.String classLink = mClassLink;
        com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler handler = mHandler;
        java.lang.String bookingTime = mBookingTime;

        // True only after invalidateAll, so listeners are attached and content descriptions
        // cleared once, not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnBackToHome.setOnClickListener(mCallback188);
            this.ivBack.setOnClickListener(mCallback187);
            // setContentDescription is called only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        // For example, after setBookingDate alone the dirty word is 0x2. 0x2 & 0x22 is nonzero, so
        // tvBookingDate is set, while 0x2 & 0x30 is zero, so tvBookingTime is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, classLink);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback187 on ivBack and sourceId 2 from mCallback188 on
        // btnBackToHome. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler handler = mHandler;
                // If no handler has been set, the click does nothing rather than failing.
                if (handler != null) {
                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler handler = mHandler;
                if (handler != null) {
                    handler.onBackToHomeCallBack();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-4 are name, bookingDate, classLink, handler, bookingTime; bit 5 rebinds the static parts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
