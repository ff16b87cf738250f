/*
 * Provides typed references to the twelve views of the fragment_splash_new layout and holds one
 * bindable SplashHandler. The views include two choice buttons, a MotionLayout root area, a
 * VideoView, and a ViewPager2 paired with a TabLayout. A binding is created by inflate, which
 * builds a new tree, or by bind, which wraps an existing one. Both go through ViewDataBinding with
 * either the default component or a caller-supplied one. The view fields are fixed at
 * construction, and the handler changes only through the abstract setHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.splashandonboard.SplashHandler;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSplashNewBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once by the constructor.
     */
    @NonNull
    public final CustomButton btnStudent;

    @NonNull
    public final CustomButton btnTeacher;

    @NonNull
    public final ConstraintLayout cLFooter;

    @NonNull
    public final ConstraintLayout cLViewPager;

    /**
     * Named constraintLayout but typed as MotionLayout. The declared type is what callers receive.
     */
    @NonNull
    public final MotionLayout constraintLayout;

    @NonNull
    public final TextView iamTv;

    @NonNull
    public final ImageView ivIndiaEmblem;

    @NonNull
    public final ImageView ivPadheBharat;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stays null until setHandler runs, so getHandler returns null before then.
     */
    @Bindable
    protected SplashHandler mHandler;

    /**
     * Parameters must follow the field order. The two CustomButtons, two ConstraintLayouts and
     * three ImageViews share types, so a swap among them compiles but wires the wrong view.
     */
    protected FragmentSplashNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnStudent, CustomButton btnTeacher, ConstraintLayout cLFooter,
        ConstraintLayout cLViewPager, MotionLayout constraintLayout, TextView iamTv, ImageView ivIndiaEmblem,
        ImageView ivPadheBharat, ImageView ivSplash, TabLayout tabLayout, VideoView videoView,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStudent = btnStudent;
        this.btnTeacher = btnTeacher;
        this.cLFooter = cLFooter;
        this.cLViewPager = cLViewPager;
        this.constraintLayout = constraintLayout;
        this.iamTv = iamTv;
        this.ivIndiaEmblem = ivIndiaEmblem;
        this.ivPadheBharat = ivPadheBharat;
        this.ivSplash = ivSplash;
        this.tabLayout = tabLayout;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(@Nullable SplashHandler Handler);

    @Nullable
    public SplashHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component. If attachToRoot is false, root only contributes layout
     * parameters.
     */
    @NonNull
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload for a custom component, inflating R.layout.fragment_splash_new.
     */
    @NonNull
    @Deprecated
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, R.layout.fragment_splash_new, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent, so the caller must attach the root view.
     */
    @NonNull
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, R.layout.fragment_splash_new, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_splash_new tree using the default component.
     */
    public static FragmentSplashNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which layout's binding is created, and the cast narrows the
        // untyped result to this class.
        return (FragmentSplashNewBinding)bind(component, view, R.layout.fragment_splash_new);
    }
}
