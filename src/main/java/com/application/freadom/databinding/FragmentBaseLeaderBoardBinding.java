/*
 * Holds typed references to the leaderboard fragment's two tab layouts and its ViewPager2, and
 * offers static factories to inflate or bind that layout. The overloads without a component pass
 * the default component on. The overloads that take one give fragment_base_leader_board to
 * ViewDataBinding, which creates the concrete subclass and supplies the three views.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBaseLeaderBoardBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * tabLayout and tabs share a type, so the subclass must pass them in this order; swapping them
     * would compile but point each field at the other view.
     */
    protected FragmentBaseLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, TabLayout tabs, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentBaseLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root leaves the inflated views unattached regardless of attachToRoot.
        return ViewDataBinding.<FragmentBaseLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_base_leader_board, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload; the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without attaching; the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentBaseLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_base_leader_board, null, false, component);
    }

    public static FragmentBaseLeaderBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a hierarchy inflated from fragment_base_leader_board.
        return (FragmentBaseLeaderBoardBinding)bind(component, view, R.layout.fragment_base_leader_board);
    }
}
