/*
 * Holds typed references to the twenty-five views of fragment_trial_class_booking_details and six
 * bindable values: a booking date, a customer name, a class link, a booking time, a
 * TrialClassBookingDetailsListener and a Boolean progress switch. Instances come from the inflate
 * or bind factories, and values go in through abstract setters that a concrete subclass
 * implements. Each getter returns its protected field unchanged, so anything read before
 * assignment is null. The view fields are fixed once in the constructor; the six bindable fields
 * are not final and can change later.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.application.freadom.dialog.TrialClassBookingDetailsListener;

public abstract class FragmentTrialClassBookingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnCancel;

    @NonNull
    public final CustomButton btnDone;

    @NonNull
    public final CustomButton btnReschedule;

    @NonNull
    public final ConstraintLayout clFliveSectionFirst;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as a plain View, like the four viewSeparator fields, so only View methods apply
     * without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final CustomTextView tvAnnouncedTopicSoon;

    @NonNull
    public final CustomTextView tvBookingDate;

    @NonNull
    public final CustomTextView tvBookingTime;

    @NonNull
    public final CustomTextView tvClassLink;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvLink;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTrialClassDetails;

    @NonNull
    public final CustomTextView tvTrialClassId;

    @NonNull
    public final View viewSeparatorFirst;

    @NonNull
    public final View viewSeparatorFourth;

    @NonNull
    public final View viewSeparatorSecond;

    @NonNull
    public final View viewSeparatorThird;

    @Bindable
    protected String mBookingDate;

    @Bindable
    protected String mCustomerName;

    @Bindable
    protected String mClassLink;

    /**
     * Holds a listener object rather than text; it is null until a setter assigns it, so readers
     * must allow for that.
     */
    @Bindable
    protected TrialClassBookingDetailsListener mHandler;

    /**
     * A boxed Boolean, so it has three states: true, false, and null before anything is set;
     * unboxing it into a primitive boolean while it is null throws NullPointerException.
     */
    @Bindable
    protected Boolean mShowProgress;

    @Bindable
    protected String mBookingTime;

    /**
     * Parameters follow alphabetical field order, so btnCancel, btnDone and btnReschedule come
     * first and viewSeparatorFourth precedes viewSeparatorSecond; since many neighbours share a
     * type, a misordered subclass call would compile and bind the wrong widget.
     */
    protected FragmentTrialClassBookingDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnCancel, CustomButton btnDone, CustomButton btnReschedule,
        ConstraintLayout clFliveSectionFirst, ImageView ivBack, ImageView ivHomeLogo, LinearLayout llDate,
        LinearLayout llTime, ProgressBar pgLoader, ScrollView scrollView, View separator,
        CustomTextView tvAnnouncedTopicSoon, CustomTextView tvBookingDate, CustomTextView tvBookingTime,
        CustomTextView tvClassLink, CustomTextView tvDate, CustomTextView tvLink, CustomTextView tvName,
        CustomTextView tvTime, CustomTextView tvTrialClassDetails, CustomTextView tvTrialClassId,
        View viewSeparatorFirst, View viewSeparatorFourth, View viewSeparatorSecond,
        View viewSeparatorThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.btnReschedule = btnReschedule;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.ivBack = ivBack;
        this.ivHomeLogo = ivHomeLogo;
        this.llDate = llDate;
        this.llTime = llTime;
        this.pgLoader = pgLoader;
        this.scrollView = scrollView;
        this.separator = separator;
        this.tvAnnouncedTopicSoon = tvAnnouncedTopicSoon;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingTime = tvBookingTime;
        this.tvClassLink = tvClassLink;
        this.tvDate = tvDate;
        this.tvLink = tvLink;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTrialClassDetails = tvTrialClassDetails;
        this.tvTrialClassId = tvTrialClassId;
        this.viewSeparatorFirst = viewSeparatorFirst;
        this.viewSeparatorFourth = viewSeparatorFourth;
        this.viewSeparatorSecond = viewSeparatorSecond;
        this.viewSeparatorThird = viewSeparatorThird;
    }

    public abstract void setBookingDate(@Nullable String BookingDate);

    @Nullable
    public String getBookingDate() {
        return mBookingDate;
    }

    /**
     * Abstract like every setter in this class; getCustomerName only reads the field back.
     */
    public abstract void setCustomerName(@Nullable String CustomerName);

    @Nullable
    public String getCustomerName() {
        return mCustomerName;
    }

    public abstract void setClassLink(@Nullable String ClassLink);

    @Nullable
    public String getClassLink() {
        return mClassLink;
    }

    public abstract void setHandler(@Nullable TrialClassBookingDetailsListener Handler);

    @Nullable
    public TrialClassBookingDetailsListener getHandler() {
        return mHandler;
    }

    public abstract void setShowProgress(@Nullable Boolean ShowProgress);

    /**
     * Returns the boxed value as stored, so callers should test for null before unboxing it.
     */
    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public abstract void setBookingTime(@Nullable String BookingTime);

    @Nullable
    public String getBookingTime() {
        return mBookingTime;
    }

    @NonNull
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return ViewDataBinding.<FragmentTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booking_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout params are left unresolved until the caller adds the view
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booking_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_trial_class_booking_details instead of inflating
     * a new one.
     */
    public static FragmentTrialClassBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrialClassBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed as ViewDataBinding, hence the cast.
        return (FragmentTrialClassBookingDetailsBinding)bind(component, view, R.layout.fragment_trial_class_booking_details);
    }
}
