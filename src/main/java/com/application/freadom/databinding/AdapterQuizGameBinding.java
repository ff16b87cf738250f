/*
 * Abstract binding for the adapter_quiz_game layout, exposing a header text view, a see-all text
 * view and a RecyclerView for a list of items. No bindable variables are declared, so callers set
 * text, click handling and the RecyclerView's adapter and layout manager on these fields directly.
 * The inflate and bind overloads create or attach the views and return the concrete binding,
 * passing DataBindingUtil's default component when none is given.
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

public abstract class AdapterQuizGameBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTopStories;

    @NonNull
    public final CustomTextView tvHeader;

    @NonNull
    public final CustomTextView tvSeeAll;

    /**
     * Views come in declaration order, RecyclerView first; tvHeader and tvSeeAll share a type, so
     * swapping them would compile yet assign each to the other's field.
     */
    protected AdapterQuizGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvTopStories, CustomTextView tvHeader, CustomTextView tvSeeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopStories = rvTopStories;
        this.tvHeader = tvHeader;
        this.tvSeeAll = tvSeeAll;
    }

    @NonNull
    public static AdapterQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot decides whether the view is added to root or only sized
        // by root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterQuizGameBinding>inflateInternal(inflater, R.layout.adapter_quiz_game, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller adds the returned view itself.
        return ViewDataBinding.<AdapterQuizGameBinding>inflateInternal(inflater, R.layout.adapter_quiz_game, null, false, component);
    }

    public static AdapterQuizGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterQuizGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast expects the view to come from
        // adapter_quiz_game.
        return (AdapterQuizGameBinding)bind(component, view, R.layout.adapter_quiz_game);
    }
}
