/*
 * Gives typed access to the views of the fragment_edit_picture_bottom_sheet layout: a close image,
 * two LinearLayouts, and camera, gallery and remove-picture text options. It declares two bindable
 * variables, an EditPictureBottomSheetHandler and a boxed Boolean that controls showing the
 * remove-picture option. Setters are abstract so the concrete binding can schedule a rebind with
 * each change, and getters return the stored values. Instances come from the inflate and bind
 * overloads, which go through ViewDataBinding for this layout id.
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
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler;

public abstract class FragmentEditPictureBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llEditPicOption;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTextView tvCamera;

    @NonNull
    public final CustomTextView tvGallery;

    @NonNull
    public final CustomTextView tvRemovePic;

    /**
     * Nullable handler for the sheet's options; code that calls it must first check for null.
     */
    @Bindable
    protected EditPictureBottomSheetHandler mHandler;

    /**
     * Boxed Boolean, so it can be null as well as true or false; code that reads it must handle
     * null before unboxing, or it will throw.
     */
    @Bindable
    protected Boolean mShowRemovePic;

    /**
     * Only stores the six views in parameter order; which resolved view fills each one is decided
     * by the subclass.
     */
    protected FragmentEditPictureBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, LinearLayout llEditPicOption, LinearLayout llRoot,
        CustomTextView tvCamera, CustomTextView tvGallery, CustomTextView tvRemovePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llEditPicOption = llEditPicOption;
        this.llRoot = llRoot;
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
        this.tvRemovePic = tvRemovePic;
    }

    /**
     * Abstract so the implementation can request a rebind along with storing the handler.
     */
    public abstract void setHandler(@Nullable EditPictureBottomSheetHandler Handler);

    @Nullable
    public EditPictureBottomSheetHandler getHandler() {
        return mHandler;
    }

    /**
     * Taking a nullable Boolean lets callers clear the flag to null instead of setting false.
     */
    public abstract void setShowRemovePic(@Nullable Boolean ShowRemovePic);

    @Nullable
    public Boolean getShowRemovePic() {
        return mShowRemovePic;
    }

    @NonNull
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must attach
        // the returned view itself.
        return ViewDataBinding.<FragmentEditPictureBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_picture_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the returned root is detached and has no parent-derived
        // layout params.
        return ViewDataBinding.<FragmentEditPictureBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_picture_bottom_sheet, null, false, component);
    }

    public static FragmentEditPictureBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPictureBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only if that view was inflated from
        // fragment_edit_picture_bottom_sheet.
        return (FragmentEditPictureBottomSheetBinding)bind(component, view, R.layout.fragment_edit_picture_bottom_sheet);
    }
}
