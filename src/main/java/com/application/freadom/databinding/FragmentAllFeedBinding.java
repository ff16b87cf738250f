/*
 * Holds typed references to the views of the all-feed fragment layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component passes the default data binding component to its sibling that takes one.
 * That sibling hands the layout id to ViewDataBinding, which builds the concrete subclass and
 * supplies the located views to the constructor. Callers then reach the retry button, empty-state
 * container, loader, list and swipe-refresh container through the public final fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;

public abstract class FragmentAllFeedBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnRetry;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final RecyclerView rvAllFeed;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass passes in views already located in the inflated hierarchy. The fields are
     * final, so the view set is fixed for the life of the binding. _localFieldCount is passed
     * straight through to ViewDataBinding.
     */
    protected FragmentAllFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRetry, LinearLayout llEmptyState, ProgressBar pgLoader, RecyclerView rvAllFeed,
        SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llEmptyState = llEmptyState;
        this.pgLoader = pgLoader;
        this.rvAllFeed = rvAllFeed;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentAllFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil has registered as default, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root. A null root means
        // nothing is attached, and the layout root gets no layout params from a parent.
        return ViewDataBinding.<FragmentAllFeedBinding>inflateInternal(inflater, R.layout.fragment_all_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentAllFeedBinding>inflateInternal(inflater, R.layout.fragment_all_feed, null, false, component);
    }

    public static FragmentAllFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding is resolved against the fragment_all_feed layout id, so view should be the root
        // of a hierarchy inflated from that layout.
        return (FragmentAllFeedBinding)bind(component, view, R.layout.fragment_all_feed);
    }
}
