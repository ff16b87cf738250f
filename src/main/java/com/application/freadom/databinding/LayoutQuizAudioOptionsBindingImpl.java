/*
 * Wires the eight tap areas of a four-option audio quiz to a CurrentQuestionHandler. Each option
 * has a body area (rlAudioOption1 to 4) and a play/pause area (rlPlayPauseOption1 to 4). The
 * constructor builds one click listener per area with source ids 1 to 8, and executeBindings
 * attaches them on the full-refresh pass. Odd ids call onOptionSelected and even ids call
 * onPlayMedia, each with a zero-based option index, and the handler is read from mHandler at tap
 * time. No data is observed, so after that pass only handler changes set flags, and those change
 * no view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutQuizAudioOptionsBindingImpl extends LayoutQuizAudioOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 24 are found by id, four per option in the order text, progress bar,
        // play/pause image and correct/wrong image, so option n uses slots 4n+5 to 4n+8; option 1
        // gets 9 to 12 and option 4 gets 21 to 24.
        sViewsWithIds.put(R.id.tvAudioOption1, 9);
        sViewsWithIds.put(R.id.pbAudioOption1, 10);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption1, 11);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption1, 12);
        sViewsWithIds.put(R.id.tvAudioOption2, 13);
        sViewsWithIds.put(R.id.pbAudioOption2, 14);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption2, 15);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption2, 16);
        sViewsWithIds.put(R.id.tvAudioOption3, 17);
        sViewsWithIds.put(R.id.pbAudioOption3, 18);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption3, 19);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption3, 20);
        sViewsWithIds.put(R.id.tvAudioOption4, 21);
        sViewsWithIds.put(R.id.pbAudioOption4, 22);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption4, 23);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption4, 24);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback324;
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback321;
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;
    @Nullable
    private final android.view.View.OnClickListener mCallback319;

    public LayoutQuizAudioOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0, the eight tap areas at 1 to 8 and the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutQuizAudioOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each cast index must stay in the order the base
        // constructor takes its views; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            );
        // llAudioOptions is slot 0, the root view itself.
        this.llAudioOptions.setTag(null);
        // The option bodies are the odd slots 1, 3, 5 and 7; the even slot after each holds that
        // option's play/pause area.
        this.rlAudioOption1.setTag(null);
        this.rlAudioOption2.setTag(null);
        this.rlAudioOption3.setTag(null);
        this.rlAudioOption4.setTag(null);
        this.rlPlayPauseOption1.setTag(null);
        this.rlPlayPauseOption2.setTag(null);
        this.rlPlayPauseOption3.setTag(null);
        this.rlPlayPauseOption4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback324 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback320 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback322 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback318 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback321 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback323 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback317 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback319 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with only 0x2, the bit that
                // installs the eight listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the handler bit, even though that bit alone updates
        // no view.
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
        // 24 is the handler id, the same value setHandler passes to notifyPropertyChanged; other
        // ids return false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // With only 0x1 set, the rebind it requests finds nothing to do, because
            // executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, as the 0 passed to the base constructor
        // states.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock lets bits set by another thread during
            // this pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh; a later handler swap needs no re-attach because
            // every tap reads mHandler.
            this.rlAudioOption1.setOnClickListener(mCallback317);
            this.rlAudioOption2.setOnClickListener(mCallback319);
            this.rlAudioOption3.setOnClickListener(mCallback321);
            this.rlAudioOption4.setOnClickListener(mCallback323);
            this.rlPlayPauseOption1.setOnClickListener(mCallback318);
            this.rlPlayPauseOption2.setOnClickListener(mCallback320);
            this.rlPlayPauseOption3.setOnClickListener(mCallback322);
            this.rlPlayPauseOption4.setOnClickListener(mCallback324);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on rlAudioOption3 arrives as sourceId 5 and calls onOptionSelected(2);
        // odd ids map to index (sourceId - 1) / 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                // The tap is ignored when no handler is set.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onOptionSelected(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Even ids map to onPlayMedia with false and index sourceId / 2 - 1, so id 2
                    // gives option 0.
                    handler.onPlayMedia(false, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Body of the second option, slot 3.
                    handler.onOptionSelected(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPlayMedia(false, 1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Body of the third option, slot 5.
                    handler.onOptionSelected(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPlayMedia(false, 2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onOptionSelected(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Play/pause area of the fourth option, slot 8, the last of the eight.
                    handler.onPlayMedia(false, 3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
