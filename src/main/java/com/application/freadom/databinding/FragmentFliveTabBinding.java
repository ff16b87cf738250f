/*
 * Gives typed access to the views of the fragment_flive_tab layout, among them a WebView, a
 * ProgressBar and a LinearLayout header, plus three bindable variables whose abstract setters a
 * concrete subclass implements. Instances come from the static inflate overloads, which load
 * R.layout.fragment_flive_tab, or from bind on a view already holding that layout.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.fragments.trialclass.OnBackPressedCallBack;

public abstract class FragmentFliveTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final ProgressBar progressWebView;

    @NonNull
    public final View separator;

    /**
     * The binding only holds the WebView reference; loading content and configuring its settings
     * happen in the code that uses this field.
     */
    @NonNull
    public final WebView wbFlive;

    /**
     * Typed OnBackPressedCallBack and nullable. It stays null, and the two booleans below stay
     * false, until the subclass setters write them.
     */
    @Bindable
    protected OnBackPressedCallBack mHandler;

    @Bindable
    protected boolean mIsHeaderVisible;

    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * The six views arrive in field order. ivBack and ivHomeLogo are both ImageView, so swapping
     * them compiles but crosses the references.
     */
    protected FragmentFliveTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout header, ImageView ivBack, ImageView ivHomeLogo, ProgressBar progressWebView,
        View separator, WebView wbFlive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivBack = ivBack;
        this.ivHomeLogo = ivHomeLogo;
        this.progressWebView = progressWebView;
        this.separator = separator;
        this.wbFlive = wbFlive;
    }

    public abstract void setHandler(@Nullable OnBackPressedCallBack Handler);

    @Nullable
    public OnBackPressedCallBack getHandler() {
        return mHandler;
    }

    public abstract void setIsHeaderVisible(boolean IsHeaderVisible);

    public boolean getIsHeaderVisible() {
        return mIsHeaderVisible;
    }

    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    /**
     * Returns the stored flag, false until setIsProgressVisible has written it.
     */
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // getRoot(); with true, the tree is added to root.
        return ViewDataBinding.<FragmentFliveTabBinding>inflateInternal(inflater, R.layout.fragment_flive_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFliveTabBinding>inflateInternal(inflater, R.layout.fragment_flive_tab, null, false, component);
    }

    public static FragmentFliveTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFliveTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_flive_tab, since the result is cast to
        // this type.
        return (FragmentFliveTabBinding)bind(component, view, R.layout.fragment_flive_tab);
    }
}
