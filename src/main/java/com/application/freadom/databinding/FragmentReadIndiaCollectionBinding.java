/*
 * Wraps the fragment_read_india_collection layout in a typed binding. Five view fields give direct
 * access to its progress bar, recycler view and three text views. Four bindable fields hold the
 * values the layout reads: a count string, a CollectionHandler and two flags. Callers get an
 * instance from one of the static inflate or bind methods, all of which pass this layout id to
 * ViewDataBinding, and then supply values through the abstract setters. The concrete subclass
 * decides how each new value reaches the views, while the getters here return what was last
 * stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.CollectionHandler;

public abstract class FragmentReadIndiaCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final RecyclerView rvCollections;

    @NonNull
    public final CustomTextView tvBackBtn;

    @NonNull
    public final CustomTextView tvCollectionTitle;

    @NonNull
    public final CustomTextView tvTotalCollection;

    /**
     * Held as a String, so any formatting of the count happens before it is set; it is null until
     * the setter runs.
     */
    @Bindable
    protected String mCollectionCount;

    @Bindable
    protected CollectionHandler mHandler;

    /**
     * The primitive flags read false until set, unlike the two reference fields above, which start
     * as null.
     */
    @Bindable
    protected boolean mIsDataFetched;

    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * The subclass passes the views it located in the inflated layout, in this parameter order;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentReadIndiaCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar pgLoader, RecyclerView rvCollections, CustomTextView tvBackBtn,
        CustomTextView tvCollectionTitle, CustomTextView tvTotalCollection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pgLoader = pgLoader;
        this.rvCollections = rvCollections;
        this.tvBackBtn = tvBackBtn;
        this.tvCollectionTitle = tvCollectionTitle;
        this.tvTotalCollection = tvTotalCollection;
    }

    public abstract void setCollectionCount(@Nullable String CollectionCount);

    @Nullable
    public String getCollectionCount() {
        return mCollectionCount;
    }

    public abstract void setHandler(@Nullable CollectionHandler Handler);

    @Nullable
    public CollectionHandler getHandler() {
        return mHandler;
    }

    public abstract void setIsDataFetched(boolean IsDataFetched);

    public boolean getIsDataFetched() {
        return mIsDataFetched;
    }

    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentReadIndiaCollectionBinding>inflateInternal(inflater, R.layout.fragment_read_india_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadIndiaCollectionBinding>inflateInternal(inflater, R.layout.fragment_read_india_collection, null, false, component);
    }

    public static FragmentReadIndiaCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReadIndiaCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one; the cast assumes the view
        // came from this layout.
        return (FragmentReadIndiaCollectionBinding)bind(component, view, R.layout.fragment_read_india_collection);
    }
}
