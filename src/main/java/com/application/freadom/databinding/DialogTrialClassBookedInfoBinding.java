/*
 * Declares the typed binding for the dialog_trial_class_booked_info layout. It exposes the button,
 * card, image, layouts, text views and separators reached by id, and five bindable variables: four
 * strings for name, booking date, booking time and grade, plus a TrialClassBackToHomeListener
 * handler. Each getter reads its protected field, while the setters are abstract, so which view
 * shows which value, and when, is left to the implementing subclass. Instances come from inflate
 * or bind, and the overloads without a component use DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.TrialClassBackToHomeListener;

public abstract class DialogTrialClassBookedInfoBinding extends ViewDataBinding {
    /**
     * A plain view reference; no click wiring is declared in this class.
     */
    @NonNull
    public final CustomButton btnBackToHome;

    @NonNull
    public final CardView cvTrialClassBooked;

    @NonNull
    public final ImageView ivBookingDone;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final CustomTextView tvBookedConfirmationMessage;

    @NonNull
    public final CustomTextView tvBookingDate;

    @NonNull
    public final CustomTextView tvBookingTime;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTrialClassBooked;

    @NonNull
    public final View viewSeparatorFirst;

    @NonNull
    public final View viewSeparatorSecond;

    @NonNull
    public final View viewSeparatorThird;

    /**
     * The four string fields hold the values passed to their setters, may be null, and are
     * returned unchanged by their getters.
     */
    @Bindable
    protected String mName;

    @Bindable
    protected String mBookingDate;

    /**
     * Stored like the string variables; the subclass setter decides how it reaches the views.
     */
    @Bindable
    protected TrialClassBackToHomeListener mHandler;

    @Bindable
    protected String mBookingTime;

    @Bindable
    protected String mGrade;

    /**
     * Parameters follow the same order as the assignments below. Eight are CustomTextView and
     * three are separator views, so callers must pass them in exactly this order; swapping two of
     * the same type still compiles but binds the wrong fields.
     */
    protected DialogTrialClassBookedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnBackToHome, CardView cvTrialClassBooked, ImageView ivBookingDone, LinearLayout llDate,
        LinearLayout llRoot, LinearLayout llTime, CustomTextView tvBookedConfirmationMessage,
        CustomTextView tvBookingDate, CustomTextView tvBookingTime, CustomTextView tvDate,
        CustomTextView tvGrade, CustomTextView tvName, CustomTextView tvTime,
        CustomTextView tvTrialClassBooked, View viewSeparatorFirst, View viewSeparatorSecond,
        View viewSeparatorThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.cvTrialClassBooked = cvTrialClassBooked;
        this.ivBookingDone = ivBookingDone;
        this.llDate = llDate;
        this.llRoot = llRoot;
        this.llTime = llTime;
        this.tvBookedConfirmationMessage = tvBookedConfirmationMessage;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingTime = tvBookingTime;
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTrialClassBooked = tvTrialClassBooked;
        this.viewSeparatorFirst = viewSeparatorFirst;
        this.viewSeparatorSecond = viewSeparatorSecond;
        this.viewSeparatorThird = viewSeparatorThird;
    }

    /**
     * Like the other four setters, the implementing class stores the value and updates the views
     * when it chooses.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Accepts null, as do the other setters.
     */
    public abstract void setBookingDate(@Nullable String BookingDate);

    @Nullable
    public String getBookingDate() {
        return mBookingDate;
    }

    /**
     * Takes the back-to-home listener; null is accepted.
     */
    public abstract void setHandler(@Nullable TrialClassBackToHomeListener Handler);

    @Nullable
    public TrialClassBackToHomeListener getHandler() {
        return mHandler;
    }

    /**
     * Stores the time string the subclass shows.
     */
    public abstract void setBookingTime(@Nullable String BookingTime);

    @Nullable
    public String getBookingTime() {
        return mBookingTime;
    }

    /**
     * Stores the grade string the subclass shows.
     */
    public abstract void setGrade(@Nullable String Grade);

    @Nullable
    public String getGrade() {
        return mGrade;
    }

    @NonNull
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree joins root; otherwise a non-null root only lends
        // layout parameters.
        return ViewDataBinding.<DialogTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booked_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to place the returned root view.
        return ViewDataBinding.<DialogTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booked_info, null, false, component);
    }

    public static DialogTrialClassBookedInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTrialClassBookedInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree built from dialog_trial_class_booked_info, the
        // layout id used for the lookup.
        return (DialogTrialClassBookedInfoBinding)bind(component, view, R.layout.dialog_trial_class_booked_info);
    }
}
