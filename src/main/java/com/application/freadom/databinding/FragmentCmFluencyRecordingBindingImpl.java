/*
 * Wires the recording screen's seven tappable views to a CmFluencyRecordingFragment: back, start
 * recording, pause recording, re-record, play, pause playback and submit. The constructor pulls 30
 * view slots from the inflated layout, keeps five images of its own, creates seven click listeners
 * and invalidates. executeBindings then attaches the listeners and clears content descriptions on
 * the 0x2 pass. Taps come back through _internalCallbackOnClick, which picks the fragment method
 * by listener number and reads mHandler at tap time. mDirtyFlags, locked on this, tracks pending
 * work between setHandler, invalidateAll and executeBindings.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCmFluencyRecordingBindingImpl extends FragmentCmFluencyRecordingBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen views with no expressions are located by id at slots 14 to 29; the chronometer, the
     * visualizer and the text views among them are passed to the superclass and not touched again
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llCmFluency, 14);
        sViewsWithIds.put(R.id.llCmFluencyRecordingScrollview, 15);
        sViewsWithIds.put(R.id.tvRecordData, 16);
        sViewsWithIds.put(R.id.llRecordingCmFluency, 17);
        sViewsWithIds.put(R.id.visualizer, 18);
        sViewsWithIds.put(R.id.cmFluencyChronometer, 19);
        sViewsWithIds.put(R.id.llAfterRecording, 20);
        sViewsWithIds.put(R.id.reRecordButton, 21);
        sViewsWithIds.put(R.id.tvRetry, 22);
        sViewsWithIds.put(R.id.playButton, 23);
        sViewsWithIds.put(R.id.tvPlay, 24);
        sViewsWithIds.put(R.id.afterRecordingPauseButton, 25);
        sViewsWithIds.put(R.id.tvPause, 26);
        sViewsWithIds.put(R.id.submitButton, 27);
        sViewsWithIds.put(R.id.tvSubmit, 28);
        sViewsWithIds.put(R.id.tvRecordHint, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These five images at slots 5, 7, 9, 11 and 13 are used in this class only to clear their
     * content descriptions in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Seven listeners are built once with numbers 1 to 7; the switch in _internalCallbackOnClick
     * uses those numbers, not the field suffixes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCmFluencyRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots are the root at 0, the views bound by tag at 1 to 13, and the id-only views
        // at 14 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCmFluencyRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so onFieldChange returns false and only setHandler and
        // invalidateAll mark the binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Chronometer) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.VisualizerView) bindings[18]
            );
        // Views located through layout tags have those tags cleared after capture, and setRootTag
        // then marks the root with this binding.
        this.ivBack.setTag(null);
        this.llPauseButton.setTag(null);
        this.llPlayButton.setTag(null);
        this.llReRecordButton.setTag(null);
        this.llSubmitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.playingRedCircle.setTag(null);
        this.recordingPauseButton.setTag(null);
        this.recordingStartButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback174 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback172 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback175 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback173 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback171 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // This is invoked after all seven listener fields are set, since the bind pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2, the one bit that triggers listener wiring,
                // discarding the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending holds from construction until the first executeBindings, and again after
            // each setHandler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is handled, and its value must be a CmFluencyRecordingFragment or null,
        // otherwise the cast throws ClassCastException; any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment Handler) {
        // This stores the fragment for the click paths. The 0x1 bit it sets is not tested in
        // executeBindings, so the listeners stay as first attached and see the new mHandler on the
        // next tap.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 24 is notified, the same id setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a concurrent setHandler sets
            // bits for another pass rather than being wiped. Example: the flags are 0x3 after
            // construction plus setHandler; 0x3 & 0x2 is 2, so all seven listeners are set and the
            // flags end at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback170);
            this.llPauseButton.setOnClickListener(mCallback175);
            this.llPlayButton.setOnClickListener(mCallback174);
            this.llReRecordButton.setOnClickListener(mCallback173);
            this.llSubmitButton.setOnClickListener(mCallback176);
            this.recordingPauseButton.setOnClickListener(mCallback172);
            this.recordingStartButton.setOnClickListener(mCallback171);
            // Descriptions are nulled only when the SDK level is at least 4; this affects ivBack
            // and six other images.
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.mboundView11.setContentDescription(null);
                this.mboundView13.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
                this.mboundView7.setContentDescription(null);
                this.mboundView9.setContentDescription(null);
                this.playingRedCircle.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case handles one listener number; numbers outside 1 to 7 match no case and the tap
        // is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler is copied once per tap, so the null check and the call use the same
                // reference; with no fragment set, the tap is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onBackIconClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Number 2 comes from recordingStartButton.
                    handler.onRecordButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Number 3 comes from recordingPauseButton, which pauses the recording;
                    // pausing playback is case 6.
                    handler.onPauseButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReRecordButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Number 5 comes from llPlayButton, the playback control, as distinct from
                    // recordingStartButton at number 2.
                    handler.onAfterRecordingPlayAudioClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Number 6 comes from llPauseButton, which pauses playback.
                    handler.onAfterRecordingPauseAudioClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Number 7 comes from llSubmitButton.
                    handler.onSubmitButtonClicked();
                }
                break;
            }
        }
    }
}
