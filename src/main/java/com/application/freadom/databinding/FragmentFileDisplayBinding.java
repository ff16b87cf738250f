/*
 * Gives typed access to the fragment_file_display layout, which holds a PDFView, an ExoPlayer
 * StyledPlayerView, a ViewPager, a FrameLayout, a Chronometer, a loading label and an included
 * overlay layout. Two variables, a StoryEventHandler and a StoryDataList, are set through abstract
 * setters. FragmentFileDisplayBindingImpl implements these setters and forwards both values into
 * the overlay's own binding whenever they change.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryEventHandler;
import com.application.freadom.modals.StoryDataList;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class FragmentFileDisplayBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final FrameLayout flYoutubeFragment;

    /**
     * The binding of the included layout_pdf_overlay. On each pass, the Impl passes mHandler to
     * its setHandler and mStoryDataList to its setDataList when either has changed.
     */
    @NonNull
    public final LayoutPdfOverlayBinding incOverlayDisplay;

    @NonNull
    public final PDFView pdfView;

    /**
     * A StyledPlayerView shows media only once a Player is attached with setPlayer; the field
     * holds just the view.
     */
    @NonNull
    public final StyledPlayerView simpleExoPlayerView;

    @NonNull
    public final CustomTextView tvLoading;

    /**
     * ViewPager pages appear only after an adapter is set on it.
     */
    @NonNull
    public final ViewPager vpImageViewPager;

    @Bindable
    protected StoryEventHandler mHandler;

    @Bindable
    protected StoryDataList mStoryDataList;

    /**
     * incOverlayDisplay arrives as a binding object, not a view, so the included layout's own
     * views are reached through it.
     */
    protected FragmentFileDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chronometer chronometer, FrameLayout flYoutubeFragment, LayoutPdfOverlayBinding incOverlayDisplay,
        PDFView pdfView, StyledPlayerView simpleExoPlayerView, CustomTextView tvLoading,
        ViewPager vpImageViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.flYoutubeFragment = flYoutubeFragment;
        this.incOverlayDisplay = incOverlayDisplay;
        this.pdfView = pdfView;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.tvLoading = tvLoading;
        this.vpImageViewPager = vpImageViewPager;
    }

    /**
     * The Impl stores the handler, sets dirty bit 0x1 and requests a rebind; its executeBindings
     * shows how the value then reaches the overlay.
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
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileDisplayBinding>inflateInternal(inflater, R.layout.fragment_file_display, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileDisplayBinding>inflateInternal(inflater, R.layout.fragment_file_display, null, false, component);
    }

    public static FragmentFileDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFileDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFileDisplayBinding)bind(component, view, R.layout.fragment_file_display);
    }
}
