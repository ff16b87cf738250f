/*
 * Binds the fragment_quiz_game_intro layout, which holds a retry button, an empty-state container,
 * a loader, a list and a text, and adds two bindable flags for the progress and empty states. Both
 * flags start false and are changed only through their abstract setters. They are independent, so
 * the caller chooses their combination when switching between the loading, empty and list states.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentQuizGameIntroBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnRetry;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final RecyclerView rvQuizGameList;

    @NonNull
    public final CustomTextView tvComingSoon;

    @Bindable
    protected boolean mIsProgressVisible;

    @Bindable
    protected boolean mIsEmptyStateVisible;

    /**
     * Stores the five views in field order after passing the component, root and local field count
     * to ViewDataBinding.
     */
    protected FragmentQuizGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRetry, LinearLayout llEmptyState, ProgressBar pgLoader, RecyclerView rvQuizGameList,
        CustomTextView tvComingSoon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llEmptyState = llEmptyState;
        this.pgLoader = pgLoader;
        this.rvQuizGameList = rvQuizGameList;
        this.tvComingSoon = tvComingSoon;
    }

    /**
     * The getter below returns the field, so it shows a new value only after the subclass setter
     * stores it.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setIsEmptyStateVisible(boolean IsEmptyStateVisible);

    public boolean getIsEmptyStateVisible() {
        return mIsEmptyStateVisible;
    }

    /**
     * Adds the default component and defers to the overload that names fragment_quiz_game_intro.
     */
    @NonNull
    public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_intro, root, attachToRoot, component);
    }

    /**
     * The root is inflated without a parent and must be attached by the caller.
     */
    @NonNull
    public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_intro, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_quiz_game_intro.
     */
    public static FragmentQuizGameIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from fragment_quiz_game_intro.
        return (FragmentQuizGameIntroBinding)bind(component, view, R.layout.fragment_quiz_game_intro);
    }
}
