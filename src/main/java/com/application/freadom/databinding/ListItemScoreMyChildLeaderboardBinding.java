/*
 * Declares typed handles for the "my child" leaderboard row: a profile image, text views for
 * grade, name, position and streak score, and a plain View. The fields and their order match the
 * general leaderboard row, but this class is tied to
 * R.layout.list_item_score_my_child_leaderboard, so the two binding types are separate. Instances
 * come from the static inflate or bind methods, and the subclass constructor assigns each final
 * handle once.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class ListItemScoreMyChildLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView profileIv;

    @NonNull
    public final CustomTextView tvGrade;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvPosition;

    @NonNull
    public final CustomTextView tvStreakScore;

    /**
     * A plain View reference; cast it to use anything beyond View methods.
     */
    @NonNull
    public final View viewOrange;

    /**
     * The subclass fills these parameters in this exact order from its view slots, which follow a
     * different order.
     */
    protected ListItemScoreMyChildLeaderboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView profileIv, CustomTextView tvGrade, CustomTextView tvName,
        CustomTextView tvPosition, CustomTextView tvStreakScore, View viewOrange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileIv = profileIv;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvStreakScore = tvStreakScore;
        this.viewOrange = viewOrange;
    }

    @NonNull
    public static ListItemScoreMyChildLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemScoreMyChildLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemScoreMyChildLeaderboardBinding>inflateInternal(inflater, R.layout.list_item_score_my_child_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemScoreMyChildLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemScoreMyChildLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller adds getRoot() to a container and the root's
        // layout params are not taken from one.
        return ViewDataBinding.<ListItemScoreMyChildLeaderboardBinding>inflateInternal(inflater, R.layout.list_item_score_my_child_leaderboard, null, false, component);
    }

    /**
     * The view passed in should be the root of a list_item_score_my_child_leaderboard layout.
     */
    public static ListItemScoreMyChildLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScoreMyChildLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemScoreMyChildLeaderboardBinding)bind(component, view, R.layout.list_item_score_my_child_leaderboard);
    }
}
