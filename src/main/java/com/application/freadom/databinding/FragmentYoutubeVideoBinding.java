/*
 * Holds a typed reference to the YouTubePlayerView in the fragment_youtube_video layout. Static
 * factories build an instance by inflating that layout or by binding an already inflated view.
 * Each factory routes through ViewDataBinding.inflateInternal or bind with the same layout id, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentYoutubeVideoBinding extends ViewDataBinding {
    @NonNull
    public final YouTubePlayerView ytPlayer;

    /**
     * Receives the player view already located by a subclass; the field is final, so the same
     * player instance is used for the binding's lifetime.
     */
    protected FragmentYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YouTubePlayerView ytPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ytPlayer = ytPlayer;
    }

    @NonNull
    public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_youtube_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<FragmentYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_youtube_video, null, false, component);
    }

    public static FragmentYoutubeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root inflated from fragment_youtube_video; the result is cast to
        // this type.
        return (FragmentYoutubeVideoBinding)bind(component, view, R.layout.fragment_youtube_video);
    }
}
