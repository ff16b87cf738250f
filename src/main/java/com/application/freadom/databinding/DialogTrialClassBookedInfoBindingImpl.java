/*
 * Binds the trial-class-booked dialog to four strings and a back-to-home listener. setName,
 * setBookingDate, setBookingTime and setGrade each store a value, set their own bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits and updates only the text views
 * whose bit, or the full-invalidate bit 0x20, is set. It attaches the button's click listener only
 * on a full pass. That single listener forwards a tap on btnBackToHome to the listener's
 * onBackPressed when a listener is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogTrialClassBookedInfoBindingImpl extends DialogTrialClassBookedInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
                // Maps view ids to slots 6 to 16. Slots 0 to 5 hold the views found by binding
                // tags, and the constructor casts all of them by index.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.cvTrialClassBooked, 6);
                sViewsWithIds.put(R.id.ivBookingDone, 7);
                sViewsWithIds.put(R.id.tvTrialClassBooked, 8);
                sViewsWithIds.put(R.id.tvBookedConfirmationMessage, 9);
                sViewsWithIds.put(R.id.viewSeparatorFirst, 10);
                sViewsWithIds.put(R.id.llDate, 11);
                sViewsWithIds.put(R.id.tvDate, 12);
                sViewsWithIds.put(R.id.viewSeparatorSecond, 13);
                sViewsWithIds.put(R.id.llTime, 14);
                sViewsWithIds.put(R.id.tvTime, 15);
                sViewsWithIds.put(R.id.viewSeparatorThird, 16);
        }
        /**
         * This is the only click listener. It carries source id 1, which _internalCallbackOnClick
         * does not inspect.
         */
        @Nullable
        private final android.view.View.OnClickListener mCallback68;

        public DialogTrialClassBookedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 17 is the length of the bindings array, covering slots 0 to 16.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        }
        private DialogTrialClassBookedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts depend on slot order: bindings[5] is the only button and bindings[0] is
            // the root llRoot. The tagged slots 1 to 4 are the four text views that
            // executeBindings fills.
            super(bindingComponent, root, 0
                , (com.application.freadom.customviews.CustomButton) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[14]
                , (com.application.freadom.customviews.CustomTextView) bindings[9]
                , (com.application.freadom.customviews.CustomTextView) bindings[3]
                , (com.application.freadom.customviews.CustomTextView) bindings[4]
                , (com.application.freadom.customviews.CustomTextView) bindings[12]
                , (com.application.freadom.customviews.CustomTextView) bindings[2]
                , (com.application.freadom.customviews.CustomTextView) bindings[1]
                , (com.application.freadom.customviews.CustomTextView) bindings[15]
                , (com.application.freadom.customviews.CustomTextView) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[16]
            );
            this.btnBackToHome.setTag(null);
            this.llRoot.setTag(null);
            this.tvBookingDate.setTag(null);
            this.tvBookingTime.setTag(null);
            this.tvGrade.setTag(null);
            this.tvName.setTag(null);
            setRootTag(root);
            // listeners
            mCallback68 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
            // The first pass carries 0x20, which matches every mask in executeBindings. All four
            // texts are therefore written, even if their values are still null.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites any per-field bits; 0x20 alone covers every block in
                    // executeBindings.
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
                // Variable ids map to setters: 57 to name, 6 to bookingDate, 24 to handler, 7 to
                // bookingTime and 21 to grade. Each setter reports the same id through
                // notifyPropertyChanged. An unknown id returns false, and a value of the wrong
                // type fails at the cast.
                if (57 == variableId) {
                    setName((java.lang.String) variable);
                }
                else if (6 == variableId) {
                    setBookingDate((java.lang.String) variable);
                }
                else if (24 == variableId) {
                    setHandler((com.application.freadom.dialog.TrialClassBackToHomeListener) variable);
                }
                else if (7 == variableId) {
                    setBookingTime((java.lang.String) variable);
                }
                else if (21 == variableId) {
                    setGrade((java.lang.String) variable);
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
                // The name bit 0x1 is tested through mask 0x21, so the next pass rewrites only
                // tvName.
                mDirtyFlags |= 0x1L;
            }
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
        public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBackToHomeListener Handler) {
            this.mHandler = Handler;
            synchronized(this) {
                // The handler bit 0x4 appears in no mask in executeBindings. Setting the handler
                // reruns the pass without touching any view, since the click path reads mHandler
                // directly.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        @Override
        public void setBookingTime(@Nullable java.lang.String BookingTime) {
            this.mBookingTime = BookingTime;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        @Override
        public void setGrade(@Nullable java.lang.String Grade) {
            this.mGrade = Grade;
            synchronized(this) {
                // Example: setGrade("5") leaves the flags at 0x10. executeBindings then matches
                // only mask 0x30 and rewrites tvGrade alone.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(21);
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
            // Each field is read once into a local after the flags are cleared. A value set during
            // the pass is either shown now or shown again in the pass its own bit triggers.
            java.lang.String name = mName;
            java.lang.String bookingDate = mBookingDate;
            com.application.freadom.dialog.TrialClassBackToHomeListener handler = mHandler;
            java.lang.String bookingTime = mBookingTime;
            java.lang.String grade = mGrade;

            // Mask 0x22 is bookingDate (0x2) plus full invalidate (0x20). The same pattern pairs
            // 0x28 with bookingTime, 0x30 with grade and 0x21 with name.
            if ((dirtyFlags & 0x22L) != 0) {


                    // read tvBookingDate.setText(bookingDate)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
            }
            if ((dirtyFlags & 0x28L) != 0) {


                    // read tvBookingTime.setText(bookingTime)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
            }
            // The listener is attached only on full passes. It reads mHandler at click time, so
            // later handler changes need no rebind.
            if ((dirtyFlags & 0x20L) != 0) {

                this.btnBackToHome.setOnClickListener(mCallback68);
            }
            if ((dirtyFlags & 0x30L) != 0) {


                    // read tvGrade.setText(grade)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, grade);
            }
            if ((dirtyFlags & 0x21L) != 0) {


                    // read tvName.setText(name)
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            }
        }
        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // handler
            com.application.freadom.dialog.TrialClassBackToHomeListener handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            // A null handler, whether before setHandler or after setHandler(null), turns the tap
            // into a no-op.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.onBackPressed();
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): name
            flag 1 (0x2L): bookingDate
            flag 2 (0x4L): handler
            flag 3 (0x8L): bookingTime
            flag 4 (0x10L): grade
            flag 5 (0x20L): null
        flag mapping end*/
}
