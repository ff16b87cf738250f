/*
 * Holds typed handles for a leaderboard row: a profile image, four text views for grade, name,
 * position and streak score, and one plain View. Rows are created only through the static inflate
 * or bind methods, which name R.layout.list_item_score_leaderboard and return the concrete binding
 * built by the runtime. The subclass constructor assigns every handle once, so none of them change
 * afterwards.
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

public abstract class ListItemScoreLeaderboardBinding extends ViewDataBinding {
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
     * Typed only as View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View viewOrange;

    /**
     * Parameters follow field-name order, not the order of the view slots; the subclass casts each
     * slot into the matching position.
     */
    protected ListItemScoreLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView profileIv, CustomTextView tvGrade, CustomTextView tvName,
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
    public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemScoreLeaderboardBinding>inflateInternal(inflater, R.layout.list_item_score_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller must add the returned root to a container.
        return ViewDataBinding.<ListItemScoreLeaderboardBinding>inflateInternal(inflater, R.layout.list_item_score_leaderboard, null, false, component);
    }

    /**
     * Use this on a view already inflated from list_item_score_leaderboard.
     */
    public static ListItemScoreLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemScoreLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemScoreLeaderboardBinding)bind(component, view, R.layout.list_item_score_leaderboard);
    }
}
