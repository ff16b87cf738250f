/*
 * Wraps the fragment_select_grade layout in a typed binding that exposes seven views: a continue
 * button, a constraint layout, an image view, a recycler view and three text views. It holds two
 * bindable values, a BaseButtonHandler and an error text string. Static inflate and bind methods
 * tie an instance to that layout id. The abstract setters let a concrete subclass apply new values
 * to the views, and the getters return what was stored last, or null before any set.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.listeners.BaseButtonHandler;

public abstract class FragmentSelectGradeBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivSlider;

    @NonNull
    public final RecyclerView rvGrade;

    @NonNull
    public final CustomTextView tvHeading;

    @NonNull
    public final CustomTextView tvHeading1;

    @NonNull
    public final CustomTextView tvSubHeading;

    /**
     * Typed as the general BaseButtonHandler, so any implementation of it can be bound here.
     */
    @Bindable
    protected BaseButtonHandler mHandler;

    /**
     * A String that stays null until setWowCodeErrorText runs.
     */
    @Bindable
    protected String mWowCodeErrorText;

    /**
     * The subclass supplies the views in this order after mapping the layout; _localFieldCount
     * passes to ViewDataBinding unchanged.
     */
    protected FragmentSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue, ConstraintLayout clParent, ImageView ivSlider, RecyclerView rvGrade,
        CustomTextView tvHeading, CustomTextView tvHeading1, CustomTextView tvSubHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clParent = clParent;
        this.ivSlider = ivSlider;
        this.rvGrade = rvGrade;
        this.tvHeading = tvHeading;
        this.tvHeading1 = tvHeading1;
        this.tvSubHeading = tvSubHeading;
    }

    public abstract void setHandler(@Nullable BaseButtonHandler Handler);

    @Nullable
    public BaseButtonHandler getHandler() {
        return mHandler;
    }

    public abstract void setWowCodeErrorText(@Nullable String WowCodeErrorText);

    @Nullable
    public String getWowCodeErrorText() {
        return mWowCodeErrorText;
    }

    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view joins root only if attachToRoot is true; otherwise root just gives
        // layout parameters.
        return ViewDataBinding.<FragmentSelectGradeBinding>inflateInternal(inflater, R.layout.fragment_select_grade, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view.
        return ViewDataBinding.<FragmentSelectGradeBinding>inflateInternal(inflater, R.layout.fragment_select_grade, null, false, component);
    }

    public static FragmentSelectGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists; the cast assumes it came from
        // fragment_select_grade.
        return (FragmentSelectGradeBinding)bind(component, view, R.layout.fragment_select_grade);
    }
}
