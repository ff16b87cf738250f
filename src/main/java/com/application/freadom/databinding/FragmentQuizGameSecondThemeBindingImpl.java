/*
 * Connects the quiz-game screen layout to a QuizGameHandler. The constructor fills a 44-slot view
 * array in one pass, hands the views to the base binding, and creates four click listeners. The
 * first executeBindings pass attaches those listeners to ivCross, ivHint, ivNext and ivPrevious. A
 * long of dirty bits, guarded by synchronized(this), links the setters to executeBindings:
 * invalidateAll sets bit 0x8, the only bit executeBindings acts on, while setHandler sets 0x4 and
 * asks for a rebind. Clicks return through _internalCallbackOnClick, which reads mHandler at click
 * time, so a handler set later still receives clicks without the listeners being reattached.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

@SuppressWarnings("ALL")
public class FragmentQuizGameSecondThemeBindingImpl extends FragmentQuizGameSecondThemeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view ID to its fixed slot in the bindings array, covering slots 17 to 43.
     * Slots 0 to 16 hold the root and the sixteen views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 17);
        sViewsWithIds.put(R.id.guidelineHorizontal, 18);
        sViewsWithIds.put(R.id.guidelineVertical, 19);
        sViewsWithIds.put(R.id.timerIv, 20);
        sViewsWithIds.put(R.id.timerTv, 21);
        sViewsWithIds.put(R.id.sbAccuracyBar, 22);
        sViewsWithIds.put(R.id.tvProgress, 23);
        sViewsWithIds.put(R.id.tvQuestionText, 24);
        sViewsWithIds.put(R.id.flCloudFirst, 25);
        sViewsWithIds.put(R.id.tvFirstWord, 26);
        sViewsWithIds.put(R.id.flCloudSecond, 27);
        sViewsWithIds.put(R.id.tvSecondWord, 28);
        sViewsWithIds.put(R.id.flCloudThird, 29);
        sViewsWithIds.put(R.id.tvThirdWord, 30);
        sViewsWithIds.put(R.id.flCloudFourth, 31);
        sViewsWithIds.put(R.id.tvFourthWord, 32);
        sViewsWithIds.put(R.id.flCloudFifth, 33);
        sViewsWithIds.put(R.id.tvFifthWord, 34);
        sViewsWithIds.put(R.id.flCloudSixth, 35);
        sViewsWithIds.put(R.id.tvSixthWord, 36);
        sViewsWithIds.put(R.id.clFillAns, 37);
        sViewsWithIds.put(R.id.tvFillQues, 38);
        sViewsWithIds.put(R.id.flBottomButton, 39);
        sViewsWithIds.put(R.id.rr_bottom_btn, 40);
        sViewsWithIds.put(R.id.ivBottomButton, 41);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 42);
        sViewsWithIds.put(R.id.clQuizNotFound, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback358;
    /**
     * One listener per clickable image. Each forwards to _internalCallbackOnClick with its own
     * source ID from 1 to 4, which selects the handler method.
     */
    private final View.OnClickListener mCallback359;
    private final View.OnClickListener mCallback360;
    private final View.OnClickListener mCallback361;

    /**
     * mapBindings walks the inflated root once and returns an Object[44] whose indexes match
     * sViewsWithIds and the tagged views. The private constructor then does the wiring.
     */
    public FragmentQuizGameSecondThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameSecondThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast argument must follow the base class constructor's parameter order, or a view
        // lands in the wrong field or the cast fails. The 0 is the count of observable local
        // fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            );
        // Clears the tags that mapBindings used to locate these views, so they do not stay on the
        // views after lookup.
        this.ivCross.setTag(null);
        this.ivEmptyCloudFifth.setTag(null);
        this.ivEmptyCloudFirst.setTag(null);
        this.ivEmptyCloudFourth.setTag(null);
        this.ivEmptyCloudSecond.setTag(null);
        this.ivEmptyCloudSixth.setTag(null);
        this.ivEmptyCloudThird.setTag(null);
        this.ivFillCloudFifth.setTag(null);
        this.ivFillCloudFirst.setTag(null);
        this.ivFillCloudFourth.setTag(null);
        this.ivFillCloudSecond.setTag(null);
        this.ivFillCloudSixth.setTag(null);
        this.ivFillCloudThird.setTag(null);
        this.ivHint.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback358 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Together with the listener built just above with ID 1, these carry IDs 2, 3 and 4: hint,
        // next and previous. Each ID is the sourceId switched on in _internalCallbackOnClick.
        mCallback359 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback360 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback361 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Ends construction with a full invalidation, so the click listeners get attached on the
        // first pass even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 instead of OR-ing it in, because the 0x8 branch is the
     * only work executeBindings does. For example, pending 0x4 simply becomes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts as all ones, so a fresh binding reports
     * pending work until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a value to the setter matching its numeric ID and returns false for any other ID. A
     * null or non-Boolean value for ID 48 throws on the cast to boolean, and a value of the wrong
     * type for the other two IDs throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (75 == variableId) {
            setSpeechWord((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both of these setters only store the value: they set no dirty bit, request no rebind, and
     * executeBindings reads neither field.
     */
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        this.mSpeechWord = SpeechWord;
    }
    /**
     * A new handler takes effect on the next click without any rebinding, because the listeners
     * read mHandler when clicked.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Records bit 0x4 under the lock, but executeBindings tests only 0x8, so this bit
            // alone updates no views. For example, flags of 0x4 give 0x4 & 0x8 = 0.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers registered on this binding, then schedules an executeBindings pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so a field change can never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies any pending work to the bound views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this point
        // marks its bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
        // Only a full invalidation reaches this branch. It runs once after construction and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // setContentDescription exists from SDK level 4 onward, hence the guard. Each full
            // pass resets these fifteen descriptions to null.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivEmptyCloudFifth.setContentDescription(null);
                this.ivEmptyCloudFirst.setContentDescription(null);
                this.ivEmptyCloudFourth.setContentDescription(null);
                this.ivEmptyCloudSecond.setContentDescription(null);
                this.ivEmptyCloudSixth.setContentDescription(null);
                this.ivEmptyCloudThird.setContentDescription(null);
                this.ivFillCloudFifth.setContentDescription(null);
                this.ivFillCloudFirst.setContentDescription(null);
                this.ivFillCloudFourth.setContentDescription(null);
                this.ivFillCloudSecond.setContentDescription(null);
                this.ivFillCloudSixth.setContentDescription(null);
                this.ivFillCloudThird.setContentDescription(null);
                this.ivNext.setContentDescription(null);
                this.ivPrevious.setContentDescription(null);
            }
            // Attaches the listeners created in the constructor. Repeated full passes set the same
            // instances again, which is harmless.
            this.ivCross.setOnClickListener(mCallback358);
            this.ivHint.setOnClickListener(mCallback359);
            this.ivNext.setOnClickListener(mCallback360);
            this.ivPrevious.setOnClickListener(mCallback361);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by listener ID. An ID outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;



                // Reads the handler at click time. If none has been set yet, the click is dropped
                // with no error.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // ID 1 comes from ivCross.
                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // ID 2 comes from ivHint.
                    handler.onHintClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // ID 3 comes from ivNext.
                    handler.onNextClick();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // ID 4 comes from ivPrevious, and that button maps to onUndoClick.
                    handler.onUndoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
