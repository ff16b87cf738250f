/*
 * Declares the typed view handles of the fragment_book_trial_class layout and its bindable
 * variables: an email string, a phone-number string, a BookTrialClassHandler and a User. Values
 * enter through abstract setters that a concrete subclass implements. The protected fields are
 * where a subclass keeps those values, and the getters return them directly. The static inflate
 * and bind factories route through the data binding library with this layout's id and return the
 * binding it creates.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.trialclass.BookTrialClassHandler;

public abstract class FragmentBookTrialClassBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnConfirm;

    @NonNull
    public final ConstraintLayout clFliveSectionFirst;

    @NonNull
    public final CustomEditText etEmailId;

    @NonNull
    public final CustomEditText etGrade;

    @NonNull
    public final CustomEditText etName;

    @NonNull
    public final CustomEditText etPhoneNumber;

    @NonNull
    public final FrameLayout flSlotsSelection;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final RecyclerView rvClassSlotsDates;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View separator;

    @NonNull
    public final Spinner spSlot;

    @NonNull
    public final CustomTextView tvChooseTime;

    @NonNull
    public final CustomTextView tvClassMessage;

    @NonNull
    public final CustomTextView tvEmailId;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvPhoneNumber;

    @NonNull
    public final CustomTextView tvSelectDate;

    @Bindable
    protected String mEmail;

    @Bindable
    protected String mPhoneNumber;

    @Bindable
    protected BookTrialClassHandler mHandler;

    @Bindable
    protected User mUser;

    /**
     * Twenty views passed by position, sorted by name, so a subclass must supply them in exactly
     * this order; the four variables are not parameters and stay null until their setters run.
     */
    protected FragmentBookTrialClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnConfirm, ConstraintLayout clFliveSectionFirst, CustomEditText etEmailId,
        CustomEditText etGrade, CustomEditText etName, CustomEditText etPhoneNumber,
        FrameLayout flSlotsSelection, ImageView ivBack, ImageView ivHomeLogo, RecyclerView rvClassSlotsDates,
        ScrollView scrollView, View separator, Spinner spSlot, CustomTextView tvChooseTime,
        CustomTextView tvClassMessage, CustomTextView tvEmailId, CustomTextView tvGrade,
        CustomTextView tvName, CustomTextView tvPhoneNumber, CustomTextView tvSelectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.etEmailId = etEmailId;
        this.etGrade = etGrade;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.flSlotsSelection = flSlotsSelection;
        this.ivBack = ivBack;
        this.ivHomeLogo = ivHomeLogo;
        this.rvClassSlotsDates = rvClassSlotsDates;
        this.scrollView = scrollView;
        this.separator = separator;
        this.spSlot = spSlot;
        this.tvChooseTime = tvChooseTime;
        this.tvClassMessage = tvClassMessage;
        this.tvEmailId = tvEmailId;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSelectDate = tvSelectDate;
    }

    /**
     * Abstract, so the concrete binding decides which views depend on the email and schedules
     * their rebind; writing mEmail directly triggers no rebind at all.
     */
    public abstract void setEmail(@Nullable String Email);

    @Nullable
    public String getEmail() {
        // Returns the field as it is, so it is null until a value has been stored.
        return mEmail;
    }

    /**
     * The same rule as setEmail applies: going around this setter leaves dependent views
     * unchanged.
     */
    public abstract void setPhoneNumber(@Nullable String PhoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * The handler may be null; it is stored for the subclass to use.
     */
    public abstract void setHandler(@Nullable BookTrialClassHandler Handler);

    @Nullable
    public BookTrialClassHandler getHandler() {
        // Returns the handler last stored in mHandler.
        return mHandler;
    }

    /**
     * The parameter is named User like its type.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_book_trial_class; with attachToRoot true the views join root,
        // otherwise root only supplies layout params.
        return ViewDataBinding.<FragmentBookTrialClassBinding>inflateInternal(inflater, R.layout.fragment_book_trial_class, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy.
        return ViewDataBinding.<FragmentBookTrialClassBinding>inflateInternal(inflater, R.layout.fragment_book_trial_class, null, false, component);
    }

    public static FragmentBookTrialClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookTrialClassBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the layout id tells the library which
        // binding to build.
        return (FragmentBookTrialClassBinding)bind(component, view, R.layout.fragment_book_trial_class);
    }
}
