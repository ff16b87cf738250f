/*
 * Holds typed references to the forty-three parts of fragment_type_magic_story, two of which are
 * nested bindings for included layouts (incTags and layoutStoryTypeTag) rather than views. The
 * rest are views such as a BubblePicker, rows of numbered circle and image views, hat and crown
 * images, story text fields and several containers. All are assigned once in the constructor, the
 * class has no bindable variables, and the static factories either inflate
 * fragment_type_magic_story or attach to a tree already inflated from it.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.igalata.bubblepicker.rendering.BubblePicker;

public abstract class FragmentTypeMagicStoryBinding extends ViewDataBinding {
    /**
     * A CustomTextView, not a button type, so click handling is set on it as on any View.
     */
    @NonNull
    public final CustomTextView btnRead;

    /**
     * Typed as the library's BubblePicker, so it is configured through that class's own API.
     */
    @NonNull
    public final BubblePicker bubbleTypePicker;

    @NonNull
    public final ImageView circle1;

    @NonNull
    public final ImageView circle2;

    @NonNull
    public final ImageView circle3;

    @NonNull
    public final ImageView circle4;

    @NonNull
    public final ImageView circle5;

    @NonNull
    public final FrameLayout flDoMagicContainer;

    /**
     * A binding object for an included layout, not a view: reach its views through its own fields,
     * and its root view through getRoot().
     */
    @NonNull
    public final TagLayoutBinding incTags;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivImage;

    /**
     * ivImage1 to ivImage8 are eight separate fields with no array, so code that treats them as a
     * sequence must name each one.
     */
    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivImage4;

    @NonNull
    public final ImageView ivImage5;

    @NonNull
    public final ImageView ivImage6;

    @NonNull
    public final ImageView ivImage7;

    @NonNull
    public final ImageView ivImage8;

    @NonNull
    public final ImageView ivMagicFindingHat;

    @NonNull
    public final ImageView ivMagicHat;

    @NonNull
    public final ImageView ivPremiumCrown;

    /**
     * Another nested binding, here typed as LayoutStoryTypeTagBinding; the same access rules apply
     * as for incTags.
     */
    @NonNull
    public final LayoutStoryTypeTagBinding layoutStoryTypeTag;

    @NonNull
    public final LinearLayout llAuthor;

    @NonNull
    public final LinearLayout llReadBtn;

    @NonNull
    public final LinearLayout llReadLaterBtn;

    @NonNull
    public final LinearLayout llStory;

    @NonNull
    public final RelativeLayout rlFindStoryContainer;

    @NonNull
    public final RelativeLayout rlMagicCircleContainer;

    @NonNull
    public final RelativeLayout rlSmallCircleContainer;

    @NonNull
    public final RelativeLayout rlStarsContainer;

    @NonNull
    public final RelativeLayout rlStoryContainer;

    @NonNull
    public final RelativeLayout rlStoryTypeContainer;

    /**
     * Five more numbered ImageViews, separate from circle1 to circle5 above; each is its own
     * field.
     */
    @NonNull
    public final ImageView smallCircle1;

    @NonNull
    public final ImageView smallCircle2;

    @NonNull
    public final ImageView smallCircle3;

    @NonNull
    public final ImageView smallCircle4;

    @NonNull
    public final ImageView smallCircle5;

    @NonNull
    public final CustomTextView tvDoMagic;

    @NonNull
    public final CustomTextView tvFindStory;

    @NonNull
    public final CustomTextView tvInterestHeading;

    @NonNull
    public final CustomTextView tvStoryAuthor;

    @NonNull
    public final CustomTextView tvStoryName;

    /**
     * Parameters follow alphabetical field order, which puts ivImage before ivImage1 and mixes
     * views with the two nested bindings; many neighbours share ImageView, so a subclass that
     * misorders them would still compile but bind the wrong images, for example by swapping
     * circle2 and circle3.
     */
    protected FragmentTypeMagicStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView btnRead, BubblePicker bubbleTypePicker, ImageView circle1, ImageView circle2,
        ImageView circle3, ImageView circle4, ImageView circle5, FrameLayout flDoMagicContainer,
        TagLayoutBinding incTags, ImageView ivCancel, ImageView ivImage, ImageView ivImage1,
        ImageView ivImage2, ImageView ivImage3, ImageView ivImage4, ImageView ivImage5, ImageView ivImage6,
        ImageView ivImage7, ImageView ivImage8, ImageView ivMagicFindingHat, ImageView ivMagicHat,
        ImageView ivPremiumCrown, LayoutStoryTypeTagBinding layoutStoryTypeTag, LinearLayout llAuthor,
        LinearLayout llReadBtn, LinearLayout llReadLaterBtn, LinearLayout llStory,
        RelativeLayout rlFindStoryContainer, RelativeLayout rlMagicCircleContainer,
        RelativeLayout rlSmallCircleContainer, RelativeLayout rlStarsContainer,
        RelativeLayout rlStoryContainer, RelativeLayout rlStoryTypeContainer, ImageView smallCircle1,
        ImageView smallCircle2, ImageView smallCircle3, ImageView smallCircle4, ImageView smallCircle5,
        CustomTextView tvDoMagic, CustomTextView tvFindStory, CustomTextView tvInterestHeading,
        CustomTextView tvStoryAuthor, CustomTextView tvStoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRead = btnRead;
        this.bubbleTypePicker = bubbleTypePicker;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.circle5 = circle5;
        this.flDoMagicContainer = flDoMagicContainer;
        this.incTags = incTags;
        this.ivCancel = ivCancel;
        this.ivImage = ivImage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.ivMagicFindingHat = ivMagicFindingHat;
        this.ivMagicHat = ivMagicHat;
        this.ivPremiumCrown = ivPremiumCrown;
        this.layoutStoryTypeTag = layoutStoryTypeTag;
        this.llAuthor = llAuthor;
        this.llReadBtn = llReadBtn;
        this.llReadLaterBtn = llReadLaterBtn;
        this.llStory = llStory;
        this.rlFindStoryContainer = rlFindStoryContainer;
        this.rlMagicCircleContainer = rlMagicCircleContainer;
        this.rlSmallCircleContainer = rlSmallCircleContainer;
        this.rlStarsContainer = rlStarsContainer;
        this.rlStoryContainer = rlStoryContainer;
        this.rlStoryTypeContainer = rlStoryTypeContainer;
        this.smallCircle1 = smallCircle1;
        this.smallCircle2 = smallCircle2;
        this.smallCircle3 = smallCircle3;
        this.smallCircle4 = smallCircle4;
        this.smallCircle5 = smallCircle5;
        this.tvDoMagic = tvDoMagic;
        this.tvFindStory = tvFindStory;
        this.tvInterestHeading = tvInterestHeading;
        this.tvStoryAuthor = tvStoryAuthor;
        this.tvStoryName = tvStoryName;
    }

    @NonNull
    public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; prefer this to the deprecated overload
        // that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return ViewDataBinding.<FragmentTypeMagicStoryBinding>inflateInternal(inflater, R.layout.fragment_type_magic_story, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params stay unresolved until the view is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTypeMagicStoryBinding>inflateInternal(inflater, R.layout.fragment_type_magic_story, null, false, component);
    }

    public static FragmentTypeMagicStoryBinding bind(@NonNull View view) {
        // Wraps existing views from fragment_type_magic_story rather than inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTypeMagicStoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind is typed as ViewDataBinding.
        return (FragmentTypeMagicStoryBinding)bind(component, view, R.layout.fragment_type_magic_story);
    }
}
