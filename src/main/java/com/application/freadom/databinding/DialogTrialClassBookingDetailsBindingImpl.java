/*
 * Binds the trial-class booking-details dialog to booking date and time strings, a
 * BookedTrialClassData record, a Boolean progress flag and a TrialClassBookingDetailsListener.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, derives the link and customer name from the record and the loader's
 * visibility from the flag. It then writes only the views whose own bit, or the full-invalidate
 * bit 0x20, is set. Three click listeners route Done, Reschedule and Cancel taps to the listener,
 * which is read when the click happens.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogTrialClassBookingDetailsBindingImpl extends DialogTrialClassBookingDetailsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
                // Maps view ids to slots 9 to 21. Slots 0 to 8 hold the views found by binding
                // tags, and the constructor casts both ranges by index.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.cvTrialClassDetails, 9);
                sViewsWithIds.put(R.id.tvTrialClassDetails, 10);
                sViewsWithIds.put(R.id.tvAnnouncedTopicSoon, 11);
                sViewsWithIds.put(R.id.tvTrialClassId, 12);
                sViewsWithIds.put(R.id.viewSeparatorFirst, 13);
                sViewsWithIds.put(R.id.llDate, 14);
                sViewsWithIds.put(R.id.tvDate, 15);
                sViewsWithIds.put(R.id.viewSeparatorSecond, 16);
                sViewsWithIds.put(R.id.llTime, 17);
                sViewsWithIds.put(R.id.tvTime, 18);
                sViewsWithIds.put(R.id.viewSeparatorThird, 19);
                sViewsWithIds.put(R.id.tvClassLink, 20);
                sViewsWithIds.put(R.id.viewSeparatorFourth, 21);
        }
        /**
         * These three listeners carry source ids 3, 2 and 1 in the order declared. The switch in
         * _internalCallbackOnClick decodes those ids.
         */
        @Nullable
        private final android.view.View.OnClickListener mCallback278;
        @Nullable
        private final android.view.View.OnClickListener mCallback277;
        @Nullable
        private final android.view.View.OnClickListener mCallback276;

        public DialogTrialClassBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 22 is the length of the bindings array, covering slots 0 to 21.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
        }
        private DialogTrialClassBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // bindings[8] is the only ProgressBar and becomes pgLoader, whose visibility follows
            // showProgress. bindings[5] to bindings[7] are the three buttons that receive
            // listeners on a full pass, and bindings[0] is the root llRoot.
            super(bindingComponent, root, 0
                , (com.application.freadom.customviews.CustomButton) bindings[7]
                , (com.application.freadom.customviews.CustomButton) bindings[5]
                , (com.application.freadom.customviews.CustomButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.ProgressBar) bindings[8]
                , (com.application.freadom.customviews.CustomTextView) bindings[11]
                , (com.application.freadom.customviews.CustomTextView) bindings[2]
                , (com.application.freadom.customviews.CustomTextView) bindings[3]
                , (com.application.freadom.customviews.CustomTextView) bindings[20]
                , (com.application.freadom.customviews.CustomTextView) bindings[15]
                , (com.application.freadom.customviews.CustomTextView) bindings[4]
                , (com.application.freadom.customviews.CustomTextView) bindings[1]
                , (com.application.freadom.customviews.CustomTextView) bindings[18]
                , (com.application.freadom.customviews.CustomTextView) bindings[10]
                , (com.application.freadom.customviews.CustomTextView) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[19]
            );
            this.btnCancel.setTag(null);
            this.btnDone.setTag(null);
            this.btnReschedule.setTag(null);
            this.llRoot.setTag(null);
            this.pgLoader.setTag(null);
            this.tvBookingDate.setTag(null);
            this.tvBookingTime.setTag(null);
            this.tvLink.setTag(null);
            this.tvName.setTag(null);
            setRootTag(root);
            // listeners
            mCallback278 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
            mCallback277 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
            mCallback276 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
            // The first pass carries 0x20, which matches every mask, so texts, visibility and
            // listeners are all set. With showProgress still null, the loader starts out GONE.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
                // Variable ids map to setters: 6 to bookingDate, 24 to handler, 5 to
                // bookedTrialClassData, 73 to showProgress and 7 to bookingTime. An unknown id
                // returns false, and a value of the wrong type fails at the cast.
                if (6 == variableId) {
                    setBookingDate((java.lang.String) variable);
                }
                else if (24 == variableId) {
                    setHandler((com.application.freadom.dialog.TrialClassBookingDetailsListener) variable);
                }
                else if (5 == variableId) {
                    setBookedTrialClassData((com.application.freadom.modals.response.trialclass.BookedTrialClassData) variable);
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
            this.mBookingDate = BookingDate;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        @Override
        public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBookingDetailsListener Handler) {
            this.mHandler = Handler;
            synchronized(this) {
                // The handler bit 0x2 appears in no mask in executeBindings, so setting the
                // handler updates no view. The click cases read mHandler directly.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        @Override
        public void setBookedTrialClassData(@Nullable com.application.freadom.modals.response.trialclass.BookedTrialClassData BookedTrialClassData) {
            this.mBookedTrialClassData = BookedTrialClassData;
            synchronized(this) {
                // The record bit 0x4 drives both tvLink and tvName through mask 0x24. Replacing
                // the record therefore rewrites both views together.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        @Override
        public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
            this.mShowProgress = ShowProgress;
            synchronized(this) {
                // The showProgress bit 0x8 feeds only mask 0x28, which recomputes and applies
                // pgLoader's visibility.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(73);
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
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Each field is read once into a local after the flags are cleared, so this pass works
            // from one set of values.
            java.lang.String bookingDate = mBookingDate;
            com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
            com.application.freadom.modals.response.trialclass.BookedTrialClassData bookedTrialClassData = mBookedTrialClassData;
            java.lang.Boolean showProgress = mShowProgress;
            java.lang.String bookingTime = mBookingTime;
            // These defaults stand when a block is skipped. Each derived local reaches a view only
            // inside a block guarded by the same mask that computed it, so a default is never
            // written over a real value.
            boolean safeUnboxShowProgress = false;
            java.lang.String bookedTrialClassDataOwnerEventWhere = null;
            int showProgressViewVISIBLEViewGONE = 0;
            java.lang.String bookedTrialClassDataCustomerName = null;

            if ((dirtyFlags & 0x24L) != 0) {



                    // When the record is null, both strings stay null and tvLink and tvName are
                    // given null text.
                    if (bookedTrialClassData != null) {
                        // read bookedTrialClassData.getOwnerEventWhere()
                        bookedTrialClassDataOwnerEventWhere = bookedTrialClassData.getOwnerEventWhere();
                        // read bookedTrialClassData.getCustomerName()
                        bookedTrialClassDataCustomerName = bookedTrialClassData.getCustomerName();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0) {



                    // read safeUnbox(showProgress)
                    safeUnboxShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
                // Records the chosen branch in the local copy of the flags only, 0x80 for shown
                // and 0x40 for hidden. mDirtyFlags is left as it is.
                if((dirtyFlags & 0x28L) != 0) {
                    if(safeUnboxShowProgress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read safeUnbox(showProgress) ? View.VISIBLE : View.GONE
                        showProgressViewVISIBLEViewGONE = ((safeUnboxShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x21 is bookingDate (0x1) plus full invalidate. Likewise, 0x30 pairs
            // bookingTime with it.
            if ((dirtyFlags & 0x21L) != 0) {


                    // read tvBookingDate.setText(bookingDate)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
            }
            if ((dirtyFlags & 0x30L) != 0) {


                    // read tvBookingTime.setText(bookingTime)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
            }
            // On a full pass, btnCancel gets mCallback278 (id 3), btnDone gets mCallback276 (id 1)
            // and btnReschedule gets mCallback277 (id 2).
            if ((dirtyFlags & 0x20L) != 0) {

                this.btnCancel.setOnClickListener(mCallback278);
                this.btnDone.setOnClickListener(mCallback276);
                this.btnReschedule.setOnClickListener(mCallback277);
            }
            if ((dirtyFlags & 0x28L) != 0) {

                this.pgLoader.setVisibility(showProgressViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x24L) != 0) {


                    // read tvLink.setText(bookedTrialClassDataOwnerEventWhere)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, bookedTrialClassDataOwnerEventWhere);
                    // read tvName.setText(bookedTrialClassDataCustomerName)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookedTrialClassDataCustomerName);
            }
        }
        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Example: tapping btnReschedule fires mCallback277 with sourceId 2, so case 2 calls
            // onReschedule. An id outside 1 to 3 matches no case.
            switch(sourceId) {
                // Every case copies mHandler to a local and calls it only when it is non-null, so
                // taps before setHandler are ignored.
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
                case 2: {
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
                case 3: {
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
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): bookingDate
            flag 1 (0x2L): handler
            flag 2 (0x4L): bookedTrialClassData
            flag 3 (0x8L): showProgress
            flag 4 (0x10L): bookingTime
            flag 5 (0x20L): null
            flag 6 (0x40L): safeUnbox(showProgress) ? View.VISIBLE : View.GONE
            flag 7 (0x80L): safeUnbox(showProgress) ? View.VISIBLE : View.GONE
        flag mapping end*/
}
