/*
 * Holds the views of the fragment_child_switch layout and a SwitchChildHandler slot, and leaves
 * setHandler to a subclass. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already been
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The constructor stores each view it is given in a final field, so the view references are fixed
 * for the binding's lifetime, while mHandler can change.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.SwitchChildHandler;

public abstract class FragmentChildSwitchBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor from the argument of
   * the same name.
   */
  @NonNull
  public final CustomTextView assessmentTv;

  @NonNull
  public final CustomTextView downloadTv;

  @NonNull
  public final LinearLayout epubTest;

  @NonNull
  public final LinearLayout fcmToken;

  @NonNull
  public final LinearLayout installionId;

  @NonNull
  public final ImageView ivSchoolDone;

  @NonNull
  public final LinearLayout llAppInbox;

  @NonNull
  public final LinearLayout llAssessments;

  @NonNull
  public final LinearLayout llBlog;

  @NonNull
  public final LinearLayout llDownloads;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llParentProfile;

  @NonNull
  public final LinearLayout llPictionary;

  @NonNull
  public final LinearLayout llRecordingOption;

  @NonNull
  public final LinearLayout llReleaseNotes;

  @NonNull
  public final LinearLayout llSchoolCode;

  @NonNull
  public final LinearLayout llTeacherDashboard;

  @NonNull
  public final LinearLayout llWalkthrough;

  @NonNull
  public final LinearLayout llWordGame;

  @NonNull
  public final ImageView nextChildBtn;

  @NonNull
  public final CustomTextView parentProfileTv;

  @NonNull
  public final ImageView prevChildBtn;

  @NonNull
  public final RecyclerView rvSwitchChild;

  @NonNull
  public final CustomTextView selectChildTv;

  @NonNull
  public final CustomTextView tvBlog;

  @NonNull
  public final CustomTextView tvFreadHeading;

  @NonNull
  public final CustomTextView tvPictionary;

  @NonNull
  public final CustomTextView tvReleaseNotes;

  @NonNull
  public final CustomTextView tvSchoolHeading;

  @NonNull
  public final CustomTextView tvSchoolName;

  @NonNull
  public final CustomTextView tvWalkthrough;

  @NonNull
  public final CustomTextView tvWordGame;

  @NonNull
  public final CustomTextView version;

  @NonNull
  public final LinearLayout zeeApp;

  @Bindable
  protected SwitchChildHandler mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are assigned by
   * position, so swapping two of the same type, such as two LinearLayouts, would still compile but
   * store each view under the wrong field.
   */
  protected FragmentChildSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView assessmentTv, CustomTextView downloadTv, LinearLayout epubTest,
      LinearLayout fcmToken, LinearLayout installionId, ImageView ivSchoolDone,
      LinearLayout llAppInbox, LinearLayout llAssessments, LinearLayout llBlog,
      LinearLayout llDownloads, LinearLayout llHelp, LinearLayout llLogout,
      LinearLayout llNotification, LinearLayout llParentProfile, LinearLayout llPictionary,
      LinearLayout llRecordingOption, LinearLayout llReleaseNotes, LinearLayout llSchoolCode,
      LinearLayout llTeacherDashboard, LinearLayout llWalkthrough, LinearLayout llWordGame,
      ImageView nextChildBtn, CustomTextView parentProfileTv, ImageView prevChildBtn,
      RecyclerView rvSwitchChild, CustomTextView selectChildTv, CustomTextView tvBlog,
      CustomTextView tvFreadHeading, CustomTextView tvPictionary, CustomTextView tvReleaseNotes,
      CustomTextView tvSchoolHeading, CustomTextView tvSchoolName, CustomTextView tvWalkthrough,
      CustomTextView tvWordGame, CustomTextView version, LinearLayout zeeApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentTv = assessmentTv;
    this.downloadTv = downloadTv;
    this.epubTest = epubTest;
    this.fcmToken = fcmToken;
    this.installionId = installionId;
    this.ivSchoolDone = ivSchoolDone;
    this.llAppInbox = llAppInbox;
    this.llAssessments = llAssessments;
    this.llBlog = llBlog;
    this.llDownloads = llDownloads;
    this.llHelp = llHelp;
    this.llLogout = llLogout;
    this.llNotification = llNotification;
    this.llParentProfile = llParentProfile;
    this.llPictionary = llPictionary;
    this.llRecordingOption = llRecordingOption;
    this.llReleaseNotes = llReleaseNotes;
    this.llSchoolCode = llSchoolCode;
    this.llTeacherDashboard = llTeacherDashboard;
    this.llWalkthrough = llWalkthrough;
    this.llWordGame = llWordGame;
    this.nextChildBtn = nextChildBtn;
    this.parentProfileTv = parentProfileTv;
    this.prevChildBtn = prevChildBtn;
    this.rvSwitchChild = rvSwitchChild;
    this.selectChildTv = selectChildTv;
    this.tvBlog = tvBlog;
    this.tvFreadHeading = tvFreadHeading;
    this.tvPictionary = tvPictionary;
    this.tvReleaseNotes = tvReleaseNotes;
    this.tvSchoolHeading = tvSchoolHeading;
    this.tvSchoolName = tvSchoolName;
    this.tvWalkthrough = tvWalkthrough;
    this.tvWordGame = tvWordGame;
    this.version = version;
    this.zeeApp = zeeApp;
  }

  /**
   * Abstract, so the concrete binding decides how a new handler is stored and whether a rebind
   * follows.
   */
  public abstract void setHandler(@Nullable SwitchChildHandler Handler);

  @Nullable
  public SwitchChildHandler getHandler() {
    return mHandler;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
   * params and does not add the view to it.
   */
  @NonNull
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two-argument variant below both inflate R.layout.fragment_child_switch
   * and pass component through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildSwitchBinding>inflateInternal(inflater, R.layout.fragment_child_switch, root, attachToRoot, component);
  }

  /**
   * Produces a view with no parent, because the delegate passes a null root with attachToRoot
   * false, so the caller must attach it.
   */
  @NonNull
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildSwitchBinding>inflateInternal(inflater, R.layout.fragment_child_switch, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated fragment_child_switch layout.
   */
  public static FragmentChildSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this layout id is a FragmentChildSwitchBinding. A view
   * from another layout would fail here instead of returning a mismatched binding.
   */
  @Deprecated
  public static FragmentChildSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildSwitchBinding)bind(component, view, R.layout.fragment_child_switch);
  }
}
