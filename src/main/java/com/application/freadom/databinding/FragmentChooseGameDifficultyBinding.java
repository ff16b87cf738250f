/*
 * Holds the views of the game difficulty screen, including the three difficulty buttons and a
 * close image, together with a ChooseGameDifficultyHandlers variable. A subclass passes in the
 * views and implements setHandler. The static inflate and bind methods create a binding from
 * R.layout.fragment_choose_game_difficulty, using the default component unless one is passed in.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers;

public abstract class FragmentChooseGameDifficultyBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnEasy;

    @NonNull
    public final CustomButton btnHard;

    @NonNull
    public final CustomButton btnMedium;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivSpeechChild;

    @NonNull
    public final CustomTextView tvHeading;

    @NonNull
    public final CustomTextView tvIntroMessage;

    /**
     * The bindable handler the layout reads. It is written only through the subclass's setHandler.
     */
    @Bindable
    protected ChooseGameDifficultyHandlers mHandler;

    /**
     * The three buttons are the same type, so a subclass must pass them in the order easy, hard,
     * medium to match the fields.
     */
    protected FragmentChooseGameDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnEasy, CustomButton btnHard, CustomButton btnMedium, ImageView ivCross,
        ImageView ivSpeechChild, CustomTextView tvHeading, CustomTextView tvIntroMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEasy = btnEasy;
        this.btnHard = btnHard;
        this.btnMedium = btnMedium;
        this.ivCross = ivCross;
        this.ivSpeechChild = ivSpeechChild;
        this.tvHeading = tvHeading;
        this.tvIntroMessage = tvIntroMessage;
    }

    /**
     * Implementations store the handler in mHandler and refresh the views that use it.
     */
    public abstract void setHandler(@Nullable ChooseGameDifficultyHandlers Handler);

    @Nullable
    public ChooseGameDifficultyHandlers getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_choose_game_difficulty under root; attachToRoot decides whether the
        // tree is added to root.
        return ViewDataBinding.<FragmentChooseGameDifficultyBinding>inflateInternal(inflater, R.layout.fragment_choose_game_difficulty, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated tree is detached.
        return ViewDataBinding.<FragmentChooseGameDifficultyBinding>inflateInternal(inflater, R.layout.fragment_choose_game_difficulty, null, false, component);
    }

    public static FragmentChooseGameDifficultyBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseGameDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_choose_game_difficulty.
        return (FragmentChooseGameDifficultyBinding)bind(component, view, R.layout.fragment_choose_game_difficulty);
    }
}
