/*
 * Abstract binding for the search-bar layout. It exposes the search input, the back and clear
 * icons, the search-history RecyclerView and the LinearLayout that holds the bar. One bindable
 * variable, a BaseHomeFeedHandler named searchBarHandler, is set through the abstract
 * setSearchBarHandler and read back through getSearchBarHandler. As with the other bindings here,
 * every inflate and bind overload ends in the framework call keyed by R.layout.layout_search_bar,
 * which supplies the concrete subclass.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler;

public abstract class LayoutSearchBarBinding extends ViewDataBinding {
    /**
     * The text input for search; its type is CustomEditText.
     */
    @NonNull
    public final CustomEditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearText;

    /**
     * Shows search history. This binding only holds the reference; setting the adapter is left to
     * the caller.
     */
    @NonNull
    public final RecyclerView searchHistoryRv;

    @NonNull
    public final LinearLayout searchLay;

    /**
     * The variable keeps the name SearchBarHandler, but its type is BaseHomeFeedHandler. Any
     * object of that type can be set.
     */
    @Bindable
    protected BaseHomeFeedHandler mSearchBarHandler;

    /**
     * The views are stored in the same order as the parameters.
     */
    protected LayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText etSearch, ImageView ivBack, ImageView ivClearText, RecyclerView searchHistoryRv,
        LinearLayout searchLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClearText = ivClearText;
        this.searchHistoryRv = searchHistoryRv;
        this.searchLay = searchLay;
    }

    /**
     * Null is accepted. How and when the value takes effect is handled in the concrete subclass.
     */
    public abstract void setSearchBarHandler(@Nullable BaseHomeFeedHandler SearchBarHandler);

    @Nullable
    public BaseHomeFeedHandler getSearchBarHandler() {
        return mSearchBarHandler;
    }

    /**
     * Uses DataBindingUtil's default component and forwards to the deprecated overload.
     */
    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_search_bar. With attachToRoot true, the view is added to root before
        // this returns.
        return ViewDataBinding.<LayoutSearchBarBinding>inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: root layout params apply only once the view is attached.
     */
    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchBarBinding>inflateInternal(inflater, R.layout.layout_search_bar, null, false, component);
    }

    /**
     * Binds a view that already exists; it must come from layout_search_bar for the lookup to
     * succeed.
     */
    public static LayoutSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSearchBarBinding)bind(component, view, R.layout.layout_search_bar);
    }
}
