/*
 * Gives typed access to the child-info edit form in fragment_edit_child_info: four edit fields
 * (name, age, grade, section), close and profile images, a profile-picture row and labels. It also
 * declares two bindable variables, an EditChildInfoHandler and a User. Setters are abstract, so
 * the concrete binding can pair each assignment with a dirty flag and a rebind, while the getters
 * just return the stored fields. Callers obtain instances through the inflate and bind overloads,
 * which defer to ViewDataBinding for this layout id.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.EditChildInfoHandler;

public abstract class FragmentEditChildInfoBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etChildAge;

    @NonNull
    public final CustomEditText etChildGrade;

    @NonNull
    public final CustomEditText etChildName;

    @NonNull
    public final CustomEditText etChildSection;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final LinearLayout llProfilePic;

    @NonNull
    public final CustomTextView tvAge;

    @NonNull
    public final CustomTextView tvEditInfo;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final CustomTextView tvProfilePhoto;

    @NonNull
    public final CustomTextView tvSection;

    /**
     * Nullable click target for the form's actions; click code must check for null before calling
     * it.
     */
    @Bindable
    protected EditChildInfoHandler mHandler;

    /**
     * Nullable profile model whose name is shown in the name field; a null user leaves that field
     * with null text.
     */
    @Bindable
    protected User mUser;

    /**
     * Only stores the twelve views in parameter order; which resolved view fills each parameter is
     * decided by the subclass.
     */
    protected FragmentEditChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText etChildAge, CustomEditText etChildGrade, CustomEditText etChildName,
        CustomEditText etChildSection, ImageView ivClose, ImageView ivProfilePic, LinearLayout llProfilePic,
        CustomTextView tvAge, CustomTextView tvEditInfo, CustomTextView tvGrade,
        CustomTextView tvProfilePhoto, CustomTextView tvSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etChildAge = etChildAge;
        this.etChildGrade = etChildGrade;
        this.etChildName = etChildName;
        this.etChildSection = etChildSection;
        this.ivClose = ivClose;
        this.ivProfilePic = ivProfilePic;
        this.llProfilePic = llProfilePic;
        this.tvAge = tvAge;
        this.tvEditInfo = tvEditInfo;
        this.tvGrade = tvGrade;
        this.tvProfilePhoto = tvProfilePhoto;
        this.tvSection = tvSection;
    }

    /**
     * Abstract so the implementation can raise the handler's dirty bit and request a rebind along
     * with storing it.
     */
    public abstract void setHandler(@Nullable EditChildInfoHandler Handler);

    @Nullable
    public EditChildInfoHandler getHandler() {
        return mHandler;
    }

    /**
     * Setting the user is what refreshes the name field; assigning mUser directly would not
     * schedule a rebind.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentEditChildInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_child_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and has no parent-derived
        // layout params.
        return ViewDataBinding.<FragmentEditChildInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_child_info, null, false, component);
    }

    public static FragmentEditChildInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only if that view came from
        // fragment_edit_child_info.
        return (FragmentEditChildInfoBinding)bind(component, view, R.layout.fragment_edit_child_info);
    }
}
