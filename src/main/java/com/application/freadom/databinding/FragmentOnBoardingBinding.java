/*
 * Gives typed access to the views of the onboarding layout and holds one bound variable, an
 * OnBoardingHandler. Callers get an instance from a static inflate method, which builds a new view
 * tree from R.layout.fragment_on_boarding, or from bind, which wraps a tree that already exists.
 * Both hand off to ViewDataBinding to create the concrete binding. The constructor stores each
 * view reference once, so the public view fields stay fixed for the life of the binding, while the
 * handler is written through the subclass's setHandler and read back through getHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.splashandonboard.OnBoardingHandler;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final TextView btnSchoolCode;

    @NonNull
    public final ConstraintLayout cLFooter;

    @NonNull
    public final ConstraintLayout cLViewPager;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivIndiaEmblem;

    @NonNull
    public final ImageView ivPadheBharat;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView videoView;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected OnBoardingHandler mHandler;

    protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue, TextView btnSchoolCode, ConstraintLayout cLFooter,
        ConstraintLayout cLViewPager, ConstraintLayout constraintLayout, ImageView ivIndiaEmblem,
        ImageView ivPadheBharat, TabLayout tabLayout, ImageView videoView, ViewPager2 viewPager) {
        // The base class is set up before any view field is assigned; _localFieldCount is the
        // number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSchoolCode = btnSchoolCode;
        this.cLFooter = cLFooter;
        this.cLViewPager = cLViewPager;
        this.constraintLayout = constraintLayout;
        this.ivIndiaEmblem = ivIndiaEmblem;
        this.ivPadheBharat = ivPadheBharat;
        this.tabLayout = tabLayout;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so callers can set the handler through this type while the concrete binding decides
     * how the change reaches the views.
     */
    public abstract void setHandler(@Nullable OnBoardingHandler Handler);

    @Nullable
    public OnBoardingHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component registered with DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the new
        // tree is also added to it.
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no container layout parameters and is not
        // attached; the caller must add it to a parent.
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
    }

    public static FragmentOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view; the cast assumes
        // view is the root of this layout.
        return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
    }
}
