/*
 * Abstract binding for the adapter_school_section layout, exposing a CardView and two text views
 * for grade/age and section name, plus one bindable String, mSectionName. setSectionName is
 * abstract so the concrete class can record the change and update the section-name view, while
 * getSectionName returns the stored field. The static inflate and bind overloads create or attach
 * the views and return the concrete binding for this layout, using DataBindingUtil's default
 * component unless one is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AdapterSchoolSectionBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSecton;

    @NonNull
    public final CustomTextView tvGradeAge;

    @NonNull
    public final CustomTextView tvSectionName;

    @Bindable
    protected String mSectionName;

    /**
     * cvSecton, tvGradeAge and tvSectionName arrive in this order; the last two are both
     * CustomTextView, so swapping them would compile and bind the wrong view.
     */
    protected AdapterSchoolSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvSecton, CustomTextView tvGradeAge, CustomTextView tvSectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSecton = cvSecton;
        this.tvGradeAge = tvGradeAge;
        this.tvSectionName = tvSectionName;
    }

    /**
     * Null is accepted; the concrete class in this document passes the value on to tvSectionName
     * unchanged.
     */
    public abstract void setSectionName(@Nullable String SectionName);

    @Nullable
    public String getSectionName() {
        // Returns the last value assigned to the field, which may not be on screen yet if a rebind
        // is still pending.
        return mSectionName;
    }

    @NonNull
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot chooses between adding the view to root and only taking
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSchoolSectionBinding>inflateInternal(inflater, R.layout.adapter_school_section, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<AdapterSchoolSectionBinding>inflateInternal(inflater, R.layout.adapter_school_section, null, false, component);
    }

    public static AdapterSchoolSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSchoolSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view; the cast expects one built for
        // adapter_school_section.
        return (AdapterSchoolSectionBinding)bind(component, view, R.layout.adapter_school_section);
    }
}
