/*
 * Gives typed access to the child selection row of select_child_item: a child image, a
 * verification image, a profile container and two labels. The name label is a CustomTextView and
 * the level label a plain TextView. Static inflate overloads create the views from the layout,
 * with or without a parent and attach flag, while bind overloads wrap an existing view. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the
 * concrete subclass supplies the views through the protected constructor.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class SelectChildItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChildImage;

    @NonNull
    public final ImageView ivVerifyUser;

    @NonNull
    public final LinearLayout llChildProfile;

    @NonNull
    public final TextView tvChildLevel;

    @NonNull
    public final CustomTextView tvChildName;

    /**
     * The parameters are in alphabetical order by field, and the subclass must pass its casts in
     * the same order. Swapping the two ImageView arguments would still compile but bind the wrong
     * view.
     */
    protected SelectChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivChildImage, ImageView ivVerifyUser, LinearLayout llChildProfile, TextView tvChildLevel,
        CustomTextView tvChildName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChildImage = ivChildImage;
        this.ivVerifyUser = ivVerifyUser;
        this.llChildProfile = llChildProfile;
        this.tvChildLevel = tvChildLevel;
        this.tvChildName = tvChildName;
    }

    @NonNull
    public static SelectChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectChildItemBinding>inflateInternal(inflater, R.layout.select_child_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, leaving the caller to place the row.
        return ViewDataBinding.<SelectChildItemBinding>inflateInternal(inflater, R.layout.select_child_item, null, false, component);
    }

    public static SelectChildItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component; no inflation happens on this
        // path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectChildItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectChildItemBinding)bind(component, view, R.layout.select_child_item);
    }
}
