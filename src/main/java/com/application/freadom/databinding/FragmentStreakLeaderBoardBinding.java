/*
 * Declares the shared view holder for the streak leaderboard layout. It keeps a final reference to
 * each view that has an id, plus a bindable handler, and offers static inflate and bind entry
 * points that build an instance from the layout resource or from a view already inflated from it.
 * Concrete subclasses fill every field through the protected constructor and implement setHandler.
 * Callers usually inflate once, keep the instance, set the handler and then reach views through
 * these fields instead of looking them up by id. Fields marked Nullable are missing from at least
 * one layout variant, so code that uses them must check for null first.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.leaderboard.StreakLeaderHandler;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentStreakLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnPurchasePlan;

  @NonNull
  public final CustomButton btnRetry;

  @NonNull
  public final CustomTextView btnViewBy;

  /**
   * Null when the bound variant has no such view; the Sw600dp implementation passes null here, so
   * guard every use.
   */
  @Nullable
  public final LinearLayoutCompat contentLl;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final View headerSeperator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRank1Holder;

  @NonNull
  public final ImageView ivRank2Holder;

  @NonNull
  public final ImageView ivRank3Holder;

  @NonNull
  public final LinearLayout llRank1Holder;

  @NonNull
  public final LinearLayout llRank2Holder;

  /**
   * Filled only by the default implementation; the Sw600dp variant leaves it null.
   */
  @Nullable
  public final LinearLayout llRank2HolderShimmer;

  @NonNull
  public final LinearLayout llRank3Holder;

  @NonNull
  public final LinearLayout llShowLeaderBoard;

  @NonNull
  public final LinearLayout llTopRanks;

  @NonNull
  public final LinearLayout llTrialExpiredPlaceHolder;

  @NonNull
  public final ConstraintLayout llTrialExpiredPlaceHolderCl;

  @NonNull
  public final LinearLayout llUserRank;

  /**
   * Null under the Sw600dp variant, which fills pgLoader instead; the default variant fills this
   * one and leaves pgLoader null.
   */
  @Nullable
  public final ShimmerFrameLayout loadingFl;

  /**
   * Null under the default implementation, which maps no view to it; only the Sw600dp variant
   * supplies one.
   */
  @Nullable
  public final ProgressBar pgLoader;

  @Nullable
  public final AppCompatImageView profileIv;

  @NonNull
  public final View rlLeaderBoardActiveState;

  @NonNull
  public final RecyclerView rvStreak;

  @NonNull
  public final View seperator;

  @NonNull
  public final ConstraintLayout studentsNotExploredLay;

  @NonNull
  public final AppCompatTextView studentsNotExploredTv;

  @Nullable
  public final ConstraintLayout topRanksCl;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvLeaderBoardType;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPosition;

  @NonNull
  public final CustomTextView tvRank1HolderName;

  @NonNull
  public final CustomTextView tvRank1HolderStreak;

  @NonNull
  public final CustomTextView tvRank2HolderName;

  @NonNull
  public final CustomTextView tvRank2HolderStreak;

  @NonNull
  public final CustomTextView tvRank3HolderName;

  @NonNull
  public final CustomTextView tvRank3HolderStreak;

  @NonNull
  public final CustomTextView tvStreakScore;

  /**
   * The click path in both shown subclasses reads this at click time, and a null value makes the
   * click do nothing; those subclasses assign it only through setHandler.
   */
  @Bindable
  protected StreakLeaderHandler mHandler;

  /**
   * Only stores the references it receives. Subclasses pull them from their mapped bindings array
   * by slot index, pass null for views their layout lacks, and pass 0 as the local field count
   * because no observable fields are tracked.
   */
  protected FragmentStreakLeaderBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnPurchasePlan, CustomButton btnRetry,
      CustomTextView btnViewBy, LinearLayoutCompat contentLl, FrameLayout flPlaceHolder,
      View headerSeperator, ImageView ivBack, ImageView ivRank1Holder, ImageView ivRank2Holder,
      ImageView ivRank3Holder, LinearLayout llRank1Holder, LinearLayout llRank2Holder,
      LinearLayout llRank2HolderShimmer, LinearLayout llRank3Holder, LinearLayout llShowLeaderBoard,
      LinearLayout llTopRanks, LinearLayout llTrialExpiredPlaceHolder,
      ConstraintLayout llTrialExpiredPlaceHolderCl, LinearLayout llUserRank,
      ShimmerFrameLayout loadingFl, ProgressBar pgLoader, AppCompatImageView profileIv,
      View rlLeaderBoardActiveState, RecyclerView rvStreak, View seperator,
      ConstraintLayout studentsNotExploredLay, AppCompatTextView studentsNotExploredTv,
      ConstraintLayout topRanksCl, CustomTextView tvGrade, CustomTextView tvLeaderBoardType,
      CustomTextView tvName, CustomTextView tvPosition, CustomTextView tvRank1HolderName,
      CustomTextView tvRank1HolderStreak, CustomTextView tvRank2HolderName,
      CustomTextView tvRank2HolderStreak, CustomTextView tvRank3HolderName,
      CustomTextView tvRank3HolderStreak, CustomTextView tvStreakScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchasePlan = btnPurchasePlan;
    this.btnRetry = btnRetry;
    this.btnViewBy = btnViewBy;
    this.contentLl = contentLl;
    this.flPlaceHolder = flPlaceHolder;
    this.headerSeperator = headerSeperator;
    this.ivBack = ivBack;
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

  /**
   * Implementations store the handler, set dirty bit 0x1, notify property observers and request a
   * rebind; passing null turns back clicks into no-ops.
   */
  public abstract void setHandler(@Nullable StreakLeaderHandler Handler);

  @Nullable
  public StreakLeaderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the root view is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both four-argument and two-argument forms end in inflateInternal with the same layout
    // resource, so every inflate overload yields a binding of this layout.
    return ViewDataBinding.<FragmentStreakLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_streak_leader_board, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root stays unattached until the caller adds it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentStreakLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_streak_leader_board, null, false, bindingComponent);
  }

  /**
   * Expects the root of a view inflated from fragment_streak_leader_board.
   */
  public static FragmentStreakLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreakLeaderBoardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout resource id resolving to one of this class's implementations.
    return (FragmentStreakLeaderBoardBinding)bind(bindingComponent, view, R.layout.fragment_streak_leader_board);
  }
}
