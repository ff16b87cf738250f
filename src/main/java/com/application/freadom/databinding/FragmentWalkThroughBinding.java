/*
 * Exposes the views of the fragment_walk_through layout: a skip button, a footer row, a tab strip,
 * a skip label and a ViewPager. It also carries three bindable values, a WalkThroughHandler, a
 * button text colour and a button text. The getters return the protected fields, but the setters
 * are abstract, so storing a value and refreshing views from it is left to a concrete subclass.
 * All static inflate and bind overloads resolve through the data binding library with the
 * fragment_walk_through layout id, and the shorter overloads supply the default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.splashandonboard.WalkThroughHandler;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWalkThroughBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSkip;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomTextView tvSkip;

    @NonNull
    public final ViewPager walkThroughViewPager;

    /**
     * Bindable backing fields. A subclass writes them in its setters and the getters below read
     * them back; each holds null until assigned.
     */
    @Bindable
    protected WalkThroughHandler mHandler;

    /**
     * Boxed, so it can be null; unboxing it without a check would throw NullPointerException.
     */
    @Bindable
    protected Integer mBtnTextColor;

    @Bindable
    protected String mBtnText;

    protected FragmentWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSkip, LinearLayout llFooter, TabLayout tabLayout, CustomTextView tvSkip,
        ViewPager walkThroughViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
        this.llFooter = llFooter;
        this.tabLayout = tabLayout;
        this.tvSkip = tvSkip;
        this.walkThroughViewPager = walkThroughViewPager;
    }

    /**
     * Abstract, so a concrete binding decides how the handler is stored and when the views are
     * refreshed from it.
     */
    public abstract void setHandler(@Nullable WalkThroughHandler Handler);

    @Nullable
    public WalkThroughHandler getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setHandler: the value reaches getBtnTextColor only once a subclass stores
     * it in mBtnTextColor.
     */
    public abstract void setBtnTextColor(@Nullable Integer BtnTextColor);

    @Nullable
    public Integer getBtnTextColor() {
        return mBtnTextColor;
    }

    public abstract void setBtnText(@Nullable String BtnText);

    @Nullable
    public String getBtnText() {
        return mBtnText;
    }

    @NonNull
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument inflate overloads lead here, with the fragment_walk_through id and the
        // given parent and attach flag.
        return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_walk_through, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_walk_through, null, false, component);
    }

    public static FragmentWalkThroughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view against the fragment_walk_through layout id and
        // casts it to this type.
        return (FragmentWalkThroughBinding)bind(component, view, R.layout.fragment_walk_through);
    }
}
