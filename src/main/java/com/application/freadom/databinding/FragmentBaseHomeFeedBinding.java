/*
 * Exposes the home feed fragment's views, two nested bindings for the included search bar and
 * search content layouts, and one bindable handler variable. The concrete subclass fills the final
 * fields from the inflated hierarchy and implements setHandler. Click callbacks there read
 * mHandler when a tap happens. The static factories mirror the other bindings in this package:
 * overloads without a component use the default component, and the rest pass the
 * fragment_base_home_feed layout id to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBaseHomeFeedBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout feedTabLayout;

    @NonNull
    public final ViewPager2 feedViewpager;

    @NonNull
    public final LinearLayout header;

    /**
     * This is a binding for an included layout, not a View. The concrete subclass registers it as
     * a contained binding, so it is invalidated and executed together with this one.
     */
    @NonNull
    public final LayoutSearchBarBinding incSearchBar;

    @NonNull
    public final LayoutSearchContentBinding incSearchContent;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llFeed;

    /**
     * The field name keeps the layout id's spelling, shadow_seperator, as it stands.
     */
    @NonNull
    public final View shadowSeperator;

    @NonNull
    public final CustomTextView tvFreados;

    @NonNull
    public final CustomTextView tvStreaks;

    /**
     * Set only through setHandler. Clicks in the concrete subclass read this field at the moment
     * of the tap, so a null handler makes those clicks do nothing.
     */
    @Bindable
    protected BaseHomeFeedHandler mHandler;

    protected FragmentBaseHomeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout feedTabLayout, ViewPager2 feedViewpager, LinearLayout header,
        LayoutSearchBarBinding incSearchBar, LayoutSearchContentBinding incSearchContent, ImageView ivSearch,
        LinearLayout llFeed, View shadowSeperator, CustomTextView tvFreados, CustomTextView tvStreaks) {
        // _localFieldCount is only forwarded; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedTabLayout = feedTabLayout;
        this.feedViewpager = feedViewpager;
        this.header = header;
        this.incSearchBar = incSearchBar;
        this.incSearchContent = incSearchContent;
        this.ivSearch = ivSearch;
        this.llFeed = llFeed;
        this.shadowSeperator = shadowSeperator;
        this.tvFreados = tvFreados;
        this.tvStreaks = tvStreaks;
    }

    /**
     * Left abstract so the concrete subclass can both store the handler and schedule a rebind.
     */
    public abstract void setHandler(@Nullable BaseHomeFeedHandler Handler);

    @Nullable
    public BaseHomeFeedHandler getHandler() {
        // Returns whatever setHandler last stored, which is null before the first call.
        return mHandler;
    }

    @NonNull
    public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case nothing is attached regardless of attachToRoot.
        return ViewDataBinding.<FragmentBaseHomeFeedBinding>inflateInternal(inflater, R.layout.fragment_base_home_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // container.
        return ViewDataBinding.<FragmentBaseHomeFeedBinding>inflateInternal(inflater, R.layout.fragment_base_home_feed, null, false, component);
    }

    public static FragmentBaseHomeFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseHomeFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a hierarchy inflated from fragment_base_home_feed.
        return (FragmentBaseHomeFeedBinding)bind(component, view, R.layout.fragment_base_home_feed);
    }
}
