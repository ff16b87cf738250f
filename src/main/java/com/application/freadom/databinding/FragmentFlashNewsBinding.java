/*
 * Gives typed access to the views of the fragment_flash_news layout: image views, two
 * RecyclerViews, a custom nested scroll view, several RelativeLayout containers and text views. It
 * declares no bindable variables or setters. A caller holding this type can therefore only use the
 * view references, which it gets from inflate or from bind on an existing tree of this layout.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.customviews.OverScrollNestedScrollView;

public abstract class FragmentFlashNewsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvBgContainer;

    @NonNull
    public final ImageView ivCancel;

    /**
     * ivCircle1 to ivCircle3 are three separate ImageView fields with no shared container or array
     * in this class, so code that treats them alike must name each one.
     */
    @NonNull
    public final ImageView ivCircle1;

    @NonNull
    public final ImageView ivCircle2;

    @NonNull
    public final ImageView ivCircle3;

    @NonNull
    public final ImageView ivFlashBg;

    @NonNull
    public final ImageView ivFlashIcon;

    @NonNull
    public final ImageView ivFlashIconBig;

    /**
     * A separate ImageView from ivFlashIconBig, assigned from its own constructor argument.
     */
    @NonNull
    public final ImageView ivFlashIconBigDummy;

    @NonNull
    public final ImageView ivFlashIconSmall;

    @NonNull
    public final ImageView ivFlashInfo;

    /**
     * Distinct from ivFlashInfo; the trailing 1 places it right after that field in the
     * constructor's name order.
     */
    @NonNull
    public final ImageView ivFlashInfo1;

    @NonNull
    public final ImageView ivFlashLoader;

    @NonNull
    public final ImageView ivLeaderboard;

    @NonNull
    public final ImageView ivShareNewsfread;

    @NonNull
    public final LinearLayout llDetails;

    @NonNull
    public final LinearLayout llStreakCountContainer;

    /**
     * Typed as the custom OverScrollNestedScrollView, so its own methods are reachable without a
     * cast.
     */
    @NonNull
    public final OverScrollNestedScrollView nsvNewsFreadContainer;

    /**
     * rlFlashnewsContainer, rlFlashnewsNotfound and rlFreadloaderView are separate RelativeLayout
     * references, and this class keeps no state on which of them is shown.
     */
    @NonNull
    public final RelativeLayout rlFlashnewsContainer;

    @NonNull
    public final RelativeLayout rlFlashnewsNotfound;

    @NonNull
    public final RelativeLayout rlFreadloaderView;

    /**
     * Like rvTodaysFreads, it draws items only once an adapter and a layout manager are set, and
     * this class sets neither.
     */
    @NonNull
    public final RecyclerView rvArchivedFreads;

    @NonNull
    public final RecyclerView rvTodaysFreads;

    /**
     * Typed as a plain View, as is viewWhiteBg, so only View methods are available without a cast.
     */
    @NonNull
    public final View shadowSeperator;

    @NonNull
    public final CustomTextView tvFindStory;

    @NonNull
    public final CustomTextView tvFlashNewsHeadingSmall;

    @NonNull
    public final CustomTextView tvFlashnewsText;

    @NonNull
    public final CustomTextView tvScrollUpOldFreads;

    /**
     * Separate from tvStreakCountMain; both are CustomTextView, so the text in one says nothing
     * about the other.
     */
    @NonNull
    public final CustomTextView tvStreakCount;

    @NonNull
    public final CustomTextView tvStreakCountMain;

    @NonNull
    public final View viewWhiteBg;

    /**
     * Parameters follow name order, with ivFlashIcon, ivFlashIconBig, ivFlashIconBigDummy and
     * ivFlashIconSmall in sequence. Fourteen ImageView arguments run back to back, from ivCancel
     * to ivShareNewsfread, so a slip in position compiles but binds the wrong view.
     */
    protected FragmentFlashNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvBgContainer, ImageView ivCancel, ImageView ivCircle1, ImageView ivCircle2,
        ImageView ivCircle3, ImageView ivFlashBg, ImageView ivFlashIcon, ImageView ivFlashIconBig,
        ImageView ivFlashIconBigDummy, ImageView ivFlashIconSmall, ImageView ivFlashInfo,
        ImageView ivFlashInfo1, ImageView ivFlashLoader, ImageView ivLeaderboard, ImageView ivShareNewsfread,
        LinearLayout llDetails, LinearLayout llStreakCountContainer,
        OverScrollNestedScrollView nsvNewsFreadContainer, RelativeLayout rlFlashnewsContainer,
        RelativeLayout rlFlashnewsNotfound, RelativeLayout rlFreadloaderView, RecyclerView rvArchivedFreads,
        RecyclerView rvTodaysFreads, View shadowSeperator, CustomTextView tvFindStory,
        CustomTextView tvFlashNewsHeadingSmall, CustomTextView tvFlashnewsText,
        CustomTextView tvScrollUpOldFreads, CustomTextView tvStreakCount, CustomTextView tvStreakCountMain,
        View viewWhiteBg) {
        // The base class is set up first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBgContainer = cvBgContainer;
        this.ivCancel = ivCancel;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivCircle3 = ivCircle3;
        this.ivFlashBg = ivFlashBg;
        this.ivFlashIcon = ivFlashIcon;
        this.ivFlashIconBig = ivFlashIconBig;
        this.ivFlashIconBigDummy = ivFlashIconBigDummy;
        this.ivFlashIconSmall = ivFlashIconSmall;
        this.ivFlashInfo = ivFlashInfo;
        this.ivFlashInfo1 = ivFlashInfo1;
        this.ivFlashLoader = ivFlashLoader;
        this.ivLeaderboard = ivLeaderboard;
        this.ivShareNewsfread = ivShareNewsfread;
        this.llDetails = llDetails;
        this.llStreakCountContainer = llStreakCountContainer;
        this.nsvNewsFreadContainer = nsvNewsFreadContainer;
        this.rlFlashnewsContainer = rlFlashnewsContainer;
        this.rlFlashnewsNotfound = rlFlashnewsNotfound;
        this.rlFreadloaderView = rlFreadloaderView;
        this.rvArchivedFreads = rvArchivedFreads;
        this.rvTodaysFreads = rvTodaysFreads;
        this.shadowSeperator = shadowSeperator;
        this.tvFindStory = tvFindStory;
        this.tvFlashNewsHeadingSmall = tvFlashNewsHeadingSmall;
        this.tvFlashnewsText = tvFlashnewsText;
        this.tvScrollUpOldFreads = tvScrollUpOldFreads;
        this.tvStreakCount = tvStreakCount;
        this.tvStreakCountMain = tvStreakCountMain;
        this.viewWhiteBg = viewWhiteBg;
    }

    @NonNull
    public static FragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_flash_news; the overload without a component passes DataBindingUtil's
        // default instead.
        return ViewDataBinding.<FragmentFlashNewsBinding>inflateInternal(inflater, R.layout.fragment_flash_news, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the root lacks container layout parameters until the
        // caller adds it.
        return ViewDataBinding.<FragmentFlashNewsBinding>inflateInternal(inflater, R.layout.fragment_flash_news, null, false, component);
    }

    /**
     * Expects the root view of a tree built from fragment_flash_news.
     */
    public static FragmentFlashNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlashNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFlashNewsBinding)bind(component, view, R.layout.fragment_flash_news);
    }
}
