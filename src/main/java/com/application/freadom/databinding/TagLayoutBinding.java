/*
 * An abstract binding for the tag layout that exposes its two tag text views as final fields. Its
 * static inflate and bind factories all route to ViewDataBinding with R.layout.tag_layout. The
 * overloads that take no component pass DataBindingUtil's default component, and the overloads
 * that accept one are deprecated.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class TagLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvTag1;

    @NonNull
    public final CustomTextView tvTag2;

    /**
     * Both views are assigned once, from the views found during inflation. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected TagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView tvTag1, CustomTextView tvTag2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
    }

    @NonNull
    public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. When it is false, root only
        // supplies layout params, and root may be null.
        return ViewDataBinding.<TagLayoutBinding>inflateInternal(inflater, R.layout.tag_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<TagLayoutBinding>inflateInternal(inflater, R.layout.tag_layout, null, false, component);
    }

    public static TagLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from tag_layout.
        return (TagLayoutBinding)bind(component, view, R.layout.tag_layout);
    }
}
