/*
 * Declares the typed binding for the dialog_story_completed_flive layout. It exposes three views
 * reached by id and two bindable variables, a child name string and a
 * StoryCompleteFliveDialogHandler. The getters read the protected fields, while the abstract
 * setters are left to a subclass that also schedules the view updates. Instances come from
 * inflate, which builds the tree, or bind, which attaches to an existing one; overloads without a
 * component use DataBindingUtil's default.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.StoryCompleteFliveDialogHandler;

public abstract class DialogStoryCompletedFliveBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSupport;

    @NonNull
    public final ImageView ivFluencyStoryComplete;

    @NonNull
    public final CustomTextView tvAllDone;

    /**
     * Read by getChildName; the implementation copies it into a text view on the next binding
     * pass, and null is accepted.
     */
    @Bindable
    protected String mChildName;

    /**
     * Consulted only when a click arrives, so it can be set or replaced at any time, including to
     * null.
     */
    @Bindable
    protected StoryCompleteFliveDialogHandler mHandler;

    protected DialogStoryCompletedFliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvSupport, ImageView ivFluencyStoryComplete, CustomTextView tvAllDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSupport = cvSupport;
        this.ivFluencyStoryComplete = ivFluencyStoryComplete;
        this.tvAllDone = tvAllDone;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind instead of
     * writing to the view at once.
     */
    public abstract void setChildName(@Nullable String ChildName);

    @Nullable
    public String getChildName() {
        return mChildName;
    }

    public abstract void setHandler(@Nullable StoryCompleteFliveDialogHandler Handler);

    @Nullable
    public StoryCompleteFliveDialogHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<DialogStoryCompletedFliveBinding>inflateInternal(inflater, R.layout.dialog_story_completed_flive, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view itself.
        return ViewDataBinding.<DialogStoryCompletedFliveBinding>inflateInternal(inflater, R.layout.dialog_story_completed_flive, null, false, component);
    }

    public static DialogStoryCompletedFliveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStoryCompletedFliveBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a tree inflated from dialog_story_completed_flive, since that layout
        // id drives the lookup.
        return (DialogStoryCompletedFliveBinding)bind(component, view, R.layout.dialog_story_completed_flive);
    }
}
