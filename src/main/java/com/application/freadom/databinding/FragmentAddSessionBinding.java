/*
 * Binds the fragment_add_session layout: an add-session button, a description card, date and
 * duration text views, a page-count edit text, book and cancel images and a session text. It holds
 * one bindable AddSessionHandler variable, set through the abstract setHandler that a concrete
 * subclass implements and read back through getHandler. Instances come from the static inflate
 * methods, which inflate the layout, or from bind, which wraps a view inflated from it earlier;
 * every path ends in ViewDataBinding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.offline.AddSessionHandler;

public abstract class FragmentAddSessionBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnAddSession;

    @NonNull
    public final CardView cvBookCompleteDescription;

    /**
     * Declared as CustomTextView, not CustomEditText, despite the et prefix, so only etPagesNumber
     * is typed as an editable field.
     */
    @NonNull
    public final CustomTextView etDate;

    @NonNull
    public final CustomTextView etDuration;

    @NonNull
    public final CustomEditText etPagesNumber;

    @NonNull
    public final ImageView ivBookImage;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final CustomTextView tvSessionText;

    /**
     * Null until setHandler runs, because no constructor or factory here assigns it.
     */
    @Bindable
    protected AddSessionHandler mHandler;

    /**
     * Eight views arrive in a fixed order and are stored in final fields; a caller passing them in
     * another order would store them in the wrong fields wherever the types match.
     */
    protected FragmentAddSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnAddSession, CardView cvBookCompleteDescription, CustomTextView etDate,
        CustomTextView etDuration, CustomEditText etPagesNumber, ImageView ivBookImage, ImageView ivCancel,
        CustomTextView tvSessionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddSession = btnAddSession;
        this.cvBookCompleteDescription = cvBookCompleteDescription;
        this.etDate = etDate;
        this.etDuration = etDuration;
        this.etPagesNumber = etPagesNumber;
        this.ivBookImage = ivBookImage;
        this.ivCancel = ivCancel;
        this.tvSessionText = tvSessionText;
    }

    /**
     * Abstract, so the concrete binding decides how the handler reaches the views; this class only
     * stores and returns it.
     */
    public abstract void setHandler(@Nullable AddSessionHandler Handler);

    @Nullable
    public AddSessionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentAddSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddSessionBinding>inflateInternal(inflater, R.layout.fragment_add_session, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddSessionBinding>inflateInternal(inflater, R.layout.fragment_add_session, null, false, component);
    }

    public static FragmentAddSessionBinding bind(@NonNull View view) {
        // Builds the binding from a view that already exists, which must come from
        // fragment_add_session.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddSessionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding returned by ViewDataBinding.bind to this type.
        return (FragmentAddSessionBinding)bind(component, view, R.layout.fragment_add_session);
    }
}
