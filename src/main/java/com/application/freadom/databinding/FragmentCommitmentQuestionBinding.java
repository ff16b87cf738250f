/*
 * Holds final references to the twenty-two views of fragment_commitment_question, so callers reach
 * them without looking them up by id. These are five option buttons, five star images, five
 * recommendation texts, a cancel icon, three linear layouts, a relative layout and two question
 * texts. Instances come from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding and cast the binding it returns. The protected constructor only records the
 * views a subclass hands it. No bindable variables are declared, so nothing here writes content
 * into the views.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentCommitmentQuestionBinding extends ViewDataBinding {
    /**
     * The option buttons, star images and recommendation texts are each five separate fields, not
     * arrays. Code that walks one group has to name all five fields.
     */
    @NonNull
    public final Button btnOption1;

    @NonNull
    public final Button btnOption2;

    @NonNull
    public final Button btnOption3;

    @NonNull
    public final Button btnOption4;

    @NonNull
    public final Button btnOption5;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivStar5;

    @NonNull
    public final LinearLayout llContinue;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final LinearLayout llQuestionIndicator;

    @NonNull
    public final RelativeLayout rlQuestionView;

    @NonNull
    public final CustomTextView tvObjectiveText;

    @NonNull
    public final CustomTextView tvQuestion;

    @NonNull
    public final TextView tvRecommendation1;

    @NonNull
    public final TextView tvRecommendation2;

    @NonNull
    public final TextView tvRecommendation3;

    @NonNull
    public final TextView tvRecommendation4;

    @NonNull
    public final TextView tvRecommendation5;

    /**
     * Parameters follow the alphabetical order of the fields. Many neighbours share a type, such
     * as the five Buttons and the six ImageViews, so passing two of them in swapped order still
     * compiles and silently mislabels views.
     */
    protected FragmentCommitmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOption1, Button btnOption2, Button btnOption3, Button btnOption4, Button btnOption5,
        ImageView ivCancel, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
        ImageView ivStar5, LinearLayout llContinue, LinearLayout llNext, LinearLayout llQuestionIndicator,
        RelativeLayout rlQuestionView, CustomTextView tvObjectiveText, CustomTextView tvQuestion,
        TextView tvRecommendation1, TextView tvRecommendation2, TextView tvRecommendation3,
        TextView tvRecommendation4, TextView tvRecommendation5) {
        // The base class is set up before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.btnOption3 = btnOption3;
        this.btnOption4 = btnOption4;
        this.btnOption5 = btnOption5;
        this.ivCancel = ivCancel;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llContinue = llContinue;
        this.llNext = llNext;
        this.llQuestionIndicator = llQuestionIndicator;
        this.rlQuestionView = rlQuestionView;
        this.tvObjectiveText = tvObjectiveText;
        this.tvQuestion = tvQuestion;
        this.tvRecommendation1 = tvRecommendation1;
        this.tvRecommendation2 = tvRecommendation2;
        this.tvRecommendation3 = tvRecommendation3;
        this.tvRecommendation4 = tvRecommendation4;
        this.tvRecommendation5 = tvRecommendation5;
    }

    /**
     * Uses the library's default component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentCommitmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommitmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_commitment_question and returns its binding.
        // The generic argument fixes the returned type, and component may be null.
        return ViewDataBinding.<FragmentCommitmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_commitment_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommitmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommitmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCommitmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_commitment_question, null, false, component);
    }

    /**
     * Meant for a view already inflated from this layout, such as a fragment's root, using the
     * default component.
     */
    public static FragmentCommitmentQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommitmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentCommitmentQuestionBinding)bind(component, view, R.layout.fragment_commitment_question);
    }
}
