/*
 * Holds typed references to the sixteen views of fragment_do_activity. These are a
 * reading-challenge frame with its button, image and name text, plus six LinearLayouts and six
 * RecyclerViews. The RecyclerViews are named for individual activities and for ongoing, locked,
 * hard-locked, unlocked and completed packs. No bindable variables are declared, so the class only
 * records views; the owning code fills them. Instances come from the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding and cast the binding it returns.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentDoActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnReadingChallenge;

    @NonNull
    public final FrameLayout flReadingChallengeContainer;

    @NonNull
    public final ImageView ivReadingChallengeImage;

    /**
     * The six LinearLayout fields are separate from the RecyclerViews; nothing here links a layout
     * to a list, so showing or hiding one does not touch the other.
     */
    @NonNull
    public final LinearLayout llCompletedActivities;

    @NonNull
    public final LinearLayout llHardLockedActivities;

    @NonNull
    public final LinearLayout llIndividualActivities;

    @NonNull
    public final LinearLayout llLockedActivities;

    @NonNull
    public final LinearLayout llOngoingActivities;

    @NonNull
    public final LinearLayout llUnlockedActivities;

    /**
     * Nothing here sets an adapter or layout manager, and each of the six RecyclerViews shows no
     * items until the owning code supplies both.
     */
    @NonNull
    public final RecyclerView rvCompletedPacks;

    @NonNull
    public final RecyclerView rvHardLockedPacks;

    @NonNull
    public final RecyclerView rvIndividualActivities;

    @NonNull
    public final RecyclerView rvLockedPacks;

    @NonNull
    public final RecyclerView rvOngoingPacks;

    @NonNull
    public final RecyclerView rvUnlockedPacks;

    @NonNull
    public final CustomTextView tvReadingChallengeName;

    /**
     * Parameters follow the alphabetical order of the fields. The six LinearLayouts and the six
     * RecyclerViews each form a run of one type, so passing two in swapped order compiles and
     * mislabels views.
     */
    protected FragmentDoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnReadingChallenge, FrameLayout flReadingChallengeContainer,
        ImageView ivReadingChallengeImage, LinearLayout llCompletedActivities,
        LinearLayout llHardLockedActivities, LinearLayout llIndividualActivities,
        LinearLayout llLockedActivities, LinearLayout llOngoingActivities, LinearLayout llUnlockedActivities,
        RecyclerView rvCompletedPacks, RecyclerView rvHardLockedPacks, RecyclerView rvIndividualActivities,
        RecyclerView rvLockedPacks, RecyclerView rvOngoingPacks, RecyclerView rvUnlockedPacks,
        CustomTextView tvReadingChallengeName) {
        // Base setup runs before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReadingChallenge = btnReadingChallenge;
        this.flReadingChallengeContainer = flReadingChallengeContainer;
        this.ivReadingChallengeImage = ivReadingChallengeImage;
        this.llCompletedActivities = llCompletedActivities;
        this.llHardLockedActivities = llHardLockedActivities;
        this.llIndividualActivities = llIndividualActivities;
        this.llLockedActivities = llLockedActivities;
        this.llOngoingActivities = llOngoingActivities;
        this.llUnlockedActivities = llUnlockedActivities;
        this.rvCompletedPacks = rvCompletedPacks;
        this.rvHardLockedPacks = rvHardLockedPacks;
        this.rvIndividualActivities = rvIndividualActivities;
        this.rvLockedPacks = rvLockedPacks;
        this.rvOngoingPacks = rvOngoingPacks;
        this.rvUnlockedPacks = rvUnlockedPacks;
        this.tvReadingChallengeName = tvReadingChallengeName;
    }

    @NonNull
    public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated root is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with R.layout.fragment_do_activity; component may be null.
        return ViewDataBinding.<FragmentDoActivityBinding>inflateInternal(inflater, R.layout.fragment_do_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters until attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentDoActivityBinding>inflateInternal(inflater, R.layout.fragment_do_activity, null, false, component);
    }

    public static FragmentDoActivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentDoActivityBinding)bind(component, view, R.layout.fragment_do_activity);
    }
}
