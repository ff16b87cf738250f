/*
 * Declares two typed handles for a collection list row, a FrameLayout and an image, both assigned
 * once by the subclass constructor. Instances come from the static inflate or bind methods, which
 * name R.layout.list_row_all_collections; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class ListRowAllCollectionsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCollectionList;

    @NonNull
    public final ImageView ivCollectionImage;

    /**
     * Only subclasses call this; the local field count tells ViewDataBinding how many observed
     * fields to track.
     */
    protected ListRowAllCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flCollectionList, ImageView ivCollectionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCollectionList = flCollectionList;
        this.ivCollectionImage = ivCollectionImage;
    }

    @NonNull
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListRowAllCollectionsBinding>inflateInternal(inflater, R.layout.list_row_all_collections, root, attachToRoot, component);
    }

    @NonNull
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ListRowAllCollectionsBinding>inflateInternal(inflater, R.layout.list_row_all_collections, null, false, component);
    }

    /**
     * Expects the root of a view already inflated from list_row_all_collections.
     */
    public static ListRowAllCollectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListRowAllCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListRowAllCollectionsBinding)bind(component, view, R.layout.list_row_all_collections);
    }
}
