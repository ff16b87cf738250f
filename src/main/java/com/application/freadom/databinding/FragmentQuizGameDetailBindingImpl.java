/*
 * Binds the quiz game detail screen: it routes six clicks to a QuizGameDetailHandler and swaps the
 * speaker and music icons according to two mute flags. Each setter stores its value, sets a bit in
 * mDirtyFlags under a lock and calls requestRebind. executeBindings later takes and clears those
 * bits and updates only the views whose mask matches. Bit 0x1 is the game-music flag, 0x2 the
 * handler, 0x4 the background-music flag and 0x8 a full bind that the constructor's invalidateAll
 * sets, so listeners are attached once. Clicks come back through _internalCallbackOnClick, which
 * reads the current handler when the click happens.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentQuizGameDetailBindingImpl extends FragmentQuizGameDetailBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are mapped to slots 8 to 19 of the array
        // that mapBindings fills; slots 0 to 7 hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuizTag, 8);
        sViewsWithIds.put(R.id.tvQuizTitle, 9);
        sViewsWithIds.put(R.id.downloadIv, 10);
        sViewsWithIds.put(R.id.downloadProgressTv, 11);
        sViewsWithIds.put(R.id.tvQuizDesc, 12);
        sViewsWithIds.put(R.id.viewSeparator, 13);
        sViewsWithIds.put(R.id.tvRewards, 14);
        sViewsWithIds.put(R.id.tvCorrectAns, 15);
        sViewsWithIds.put(R.id.tvCorrectAnsFreado, 16);
        sViewsWithIds.put(R.id.tvEarlyAns, 17);
        sViewsWithIds.put(R.id.tvEarlyAnsFreado, 18);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 19);
    }
    /**
     * Each of these is created in the constructor with a source id from 1 to 6, and that id is
     * passed to _internalCallbackOnClick on a click. The numeric suffix in the name is not that
     * id: for example, mCallback372 carries id 1, the back button.
     */
    private final View.OnClickListener mCallback376;
    private final View.OnClickListener mCallback372;
    private final View.OnClickListener mCallback374;
    private final View.OnClickListener mCallback375;
    private final View.OnClickListener mCallback377;
    private final View.OnClickListener mCallback373;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    public FragmentQuizGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 20-slot array, which the private
        // constructor casts into the typed view fields of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the layout's binding markers from the bound views once they
        // have been mapped.
        this.btnActivityReview.setTag(null);
        this.flAdd.setTag(null);
        this.flDownload.setTag(null);
        this.ivBack.setTag(null);
        this.ivGameBackgroundMusic.setTag(null);
        this.ivGameMusic.setTag(null);
        this.ivQuizBanner.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // The listener objects are built once here and attached only during the first full bind,
        // so later rebinds never create new ones.
        mCallback376 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback372 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback374 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback375 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback377 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback373 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which attaches the listeners and sets both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 matches every mask tested in executeBindings, so it
                // covers any bits already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged, and an id this
        // layout does not declare returns false. The boolean casts unbox, so a null value for
        // those ids throws NullPointerException.
        if (37 == variableId) {
            setIsGameMusicMute((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler) variable);
        }
        else if (36 == variableId) {
            setIsGameBackgroundMusicMute((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGameMusicMute(boolean IsGameMusicMute) {
        this.mIsGameMusicMute = IsGameMusicMute;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set while a bind is
            // running is kept for the next pass instead of being cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; a new handler needs no view update
            // because clicks read mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsGameBackgroundMusicMute(boolean IsGameBackgroundMusicMute) {
        this.mIsGameBackgroundMusicMute = IsGameBackgroundMusicMute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means each pending change is applied by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGameMusicMute = mIsGameMusicMute;
        com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
        boolean isGameBackgroundMusicMute = mIsGameBackgroundMusicMute;
        android.graphics.drawable.Drawable ivGameMusicAndroidDrawableIcSpeakerMute = null;
        android.graphics.drawable.Drawable ivGameMusicAndroidDrawableIcSpeakerPurple = null;
        android.graphics.drawable.Drawable ivGameBackgroundMusicAndroidDrawableIcMusicMute = null;
        android.graphics.drawable.Drawable ivGameBackgroundMusicAndroidDrawableIcMusicPurple = null;

        // Mask 0x9 is the game-music bit plus the full-bind bit. Only the drawable for the current
        // state is loaded; the other local stays null and the ternary below never picks it.
        // Example: setIsGameMusicMute(true) leaves 0x1, and 0x1 & 0x9 is nonzero, so
        // ic_speaker_mute_purple is loaded. Meanwhile 0x1 & 0xc is zero, so the background icon is
        // left alone.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isGameMusicMute) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if(isGameMusicMute) {
                        ivGameMusicAndroidDrawableIcSpeakerMute = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameMusic.getContext(), R.drawable.ic_speaker_mute_purple);
                }
                else {
                        ivGameMusicAndroidDrawableIcSpeakerPurple = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameMusic.getContext(), R.drawable.ic_speaker_purple);
                }
        }
        // Mask 0xc is the background-music bit plus the full-bind bit, so this runs after
        // setIsGameBackgroundMusicMute or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(isGameBackgroundMusicMute) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if(isGameBackgroundMusicMute) {
                        ivGameBackgroundMusicAndroidDrawableIcMusicMute = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameBackgroundMusic.getContext(), R.drawable.ic_music_mute_purple);
                }
                else {
                        ivGameBackgroundMusicAndroidDrawableIcMusicPurple = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameBackgroundMusic.getContext(), R.drawable.ic_music_purple);
                }
        }
        // Runs only on a full bind, wiring each listener to its view once, e.g. ivBack to id 1 and
        // btnActivityReview to id 6.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnActivityReview.setOnClickListener(mCallback377);
            this.flAdd.setOnClickListener(mCallback373);
            this.flDownload.setOnClickListener(mCallback374);
            this.ivBack.setOnClickListener(mCallback372);
            this.ivGameBackgroundMusic.setOnClickListener(mCallback376);
            this.ivGameMusic.setOnClickListener(mCallback375);
            // The content descriptions of the four image views are cleared only when
            // getBuildSdkInt() reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivGameBackgroundMusic.setContentDescription(null);
                this.ivGameMusic.setContentDescription(null);
                this.ivQuizBanner.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameBackgroundMusic, isGameBackgroundMusicMute ? ivGameBackgroundMusicAndroidDrawableIcMusicMute : ivGameBackgroundMusicAndroidDrawableIcMusicPurple);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameMusic, isGameMusicMute ? ivGameMusicAndroidDrawableIcSpeakerMute : ivGameMusicAndroidDrawableIcSpeakerPurple);
        }
    }

    // sourceId is the id each click listener was created with in the constructor
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying the field once means a handler swapped during the call does not change which
        // object receives this click. With no handler set, every click is ignored.
        com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch (sourceId) {
                case 1:
                    handler.onBackPressed();
                    break;
                case 2:
                    handler.onAddAssignmentCallback();
                    break;
                case 3:
                    handler.onDownloadClicked();
                    break;
                case 4:
                    handler.onGameMusicCallBack();
                    break;
                case 5:
                    handler.onGameBackgroundMusicCallBack();
                    break;
                case 6:
                    handler.onPlayButtonCallBack();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
