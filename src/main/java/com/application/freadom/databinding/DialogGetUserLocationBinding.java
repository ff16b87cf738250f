/*
 * Declares the base binding for the user location dialog. It exposes the etUserState
 * CustomEditText and the tvInvalidEntry CustomTextView, and holds one bindable
 * GetUserLocationHandler. DialogGetUserLocationBindingImpl supplies setHandler, and its click
 * callbacks read mHandler to call onCancelCallBack or onDoneButtonCallBack. The static inflate and
 * bind overloads create the binding from R.layout.dialog_get_user_location, and those without a
 * component use DataBindingUtil's default component.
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
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.GetUserLocationHandler;

public abstract class DialogGetUserLocationBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etUserState;

    @NonNull
    public final CustomTextView tvInvalidEntry;

    /**
     * The implementation reads this field at click time, so the handler in place when a click
     * happens is the one that receives it; null means clicks are ignored.
     */
    @Bindable
    protected GetUserLocationHandler mHandler;

    /**
     * etUserState and tvInvalidEntry arrive from slots 3 and 4 of the implementation's bindings
     * array.
     */
    protected DialogGetUserLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText etUserState, CustomTextView tvInvalidEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserState = etUserState;
        this.tvInvalidEntry = tvInvalidEntry;
    }

    /**
     * The implementation stores the handler, marks its dirty flag and notifies BR.handler
     * observers.
     */
    public abstract void setHandler(@Nullable GetUserLocationHandler Handler);

    @Nullable
    public GetUserLocationHandler getHandler() {
        // Returns null until a handler has been assigned.
        return mHandler;
    }

    @NonNull
    public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog's views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogGetUserLocationBinding>inflateInternal(inflater, R.layout.dialog_get_user_location, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the view unattached, leaving the caller to place it in a
        // dialog.
        return ViewDataBinding.<DialogGetUserLocationBinding>inflateInternal(inflater, R.layout.dialog_get_user_location, null, false, component);
    }

    public static DialogGetUserLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGetUserLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_get_user_location layout.
        return (DialogGetUserLocationBinding)bind(component, view, R.layout.dialog_get_user_location);
    }
}
