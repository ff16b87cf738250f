/*
 * Abstract data binding for the activity_recording2 layout. It holds final references to the
 * layout's button, images, banners and text views, plus one bindable RecordingHandler variable.
 * The static inflate overloads create the views and bind them in one step, while bind wraps a view
 * tree that was already inflated. Each overload without a component passes DataBindingUtil's
 * default component on to a deprecated one. The view fields are filled once by the constructor and
 * never reassigned.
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

import com.application.freadom.R;
import com.application.freadom.activities.RecordingHandler;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class ActivityRecording2Binding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSave;

    @NonNull
    public final ImageView imgEar;

    @NonNull
    public final ImageView imgSilentBitmoji;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMicrophone;

    @NonNull
    public final LinearLayout llBannerOne;

    @NonNull
    public final LinearLayout llBannerThree;

    @NonNull
    public final LinearLayout llBannerTwo;

    @NonNull
    public final LinearLayout llRecordingSession;

    @NonNull
    public final CustomTextView txtRecordingInstructions;

    @NonNull
    public final CustomTextView txtWelcomeRecordingText;

    @Bindable
    protected RecordingHandler mHandler;

    /**
     * Each view argument is stored in its matching final field, and the first three arguments go
     * unchanged to ViewDataBinding.
     */
    protected ActivityRecording2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSave, ImageView imgEar, ImageView imgSilentBitmoji, ImageView ivBack,
        ImageView ivMicrophone, LinearLayout llBannerOne, LinearLayout llBannerThree,
        LinearLayout llBannerTwo, LinearLayout llRecordingSession, CustomTextView txtRecordingInstructions,
        CustomTextView txtWelcomeRecordingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.imgEar = imgEar;
        this.imgSilentBitmoji = imgSilentBitmoji;
        this.ivBack = ivBack;
        this.ivMicrophone = ivMicrophone;
        this.llBannerOne = llBannerOne;
        this.llBannerThree = llBannerThree;
        this.llBannerTwo = llBannerTwo;
        this.llRecordingSession = llRecordingSession;
        this.txtRecordingInstructions = txtRecordingInstructions;
        this.txtWelcomeRecordingText = txtWelcomeRecordingText;
    }

    /**
     * Declared abstract so that a subclass decides how a new handler is stored and when the layout
     * rebinds to it.
     */
    public abstract void setHandler(@Nullable RecordingHandler Handler);

    /**
     * Returns whatever handler mHandler holds, or null before one has been assigned.
     */
    @Nullable
    public RecordingHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated tree is not added to root, although root can still
        // supply its layout parameters.
        return ViewDataBinding.<ActivityRecording2Binding>inflateInternal(inflater, R.layout.activity_recording2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false inflates a detached tree with no parent layout parameters.
        return ViewDataBinding.<ActivityRecording2Binding>inflateInternal(inflater, R.layout.activity_recording2, null, false, component);
    }

    public static ActivityRecording2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecording2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from activity_recording2
        // instead of inflating new views.
        return (ActivityRecording2Binding)bind(component, view, R.layout.activity_recording2);
    }
}
