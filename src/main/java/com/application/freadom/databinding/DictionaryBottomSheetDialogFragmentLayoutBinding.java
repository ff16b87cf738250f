/*
 * Binds the dictionary_bottom_sheet_dialog_fragment_layout views: a word text, a loading view, a
 * RecyclerView for meanings and a "not available" text. No bindable variables or setters exist, so
 * the class only hands out view references. Instances come from the static inflate methods, which
 * inflate the layout resource, or from bind, which wraps an existing view; every path ends in
 * ViewDataBinding with DataBindingUtil's default component unless the deprecated overloads pass
 * one.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class DictionaryBottomSheetDialogFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView dictionaryWordTv;

    /**
     * Typed as a plain View rather than a ProgressBar, so only View methods such as setVisibility
     * are available on it without a cast.
     */
    @NonNull
    public final View loadingPg;

    @NonNull
    public final RecyclerView meaningRv;

    @NonNull
    public final CustomTextView notAvailableTv;

    /**
     * The views are stored once in final fields, and their parameter order here is the order the
     * subclass must pass them in.
     */
    protected DictionaryBottomSheetDialogFragmentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView dictionaryWordTv, View loadingPg, RecyclerView meaningRv,
        CustomTextView notAvailableTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dictionaryWordTv = dictionaryWordTv;
        this.loadingPg = loadingPg;
        this.meaningRv = meaningRv;
        this.notAvailableTv = notAvailableTv;
    }

    @NonNull
    public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DictionaryBottomSheetDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.dictionary_bottom_sheet_dialog_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DictionaryBottomSheetDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.dictionary_bottom_sheet_dialog_fragment_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; a view from another layout would not yield
     * this binding type.
     */
    public static DictionaryBottomSheetDialogFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DictionaryBottomSheetDialogFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (DictionaryBottomSheetDialogFragmentLayoutBinding)bind(component, view, R.layout.dictionary_bottom_sheet_dialog_fragment_layout);
    }
}
