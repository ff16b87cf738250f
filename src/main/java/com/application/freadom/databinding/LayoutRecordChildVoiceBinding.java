/*
 * Declares typed references to the nine views of the record-child-voice layout, a bindable
 * StoryDescriptionCallBack slot, and static factories that inflate or bind that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads give R.layout.layout_record_child_voice to
 * ViewDataBinding, which builds the concrete binding for that layout. The concrete class
 * implements setHandler, and getHandler returns whatever was last stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

@SuppressWarnings("unchecked")
public abstract class LayoutRecordChildVoiceBinding extends ViewDataBinding {

    /**
     * The views are public finals so callers use them directly. The concrete constructor supplies
     * each one from its bindings array.
     */
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final android.widget.ImageView ivDeleteRecording;
    @NonNull
    public final android.widget.ImageView ivPauseRecording;
    @NonNull
    public final android.widget.ImageView ivPlayRecording;
    @NonNull
    public final android.widget.ImageView ivStopRecording;
    @NonNull
    public final android.widget.LinearLayout llRecording;
    @NonNull
    public final android.widget.LinearLayout llRecordingPlay;
    @NonNull
    public final android.widget.SeekBar sbRecording;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRecordingTimer;
    @Bindable
    protected com.application.freadom.fragments.stories.StoryDescriptionCallBack mHandler;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks; the
     * concrete class shown passes 0.
     */
    protected LayoutRecordChildVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Chronometer chronometer, android.widget.ImageView ivDeleteRecording, android.widget.ImageView ivPauseRecording, android.widget.ImageView ivPlayRecording, android.widget.ImageView ivStopRecording, android.widget.LinearLayout llRecording, android.widget.LinearLayout llRecordingPlay, android.widget.SeekBar sbRecording, com.application.freadom.customviews.CustomTextView tvRecordingTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.ivDeleteRecording = ivDeleteRecording;
        this.ivPauseRecording = ivPauseRecording;
        this.ivPlayRecording = ivPlayRecording;
        this.ivStopRecording = ivStopRecording;
        this.llRecording = llRecording;
        this.llRecordingPlay = llRecordingPlay;
        this.sbRecording = sbRecording;
        this.tvRecordingTimer = tvRecordingTimer;
    }
    /**
     * The concrete class implements this and only stores the value.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler);
    @Nullable
    public com.application.freadom.fragments.stories.StoryDescriptionCallBack getHandler() {
        return mHandler;
    }

    @NonNull
    public static LayoutRecordChildVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecordChildVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding created for
        // its root; the type parameter supplies the return type.
        return ViewDataBinding.<LayoutRecordChildVoiceBinding>inflateInternal(inflater, R.layout.layout_record_child_voice, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRecordChildVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecordChildVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<LayoutRecordChildVoiceBinding>inflateInternal(inflater, R.layout.layout_record_child_voice, null, false, component);
    }
    public static LayoutRecordChildVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRecordChildVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_record_child_voice; a view from another
        // layout would not produce this binding type.
        return (LayoutRecordChildVoiceBinding)bind(component, view, R.layout.layout_record_child_voice);
    }
}
