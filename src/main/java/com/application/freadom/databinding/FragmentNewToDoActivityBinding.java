package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.mainhomeflow.TodoActivityListeners;
import com.application.freadom.modals.ActivityDataList;

/**
 * Exposes each view as a public final field named after its id, so callers reach views without a
 * lookup. The abstract setters mean only a concrete subclass can be created.
 */
public abstract class FragmentNewToDoActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnReadingChallenge;

    @NonNull
    public final ConstraintLayout clReadingChallenge;

    @NonNull
    public final CardView cvReadingChallenge;

    /**
     * Nested binding for an included layout, so that layout's views are reached through this
     * field's own fields rather than directly.
     */
    @NonNull
    public final HomeFeedIndividualActivitiesLayoutBinding incIndividualActivities;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFreadomChallenge;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final LinearLayout llActivitiesPacks;

    @NonNull
    public final LinearLayout llCompleted;

    @NonNull
    public final LinearLayout llCompletedActivities;

    @NonNull
    public final LinearLayout llLiked;

    @NonNull
    public final LinearLayout llLikedActivities;

    @NonNull
    public final LinearLayout llOngoingActivities;

    @NonNull
    public final LinearLayout llOngoingActivitiesPack;

    @NonNull
    public final LinearLayout llPacks;

    @NonNull
    public final LinearLayout llReadingChallenge;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final LinearLayout llVideoAsk;

    @NonNull
    public final LinearLayout llVideoAskTitle;

    @NonNull
    public final RecyclerView rvCompletedActivities;

    @NonNull
    public final RecyclerView rvLikedActivities;

    @NonNull
    public final RecyclerView rvOngoingPacks;

    @NonNull
    public final RecyclerView rvPacksActivities;

    @NonNull
    public final RecyclerView rvVideoAsk;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvActivitiesPacksSeeAll;

    @NonNull
    public final CustomTextView tvComingSoon;

    @NonNull
    public final TextView tvCompletedActivitiesSeeAll;

    @NonNull
    public final CustomTextView tvFreadomChallenge;

    @NonNull
    public final TextView tvLikedActivitiesSeeAll;

    @NonNull
    public final TextView tvOngoingActivitiesSeeAll;

    @NonNull
    public final CustomTextView tvReadingChallengeName;

    @NonNull
    public final TextView videoAskSeeAll;

    @NonNull
    public final CustomTextView videoAskTitle;

    /**
     * Current data list for the layout. It starts null, and the getter below returns whatever the
     * subclass setter last stored here.
     */
    @Bindable
    protected ActivityDataList mActivityDataList;

    /**
     * Held the same way as mActivityDataList and null until a handler is stored.
     */
    @Bindable
    protected TodoActivityListeners mHandler;

    /**
     * Receives the binding component, the root view, the count of observable local fields, and
     * each view already located in the inflated hierarchy, in the same order as the fields.
     */
    protected FragmentNewToDoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnReadingChallenge, ConstraintLayout clReadingChallenge, CardView cvReadingChallenge,
        HomeFeedIndividualActivitiesLayoutBinding incIndividualActivities, ImageView ivBack,
        ImageView ivFreadomChallenge, ImageView ivHomeLogo, LinearLayout llActivitiesPacks,
        LinearLayout llCompleted, LinearLayout llCompletedActivities, LinearLayout llLiked,
        LinearLayout llLikedActivities, LinearLayout llOngoingActivities,
        LinearLayout llOngoingActivitiesPack, LinearLayout llPacks, LinearLayout llReadingChallenge,
        LinearLayout llToolbar, LinearLayout llVideoAsk, LinearLayout llVideoAskTitle,
        RecyclerView rvCompletedActivities, RecyclerView rvLikedActivities, RecyclerView rvOngoingPacks,
        RecyclerView rvPacksActivities, RecyclerView rvVideoAsk, ScrollView scrollView,
        TextView tvActivitiesPacksSeeAll, CustomTextView tvComingSoon, TextView tvCompletedActivitiesSeeAll,
        CustomTextView tvFreadomChallenge, TextView tvLikedActivitiesSeeAll,
        TextView tvOngoingActivitiesSeeAll, CustomTextView tvReadingChallengeName, TextView videoAskSeeAll,
        CustomTextView videoAskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly once; because the fields are final, replacing a view means
        // building a new binding.
        this.btnReadingChallenge = btnReadingChallenge;
        this.clReadingChallenge = clReadingChallenge;
        this.cvReadingChallenge = cvReadingChallenge;
        this.incIndividualActivities = incIndividualActivities;
        this.ivBack = ivBack;
        this.ivFreadomChallenge = ivFreadomChallenge;
        this.ivHomeLogo = ivHomeLogo;
        this.llActivitiesPacks = llActivitiesPacks;
        this.llCompleted = llCompleted;
        this.llCompletedActivities = llCompletedActivities;
        this.llLiked = llLiked;
        this.llLikedActivities = llLikedActivities;
        this.llOngoingActivities = llOngoingActivities;
        this.llOngoingActivitiesPack = llOngoingActivitiesPack;
        this.llPacks = llPacks;
        this.llReadingChallenge = llReadingChallenge;
        this.llToolbar = llToolbar;
        this.llVideoAsk = llVideoAsk;
        this.llVideoAskTitle = llVideoAskTitle;
        this.rvCompletedActivities = rvCompletedActivities;
        this.rvLikedActivities = rvLikedActivities;
        this.rvOngoingPacks = rvOngoingPacks;
        this.rvPacksActivities = rvPacksActivities;
        this.rvVideoAsk = rvVideoAsk;
        this.scrollView = scrollView;
        this.tvActivitiesPacksSeeAll = tvActivitiesPacksSeeAll;
        this.tvComingSoon = tvComingSoon;
        this.tvCompletedActivitiesSeeAll = tvCompletedActivitiesSeeAll;
        this.tvFreadomChallenge = tvFreadomChallenge;
        this.tvLikedActivitiesSeeAll = tvLikedActivitiesSeeAll;
        this.tvOngoingActivitiesSeeAll = tvOngoingActivitiesSeeAll;
        this.tvReadingChallengeName = tvReadingChallengeName;
        this.videoAskSeeAll = videoAskSeeAll;
        this.videoAskTitle = videoAskTitle;
    }

    /**
     * Left abstract so the concrete subclass decides how to store the value and schedule a rebind;
     * the annotation allows null.
     */
    public abstract void setActivityDataList(@Nullable ActivityDataList ActivityDataList);

    /**
     * Returns the field directly, so it reflects the last stored value, or null before any value
     * is stored.
     */
    @Nullable
    public ActivityDataList getActivityDataList() {
        return mActivityDataList;
    }

    /**
     * Same contract as setActivityDataList, applied to the handler variable; null is allowed.
     */
    public abstract void setHandler(@Nullable TodoActivityListeners Handler);

    @Nullable
    public TodoActivityListeners getHandler() {
        return mHandler;
    }

    /**
     * Usual entry point, using the default binding component. With attachToRoot true the inflated
     * view is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass its own component; inflateInternal inflates
     * R.layout.fragment_new_to_do_activity and returns its binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewToDoActivityBinding>inflateInternal(inflater, R.layout.fragment_new_to_do_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself and no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false explicitly, matching the one-argument overload above.
        return ViewDataBinding.<FragmentNewToDoActivityBinding>inflateInternal(inflater, R.layout.fragment_new_to_do_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentNewToDoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewToDoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the cast narrows it; the view is
        // expected to be the root of fragment_new_to_do_activity.
        return (FragmentNewToDoActivityBinding)bind(component, view, R.layout.fragment_new_to_do_activity);
    }
}
