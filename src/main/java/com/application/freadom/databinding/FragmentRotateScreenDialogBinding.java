/*
 * Wraps the fragment_rotate_screen_dialog layout in a typed binding that exposes its two image
 * views and has no bindable variables. The static inflate methods create the view tree for that
 * layout id, and the bind methods attach to a tree already inflated. Each uses the default
 * DataBindingComponent unless a component is passed.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class FragmentRotateScreenDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClosePdf;

    @NonNull
    public final ImageView ivRotateScreenGif;

    /**
     * The subclass supplies both views after locating them in the layout; with no variables there
     * is nothing else to store.
     */
    protected FragmentRotateScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClosePdf, ImageView ivRotateScreenGif) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClosePdf = ivClosePdf;
        this.ivRotateScreenGif = ivRotateScreenGif;
    }

    @NonNull
    public static FragmentRotateScreenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRotateScreenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view joins root only when attachToRoot is true; otherwise root just supplies layout
        // parameters.
        return ViewDataBinding.<FragmentRotateScreenDialogBinding>inflateInternal(inflater, R.layout.fragment_rotate_screen_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRotateScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRotateScreenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRotateScreenDialogBinding>inflateInternal(inflater, R.layout.fragment_rotate_screen_dialog, null, false, component);
    }

    public static FragmentRotateScreenDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRotateScreenDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate; the cast assumes the view was inflated from this layout.
        return (FragmentRotateScreenDialogBinding)bind(component, view, R.layout.fragment_rotate_screen_dialog);
    }
}
