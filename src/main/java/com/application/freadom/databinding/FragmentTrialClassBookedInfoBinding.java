/*
 * Holds typed references to the twenty-two views of fragment_trial_class_booked_info and five
 * bindable values: a name, a booking date, a booking time, a class link and a
 * TrialClassBookedInfoHandler. Callers get an instance from the inflate or bind factories, then
 * supply values through the abstract setters, which a concrete subclass implements. Each getter
 * returns its protected field as it stands, so a value read before it is assigned is null. The
 * view fields are fixed in the constructor, while the five bindable fields are not final and can
 * change over the object's life.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler;

public abstract class FragmentTrialClassBookedInfoBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnBackToHome;

    @NonNull
    public final ConstraintLayout clFliveSectionFirst;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBookingDone;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final CustomTextView tvBookingDate;

    @NonNull
    public final CustomTextView tvBookingTime;

    @NonNull
    public final CustomTextView tvChildName;

    @NonNull
    public final CustomTextView tvClassLink;

    @NonNull
    public final CustomTextView tvClassMessage;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvLink;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTrialClassBooked;

    @NonNull
    public final View viewSeparatorFirst;

    @NonNull
    public final View viewSeparatorFourth;

    @NonNull
    public final View viewSeparatorSecond;

    @NonNull
    public final View viewSeparatorThird;

    @Bindable
    protected String mName;

    @Bindable
    protected String mBookingDate;

    @Bindable
    protected String mClassLink;

    /**
     * Unlike the other four bindables this holds an object rather than text, and it is nullable,
     * so code that reads it must allow for null.
     */
    @Bindable
    protected TrialClassBookedInfoHandler mHandler;

    @Bindable
    protected String mBookingTime;

    /**
     * Views arrive in alphabetical order of the field names, so viewSeparatorFourth comes before
     * viewSeparatorSecond; a subclass passing them in screen order would swap those separators
     * with no type error.
     */
    protected FragmentTrialClassBookedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnBackToHome, ConstraintLayout clFliveSectionFirst, ImageView ivBack,
        ImageView ivBookingDone, ImageView ivHomeLogo, LinearLayout llDate, LinearLayout llTime,
        ScrollView scrollView, View separator, CustomTextView tvBookingDate, CustomTextView tvBookingTime,
        CustomTextView tvChildName, CustomTextView tvClassLink, CustomTextView tvClassMessage,
        CustomTextView tvDate, CustomTextView tvLink, CustomTextView tvTime,
        CustomTextView tvTrialClassBooked, View viewSeparatorFirst, View viewSeparatorFourth,
        View viewSeparatorSecond, View viewSeparatorThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.ivBack = ivBack;
        this.ivBookingDone = ivBookingDone;
        this.ivHomeLogo = ivHomeLogo;
        this.llDate = llDate;
        this.llTime = llTime;
        this.scrollView = scrollView;
        this.separator = separator;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingTime = tvBookingTime;
        this.tvChildName = tvChildName;
        this.tvClassLink = tvClassLink;
        this.tvClassMessage = tvClassMessage;
        this.tvDate = tvDate;
        this.tvLink = tvLink;
        this.tvTime = tvTime;
        this.tvTrialClassBooked = tvTrialClassBooked;
        this.viewSeparatorFirst = viewSeparatorFirst;
        this.viewSeparatorFourth = viewSeparatorFourth;
        this.viewSeparatorSecond = viewSeparatorSecond;
        this.viewSeparatorThird = viewSeparatorThird;
    }

    /**
     * Abstract: the subclass decides how the name is stored and when the views refresh; getName
     * only reads the field back.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        // No default or fallback: this stays null until a setter has assigned mName.
        return mName;
    }

    public abstract void setBookingDate(@Nullable String BookingDate);

    @Nullable
    public String getBookingDate() {
        return mBookingDate;
    }

    public abstract void setClassLink(@Nullable String ClassLink);

    @Nullable
    public String getClassLink() {
        return mClassLink;
    }

    public abstract void setHandler(@Nullable TrialClassBookedInfoHandler Handler);

    @Nullable
    public TrialClassBookedInfoHandler getHandler() {
        // Returns the very handler object that was stored, not a copy.
        return mHandler;
    }

    public abstract void setBookingTime(@Nullable String BookingTime);

    @Nullable
    public String getBookingTime() {
        return mBookingTime;
    }

    @NonNull
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params for the inflated root.
        return ViewDataBinding.<FragmentTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booked_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params stay unresolved until the caller
        // adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booked_info, null, false, component);
    }

    /**
     * For a view already inflated from fragment_trial_class_booked_info; nothing new is inflated.
     */
    public static FragmentTrialClassBookedInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrialClassBookedInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrialClassBookedInfoBinding)bind(component, view, R.layout.fragment_trial_class_booked_info);
    }
}
