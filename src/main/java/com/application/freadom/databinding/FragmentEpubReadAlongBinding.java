/*
 * Collects typed references to the views of the fragment_epub_read_along layout and to the three
 * variables its expressions read: a StoryDataList, an EpubStoryEventHandler and a nullable search
 * visibility flag. A caller obtains an instance through inflate or bind, then pushes values
 * through the abstract setters that the concrete binding implements. Several controls appear twice
 * under similar names, one plain and one with an ll prefix. Each such pair is two separate views
 * with a field each.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.customviews.VisualizerView;
import com.application.freadom.fragments.epub.EpubStoryEventHandler;
import com.application.freadom.modals.StoryDataList;

public abstract class FragmentEpubReadAlongBinding extends ViewDataBinding {
    /**
     * A separate view from llPauseButton; both are LinearLayout and each is assigned from its own
     * constructor argument.
     */
    @NonNull
    public final LinearLayout afterRecordingPauseButton;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final CustomButton btnFinish;

    /**
     * Distinct from readAlongChronometer further down; starting or stopping one does not affect
     * the other.
     */
    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ConstraintLayout controlsCl;

    /**
     * A FragmentContainerView holds a child fragment only once a FragmentManager transaction or
     * its own attributes add one; this field gives the container, not the fragment.
     */
    @NonNull
    public final FragmentContainerView fragmentReaderContainer;

    @NonNull
    public final ConstraintLayout headCl;

    @NonNull
    public final ImageView ivClosePdf;

    @NonNull
    public final ImageView ivNextPage;

    @NonNull
    public final ImageView ivPreviousPage;

    @NonNull
    public final LinearLayout llAfterRecording;

    @NonNull
    public final RelativeLayout llBottomActionPdf;

    @NonNull
    public final LinearLayout llPauseButton;

    /**
     * Separate from playButton below, though both are LinearLayout.
     */
    @NonNull
    public final LinearLayout llPlayButton;

    /**
     * Separate from reRecordButton; llSubmitButton and submitButton form a similar pair.
     */
    @NonNull
    public final LinearLayout llReRecordButton;

    @NonNull
    public final LinearLayout llSubmitButton;

    @NonNull
    public final LinearLayoutCompat myToolBar;

    /**
     * A plain TextView, unlike the CustomTextView fields at the end.
     */
    @NonNull
    public final TextView noResultLabel;

    @NonNull
    public final ProgressBar pgProgress;

    @NonNull
    public final LinearLayout playButton;

    @NonNull
    public final ImageView playingRedCircle;

    @NonNull
    public final AppCompatImageView prefBtn;

    @NonNull
    public final LinearLayout reRecordButton;

    @NonNull
    public final AppCompatImageView readAlongBtn;

    /**
     * An AppCompatImageButton, while the other image controls here are AppCompatImageView, so its
     * type differs from readAlongBtn even though the names pair up.
     */
    @NonNull
    public final AppCompatImageButton readAlongCancelBtn;

    @NonNull
    public final Chronometer readAlongChronometer;

    @NonNull
    public final ConstraintLayout readAlongControls;

    @NonNull
    public final ConstraintLayout readAlongDataCl;

    @NonNull
    public final AppCompatButton readAlongRecordBtn;

    @NonNull
    public final ConstraintLayout recordBtnLay;

    @NonNull
    public final ConstraintLayout rootCl;

    @NonNull
    public final AppCompatImageView searchBtn;

    /**
     * An EditText, so the current search text is read with getText.
     */
    @NonNull
    public final EditText searchEt;

    /**
     * A RecyclerView draws nothing until it has both an adapter and a layout manager, and this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final LinearLayout submitButton;

    @NonNull
    public final ConstraintLayout timerLay;

    @NonNull
    public final AppCompatImageView tocBtn;

    @NonNull
    public final ConstraintLayout toolBarWrapperCl;

    @NonNull
    public final ImageView touchViewIv;

    @NonNull
    public final AppCompatImageView ttsBtn;

    @NonNull
    public final ConstraintLayout ttsControls;

    @NonNull
    public final ProgressBar ttsControlsPb;

    @NonNull
    public final AppCompatImageView ttsNextBtn;

    @NonNull
    public final AppCompatImageView ttsPlayPauseBtn;

    @NonNull
    public final AppCompatImageView ttsPrevBtn;

    @NonNull
    public final AppCompatImageView ttsSettingBtn;

    @NonNull
    public final AppCompatImageView ttsStopBtn;

    @NonNull
    public final CustomTextView tvPageCount;

    @NonNull
    public final CustomTextView tvPause;

    @NonNull
    public final CustomTextView tvPlay;

    @NonNull
    public final CustomTextView tvRetry;

    @NonNull
    public final CustomTextView tvSubmit;

    @NonNull
    public final VisualizerView visualizer;

    /**
     * Null until setStoryDataList runs.
     */
    @Bindable
    protected StoryDataList mStoryDataList;

    @Bindable
    protected EpubStoryEventHandler mHandler;

    /**
     * A boxed Boolean, so it may be null as well as true or false; getIsSearchViewVisible hands
     * that null back rather than defaulting it.
     */
    @Bindable
    protected Boolean mIsSearchViewVisible;

    /**
     * Parameters follow case-sensitive name order, so reRecordButton comes before readAlongBtn
     * because 'R' sorts before 'a'. Long runs share a type, such as the AppCompatImageView
     * controls from ttsNextBtn to ttsStopBtn and the CustomTextView labels at the end. An argument
     * in the wrong slot therefore still compiles and binds a field to the wrong view.
     */
    protected FragmentEpubReadAlongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout afterRecordingPauseButton, AppCompatImageView backBtn, CustomButton btnFinish,
        Chronometer chronometer, ConstraintLayout controlsCl, FragmentContainerView fragmentReaderContainer,
        ConstraintLayout headCl, ImageView ivClosePdf, ImageView ivNextPage, ImageView ivPreviousPage,
        LinearLayout llAfterRecording, RelativeLayout llBottomActionPdf, LinearLayout llPauseButton,
        LinearLayout llPlayButton, LinearLayout llReRecordButton, LinearLayout llSubmitButton,
        LinearLayoutCompat myToolBar, TextView noResultLabel, ProgressBar pgProgress, LinearLayout playButton,
        ImageView playingRedCircle, AppCompatImageView prefBtn, LinearLayout reRecordButton,
        AppCompatImageView readAlongBtn, AppCompatImageButton readAlongCancelBtn,
        Chronometer readAlongChronometer, ConstraintLayout readAlongControls,
        ConstraintLayout readAlongDataCl, AppCompatButton readAlongRecordBtn, ConstraintLayout recordBtnLay,
        ConstraintLayout rootCl, AppCompatImageView searchBtn, EditText searchEt,
        RecyclerView searchRecyclerView, LinearLayout submitButton, ConstraintLayout timerLay,
        AppCompatImageView tocBtn, ConstraintLayout toolBarWrapperCl, ImageView touchViewIv,
        AppCompatImageView ttsBtn, ConstraintLayout ttsControls, ProgressBar ttsControlsPb,
        AppCompatImageView ttsNextBtn, AppCompatImageView ttsPlayPauseBtn, AppCompatImageView ttsPrevBtn,
        AppCompatImageView ttsSettingBtn, AppCompatImageView ttsStopBtn, CustomTextView tvPageCount,
        CustomTextView tvPause, CustomTextView tvPlay, CustomTextView tvRetry, CustomTextView tvSubmit,
        VisualizerView visualizer) {
        // Java requires this call first, so the base class is set up before any view field is
        // filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterRecordingPauseButton = afterRecordingPauseButton;
        this.backBtn = backBtn;
        this.btnFinish = btnFinish;
        this.chronometer = chronometer;
        this.controlsCl = controlsCl;
        this.fragmentReaderContainer = fragmentReaderContainer;
        this.headCl = headCl;
        this.ivClosePdf = ivClosePdf;
        this.ivNextPage = ivNextPage;
        this.ivPreviousPage = ivPreviousPage;
        this.llAfterRecording = llAfterRecording;
        this.llBottomActionPdf = llBottomActionPdf;
        this.llPauseButton = llPauseButton;
        this.llPlayButton = llPlayButton;
        this.llReRecordButton = llReRecordButton;
        this.llSubmitButton = llSubmitButton;
        this.myToolBar = myToolBar;
        this.noResultLabel = noResultLabel;
        this.pgProgress = pgProgress;
        this.playButton = playButton;
        this.playingRedCircle = playingRedCircle;
        this.prefBtn = prefBtn;
        this.reRecordButton = reRecordButton;
        this.readAlongBtn = readAlongBtn;
        this.readAlongCancelBtn = readAlongCancelBtn;
        this.readAlongChronometer = readAlongChronometer;
        this.readAlongControls = readAlongControls;
        this.readAlongDataCl = readAlongDataCl;
        this.readAlongRecordBtn = readAlongRecordBtn;
        this.recordBtnLay = recordBtnLay;
        this.rootCl = rootCl;
        this.searchBtn = searchBtn;
        this.searchEt = searchEt;
        this.searchRecyclerView = searchRecyclerView;
        this.submitButton = submitButton;
        this.timerLay = timerLay;
        this.tocBtn = tocBtn;
        this.toolBarWrapperCl = toolBarWrapperCl;
        this.touchViewIv = touchViewIv;
        this.ttsBtn = ttsBtn;
        this.ttsControls = ttsControls;
        this.ttsControlsPb = ttsControlsPb;
        this.ttsNextBtn = ttsNextBtn;
        this.ttsPlayPauseBtn = ttsPlayPauseBtn;
        this.ttsPrevBtn = ttsPrevBtn;
        this.ttsSettingBtn = ttsSettingBtn;
        this.ttsStopBtn = ttsStopBtn;
        this.tvPageCount = tvPageCount;
        this.tvPause = tvPause;
        this.tvPlay = tvPlay;
        this.tvRetry = tvRetry;
        this.tvSubmit = tvSubmit;
        this.visualizer = visualizer;
    }

    /**
     * Abstract, so the concrete binding decides how the new list reaches the views; the getter
     * below only reads mStoryDataList.
     */
    public abstract void setStoryDataList(@Nullable StoryDataList StoryDataList);

    @Nullable
    public StoryDataList getStoryDataList() {
        return mStoryDataList;
    }

    public abstract void setHandler(@Nullable EpubStoryEventHandler Handler);

    @Nullable
    public EpubStoryEventHandler getHandler() {
        return mHandler;
    }

    /**
     * Accepts null, which the getter returns unchanged.
     */
    public abstract void setIsSearchViewVisible(@Nullable Boolean IsSearchViewVisible);

    @Nullable
    public Boolean getIsSearchViewVisible() {
        return mIsSearchViewVisible;
    }

    @NonNull
    public static FragmentEpubReadAlongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEpubReadAlongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as the bind path below: inflate builds a new tree, while bind
        // wraps an existing one.
        return ViewDataBinding.<FragmentEpubReadAlongBinding>inflateInternal(inflater, R.layout.fragment_epub_read_along, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEpubReadAlongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEpubReadAlongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEpubReadAlongBinding>inflateInternal(inflater, R.layout.fragment_epub_read_along, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from fragment_epub_read_along.
     */
    public static FragmentEpubReadAlongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEpubReadAlongBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEpubReadAlongBinding)bind(component, view, R.layout.fragment_epub_read_along);
    }
}
