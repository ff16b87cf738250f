/*
 * Gives typed, non-null references to the sixteen views of the fragment_streak layout, plus static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.fragment_streak, so that layout id is the one link between this class and its views.
 * The view fields are assigned once in the constructor and cannot change afterward, and the class
 * holds no bindable variables.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.utils.rating.StoryRatingBar;

public abstract class FragmentStreakBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final LinearLayout llCorrectAns;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llIncorrectAns;

    @NonNull
    public final LinearLayout llLeaderBoard;

    @NonNull
    public final LinearLayout llMissedStreak;

    @NonNull
    public final LinearLayout llStreakWon;

    @NonNull
    public final ProgressBar pgProgress;

    @NonNull
    public final StoryRatingBar ratingBar;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final CustomTextView tvCorrectAnsText;

    @NonNull
    public final CustomTextView tvCorrectAnsTitle;

    @NonNull
    public final CustomTextView tvCount;

    @NonNull
    public final CustomTextView tvFreadMessageIncorrect;

    @NonNull
    public final CustomTextView tvMissedText;

    @NonNull
    public final CustomTextView tvStoryRate;

    /**
     * Parameters follow the alphabetical order of the field names, not the order on screen; a
     * subclass that passes views in another order would bind a field to the wrong widget wherever
     * the types match, for example swapping two LinearLayouts such as llHome and llIncorrectAns,
     * and the mistake would still compile.
     */
    protected FragmentStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCancel, LinearLayout llCorrectAns, LinearLayout llHome, LinearLayout llIncorrectAns,
        LinearLayout llLeaderBoard, LinearLayout llMissedStreak, LinearLayout llStreakWon,
        ProgressBar pgProgress, StoryRatingBar ratingBar, RelativeLayout rlParent,
        CustomTextView tvCorrectAnsText, CustomTextView tvCorrectAnsTitle, CustomTextView tvCount,
        CustomTextView tvFreadMessageIncorrect, CustomTextView tvMissedText, CustomTextView tvStoryRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.llCorrectAns = llCorrectAns;
        this.llHome = llHome;
        this.llIncorrectAns = llIncorrectAns;
        this.llLeaderBoard = llLeaderBoard;
        this.llMissedStreak = llMissedStreak;
        this.llStreakWon = llStreakWon;
        this.pgProgress = pgProgress;
        this.ratingBar = ratingBar;
        this.rlParent = rlParent;
        this.tvCorrectAnsText = tvCorrectAnsText;
        this.tvCorrectAnsTitle = tvCorrectAnsTitle;
        this.tvCount = tvCount;
        this.tvFreadMessageIncorrect = tvFreadMessageIncorrect;
        this.tvMissedText = tvMissedText;
        this.tvStoryRate = tvStoryRate;
    }

    @NonNull
    public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil so callers need not pass one; prefer
        // this to the deprecated overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_streak and returns a binding wired to the new
        // views; attachToRoot true adds the tree to root, while false uses root only to supply
        // layout params for the inflated root.
        return ViewDataBinding.<FragmentStreakBinding>inflateInternal(inflater, R.layout.fragment_streak, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStreakBinding>inflateInternal(inflater, R.layout.fragment_streak, null, false, component);
    }

    /**
     * The view must be the root of a tree already inflated from fragment_streak; this wraps
     * existing views instead of inflating new ones.
     */
    public static FragmentStreakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStreakBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed as ViewDataBinding, hence the cast to this class.
        return (FragmentStreakBinding)bind(component, view, R.layout.fragment_streak);
    }
}
