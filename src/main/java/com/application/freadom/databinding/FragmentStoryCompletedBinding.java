/*
 * Gives typed access to the views of the fragment_story_completed layout, with no bindable
 * variables. That layout includes a seek-bar overlay with a cancel control, action rows for
 * sharing and adding to the library, points text, and an included layout_story_complete exposed as
 * its own binding. Instances come from inflate, which builds a fresh tree, or from bind, which
 * wraps an existing tree. Both delegate to ViewDataBinding with the default or a supplied binding
 * component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CircularSeekBar;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentStoryCompletedBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor.
     */
    @NonNull
    public final ImageView cancelSeekBar;

    @NonNull
    public final LinearLayout cvStory;

    /**
     * Included layout exposed as its own binding object, not as a plain view. The concrete binding
     * keeps it in step with this one.
     */
    @NonNull
    public final LayoutStoryCompleteBinding incStoryComplete;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivExperience;

    @NonNull
    public final LinearLayout llAddToLibrary;

    @NonNull
    public final LinearLayout llShareExperience;

    @NonNull
    public final RelativeLayout rlSeekBarCancel;

    @NonNull
    public final CircularSeekBar seekBar;

    @NonNull
    public final CustomTextView tvActivityFreadomPoints;

    @NonNull
    public final CustomTextView tvActivityName;

    @NonNull
    public final CustomTextView tvExperience;

    @NonNull
    public final CustomTextView tvLibrary;

    @NonNull
    public final CustomTextView tvRecommenededStory;

    @NonNull
    public final CustomTextView tvUserFreadomPoints;

    /**
     * Sixteen views arrive in the same order as the fields. Many share the ImageView or
     * CustomTextView type, so a misordered argument still compiles but binds the wrong view.
     */
    protected FragmentStoryCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cancelSeekBar, LinearLayout cvStory, LayoutStoryCompleteBinding incStoryComplete,
        ImageView ivBookmark, ImageView ivCancel, ImageView ivExperience, LinearLayout llAddToLibrary,
        LinearLayout llShareExperience, RelativeLayout rlSeekBarCancel, CircularSeekBar seekBar,
        CustomTextView tvActivityFreadomPoints, CustomTextView tvActivityName, CustomTextView tvExperience,
        CustomTextView tvLibrary, CustomTextView tvRecommenededStory, CustomTextView tvUserFreadomPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSeekBar = cancelSeekBar;
        this.cvStory = cvStory;
        this.incStoryComplete = incStoryComplete;
        this.ivBookmark = ivBookmark;
        this.ivCancel = ivCancel;
        this.ivExperience = ivExperience;
        this.llAddToLibrary = llAddToLibrary;
        this.llShareExperience = llShareExperience;
        this.rlSeekBarCancel = rlSeekBarCancel;
        this.seekBar = seekBar;
        this.tvActivityFreadomPoints = tvActivityFreadomPoints;
        this.tvActivityName = tvActivityName;
        this.tvExperience = tvExperience;
        this.tvLibrary = tvLibrary;
        this.tvRecommenededStory = tvRecommenededStory;
        this.tvUserFreadomPoints = tvUserFreadomPoints;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoryCompletedBinding>inflateInternal(inflater, R.layout.fragment_story_completed, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, so the caller must add the root view.
     */
    @NonNull
    public static FragmentStoryCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoryCompletedBinding>inflateInternal(inflater, R.layout.fragment_story_completed, null, false, component);
    }

    /**
     * Wraps a tree that was already inflated from fragment_story_completed, using the default
     * component.
     */
    public static FragmentStoryCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoryCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create, and the cast narrows the
        // result to this class.
        return (FragmentStoryCompletedBinding)bind(component, view, R.layout.fragment_story_completed);
    }
}
