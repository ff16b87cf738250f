/*
 * Base binding type for the offline quiz item layout: it exposes the banner image and the quiz
 * name and title text views as final fields, and provides static factories for that layout. The
 * overloads without a component pass the library's default component to the deprecated ones. Those
 * hand the offline_quiz_item_viewholder resource to the data binding library, which builds the
 * matching concrete binding. No bindable variable is declared, so this type only gives access to
 * the views.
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
import com.application.freadom.customviews.CustomTextView;

public abstract class OfflineQuizItemViewholderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQuizBanner;

    @NonNull
    public final CustomTextView tvQuizName;

    @NonNull
    public final CustomTextView tvQuizTitle;

    protected OfflineQuizItemViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivQuizBanner, CustomTextView tvQuizName, CustomTextView tvQuizTitle) {
        // Passes the observable field count up so the parent can size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuizBanner = ivQuizBanner;
        this.tvQuizName = tvQuizName;
        this.tvQuizTitle = tvQuizTitle;
    }

    @NonNull
    public static OfflineQuizItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated row to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineQuizItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfflineQuizItemViewholderBinding>inflateInternal(inflater, R.layout.offline_quiz_item_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static OfflineQuizItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineQuizItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<OfflineQuizItemViewholderBinding>inflateInternal(inflater, R.layout.offline_quiz_item_viewholder, null, false, component);
    }

    public static OfflineQuizItemViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfflineQuizItemViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view; the cast expects the view to come from
        // offline_quiz_item_viewholder.
        return (OfflineQuizItemViewholderBinding)bind(component, view, R.layout.offline_quiz_item_viewholder);
    }
}
