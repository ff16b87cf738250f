/*
 * Binds the views of the dialog_trial_class_booking_details layout to typed public fields and
 * holds five bindable variables: a booking date string, a booking time string, a booking details
 * listener, a booked trial class data object and a nullable progress flag. Callers get an instance
 * from a static inflate method, which inflates the layout resource, or from bind, which attaches
 * to a view already inflated from that layout. Every factory path ends in ViewDataBinding, and the
 * non-deprecated overloads only add DataBindingUtil's default component before delegating. Values
 * reach the views through the abstract setters, which a concrete subclass implements, while the
 * getters read the protected fields back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.TrialClassBookingDetailsListener;
import com.application.freadom.modals.response.trialclass.BookedTrialClassData;

/**
 * Abstract because each variable setter is left to a concrete subclass, so code written against
 * this type can set variables without knowing how the views are refreshed.
 */
public abstract class DialogTrialClassBookingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnCancel;

    @NonNull
    public final CustomButton btnDone;

    @NonNull
    public final CustomButton btnReschedule;

    @NonNull
    public final CardView cvTrialClassDetails;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final ProgressBar pgLoader;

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
    protected TrialClassBookingDetailsListener mHandler;

    @Bindable
    protected BookedTrialClassData mBookedTrialClassData;

    /**
     * Kept as a boxed Boolean rather than a primitive, so "not set yet" (null) is a possible state
     * here, unlike the primitive flags on the quiz list binding.
     */
    @Bindable
    protected Boolean mShowProgress;

    @Bindable
    protected String mBookingTime;

    /**
     * The views arrive already resolved by the caller and are stored once in final fields, so
     * after construction they can be read but never swapped; _bindingComponent, _root and
     * _localFieldCount go straight to ViewDataBinding.
     */
    protected DialogTrialClassBookingDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnCancel, CustomButton btnDone, CustomButton btnReschedule,
        CardView cvTrialClassDetails, LinearLayout llDate, LinearLayout llRoot, LinearLayout llTime,
        ProgressBar pgLoader, CustomTextView tvAnnouncedTopicSoon, CustomTextView tvBookingDate,
        CustomTextView tvBookingTime, CustomTextView tvClassLink, CustomTextView tvDate,
        CustomTextView tvLink, CustomTextView tvName, CustomTextView tvTime,
        CustomTextView tvTrialClassDetails, CustomTextView tvTrialClassId, View viewSeparatorFirst,
        View viewSeparatorFourth, View viewSeparatorSecond, View viewSeparatorThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.btnReschedule = btnReschedule;
        this.cvTrialClassDetails = cvTrialClassDetails;
        this.llDate = llDate;
        this.llRoot = llRoot;
        this.llTime = llTime;
        this.pgLoader = pgLoader;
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

    /**
     * Declared abstract, so how a new date is stored and pushed into the views is up to the
     * subclass; getBookingDate only returns mBookingDate as it stands.
     */
    public abstract void setBookingDate(@Nullable String BookingDate);

    @Nullable
    public String getBookingDate() {
        return mBookingDate;
    }

    /**
     * The listener is a bindable variable like the text values, so it is supplied through this
     * setter rather than passed to a constructor or inflate method.
     */
    public abstract void setHandler(@Nullable TrialClassBookingDetailsListener Handler);

    @Nullable
    public TrialClassBookingDetailsListener getHandler() {
        return mHandler;
    }

    public abstract void setBookedTrialClassData(@Nullable BookedTrialClassData BookedTrialClassData);

    @Nullable
    public BookedTrialClassData getBookedTrialClassData() {
        return mBookedTrialClassData;
    }

    public abstract void setShowProgress(@Nullable Boolean ShowProgress);

    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public abstract void setBookingTime(@Nullable String BookingTime);

    @Nullable
    public String getBookingTime() {
        return mBookingTime;
    }

    /**
     * Uses DataBindingUtil's default component; passing a parent with attachToRoot false lets the
     * layout take that parent's layout params without being added to it.
     */
    @NonNull
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because the component is passed as a plain Object; the call still inflates the
     * same layout resource as the other overloads.
     */
    @NonNull
    @Deprecated
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booking_details, root, attachToRoot, component);
    }

    /**
     * Equivalent to the parent-aware overload with a null parent and attachToRoot false, so the
     * returned root view is not attached anywhere.
     */
    @NonNull
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booking_details, null, false, component);
    }

    /**
     * Use this when the view already exists, for example when a dialog inflated it earlier; the
     * view must come from the same layout so the binding can find its child views.
     */
    public static DialogTrialClassBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTrialClassBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast is needed; the layout id tells
        // the library which binding class to build for this view.
        return (DialogTrialClassBookingDetailsBinding)bind(component, view, R.layout.dialog_trial_class_booking_details);
    }
}
