/*
 * Abstract binding for the adapter_class_slots layout, exposing a container ConstraintLayout and
 * three text views for a date, a month name and a weekday. It declares no bindable variables, so
 * whoever holds an instance fills these text views directly. The inflate overloads build new views
 * from the layout and the bind overloads wrap an existing one; those without a component pass
 * DataBindingUtil's default component on to the deprecated forms.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AdapterClassSlotsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clClassSlots;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvMonthName;

    @NonNull
    public final CustomTextView tvWeekDay;

    /**
     * The fields are final and set once here, so every holder of this binding sees the same view
     * instances for its whole lifetime.
     */
    protected AdapterClassSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clClassSlots, CustomTextView tvDate, CustomTextView tvMonthName,
        CustomTextView tvWeekDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clClassSlots = clClassSlots;
        this.tvDate = tvDate;
        this.tvMonthName = tvMonthName;
        this.tvWeekDay = tvWeekDay;
    }

    @NonNull
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the view is returned unattached; with
        // a parent and false, it only borrows the parent's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterClassSlotsBinding>inflateInternal(inflater, R.layout.adapter_class_slots, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return ViewDataBinding.<AdapterClassSlotsBinding>inflateInternal(inflater, R.layout.adapter_class_slots, null, false, component);
    }

    public static AdapterClassSlotsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterClassSlotsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by layout id; the result is cast to this
        // abstract type.
        return (AdapterClassSlotsBinding)bind(component, view, R.layout.adapter_class_slots);
    }
}
