/*
 * Connects a trial-class booking details layout to six values and four click targets. Each setter
 * stores its value, sets a bit in mDirtyFlags under the instance lock, announces the property
 * change and requests a rebind. executeBindings later takes and clears those bits and pushes only
 * the changed values into their views; bit 0x40, set by invalidateAll, forces every update. Clicks
 * on the three buttons and the back image reach _internalCallbackOnClick through numbered
 * OnClickListener objects. That method reads the current handler at click time and calls it only
 * when it is not null.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Acts as the Listener for its own click callbacks, so the number each callback was built with
 * comes back to _internalCallbackOnClick.
 */
public class FragmentTrialClassBookingDetailsBindingImpl extends FragmentTrialClassBookingDetailsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 through 25 of the bindings array, for the views that
        // mapBindings finds by id; slots 1 to 10 hold the views this class writes to, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 13);
        sViewsWithIds.put(R.id.tvTrialClassDetails, 14);
        sViewsWithIds.put(R.id.tvAnnouncedTopicSoon, 15);
        sViewsWithIds.put(R.id.tvTrialClassId, 16);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 17);
        sViewsWithIds.put(R.id.llDate, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 20);
        sViewsWithIds.put(R.id.llTime, 21);
        sViewsWithIds.put(R.id.tvTime, 22);
        sViewsWithIds.put(R.id.viewSeparatorThird, 23);
        sViewsWithIds.put(R.id.tvClassLink, 24);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback273;
    /**
     * Each listener wraps this binding with a fixed number: mCallback273 gets 4 (btnCancel),
     * mCallback271 gets 2 (btnDone), mCallback272 gets 3 (btnReschedule) and mCallback270 gets 1
     * (ivBack); the number picks the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback270;

    public FragmentTrialClassBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 26-slot array, indexes 0 through 25, placing id-found
        // views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTrialClassBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which tracks no observable fields; each slot
        // is cast and handed to the base constructor in its parameter order.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Clears the tags of the ten written views (slots 1 to 10) and of the root once mapping
        // has found them.
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.btnReschedule.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgLoader.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvLink.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback273 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback271 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback272 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback270 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the flags with 0x40 so the first binding pass attaches the four listeners and
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask in
                // executeBindings (0x40, 0x50, 0x41, 0x60, 0x44, 0x42).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter, which passes the same id to notifyPropertyChanged;
        // unknown ids return false and change nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setBookingDate((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setCustomerName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setClassLink((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.dialog.TrialClassBookingDetailsListener) variable);
        }
        else if (73 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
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
    public void setBookingDate(@Nullable java.lang.String BookingDate) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify the
        // property id, then request a rebind. The bits are BookingDate 0x1, CustomerName 0x2,
        // ClassLink 0x4, Handler 0x8, ShowProgress 0x10 and BookingTime 0x20.
        this.mBookingDate = BookingDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCustomerName(@Nullable java.lang.String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
    public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBookingDetailsListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings: click callbacks read mHandler
            // when clicked, so a new handler takes effect without reattaching listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setBookingTime(@Nullable java.lang.String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a setter that runs during this pass sets
            // its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same set of
        // values.
        java.lang.String bookingDate = mBookingDate;
        java.lang.String customerName = mCustomerName;
        java.lang.String classLink = mClassLink;
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String bookingTime = mBookingTime;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null Boolean into false, so a null showProgress hides the loader.
        // Example: after setShowProgress(true) only 0x10 is dirty. 0x10 & 0x50 is nonzero, so
        // pgLoader becomes VISIBLE, while 0x10 & 0x41 is zero, so the booking date text is left as
        // it was.
        if ((dirtyFlags & 0x50L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
            boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowProgressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full pass (0x40) attaches click listeners and clears the two image content
        // descriptions; single value changes never reach this block.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCancel.setOnClickListener(mCallback273);
            this.btnDone.setOnClickListener(mCallback271);
            this.btnReschedule.setOnClickListener(mCallback272);
            this.ivBack.setOnClickListener(mCallback270);
            // setContentDescription exists only from API level 4, hence the guard on the build SDK
            // level.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.pgLoader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressViewGONEViewVISIBLE);
        }
        // Each text view updates when its own bit or the full-pass bit is set: 0x41 date, 0x60
        // time, 0x44 link, 0x42 name.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, classLink);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, customerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the callback number: 4 cancel, 2 and 1 done, 3 reschedule. Each case
        // copies mHandler to a local and calls it only when it is non-null, so a click before
        // setHandler, or after it is set to null, does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onReschedule();
                }
                break;
            }
            // The back image (number 1) calls onDone, the same method as btnDone.
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @SuppressWarnings("AccessStaticViaInstance")
    @Override protected boolean onFieldChange (int localFieldId, Object object, int fieldId){
        // No observable fields are registered, so every field change returns false and schedules
        // no rebind.
        switch(localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
