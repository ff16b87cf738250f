/*
 * Gives typed access to the views of home_feed_videoask_layout: a root LinearLayout, a
 * RecyclerView and two CustomTextViews named tvSeeAll and tvVideoAskHeader. Static inflate
 * overloads create the views from that layout, and bind wraps a view already inflated from it.
 * Every path reaches the data binding library with the same layout id, so the fields always
 * correspond to that layout. The class has no bindable variables.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class HomeFeedVideoaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvVideoAsk;

    @NonNull
    public final CustomTextView tvSeeAll;

    @NonNull
    public final CustomTextView tvVideoAskHeader;

    /**
     * tvSeeAll precedes tvVideoAskHeader here. Both are CustomTextView, so a subclass passing them
     * swapped would still compile but point each field at the wrong view.
     */
    protected HomeFeedVideoaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRoot, RecyclerView rvVideoAsk, CustomTextView tvSeeAll,
        CustomTextView tvVideoAskHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rvVideoAsk = rvVideoAsk;
        this.tvSeeAll = tvSeeAll;
        this.tvVideoAskHeader = tvVideoAskHeader;
    }

    @NonNull
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated hierarchy under root; false only borrows root's
        // layout parameters, and root may be null.
        return ViewDataBinding.<HomeFeedVideoaskLayoutBinding>inflateInternal(inflater, R.layout.home_feed_videoask_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root detached until the caller adds it.
        return ViewDataBinding.<HomeFeedVideoaskLayoutBinding>inflateInternal(inflater, R.layout.home_feed_videoask_layout, null, false, component);
    }

    public static HomeFeedVideoaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFeedVideoaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this view and the home_feed_videoask_layout id; the view
        // must come from that layout.
        return (HomeFeedVideoaskLayoutBinding)bind(component, view, R.layout.home_feed_videoask_layout);
    }
}
