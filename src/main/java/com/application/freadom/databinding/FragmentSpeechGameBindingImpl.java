/*
 * Binds the speech game screen to three variables: a progress-visibility flag, a speech word
 * string and a SpeechGameHandler. It also routes two clicks to that handler. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The constructor
 * maps the view tree into a 30-slot array and then calls invalidateAll, so the first pass attaches
 * the click listeners. Clicks come back through _internalCallbackOnClick, keyed by the source id
 * each OnClickListener was built with.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSpeechGameBindingImpl extends FragmentSpeechGameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings resolves no included layouts for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to the slot where mapBindings stores that view; for example
     * R.id.tvHeading lands in slot 8 and is read back as bindings[8] in the constructor. Slots 0
     * to 7 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 8);
        sViewsWithIds.put(R.id.tvAudioCheckMessage, 9);
        sViewsWithIds.put(R.id.clTimer, 10);
        sViewsWithIds.put(R.id.tvTimer, 11);
        sViewsWithIds.put(R.id.lottieTimerAnimation, 12);
        sViewsWithIds.put(R.id.tvTimerCounts, 13);
        sViewsWithIds.put(R.id.tvAccuracyBar, 14);
        sViewsWithIds.put(R.id.sbAccuracyBar, 15);
        sViewsWithIds.put(R.id.tvTryAgain, 16);
        sViewsWithIds.put(R.id.tvGoodJob, 17);
        sViewsWithIds.put(R.id.tvTapAudio, 18);
        sViewsWithIds.put(R.id.llFirstSpeech, 19);
        sViewsWithIds.put(R.id.tvFirstSpeechWord, 20);
        sViewsWithIds.put(R.id.pbFirstWord, 21);
        sViewsWithIds.put(R.id.llSecondSpeech, 22);
        sViewsWithIds.put(R.id.tvSecondSpeechWord, 23);
        sViewsWithIds.put(R.id.pbSecondWord, 24);
        sViewsWithIds.put(R.id.llThirdSpeech, 25);
        sViewsWithIds.put(R.id.tvThirdSpeechWord, 26);
        sViewsWithIds.put(R.id.pbThirdWord, 27);
        sViewsWithIds.put(R.id.lottieProgressAnimation, 28);
        sViewsWithIds.put(R.id.tvAccuracyCalculateMessage, 29);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    /**
     * Both listeners are created once in the constructor and attached only on a full invalidate.
     * mCallback307 carries source id 1 for ivCross, and mCallback308 carries source id 2 for
     * tvSpeechWord.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    public FragmentSpeechGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots cover indices 0 through 29, the largest index sViewsWithIds assigns; a smaller
        // count would leave no room for tvAccuracyCalculateMessage at 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSpeechGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the base binding in the order its fields are declared, cast to the
        // type the layout puts there; a slot holding a different view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            );
        // Clears the tags on the eight slot 0 to 7 views once they are mapped; setRootTag then
        // records this binding on the root view.
        this.clProgress.setTag(null);
        this.ivCross.setTag(null);
        this.ivFirstSpeechWordResult.setTag(null);
        this.ivSecondSpeechWordResult.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.ivThirdSpeechWordResult.setTag(null);
        this.scr.setTag(null);
        this.tvSpeechWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback308 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback307 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listener fields exist, because the pass it schedules attaches
        // mCallback307 and mCallback308 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only 0x8. Since 0x8 also passes the 0x9 and 0xa
                // masks in executeBindings, a full invalidate recomputes visibility and text as
                // well as reattaching listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a setter or invalidateAll has not yet been consumed by
        // executeBindings.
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
        // Sends ids 48, 75 and 24 to their setters and returns false for any other id, telling the
        // caller the variable is not part of this layout. A wrong value type throws on the cast,
        // and a null for id 48 throws when unboxed to boolean.
        if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (75 == variableId) {
            setSpeechWord((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.SpeechGameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers of the property id, then request a rebind that later runs executeBindings.
     */
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes only the 0xa mask, so a new word recomputes just the tvSpeechWord text.
     */
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        this.mSpeechWord = SpeechWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes none of the masks in executeBindings, so a new handler changes no view; the
     * click cases read mHandler at click time instead.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.SpeechGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No observable fields are registered with the base class, so no field change ever requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags in one locked step, so a setter running meanwhile sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        boolean isProgressVisible = mIsProgressVisible;
        java.lang.String speechWord = mSpeechWord;
        com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;
        java.lang.String speechWordTvSpeechWordAndroidStringSpeechWordSpeechWord = null;

        // Mask 0x9 is the isProgressVisible bit or the full-invalidate bit. The 0x20 or 0x10 bit
        // marks the branch taken only in the local copy. True yields View.VISIBLE and false yields
        // View.GONE, so clProgress takes no space when hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                        // read isProgressVisible ? View.VISIBLE : View.GONE
                isProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is the speechWord bit or the full-invalidate bit; the word is passed as the
        // format argument of R.string.speech_word using tvSpeechWord's resources.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read @string/speech_word
                    speechWordTvSpeechWordAndroidStringSpeechWordSpeechWord = tvSpeechWord.getResources().getString(R.string.speech_word, speechWord);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.clProgress.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
        }
        // Only a full invalidate sets 0x8, so listeners and cleared content descriptions are
        // applied then and not on every variable change. The content descriptions are set only on
        // SDK level 4 or newer.
        if ((dirtyFlags & 0x8L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivFirstSpeechWordResult.setContentDescription(null);
                this.ivSecondSpeechWordResult.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
                this.ivThirdSpeechWordResult.setContentDescription(null);
            }
            this.ivCross.setOnClickListener(mCallback307);
            this.tvSpeechWord.setOnClickListener(mCallback308);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses TextViewBindingAdapter.setText, which leaves the view untouched when the new
            // text matches what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeechWord, speechWordTvSpeechWordAndroidStringSpeechWordSpeechWord);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler into a local once, so the null check and the call see the same
        // value. A click with no handler set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler.onCloseButtonCallBack()
                com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCloseButtonCallBack();
                }
                break;
            }
            // Source 2 comes from the tvSpeechWord listener and calls onSpeechWordCallBack under
            // the same null check.
            case 2: {
                // localize variables for thread safety
                // handler.onSpeechWordCallBack()
                com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSpeechWordCallBack();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): speechWord
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): isProgressVisible ? View.VISIBLE : View.GONE (GONE)
        flag 5 (0x20L): isProgressVisible ? View.VISIBLE : View.GONE (VISIBLE)
    flag mapping end*/
}
