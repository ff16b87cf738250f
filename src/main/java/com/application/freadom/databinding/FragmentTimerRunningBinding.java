/*
 * Holds the eleven views of the fragment_timer_running layout as public final fields: the book
 * image, pause and stop buttons, title and author, current page and total pages, a pause label,
 * and separate hour, minute and second displays. It also holds a bindable handler. Each inflate or
 * bind overload either fills in the default component or goes straight to the ViewDataBinding
 * helpers with R.layout.fragment_timer_running. A concrete subclass passes the looked-up views to
 * the constructor and implements setHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentTimerRunningBinding extends ViewDataBinding {
    /**
     * Callback slot that getHandler reads and the subclass's setHandler writes. Nothing else in
     * this class uses it.
     */
    @Bindable
    protected StoryDescriptionCallBack mHandler;
    public final ImageView ivImage;
    public final LinearLayout llPause;
    public final LinearLayout llStop;
    public final CustomTextView tvBookAuthor;
    public final CustomTextView tvBookTitle;
    public final CustomTextView tvCurrentPageNumber;
    public final CustomTextView tvPause;
    /**
     * Elapsed time is spread over three views, one per unit, so hours, minutes and seconds are
     * each set on their own view.
     */
    public final CustomTextView tvTimerHours;
    public final CustomTextView tvTimerMinutes;
    public final CustomTextView tvTimerSeconds;
    public final CustomTextView tvTotalPages;

    /**
     * The subclass passes views in exactly this parameter order, so any reordering here must be
     * matched by the casts in its constructor, or the wrong view lands in a field.
     */
    protected FragmentTimerRunningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, LinearLayout llPause, LinearLayout llStop, CustomTextView tvBookAuthor, CustomTextView tvBookTitle, CustomTextView tvCurrentPageNumber, CustomTextView tvPause, CustomTextView tvTimerHours, CustomTextView tvTimerMinutes, CustomTextView tvTimerSeconds, CustomTextView tvTotalPages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llPause = llPause;
        this.llStop = llStop;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookTitle = tvBookTitle;
        this.tvCurrentPageNumber = tvCurrentPageNumber;
        this.tvPause = tvPause;
        this.tvTimerHours = tvTimerHours;
        this.tvTimerMinutes = tvTimerMinutes;
        this.tvTimerSeconds = tvTimerSeconds;
        this.tvTotalPages = tvTotalPages;
    }

    public abstract void setHandler(StoryDescriptionCallBack handler);

    public StoryDescriptionCallBack getHandler() {
        return mHandler;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * the layout parameters.
     */
    public static FragmentTimerRunningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimerRunningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentTimerRunningBinding>inflateInternal(inflater, R.layout.fragment_timer_running, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    public static FragmentTimerRunningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimerRunningBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentTimerRunningBinding>inflateInternal(inflater, R.layout.fragment_timer_running, null, false, component);
    }

    /**
     * Binds to an existing view that already holds this layout instead of inflating a new one.
     */
    public static FragmentTimerRunningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimerRunningBinding bind(View view, Object component) {
        return (FragmentTimerRunningBinding)bind(component, view, R.layout.fragment_timer_running);
    }
}
