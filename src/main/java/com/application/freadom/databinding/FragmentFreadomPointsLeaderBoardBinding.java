/*
 * Declares typed, public final references to the views of the points leaderboard layout. It also
 * provides static entry points that either inflate that layout or bind to a view already inflated
 * from it. A concrete subclass resolves the views and passes them to the protected constructor,
 * which stores each one once. Each overload without a component argument passes DataBindingUtil's
 * default component, and every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_freadom_points_leader_board.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so it cannot be created directly; callers get an instance from inflate or bind.
 */
public abstract class FragmentFreadomPointsLeaderBoardBinding extends ViewDataBinding {

  public final CustomButton btnPurchasePlan;

  public final CustomButton btnRetry;

  public final CustomTextView btnViewBy;

  public final LinearLayoutCompat contentLl;

  public final FrameLayout flPlaceHolder;

  /**
   * Typed only as View, as are rlLeaderBoardActiveState and seperator, so callers get only plain
   * View methods on these three.
   */
  public final View headerSeperator;

  public final ImageView ivRank1Holder;

  public final ImageView ivRank2Holder;

  public final ImageView ivRank3Holder;

  public final LinearLayout llRank1Holder;

  public final LinearLayout llRank2Holder;

  public final LinearLayout llRank2HolderShimmer;

  public final LinearLayout llRank3Holder;

  public final LinearLayout llShowLeaderBoard;

  public final LinearLayout llTopRanks;

  public final LinearLayout llTrialExpiredPlaceHolder;

  /**
   * Typed as ConstraintLayout, while llTrialExpiredPlaceHolder above is a LinearLayout; code that
   * casts either one must use its declared type.
   */
  public final ConstraintLayout llTrialExpiredPlaceHolderCl;

  public final LinearLayout llUserRank;

  /**
   * Typed as ShimmerFrameLayout, so callers can use that library's methods on it directly.
   */
  public final ShimmerFrameLayout loadingFl;

  public final ProgressBar pgLoader;

  public final AppCompatImageView profileIv;

  public final View rlLeaderBoardActiveState;

  public final RecyclerView rvStreak;

  public final View seperator;

  public final ConstraintLayout studentsNotExploredLay;

  public final AppCompatTextView studentsNotExploredTv;

  public final ConstraintLayout topRanksCl;

  public final CustomTextView tvGrade;

  public final CustomTextView tvLeaderBoardType;

  public final CustomTextView tvName;

  public final CustomTextView tvPosition;

  public final CustomTextView tvRank1HolderName;

  public final CustomTextView tvRank1HolderStreak;

  public final CustomTextView tvRank2HolderName;

  public final CustomTextView tvRank2HolderStreak;

  public final CustomTextView tvRank3HolderName;

  public final CustomTextView tvRank3HolderStreak;

  public final CustomTextView tvStreakScore;

  /**
   * Parameters follow field order, and many share a type, such as the run of CustomTextView
   * values. Two swapped arguments of the same type would still compile but would put views in the
   * wrong fields.
   */
  protected FragmentFreadomPointsLeaderBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnPurchasePlan, CustomButton btnRetry,
      CustomTextView btnViewBy, LinearLayoutCompat contentLl, FrameLayout flPlaceHolder,
      View headerSeperator, ImageView ivRank1Holder, ImageView ivRank2Holder, ImageView ivRank3Holder,
      LinearLayout llRank1Holder, LinearLayout llRank2Holder, LinearLayout llRank2HolderShimmer,
      LinearLayout llRank3Holder, LinearLayout llShowLeaderBoard, LinearLayout llTopRanks,
      LinearLayout llTrialExpiredPlaceHolder, ConstraintLayout llTrialExpiredPlaceHolderCl,
      LinearLayout llUserRank, ShimmerFrameLayout loadingFl, ProgressBar pgLoader,
      AppCompatImageView profileIv, View rlLeaderBoardActiveState, RecyclerView rvStreak,
      View seperator, ConstraintLayout studentsNotExploredLay,
      AppCompatTextView studentsNotExploredTv, ConstraintLayout topRanksCl, CustomTextView tvGrade,
      CustomTextView tvLeaderBoardType, CustomTextView tvName, CustomTextView tvPosition,
      CustomTextView tvRank1HolderName, CustomTextView tvRank1HolderStreak,
      CustomTextView tvRank2HolderName, CustomTextView tvRank2HolderStreak,
      CustomTextView tvRank3HolderName, CustomTextView tvRank3HolderStreak,
      CustomTextView tvStreakScore) {
    // The local field count goes to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references; none of them checks for null.
    this.btnPurchasePlan = btnPurchasePlan;
    this.btnRetry = btnRetry;
    this.btnViewBy = btnViewBy;
    this.contentLl = contentLl;
    this.flPlaceHolder = flPlaceHolder;
    this.headerSeperator = headerSeperator;
    this.ivRank1Holder = ivRank1Holder;
    this.ivRank2Holder = ivRank2Holder;
    this.ivRank3Holder = ivRank3Holder;
    this.llRank1Holder = llRank1Holder;
    this.llRank2Holder = llRank2Holder;
    this.llRank2HolderShimmer = llRank2HolderShimmer;
    this.llRank3Holder = llRank3Holder;
    this.llShowLeaderBoard = llShowLeaderBoard;
    this.llTopRanks = llTopRanks;
    this.llTrialExpiredPlaceHolder = llTrialExpiredPlaceHolder;
    this.llTrialExpiredPlaceHolderCl = llTrialExpiredPlaceHolderCl;
    this.llUserRank = llUserRank;
    this.loadingFl = loadingFl;
    this.pgLoader = pgLoader;
    this.profileIv = profileIv;
    this.rlLeaderBoardActiveState = rlLeaderBoardActiveState;
    this.rvStreak = rvStreak;
    this.seperator = seperator;
    this.studentsNotExploredLay = studentsNotExploredLay;
    this.studentsNotExploredTv = studentsNotExploredTv;
    this.topRanksCl = topRanksCl;
    this.tvGrade = tvGrade;
    this.tvLeaderBoardType = tvLeaderBoardType;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRank1HolderName = tvRank1HolderName;
    this.tvRank1HolderStreak = tvRank1HolderStreak;
    this.tvRank2HolderName = tvRank2HolderName;
    this.tvRank2HolderStreak = tvRank2HolderStreak;
    this.tvRank3HolderName = tvRank3HolderName;
    this.tvRank3HolderStreak = tvRank3HolderStreak;
    this.tvStreakScore = tvStreakScore;
  }

  @NonNull
  public static FragmentFreadomPointsLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new layout is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreadomPointsLeaderBoardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed by
    // the generic argument.
    return ViewDataBinding.<FragmentFreadomPointsLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_freadom_points_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreadomPointsLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreadomPointsLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreadomPointsLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_freadom_points_leader_board, null, false, component);
  }

  public static FragmentFreadomPointsLeaderBoardBinding bind(@NonNull View view) {
    // Builds the binding for a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreadomPointsLeaderBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build. The cast assumes the view really
    // was inflated from this layout.
    return (FragmentFreadomPointsLeaderBoardBinding)bind(component, view, R.layout.fragment_freadom_points_leader_board);
  }
}
