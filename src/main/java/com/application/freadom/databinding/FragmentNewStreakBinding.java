/*
 * Gives typed access to the views of the fragment_new_streak layout (a calendar, streak images and
 * labels, a progress bar inside a scroll view) and holds a NewStreakHandler and a progress
 * visibility flag that the layout can read. Instances come from inflate or bind, both ending in
 * the base class helpers with this layout's id. The handler starts as null and the flag as false
 * until the abstract setters store values.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.flashQuizFlow.NewStreakHandler;

/**
 * Abstract, so inflate and bind return a subclass that implements setHandler and
 * setIsProgressVisible.
 */
public abstract class FragmentNewStreakBinding extends ViewDataBinding {
    /**
     * The CalendarView here comes from the applandeo material calendar library, not
     * android.widget, so its API is that library's.
     */
    @NonNull
    public final CalendarView calendar;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivStreakBg;

    @NonNull
    public final ImageView ivStreakThumb;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CustomTextView tvDailyStreaks;

    @NonNull
    public final CustomTextView tvStreakMessage;

    @NonNull
    public final CustomTextView tvStreakScore;

    /**
     * Null until setHandler runs; getHandler returns the field unchanged.
     */
    @Bindable
    protected NewStreakHandler mHandler;

    /**
     * Starts as false, so unless setIsProgressVisible is called the stored value says not visible;
     * the ProgressBar view itself is not touched by this class.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    protected FragmentNewStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CalendarView calendar, ImageView ivCross, ImageView ivStreakBg, ImageView ivStreakThumb,
        ProgressBar progressBar, ScrollView scrollView, CustomTextView tvDailyStreaks,
        CustomTextView tvStreakMessage, CustomTextView tvStreakScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.ivCross = ivCross;
        this.ivStreakBg = ivStreakBg;
        this.ivStreakThumb = ivStreakThumb;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.tvDailyStreaks = tvDailyStreaks;
        this.tvStreakMessage = tvStreakMessage;
        this.tvStreakScore = tvStreakScore;
    }

    public abstract void setHandler(@Nullable NewStreakHandler Handler);

    @Nullable
    public NewStreakHandler getHandler() {
        return mHandler;
    }

    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the tree is added
        // to it.
        return ViewDataBinding.<FragmentNewStreakBinding>inflateInternal(inflater, R.layout.fragment_new_streak, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false return a detached tree for the caller to add.
        return ViewDataBinding.<FragmentNewStreakBinding>inflateInternal(inflater, R.layout.fragment_new_streak, null, false, component);
    }

    public static FragmentNewStreakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewStreakBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_new_streak tree.
        return (FragmentNewStreakBinding)bind(component, view, R.layout.fragment_new_streak);
    }
}
