/*
 * Binds the section picker layout select_section_leader_board_dialog, exposing its card, close
 * image and RecyclerView. Instances come from the static factories: inflate creates the views from
 * the layout, and bind wraps views that already exist. Both reach the base class's inflateInternal
 * or bind with the layout id and a component that defaults to DataBindingUtil's. The protected
 * constructor receives the resolved views from a subclass and keeps them in final fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;

public abstract class SelectSectionLeaderBoardDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSelectSection;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvSection;

    /**
     * The base constructor must run first. The three assignments then fix the view references for
     * the life of the binding.
     */
    protected SelectSectionLeaderBoardDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvSelectSection, ImageView ivClose, RecyclerView rvSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSelectSection = cvSelectSection;
        this.ivClose = ivClose;
        this.rvSection = rvSection;
    }

    @NonNull
    public static SelectSectionLeaderBoardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectSectionLeaderBoardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that takes a parent ends here after the component has been
        // chosen.
        return ViewDataBinding.<SelectSectionLeaderBoardDialogBinding>inflateInternal(inflater, R.layout.select_section_leader_board_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SelectSectionLeaderBoardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectSectionLeaderBoardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the dialog's root is created detached and without
        // parent layout parameters.
        return ViewDataBinding.<SelectSectionLeaderBoardDialogBinding>inflateInternal(inflater, R.layout.select_section_leader_board_dialog, null, false, component);
    }

    public static SelectSectionLeaderBoardDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectSectionLeaderBoardDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the layout id decides which binding class the base
        // bind creates.
        return (SelectSectionLeaderBoardDialogBinding)bind(component, view, R.layout.select_section_leader_board_dialog);
    }
}
