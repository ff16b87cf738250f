/*
 * Declares the view fields and the handler property for the trial class registration layout, plus
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_trial_class_registration and
 * casts the result to this type. The shorter overloads pass DataBindingUtil.getDefaultComponent()
 * as the component. Subclasses supply setHandler, and getHandler reads the protected field they
 * write.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentTrialClassRegistrationBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once, by the constructor, from the views the subclass
     * mapped.
     */
    public final CustomButton btnBookMySlot;

    public final ConstraintLayout clSubRoot;

    public final CustomEditText etEmailId;

    public final CustomEditText etGrade;

    public final CustomEditText etName;

    public final CustomEditText etPhoneNumber;

    public final ImageView ivBack;

    public final LinearLayout llFlashQuiz;

    public final NestedScrollView scrollView;

    public final CustomTextView tvClassQues;

    public final CustomTextView tvEmailId;

    public final CustomTextView tvGrade;

    public final CustomTextView tvLiveTrialTitle;

    public final CustomTextView tvName;

    public final CustomTextView tvPhoneNumber;

    public final CustomTextView tvRegister;

    public final View viewSeparator;

    public final ViewPager vpFlashQuiz;

    @Bindable
    protected StoryDescriptionCallBack mHandler;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * other arguments are stored field by field in parameter order.
     */
    protected FragmentTrialClassRegistrationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnBookMySlot, ConstraintLayout clSubRoot,
        CustomEditText etEmailId, CustomEditText etGrade, CustomEditText etName,
        CustomEditText etPhoneNumber, ImageView ivBack, LinearLayout llFlashQuiz,
        NestedScrollView scrollView, CustomTextView tvClassQues, CustomTextView tvEmailId,
        CustomTextView tvGrade, CustomTextView tvLiveTrialTitle, CustomTextView tvName,
        CustomTextView tvPhoneNumber, CustomTextView tvRegister, View viewSeparator,
        ViewPager vpFlashQuiz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookMySlot = btnBookMySlot;
        this.clSubRoot = clSubRoot;
        this.etEmailId = etEmailId;
        this.etGrade = etGrade;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.llFlashQuiz = llFlashQuiz;
        this.scrollView = scrollView;
        this.tvClassQues = tvClassQues;
        this.tvEmailId = tvEmailId;
        this.tvGrade = tvGrade;
        this.tvLiveTrialTitle = tvLiveTrialTitle;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvRegister = tvRegister;
        this.viewSeparator = viewSeparator;
        this.vpFlashQuiz = vpFlashQuiz;
    }

    /**
     * Abstract so the concrete binding decides what a handler change triggers beyond storing the
     * value.
     */
    public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

    @Nullable
    public StoryDescriptionCallBack getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentTrialClassRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; when attachToRoot is
        // true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialClassRegistrationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentTrialClassRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trial_class_registration, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrialClassRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrialClassRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentTrialClassRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trial_class_registration, null, false, component);
    }

    public static FragmentTrialClassRegistrationBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrialClassRegistrationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for this layout on the given view and casts it to this
        // type.
        return (FragmentTrialClassRegistrationBinding)bind(component, view, R.layout.fragment_trial_class_registration);
    }
}
