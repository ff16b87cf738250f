/*
 * Declares handles for an activity row: an image and text views for the description and the
 * freados count. It also declares a bindable ActivityDetail variable, whose setter each concrete
 * subclass must supply. Instances are created through the static inflate or bind methods for
 * R.layout.offline_activity_item_viewholder. The subclass constructor assigns the view handles
 * once, while the ActivityDetail can be replaced at any time through the setter.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.customviews.CustomTextView;

public abstract class OfflineActivityItemViewholderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActivityImage;

    @NonNull
    public final CustomTextView tvActivityDescription;

    @NonNull
    public final CustomTextView tvActivityFreados;

    @Bindable
    protected ActivityDetail mActivityDetail;

    protected OfflineActivityItemViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActivityImage, CustomTextView tvActivityDescription, CustomTextView tvActivityFreados) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityImage = ivActivityImage;
        this.tvActivityDescription = tvActivityDescription;
        this.tvActivityFreados = tvActivityFreados;
    }

    /**
     * Each concrete subclass decides how storing a new ActivityDetail updates the row; null is
     * accepted.
     */
    public abstract void setActivityDetail(@Nullable ActivityDetail ActivityDetail);

    @Nullable
    public ActivityDetail getActivityDetail() {
        return mActivityDetail;
    }

    @NonNull
    public static OfflineActivityItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineActivityItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfflineActivityItemViewholderBinding>inflateInternal(inflater, R.layout.offline_activity_item_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static OfflineActivityItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineActivityItemViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller must add the returned root to a
        // container.
        return ViewDataBinding.<OfflineActivityItemViewholderBinding>inflateInternal(inflater, R.layout.offline_activity_item_viewholder, null, false, component);
    }

    /**
     * Wraps a view already inflated from offline_activity_item_viewholder; pass that layout's
     * root.
     */
    public static OfflineActivityItemViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfflineActivityItemViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        return (OfflineActivityItemViewholderBinding)bind(component, view, R.layout.offline_activity_item_viewholder);
    }
}
