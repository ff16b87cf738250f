/*
 * Wraps the fragment_school_class_list layout in a typed binding that exposes a continue button, a
 * linear layout, a recycler view and four text views. It holds two bindable values for the layout
 * to read: a SectionHandler and a GradeDetail. Callers create or attach an instance through the
 * static inflate and bind methods keyed to that layout id, then set the values through the
 * abstract setters. A concrete subclass implements those setters to push the values into the
 * views, and the getters return the last stored value or null.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.school.SectionHandler;

public abstract class FragmentSchoolClassListBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final LinearLayout llSelectedGrade;

    @NonNull
    public final RecyclerView rvSectionList;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final CustomTextView tvGradeAge;

    @NonNull
    public final CustomTextView tvHeading;

    @NonNull
    public final CustomTextView tvHeading1;

    @Bindable
    protected SectionHandler mHandler;

    /**
     * Stays null until setGradeDetail runs; getGradeDetail returns whatever object was stored.
     */
    @Bindable
    protected GradeDetail mGradeDetail;

    /**
     * The subclass passes the views found in the inflated layout in this order; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected FragmentSchoolClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue, LinearLayout llSelectedGrade, RecyclerView rvSectionList,
        CustomTextView tvGrade, CustomTextView tvGradeAge, CustomTextView tvHeading,
        CustomTextView tvHeading1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.llSelectedGrade = llSelectedGrade;
        this.rvSectionList = rvSectionList;
        this.tvGrade = tvGrade;
        this.tvGradeAge = tvGradeAge;
        this.tvHeading = tvHeading;
        this.tvHeading1 = tvHeading1;
    }

    public abstract void setHandler(@Nullable SectionHandler Handler);

    @Nullable
    public SectionHandler getHandler() {
        return mHandler;
    }

    public abstract void setGradeDetail(@Nullable GradeDetail GradeDetail);

    @Nullable
    public GradeDetail getGradeDetail() {
        return mGradeDetail;
    }

    @NonNull
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root only when attachToRoot is true; otherwise root just provides
        // layout parameters.
        return ViewDataBinding.<FragmentSchoolClassListBinding>inflateInternal(inflater, R.layout.fragment_school_class_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentSchoolClassListBinding>inflateInternal(inflater, R.layout.fragment_school_class_list, null, false, component);
    }

    public static FragmentSchoolClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSchoolClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view instead of inflating; the cast assumes it came from
        // fragment_school_class_list.
        return (FragmentSchoolClassListBinding)bind(component, view, R.layout.fragment_school_class_list);
    }
}
