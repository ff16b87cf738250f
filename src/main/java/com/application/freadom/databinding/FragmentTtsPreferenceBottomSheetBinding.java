/*
 * Holds typed references to the nine controls of fragment_tts_preference_bottom_sheet: for each of
 * speed and pitch a plus, a minus and a reset control plus a value label, and a Spinner for the
 * typeface. The fields are fixed in the constructor, the class has no bindable variables, and the
 * static factories either inflate that layout or attach to a tree already inflated from it.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentTtsPreferenceBottomSheetBinding extends ViewDataBinding {
    /**
     * Typed as a plain View rather than a button class, so only View methods such as click
     * listeners are available without a cast; the same holds for the other three plus and minus
     * fields.
     */
    @NonNull
    public final View pitchMinusButton;

    @NonNull
    public final View pitchPlusButton;

    @NonNull
    public final CustomButton pitchResetBtn;

    @NonNull
    public final CustomTextView pitchTv;

    @NonNull
    public final View speedMinusButton;

    @NonNull
    public final View speedPlusButton;

    @NonNull
    public final CustomButton speedResetBtn;

    @NonNull
    public final CustomTextView speedTv;

    @NonNull
    public final Spinner typefaceSelectBtn;

    /**
     * Parameters run in alphabetical field order, with pitch before speed; a subclass must keep
     * that order, or a pitch control would be bound to the speed field with no type error.
     */
    protected FragmentTtsPreferenceBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View pitchMinusButton, View pitchPlusButton, CustomButton pitchResetBtn,
        CustomTextView pitchTv, View speedMinusButton, View speedPlusButton, CustomButton speedResetBtn,
        CustomTextView speedTv, Spinner typefaceSelectBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pitchMinusButton = pitchMinusButton;
        this.pitchPlusButton = pitchPlusButton;
        this.pitchResetBtn = pitchResetBtn;
        this.pitchTv = pitchTv;
        this.speedMinusButton = speedMinusButton;
        this.speedPlusButton = speedPlusButton;
        this.speedResetBtn = speedResetBtn;
        this.speedTv = speedTv;
        this.typefaceSelectBtn = typefaceSelectBtn;
    }

    @NonNull
    public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated sheet to root; false uses root only for layout
        // params.
        return ViewDataBinding.<FragmentTtsPreferenceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_tts_preference_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params stay unresolved until the caller attaches the
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTtsPreferenceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_tts_preference_bottom_sheet, null, false, component);
    }

    public static FragmentTtsPreferenceBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTtsPreferenceBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_tts_preference_bottom_sheet; the base result is cast to
        // this class.
        return (FragmentTtsPreferenceBottomSheetBinding)bind(component, view, R.layout.fragment_tts_preference_bottom_sheet);
    }
}
