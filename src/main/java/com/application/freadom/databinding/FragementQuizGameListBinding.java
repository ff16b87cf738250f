/*
 * Binds the fragement_quiz_game_list layout: retry button, back image, empty-state and toolbar
 * containers, progress bar, quiz list RecyclerView and heading text. It holds four bindable
 * variables, a QuizGameListHandler, a header string and two primitive visibility flags, each set
 * through an abstract setter that a concrete subclass implements. Instances come from the static
 * inflate methods, which inflate the layout, or from bind, which wraps a view inflated from it
 * earlier. Every factory path ends in ViewDataBinding, and the non-deprecated overloads only
 * supply DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.application.freadom.fragments.gameQuiz.QuizGameListHandler;

public abstract class FragementQuizGameListBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnRetry;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final ProgressBar pgLoader;

    @NonNull
    public final RecyclerView rvQuizGameList;

    @NonNull
    public final CustomTextView tvHeading;

    /**
     * Null until setHandler is called, because no constructor or factory here assigns it.
     */
    @Bindable
    protected QuizGameListHandler mHandler;

    @Bindable
    protected String mHeader;

    /**
     * Primitive booleans, so unlike nullable wrapper fields they read as false until set, which
     * starts the progress and empty-state flags off.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    @Bindable
    protected boolean mIsEmptyStateVisible;

    /**
     * The seven views are stored once in final fields; _localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected FragementQuizGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRetry, ImageView ivBack, LinearLayout llEmptyState, LinearLayout llToolbar,
        ProgressBar pgLoader, RecyclerView rvQuizGameList, CustomTextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivBack = ivBack;
        this.llEmptyState = llEmptyState;
        this.llToolbar = llToolbar;
        this.pgLoader = pgLoader;
        this.rvQuizGameList = rvQuizGameList;
        this.tvHeading = tvHeading;
    }

    /**
     * Abstract, so the subclass decides how the handler is stored and connected to the views.
     */
    public abstract void setHandler(@Nullable QuizGameListHandler Handler);

    @Nullable
    public QuizGameListHandler getHandler() {
        return mHandler;
    }

    /**
     * A null header is allowed by the annotation, and getHeader returns it unchanged.
     */
    public abstract void setHeader(@Nullable String Header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    /**
     * Primitive parameter, so a caller cannot pass null for this flag the way it can for Boolean
     * flags elsewhere.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setIsEmptyStateVisible(boolean IsEmptyStateVisible);

    public boolean getIsEmptyStateVisible() {
        return mIsEmptyStateVisible;
    }

    @NonNull
    public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragementQuizGameListBinding>inflateInternal(inflater, R.layout.fragement_quiz_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragementQuizGameListBinding>inflateInternal(inflater, R.layout.fragement_quiz_game_list, null, false, component);
    }

    public static FragementQuizGameListBinding bind(@NonNull View view) {
        // For a view that already exists; it must come from fragement_quiz_game_list so the child
        // views can be found.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragementQuizGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type returned by ViewDataBinding.bind to this class.
        return (FragementQuizGameListBinding)bind(component, view, R.layout.fragement_quiz_game_list);
    }
}
