/*
 * Gives typed access to the views of the freadom_classes_registration_carousal_vh layout: a banner
 * title, description and icon, two ConstraintLayouts and a Guideline. Instances come only from the
 * static inflate and bind overloads. Each overload asks the data binding library for the binding
 * tied to that layout id and returns it as this type. The class declares no bindable variables, so
 * view content is reached only through the public final fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FreadomClassesRegistrationCarousalVhBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView bannerDescription;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final CustomTextView bannerTitle;

    @NonNull
    public final ConstraintLayout clSubRoot;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ConstraintLayout rootll;

    /**
     * A subclass passes the views it resolved from the layout. Each is stored in a final field, so
     * the references cannot be reassigned after construction. bannerTitle and bannerDescription
     * share a type, so swapping them here would still compile.
     */
    protected FreadomClassesRegistrationCarousalVhBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView bannerDescription, ImageView bannerIcon,
        CustomTextView bannerTitle, ConstraintLayout clSubRoot, Guideline guideLine,
        ConstraintLayout rootll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDescription = bannerDescription;
        this.bannerIcon = bannerIcon;
        this.bannerTitle = bannerTitle;
        this.clSubRoot = clSubRoot;
        this.guideLine = guideLine;
        this.rootll = rootll;
    }

    @NonNull
    public static FreadomClassesRegistrationCarousalVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which the four-argument overload otherwise takes
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FreadomClassesRegistrationCarousalVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated views under root; false only uses root for layout
        // parameters, and root may be null.
        return ViewDataBinding.<FreadomClassesRegistrationCarousalVhBinding>inflateInternal(inflater, R.layout.freadom_classes_registration_carousal_vh, root, attachToRoot, component);
    }

    @NonNull
    public static FreadomClassesRegistrationCarousalVhBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FreadomClassesRegistrationCarousalVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the returned root view has no parent until the caller adds
        // it.
        return ViewDataBinding.<FreadomClassesRegistrationCarousalVhBinding>inflateInternal(inflater, R.layout.freadom_classes_registration_carousal_vh, null, false, component);
    }

    public static FreadomClassesRegistrationCarousalVhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreadomClassesRegistrationCarousalVhBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view against this layout id; the cast assumes that
        // view was inflated from freadom_classes_registration_carousal_vh.
        return (FreadomClassesRegistrationCarousalVhBinding)bind(component, view, R.layout.freadom_classes_registration_carousal_vh);
    }
}
