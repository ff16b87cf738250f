/*
 * Abstract binding for the full-screen image layout. It holds the close icon and the image view,
 * plus one bindable FullScreenImageHandler. As in the other binding classes, every inflate and
 * bind overload delegates with R.layout.layout_full_screen_image and gets a concrete subclass
 * back. That subclass implements setHandler, and getHandler returns mHandler.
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
import com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler;

public abstract class LayoutFullScreenImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    @Bindable
    protected FullScreenImageHandler mHandler;

    /**
     * Both views come in resolved and are stored unchanged.
     */
    protected LayoutFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }

    /**
     * Accepts null, so a caller can detach the handler.
     */
    public abstract void setHandler(@Nullable FullScreenImageHandler Handler);

    @Nullable
    public FullScreenImageHandler getHandler() {
        return mHandler;
    }

    /**
     * Picks up the default component from DataBindingUtil, then forwards to the deprecated
     * four-argument overload.
     */
    @NonNull
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_full_screen_image and builds its binding. With
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<LayoutFullScreenImageBinding>inflateInternal(inflater, R.layout.layout_full_screen_image, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the root element's layout params wait until the caller adds the view.
     */
    @NonNull
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFullScreenImageBinding>inflateInternal(inflater, R.layout.layout_full_screen_image, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_full_screen_image; the lookup is keyed by that
     * layout id.
     */
    public static LayoutFullScreenImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFullScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFullScreenImageBinding)bind(component, view, R.layout.layout_full_screen_image);
    }
}
