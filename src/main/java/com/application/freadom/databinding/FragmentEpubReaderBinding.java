/*
 * Exposes the views and variables of the fragment_epub_reader layout to the reader fragment as a
 * data-binding class. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass passes each view it found to the protected
 * constructor, which stores it in a public final field. Three bindable variables (a click handler,
 * a search-visibility flag and story data) live in protected fields. The subclass writes them
 * through the abstract setters, and the getters here read them back. Callers inflate or bind
 * first, then set the variables, then reach individual views through the fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Abstract so that the concrete binding decides how each variable change is recorded and whether
 * it triggers a rebind.
 */
public abstract class FragmentEpubReaderBinding extends ViewDataBinding {
    public final AppCompatImageView backBtn;
    public final CustomButton btnFinish;
    public final Chronometer chronometer;
    public final ConstraintLayout controlsCl;
    public final FragmentContainerView fragmentReaderContainer;
    /**
     * Handler whose methods the concrete binding calls when the reader's buttons are clicked; it
     * stays null until setHandler stores one.
     */
    @Bindable
    protected EpubStoryEventHandler mHandler;
    @Bindable
    protected Boolean mIsSearchViewVisible;
    @Bindable
    protected StoryDataList mStoryDataList;
    public final ConstraintLayout headCl;
    public final ImageView ivClosePdf;
    public final ImageView ivNextPage;
    public final ImageView ivPreviousPage;
    public final RelativeLayout llBottomActionPdf;
    public final LinearLayoutCompat myToolBar;
    public final TextView noResultLabel;
    public final ProgressBar pgProgress;
    public final ImageView playingRedCircle;
    public final AppCompatImageView prefBtn;
    public final AppCompatImageView readAlongBtn;
    public final AppCompatImageButton readAlongCancelBtn;
    public final Chronometer readAlongChronometer;
    public final ConstraintLayout readAlongControls;
    public final ConstraintLayout readAlongDataCl;
    public final AppCompatButton readAlongRecordBtn;
    public final ConstraintLayout recordBtnLay;
    public final ConstraintLayout rootCl;
    public final AppCompatImageView searchBtn;
    public final EditText searchEt;
    public final RecyclerView searchRecyclerView;
    public final ConstraintLayout timerLay;
    public final AppCompatImageView tocBtn;
    public final ConstraintLayout toolBarWrapperCl;
    public final ImageView touchViewIv;
    public final AppCompatImageView ttsBtn;
    public final ConstraintLayout ttsControls;
    public final ProgressBar ttsControlsPb;
    public final AppCompatImageView ttsNextBtn;
    public final AppCompatImageView ttsPlayPauseBtn;
    public final AppCompatImageView ttsPrevBtn;
    public final AppCompatImageView ttsSettingBtn;
    public final AppCompatImageView ttsStopBtn;
    public final CustomTextView tvPageCount;
    public final VisualizerView visualizer;

    /**
     * Implemented by the concrete binding, which stores the value and may or may not schedule a
     * rebind.
     */
    public abstract void setHandler(EpubStoryEventHandler epubStoryEventHandler);

    public abstract void setIsSearchViewVisible(Boolean bool);

    public abstract void setStoryDataList(StoryDataList storyDataList);

    /**
     * Each getter returns the last value given to its setter, or null if none was set, since none
     * of the three fields is initialised.
     */
    public EpubStoryEventHandler getHandler() {
        return this.mHandler;
    }

    public StoryDataList getStoryDataList() {
        return this.mStoryDataList;
    }

    public Boolean getIsSearchViewVisible() {
        return this.mIsSearchViewVisible;
    }

    /**
     * Views arrive in the order the concrete binding unpacks its mapped array. Many parameters
     * share a type, so a swapped argument would still compile but would put the wrong view in the
     * field. _localFieldCount tells ViewDataBinding how many observable objects this binding
     * tracks.
     */
    protected FragmentEpubReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backBtn, CustomButton btnFinish, Chronometer chronometer, ConstraintLayout controlsCl, FragmentContainerView fragmentReaderContainer, ConstraintLayout headCl, ImageView ivClosePdf, ImageView ivNextPage, ImageView ivPreviousPage, RelativeLayout llBottomActionPdf, LinearLayoutCompat myToolBar, TextView noResultLabel, ProgressBar pgProgress, ImageView playingRedCircle, AppCompatImageView prefBtn, AppCompatImageView readAlongBtn, AppCompatImageButton readAlongCancelBtn, Chronometer readAlongChronometer, ConstraintLayout readAlongControls, ConstraintLayout readAlongDataCl, AppCompatButton readAlongRecordBtn, ConstraintLayout recordBtnLay, ConstraintLayout rootCl, AppCompatImageView searchBtn, EditText searchEt, RecyclerView searchRecyclerView, ConstraintLayout timerLay, AppCompatImageView tocBtn, ConstraintLayout toolBarWrapperCl, ImageView touchViewIv, AppCompatImageView ttsBtn, ConstraintLayout ttsControls, ProgressBar ttsControlsPb, AppCompatImageView ttsNextBtn, AppCompatImageView ttsPlayPauseBtn, AppCompatImageView ttsPrevBtn, AppCompatImageView ttsSettingBtn, AppCompatImageView ttsStopBtn, CustomTextView tvPageCount, VisualizerView visualizer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.btnFinish = btnFinish;
        this.chronometer = chronometer;
        this.controlsCl = controlsCl;
        this.fragmentReaderContainer = fragmentReaderContainer;
        this.headCl = headCl;
        this.ivClosePdf = ivClosePdf;
        this.ivNextPage = ivNextPage;
        this.ivPreviousPage = ivPreviousPage;
        this.llBottomActionPdf = llBottomActionPdf;
        this.myToolBar = myToolBar;
        this.noResultLabel = noResultLabel;
        this.pgProgress = pgProgress;
        this.playingRedCircle = playingRedCircle;
        this.prefBtn = prefBtn;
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
        this.visualizer = visualizer;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; with false, root only supplies layout parameters.
     */
    public static FragmentEpubReaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component. The cast holds because inflateInternal
     * builds the binding registered for this layout id.
     */
    @Deprecated
    public static FragmentEpubReaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentEpubReaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_epub_reader, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters and the view is attached
     * nowhere until the caller adds it.
     */
    public static FragmentEpubReaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless overload but with a caller-supplied component, passing null root and
     * false attachToRoot directly.
     */
    @Deprecated
    public static FragmentEpubReaderBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentEpubReaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_epub_reader, null, false, component);
    }

    /**
     * Binds an already inflated fragment_epub_reader view instead of inflating a new one, using
     * the default component.
     */
    public static FragmentEpubReaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of bind; the layout id lets ViewDataBinding pick the matching
     * concrete binding before the cast.
     */
    @Deprecated
    public static FragmentEpubReaderBinding bind(View view, Object component) {
        return (FragmentEpubReaderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_epub_reader);
    }
}
