/*
 * Gives typed access to the views of the fragment_do_activity_complete layout (a continue/share
 * button, an image, a progress bar, a rating bar and four text views) plus one bindable variable,
 * the ActivityCompletedCallBack handler. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps an already inflated view. Either way the result
 * is the concrete subclass that ViewDataBinding creates for this layout id. Screen code then reads
 * the public view fields directly and passes a handler through setHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack;
import com.application.freadom.utils.rating.StoryRatingBar;

public abstract class FragmentDoActivityCompleteBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinueShare;

    @NonNull
    public final ImageView imgg;

    @NonNull
    public final ProgressBar pgProgress;

    @NonNull
    public final StoryRatingBar ratingBar;

    @NonNull
    public final CustomTextView tvActivityFreadomPoints;

    @NonNull
    public final CustomTextView tvActivityName;

    @NonNull
    public final CustomTextView tvSuggestedText;

    @NonNull
    public final CustomTextView tvUserFreadomPoints;

    /**
     * Nullable callback for the continue button; protected so the subclass setter can assign it,
     * which means click code must null-check it before calling.
     */
    @Bindable
    protected ActivityCompletedCallBack mHandler;

    /**
     * Only stores the view objects it is given, in parameter order; the first three arguments go
     * unchanged to ViewDataBinding, and the subclass decides which resolved view fills each
     * parameter.
     */
    protected FragmentDoActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinueShare, ImageView imgg, ProgressBar pgProgress, StoryRatingBar ratingBar,
        CustomTextView tvActivityFreadomPoints, CustomTextView tvActivityName, CustomTextView tvSuggestedText,
        CustomTextView tvUserFreadomPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueShare = btnContinueShare;
        this.imgg = imgg;
        this.pgProgress = pgProgress;
        this.ratingBar = ratingBar;
        this.tvActivityFreadomPoints = tvActivityFreadomPoints;
        this.tvActivityName = tvActivityName;
        this.tvSuggestedText = tvSuggestedText;
        this.tvUserFreadomPoints = tvUserFreadomPoints;
    }

    /**
     * Abstract so the concrete binding can store the callback and also mark itself dirty and
     * request a rebind; writing mHandler directly would skip both steps.
     */
    public abstract void setHandler(@Nullable ActivityCompletedCallBack Handler);

    @Nullable
    public ActivityCompletedCallBack getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; callers that need a specific component have to
        // use the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params, following LayoutInflater rules.
        return ViewDataBinding.<FragmentDoActivityCompleteBinding>inflateInternal(inflater, R.layout.fragment_do_activity_complete, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and no
        // parent-derived layout params until the caller attaches it.
        return ViewDataBinding.<FragmentDoActivityCompleteBinding>inflateInternal(inflater, R.layout.fragment_do_activity_complete, null, false, component);
    }

    public static FragmentDoActivityCompleteBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, again with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDoActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_do_activity_complete; the layout id
        // is passed so ViewDataBinding can pick the matching binding.
        return (FragmentDoActivityCompleteBinding)bind(component, view, R.layout.fragment_do_activity_complete);
    }
}
