/*
 * Base binding type for the offline news item layout: it exposes the layout's image, date header
 * and heading views as final fields and offers static factories that create or attach a binding
 * for that layout. Each factory without a component forwards to its deprecated overload with the
 * library's default component. That overload hands the offline_news_item_viewholder resource to
 * the data binding library, which returns the matching concrete binding. No bindable variable is
 * declared here.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class OfflineNewsItemViewholderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFreadImage;

    @NonNull
    public final TextView tvDateHeader;

    @NonNull
    public final CustomTextView tvFreadHeading;

    protected OfflineNewsItemViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFreadImage, TextView tvDateHeader, CustomTextView tvFreadHeading) {
        // The local field count tells the parent how many observable fields this binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFreadImage = ivFreadImage;
        this.tvDateHeader = tvDateHeader;
        this.tvFreadHeading = tvFreadHeading;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static OfflineNewsItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineNewsItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfflineNewsItemViewholderBinding>inflateInternal(inflater, R.layout.offline_news_item_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static OfflineNewsItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineNewsItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row is created detached and without parent layout parameters, for
        // callers that attach it themselves.
        return ViewDataBinding.<OfflineNewsItemViewholderBinding>inflateInternal(inflater, R.layout.offline_news_item_viewholder, null, false, component);
    }

    public static OfflineNewsItemViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfflineNewsItemViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the view to come from
        // offline_news_item_viewholder.
        return (OfflineNewsItemViewholderBinding)bind(component, view, R.layout.offline_news_item_viewholder);
    }
}
