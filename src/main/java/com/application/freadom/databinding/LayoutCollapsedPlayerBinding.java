/*
 * Exposes the views of the collapsed audio player layout, layout_collapsed_player, and two
 * bindable variables: a StoryEventHandler and a StoryDataList. The setters are abstract and left
 * to a subclass; the getters return the protected fields, so they reflect only what a subclass
 * stored. The static inflate and bind overloads supply DataBindingUtil's default component when
 * none is given. They then let ViewDataBinding inflate or bind the layout and cast the result to
 * this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryEventHandler;
import com.application.freadom.modals.StoryDataList;

public abstract class LayoutCollapsedPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAudioPlayerCollapsed;

    @NonNull
    public final CardView cvAudioCollapsed;

    @NonNull
    public final ImageView ivAudioCollapsed;

    @NonNull
    public final ImageView ivAudioDismiss;

    @NonNull
    public final ImageView ivAudioPlayCollapsed;

    @NonNull
    public final ProgressBar pbAudioPlayerProgressCollapsed;

    @NonNull
    public final CustomTextView tvAudioArtistCollapsed;

    @NonNull
    public final CustomTextView tvAudioNameCollapsed;

    @Bindable
    protected StoryEventHandler mHandler;

    @Bindable
    protected StoryDataList mStoryDataList;

    /**
     * Every view argument is assigned to a final field, so these references stay fixed for the
     * binding's lifetime and callers reach the views directly.
     */
    protected LayoutCollapsedPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAudioPlayerCollapsed, CardView cvAudioCollapsed, ImageView ivAudioCollapsed,
        ImageView ivAudioDismiss, ImageView ivAudioPlayCollapsed, ProgressBar pbAudioPlayerProgressCollapsed,
        CustomTextView tvAudioArtistCollapsed, CustomTextView tvAudioNameCollapsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAudioPlayerCollapsed = clAudioPlayerCollapsed;
        this.cvAudioCollapsed = cvAudioCollapsed;
        this.ivAudioCollapsed = ivAudioCollapsed;
        this.ivAudioDismiss = ivAudioDismiss;
        this.ivAudioPlayCollapsed = ivAudioPlayCollapsed;
        this.pbAudioPlayerProgressCollapsed = pbAudioPlayerProgressCollapsed;
        this.tvAudioArtistCollapsed = tvAudioArtistCollapsed;
        this.tvAudioNameCollapsed = tvAudioNameCollapsed;
    }

    /**
     * Left abstract so the subclass decides how to record the change and refresh the views; the
     * annotation permits null.
     */
    public abstract void setHandler(@Nullable StoryEventHandler Handler);

    @Nullable
    public StoryEventHandler getHandler() {
        return mHandler;
    }

    public abstract void setStoryDataList(@Nullable StoryDataList StoryDataList);

    @Nullable
    public StoryDataList getStoryDataList() {
        return mStoryDataList;
    }

    @NonNull
    public static LayoutCollapsedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCollapsedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_collapsed_player under root, attaching it only if attachToRoot is true,
        // and casts the binding to this type.
        return ViewDataBinding.<LayoutCollapsedPlayerBinding>inflateInternal(inflater, R.layout.layout_collapsed_player, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCollapsedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCollapsedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCollapsedPlayerBinding>inflateInternal(inflater, R.layout.layout_collapsed_player, null, false, component);
    }

    public static LayoutCollapsedPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCollapsedPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from layout_collapsed_player and narrows the result.
        return (LayoutCollapsedPlayerBinding)bind(component, view, R.layout.layout_collapsed_player);
    }
}
