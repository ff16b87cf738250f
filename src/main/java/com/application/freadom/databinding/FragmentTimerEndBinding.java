/*
 * Exposes the five views of the fragment_timer_end layout (a pages-count edit field, an image,
 * save and don't-save buttons, and a back label) as public final fields, together with a bindable
 * handler slot. Static factories either inflate that layout or bind to a view that already holds
 * it. Every factory ends in a ViewDataBinding helper called with R.layout.fragment_timer_end, and
 * it fills in the default component when the caller gives none. A concrete subclass supplies the
 * looked-up views and the handler setter.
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
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;

public abstract class FragmentTimerEndBinding extends ViewDataBinding {
    /**
     * Holds the callback object. Here only getHandler reads it, and the subclass's setHandler is
     * what writes it.
     */
    @Bindable
    protected StoryDescriptionCallBack mHandler;
    public final CustomEditText etPagesCount;
    public final ImageView ivImage;
    public final LinearLayout llDontSaveBtn;
    public final LinearLayout llSaveBtn;
    public final CustomTextView tvBackBtn;

    /**
     * Subclasses pass views already found in the inflated tree. Because the fields are final, a
     * binding keeps the same view objects for its whole life.
     */
    protected FragmentTimerEndBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText etPagesCount, ImageView ivImage, LinearLayout llDontSaveBtn, LinearLayout llSaveBtn, CustomTextView tvBackBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPagesCount = etPagesCount;
        this.ivImage = ivImage;
        this.llDontSaveBtn = llDontSaveBtn;
        this.llSaveBtn = llSaveBtn;
        this.tvBackBtn = tvBackBtn;
    }

    public abstract void setHandler(StoryDescriptionCallBack handler);

    public StoryDescriptionCallBack getHandler() {
        return mHandler;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * the layout parameters.
     */
    public static FragmentTimerEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimerEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentTimerEndBinding>inflateInternal(inflater, R.layout.fragment_timer_end, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentTimerEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimerEndBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentTimerEndBinding>inflateInternal(inflater, R.layout.fragment_timer_end, null, false, component);
    }

    /**
     * Reuses a view that already contains this layout instead of inflating a new one.
     */
    public static FragmentTimerEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimerEndBinding bind(View view, Object component) {
        return (FragmentTimerEndBinding)bind(component, view, R.layout.fragment_timer_end);
    }
}
