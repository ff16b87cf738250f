/*
 * Abstract data binding for the activity_video_ask layout, exposing its ivClose ImageView and its
 * WebView as final fields. It declares no binding variables. The inflate overloads create the
 * layout and bind it, while bind wraps a tree that was already inflated. Each overload without a
 * component forwards DataBindingUtil's default component to a deprecated overload.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class ActivityVideoAskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final WebView webView;

    /**
     * The two views arrive already looked up and are stored once; the binding component, root and
     * local field count go to ViewDataBinding unchanged.
     */
    protected ActivityVideoAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.webView = webView;
    }

    @NonNull
    public static ActivityVideoAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only takes root's layout
        // parameters.
        return ViewDataBinding.<ActivityVideoAskBinding>inflateInternal(inflater, R.layout.activity_video_ask, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters apply.
        return ViewDataBinding.<ActivityVideoAskBinding>inflateInternal(inflater, R.layout.activity_video_ask, null, false, component);
    }

    public static ActivityVideoAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoAskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoAskBinding)bind(component, view, R.layout.activity_video_ask);
    }
}
