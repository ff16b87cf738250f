/*
 * Abstract binding for the PDF overlay layout. It exposes the finish button, the close, next-page
 * and previous-page icons, the bottom action bar and the page-count text. It declares two bindable
 * variables, a StoryDataList and a StoryEventHandler. Instances come only from the inflate and
 * bind overloads, all keyed by R.layout.layout_pdf_overlay. The concrete subclass implements
 * setDataList and setHandler, and the getters return the stored fields.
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
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryEventHandler;
import com.application.freadom.modals.StoryDataList;

public abstract class LayoutPdfOverlayBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnFinish;

    @NonNull
    public final ImageView ivClosePdf;

    @NonNull
    public final ImageView ivNextPage;

    @NonNull
    public final ImageView ivPreviousPage;

    @NonNull
    public final RelativeLayout llBottomActionPdf;

    @NonNull
    public final CustomTextView tvPageCount;

    /**
     * The data this overlay's bound views read from. Only the concrete subclass writes it.
     */
    @Bindable
    protected StoryDataList mDataList;

    @Bindable
    protected StoryEventHandler mHandler;

    /**
     * The six views arrive in the order of the parameter list and are kept as final references.
     */
    protected LayoutPdfOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnFinish, ImageView ivClosePdf, ImageView ivNextPage, ImageView ivPreviousPage,
        RelativeLayout llBottomActionPdf, CustomTextView tvPageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.ivClosePdf = ivClosePdf;
        this.ivNextPage = ivNextPage;
        this.ivPreviousPage = ivPreviousPage;
        this.llBottomActionPdf = llBottomActionPdf;
        this.tvPageCount = tvPageCount;
    }

    /**
     * Null is accepted. When the subclass applies a new value is decided in the subclass.
     */
    public abstract void setDataList(@Nullable StoryDataList DataList);

    @Nullable
    public StoryDataList getDataList() {
        return mDataList;
    }

    /**
     * Can be set independently of setDataList; each variable has its own setter.
     */
    public abstract void setHandler(@Nullable StoryEventHandler Handler);

    @Nullable
    public StoryEventHandler getHandler() {
        return mHandler;
    }

    /**
     * Fills in the default component, then forwards to the deprecated overload below.
     */
    @NonNull
    public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_pdf_overlay. When attachToRoot is true, the result is already a child of
        // root on return.
        return ViewDataBinding.<LayoutPdfOverlayBinding>inflateInternal(inflater, R.layout.layout_pdf_overlay, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: the overlay's root layout params are ignored until the view is attached
     * somewhere.
     */
    @NonNull
    public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPdfOverlayBinding>inflateInternal(inflater, R.layout.layout_pdf_overlay, null, false, component);
    }

    /**
     * Binds an existing view, which must have been inflated from layout_pdf_overlay for the lookup
     * to succeed.
     */
    public static LayoutPdfOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPdfOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the framework result; the layout id decides which subclass comes back.
        return (LayoutPdfOverlayBinding)bind(component, view, R.layout.layout_pdf_overlay);
    }
}
