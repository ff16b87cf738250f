/*
 * Gives typed access to the views of the fragment_empty_inbox layout and to one bound variable, a
 * BackButtonHandler that the layout expressions can read. Instances come from the inflate
 * overloads or from bind on an existing tree of that layout, and the handler is supplied through
 * the abstract setHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.utility.BackButtonHandler;

public abstract class FragmentEmptyInboxBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnGoBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final CustomTextView tvEmptyInbox;

    @NonNull
    public final CustomTextView tvEmptyInboxMessage;

    /**
     * Null until setHandler is called; getHandler returns it unchanged.
     */
    @Bindable
    protected BackButtonHandler mHandler;

    /**
     * Parameters follow name order. tvEmptyInbox and tvEmptyInboxMessage share the type
     * CustomTextView, so swapping them compiles but binds each field to the other view.
     */
    protected FragmentEmptyInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnGoBack, ImageView ivBack, LinearLayout llHeader, CustomTextView tvEmptyInbox,
        CustomTextView tvEmptyInboxMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoBack = btnGoBack;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.tvEmptyInbox = tvEmptyInbox;
        this.tvEmptyInboxMessage = tvEmptyInboxMessage;
    }

    public abstract void setHandler(@Nullable BackButtonHandler Handler);

    @Nullable
    public BackButtonHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component goes unchanged to ViewDataBinding along with the fragment_empty_inbox
        // layout id; the overloads without it pass DataBindingUtil's default component instead.
        return ViewDataBinding.<FragmentEmptyInboxBinding>inflateInternal(inflater, R.layout.fragment_empty_inbox, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back unattached and without container
        // layout parameters.
        return ViewDataBinding.<FragmentEmptyInboxBinding>inflateInternal(inflater, R.layout.fragment_empty_inbox, null, false, component);
    }

    public static FragmentEmptyInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmptyInboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmptyInboxBinding)bind(component, view, R.layout.fragment_empty_inbox);
    }
}
