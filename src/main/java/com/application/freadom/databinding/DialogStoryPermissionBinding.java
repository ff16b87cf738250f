/*
 * Declares the typed binding for the dialog_story_permission layout. It gives direct access to two
 * text views and declares no bindable variables, so there are no setters or getters beyond the
 * view fields. Instances come from the inflate overloads, which build the tree from the layout, or
 * the bind overloads, which attach to a view already built from it. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class DialogStoryPermissionBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvTakeToMyStory;

    @NonNull
    public final CustomTextView tvTakeToStory;

    /**
     * Both views share a type, so the caller must pass them in this order; a swap would still
     * compile and would mix up the two fields.
     */
    protected DialogStoryPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView tvTakeToMyStory, CustomTextView tvTakeToStory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTakeToMyStory = tvTakeToMyStory;
        this.tvTakeToStory = tvTakeToStory;
    }

    @NonNull
    public static DialogStoryPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStoryPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only lends layout parameters and the
        // returned tree is left detached.
        return ViewDataBinding.<DialogStoryPermissionBinding>inflateInternal(inflater, R.layout.dialog_story_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStoryPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStoryPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller adds the returned root view to the hierarchy.
        return ViewDataBinding.<DialogStoryPermissionBinding>inflateInternal(inflater, R.layout.dialog_story_permission, null, false, component);
    }

    public static DialogStoryPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStoryPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from dialog_story_permission, the layout
        // id used for the lookup.
        return (DialogStoryPermissionBinding)bind(component, view, R.layout.dialog_story_permission);
    }
}
