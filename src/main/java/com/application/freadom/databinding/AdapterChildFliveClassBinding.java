/*
 * Abstract binding for the adapter_child_flive_class layout: it holds the join button, text views
 * for the class, date, time, copy link and ready message, two separator views, and one bindable
 * UpComingFliveClassData variable. The static inflate and bind overloads create or attach the
 * views and return the concrete subclass chosen for this layout. setUpComingFliveClassData is left
 * to that subclass, while getUpComingFliveClassData returns the protected field, which is null
 * until something assigns it.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData;

public abstract class AdapterChildFliveClassBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnJoinClass;

    @NonNull
    public final CustomTextView tvChildClass;

    @NonNull
    public final CustomTextView tvClassDate;

    @NonNull
    public final CustomTextView tvClassTime;

    @NonNull
    public final CustomTextView tvCopyLink;

    @NonNull
    public final CustomTextView tvReadyMessage;

    @NonNull
    public final View viewSeparator;

    @NonNull
    public final View viewSeparatorSecond;

    @Bindable
    protected UpComingFliveClassData mUpComingFliveClassData;

    /**
     * Each view arrives already cast, in this fixed parameter order; six of them share the
     * CustomTextView type, so swapping two would still compile but assign a view to the wrong
     * field.
     */
    protected AdapterChildFliveClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnJoinClass, CustomTextView tvChildClass, CustomTextView tvClassDate,
        CustomTextView tvClassTime, CustomTextView tvCopyLink, CustomTextView tvReadyMessage,
        View viewSeparator, View viewSeparatorSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinClass = btnJoinClass;
        this.tvChildClass = tvChildClass;
        this.tvClassDate = tvClassDate;
        this.tvClassTime = tvClassTime;
        this.tvCopyLink = tvCopyLink;
        this.tvReadyMessage = tvReadyMessage;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorSecond = viewSeparatorSecond;
    }

    /**
     * Accepts null; being abstract, it lets the concrete class decide how a new value reaches the
     * views.
     */
    public abstract void setUpComingFliveClassData(@Nullable UpComingFliveClassData UpComingFliveClassData);

    @Nullable
    public UpComingFliveClassData getUpComingFliveClassData() {
        // Returns the field as it stands at the call, which can be ahead of what the views show
        // while a rebind is still pending.
        return mUpComingFliveClassData;
    }

    @NonNull
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; attachToRoot true
        // adds the new view to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterChildFliveClassBinding>inflateInternal(inflater, R.layout.adapter_child_flive_class, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row's layout parameters are not resolved against a
        // ViewGroup until it is added to one.
        return ViewDataBinding.<AdapterChildFliveClassBinding>inflateInternal(inflater, R.layout.adapter_child_flive_class, null, false, component);
    }

    public static AdapterChildFliveClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChildFliveClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup constructs for this view; the cast
        // expects the view to come from adapter_child_flive_class.
        return (AdapterChildFliveClassBinding)bind(component, view, R.layout.adapter_child_flive_class);
    }
}
