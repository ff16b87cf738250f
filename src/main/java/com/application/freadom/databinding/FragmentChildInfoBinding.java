/*
 * Declares the typed handles of the fragment_child_info layout: an ImageView, two RelativeLayouts,
 * a divider View and five CustomTextViews. It also declares one bindable ChildInfoHandler
 * variable. The handler is set through an abstract setter that a concrete subclass implements and
 * is read back by getHandler. Static factories inflate the layout or bind an existing view through
 * the data binding library using R.layout.fragment_child_info.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.ChildInfoHandler;

public abstract class FragmentChildInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChildProfilePhoto;

    @NonNull
    public final RelativeLayout rlAddSchoolCode;

    @NonNull
    public final RelativeLayout rlSection;

    @NonNull
    public final View sectionBlockDivider;

    @NonNull
    public final CustomTextView tvChildAge;

    @NonNull
    public final CustomTextView tvChildGrade;

    @NonNull
    public final CustomTextView tvChildName;

    @NonNull
    public final CustomTextView tvChildSection;

    @NonNull
    public final CustomTextView tvSchoolCode;

    /**
     * Bindable property that starts as null; a subclass can announce changes to it with
     * notifyPropertyChanged.
     */
    @Bindable
    protected ChildInfoHandler mHandler;

    /**
     * Nine views passed by position in name order; a subclass must supply them in exactly this
     * sequence.
     */
    protected FragmentChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivChildProfilePhoto, RelativeLayout rlAddSchoolCode, RelativeLayout rlSection,
        View sectionBlockDivider, CustomTextView tvChildAge, CustomTextView tvChildGrade,
        CustomTextView tvChildName, CustomTextView tvChildSection, CustomTextView tvSchoolCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChildProfilePhoto = ivChildProfilePhoto;
        this.rlAddSchoolCode = rlAddSchoolCode;
        this.rlSection = rlSection;
        this.sectionBlockDivider = sectionBlockDivider;
        this.tvChildAge = tvChildAge;
        this.tvChildGrade = tvChildGrade;
        this.tvChildName = tvChildName;
        this.tvChildSection = tvChildSection;
        this.tvSchoolCode = tvSchoolCode;
    }

    /**
     * Writing mHandler directly triggers nothing, so callers go through this setter to let the
     * subclass react.
     */
    public abstract void setHandler(@Nullable ChildInfoHandler Handler);

    @Nullable
    public ChildInfoHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the caller attaches the view; root then only supplies layout
        // params.
        return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, null, false, component);
    }

    public static FragmentChildInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from fragment_child_info; the layout id selects which
        // binding the library builds.
        return (FragmentChildInfoBinding)bind(component, view, R.layout.fragment_child_info);
    }
}
