/*
 * Binds a collapsed audio-player layout to a StoryDataList model and a StoryEventHandler. Seven
 * observed LiveData values drive the views: the player's visibility, the close button's
 * visibility, max and current progress, author, file name and playing state. Two clicks are routed
 * to the handler. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and updates only the matching views; the constructor must end with
 * invalidateAll so the first pass sets every view and attaches both click listeners.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutCollapsedPlayerBindingImpl extends LayoutCollapsedPlayerBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card view is listed here by id, into slot 7; it carries no bound value and is
        // just handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_audio_collapsed, 7);
    }

    public LayoutCollapsedPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7, matching the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutCollapsedPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching localFieldIds 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        // Clears the lookup tags on the bound views once mapBindings has found them.
        this.clAudioPlayerCollapsed.setTag(null);
        this.ivAudioCollapsed.setTag(null);
        this.ivAudioDismiss.setTag(null);
        this.ivAudioPlayCollapsed.setTag(null);
        this.pbAudioPlayerProgressCollapsed.setTag(null);
        this.tvAudioArtistCollapsed.setTag(null);
        this.tvAudioNameCollapsed.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback249 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback250 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Forces the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is the full-refresh bit, and every view mask in
                // executeBindings includes it, so all views are rebound on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24 and 77 are the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryEventHandler) variable);
        }
        else if (77 == variableId) {
            setStoryDataList((com.application.freadom.modals.StoryDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler) {
        // Bit 0x80 is outside the 0x37f mask in executeBindings, so a new handler re-reads no
        // LiveData; the handler is only read when a click arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList) {
        // Bit 0x100 is part of every per-field mask, so swapping the model re-reads all seven
        // LiveData and moves each observer registration to the new model's objects.
        this.mStoryDataList = StoryDataList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; it selects which
        // dirty bit to set, 0x1 for slot 0 up to 0x40 for slot 6.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryDataListIsDockedAudioPlayerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStoryDataListAudioMaxProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStoryDataListAudioProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStoryDataListCloseDockedVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStoryDataListFileAuthor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStoryDataListFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStoryDataListAudioPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryDataListIsDockedAudioPlayerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoryDataListIsDockedAudioPlayerVisible, int fieldId) {
        // Only fieldId 0 (a LiveData value change) sets the bit; returning false for anything else
        // tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDataListAudioMaxProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> StoryDataListAudioMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDataListAudioProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> StoryDataListAudioProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDataListCloseDockedVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoryDataListCloseDockedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDataListFileAuthor(androidx.lifecycle.MutableLiveData<java.lang.String> StoryDataListFileAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDataListFileName(androidx.lifecycle.MutableLiveData<java.lang.String> StoryDataListFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDataListAudioPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoryDataListAudioPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyDataListFileAuthorGetValue = null;
        android.graphics.drawable.Drawable ivAudioPlayCollapsedAndroidDrawableIcPauseCollapsedIvAudioPlayCollapsedAndroidDrawableIcPlayCollapsed = null;
        int storyDataListAudioMaxProgressInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> storyDataListIsDockedAudioPlayerVisible = null;
        int storyDataListAudioProgressInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> storyDataListAudioMaxProgress = null;
        java.lang.Integer storyDataListAudioProgressGetValue = null;
        com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;
        boolean storyDataListIsDockedAudioPlayerVisibleGetValue = false;
        int storyDataListIsDockedAudioPlayerVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> storyDataListCloseDockedVisible = null;
        boolean storyDataListCloseDockedVisibleGetValue = false;
        java.lang.Boolean storyDataListCloseDockedVisibleGetValue1 = null;
        java.lang.String storyDataListFileNameGetValue = null;
        java.lang.Boolean storyDataListIsDockedAudioPlayerVisibleGetValue1 = null;
        com.application.freadom.modals.StoryDataList storyDataList = mStoryDataList;
        java.lang.Integer storyDataListAudioMaxProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> storyDataListAudioPlaying = null;
        int storyDataListCloseDockedVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> storyDataListFileAuthor1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> storyDataListFileName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> storyDataListAudioProgress = null;
        java.lang.Boolean storyDataListAudioPlayingGetValue = null;
        boolean storyDataListAudioPlayingGetValue1 = false;

        // 0x37f is every field bit plus the model and full-refresh bits but not the handler bit
        // 0x80, so a handler-only change skips all LiveData reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 is the model bit, the full-refresh bit and slot 0's bit; the same pattern
            // holds for 0x302 through 0x340 below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (storyDataList != null) {
                        // read storyDataList.isDockedAudioPlayerVisible
                        storyDataListIsDockedAudioPlayerVisible = storyDataList.isDockedAudioPlayerVisible();
                    }
                    // Registering here, even with null, replaces whatever LiveData slot 0 observed
                    // before, so later value changes arrive as onFieldChange(0, ..., 0).
                    updateLiveDataRegistration(0, storyDataListIsDockedAudioPlayerVisible);


                    if (storyDataListIsDockedAudioPlayerVisible != null) {
                        // read storyDataList.isDockedAudioPlayerVisible.getValue()
                        storyDataListIsDockedAudioPlayerVisibleGetValue1 = storyDataListIsDockedAudioPlayerVisible.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides the whole player (GONE).
                    storyDataListIsDockedAudioPlayerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(storyDataListIsDockedAudioPlayerVisibleGetValue1);
                if((dirtyFlags & 0x301L) != 0) {
                    if(storyDataListIsDockedAudioPlayerVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read storyDataListIsDockedAudioPlayerVisibleGetValue ? VISIBLE : GONE
                    storyDataListIsDockedAudioPlayerVisibleViewGONEViewVISIBLE = ((storyDataListIsDockedAudioPlayerVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (storyDataList != null) {
                        // read storyDataList.audioMaxProgress
                        storyDataListAudioMaxProgress = storyDataList.getAudioMaxProgress();
                    }
                    // Slot 1 observer; a later value change sets bit 0x2 through
                    // onChangeStoryDataListAudioMaxProgress.
                    updateLiveDataRegistration(1, storyDataListAudioMaxProgress);


                    // With no model or LiveData the boxed value stays null, and safeUnbox below
                    // yields 0.
                    if (storyDataListAudioMaxProgress != null) {
                        // read storyDataList.audioMaxProgress.getValue()
                        storyDataListAudioMaxProgressGetValue = storyDataListAudioMaxProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(storyDataList.audioMaxProgress.getValue())
                    storyDataListAudioMaxProgressInt0 = androidx.databinding.ViewDataBinding.safeUnbox(storyDataListAudioMaxProgressGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (storyDataList != null) {
                        // read storyDataList.audioProgress
                        storyDataListAudioProgress = storyDataList.getAudioProgress();
                    }
                    // Slot 2 observer; its changes set bit 0x4.
                    updateLiveDataRegistration(2, storyDataListAudioProgress);


                    if (storyDataListAudioProgress != null) {
                        // read storyDataList.audioProgress.getValue()
                        storyDataListAudioProgressGetValue = storyDataListAudioProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(storyDataList.audioProgress.getValue())
                    storyDataListAudioProgressInt0 = androidx.databinding.ViewDataBinding.safeUnbox(storyDataListAudioProgressGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // Slot 3 source; a null model leaves this null, so the close button ends up
                    // GONE.
                    if (storyDataList != null) {
                        // read storyDataList.closeDockedVisible
                        storyDataListCloseDockedVisible = storyDataList.isCloseDockedVisible();
                    }
                    updateLiveDataRegistration(3, storyDataListCloseDockedVisible);


                    if (storyDataListCloseDockedVisible != null) {
                        // read storyDataList.closeDockedVisible.getValue()
                        storyDataListCloseDockedVisibleGetValue1 = storyDataListCloseDockedVisible.getValue();
                    }
                    // Null or false gives GONE, true gives VISIBLE for the dismiss button.
                    storyDataListCloseDockedVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(storyDataListCloseDockedVisibleGetValue1);
                if((dirtyFlags & 0x308L) != 0) {
                    if(storyDataListCloseDockedVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read storyDataListCloseDockedVisibleGetValue ? VISIBLE : GONE
                    storyDataListCloseDockedVisibleViewVISIBLEViewGONE = ((storyDataListCloseDockedVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Author text is passed through as-is, so a null value sets the text view to null.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (storyDataList != null) {
                        // read storyDataList.fileAuthor
                        storyDataListFileAuthor1 = storyDataList.getFileAuthor();
                    }
                    // Slot 4 observer; its changes set bit 0x10.
                    updateLiveDataRegistration(4, storyDataListFileAuthor1);


                    if (storyDataListFileAuthor1 != null) {
                        // read storyDataList.fileAuthor.getValue()
                        storyDataListFileAuthorGetValue = storyDataListFileAuthor1.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (storyDataList != null) {
                        // read storyDataList.fileName
                        storyDataListFileName1 = storyDataList.getFileName();
                    }
                    // Slot 5 observer; its changes set bit 0x20.
                    updateLiveDataRegistration(5, storyDataListFileName1);


                    if (storyDataListFileName1 != null) {
                        // read storyDataList.fileName.getValue()
                        storyDataListFileNameGetValue = storyDataListFileName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (storyDataList != null) {
                        // read storyDataList.audioPlaying
                        storyDataListAudioPlaying = storyDataList.isAudioPlaying();
                    }
                    // Slot 6 observer; its changes set bit 0x40.
                    updateLiveDataRegistration(6, storyDataListAudioPlaying);


                    if (storyDataListAudioPlaying != null) {
                        // read storyDataList.audioPlaying.getValue()
                        storyDataListAudioPlayingGetValue = storyDataListAudioPlaying.getValue();
                    }
                    // Null unboxes to false, so with no playing state the play icon is shown; true
                    // shows the pause icon.
                    storyDataListAudioPlayingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(storyDataListAudioPlayingGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(storyDataListAudioPlayingGetValue1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read storyDataListAudioPlayingGetValue ? @drawable/ic_pause_collapsed : @drawable/ic_play_collapsed
                    ivAudioPlayCollapsedAndroidDrawableIcPauseCollapsedIvAudioPlayCollapsedAndroidDrawableIcPlayCollapsed = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAudioPlayCollapsed.getContext(), storyDataListAudioPlayingGetValue1 ? R.drawable.ic_pause_collapsed : R.drawable.ic_play_collapsed);
            }
        }
        // Applying phase: each block below writes one view only when its mask matches, reusing the
        // values computed above.
        if ((dirtyFlags & 0x301L) != 0) {

            this.clAudioPlayerCollapsed.setVisibility(storyDataListIsDockedAudioPlayerVisibleViewGONEViewVISIBLE);
        }
        // Only the full-refresh bit reaches here, so the click listeners are attached once; they
        // read mHandler at click time, so handler changes need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivAudioCollapsed.setContentDescription(null);
                this.ivAudioDismiss.setContentDescription(null);
                this.ivAudioPlayCollapsed.setContentDescription(null);
            }
            this.ivAudioDismiss.setOnClickListener(mCallback250);
            this.ivAudioPlayCollapsed.setOnClickListener(mCallback249);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.ivAudioDismiss.setVisibility(storyDataListCloseDockedVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAudioPlayCollapsed, ivAudioPlayCollapsedAndroidDrawableIcPauseCollapsedIvAudioPlayCollapsedAndroidDrawableIcPlayCollapsed);
        }
        // setMax runs before setProgress in the same pass. When both change, for example max from
        // 100 to 300 with progress 250, the new progress is not limited by the old max.
        if ((dirtyFlags & 0x302L) != 0) {

            this.pbAudioPlayerProgressCollapsed.setMax(storyDataListAudioMaxProgressInt0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.pbAudioPlayerProgressCollapsed.setProgress(storyDataListAudioProgressInt0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvAudioArtistCollapsed.setText(storyDataListFileAuthorGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tvAudioNameCollapsed.setText(storyDataListFileNameGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Wraps source id 2; attached to the dismiss icon.
     */
    private final android.view.View.OnClickListener mCallback250;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read once into a local, so a concurrent setHandler cannot swap it between
        // this check and the call; with no handler the click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Source ids match the ones given to the two OnClickListener wrappers in the
            // constructor; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    handler.playPauseDockedPlayer();
                    break;
                }
                case 2: {
                    handler.closeDockedPlayer();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
