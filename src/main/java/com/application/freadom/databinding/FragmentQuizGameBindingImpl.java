/*
 * Binds the quiz game layout to FragmentQuizGameBinding's views and routes taps on four image
 * views to a QuizGameHandler. mapBindings fills a 51-slot array: slot 0 is the root
 * ConstraintLayout, slots 18–50 come from sViewsWithIds, and slots 1–17 hold views located through
 * tags in the layout. The constructor builds four click listeners, each with this binding as its
 * Listener and a source id from 1 to 4, and then calls invalidateAll. The first executeBindings
 * pass attaches those listeners. A later tap reaches _internalCallbackOnClick, which reads
 * mHandler at that moment and calls the matching handler method.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentQuizGameBindingImpl extends FragmentQuizGameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 18–50 only, because slots 1–17 are taken by the views the
        // constructor untags. For example, R.id.clMain goes to slot 18 and is passed on as a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.clMain, 18);
        sViewsWithIds.put(R.id.bgContentTop, 19);
        sViewsWithIds.put(R.id.guidelineHorizontal, 20);
        sViewsWithIds.put(R.id.guidelineVertical, 21);
        sViewsWithIds.put(R.id.timerIv, 22);
        sViewsWithIds.put(R.id.timerTv, 23);
        sViewsWithIds.put(R.id.sbAccuracyBar, 24);
        sViewsWithIds.put(R.id.tvProgress, 25);
        sViewsWithIds.put(R.id.tvQuestionText, 26);
        sViewsWithIds.put(R.id.flStoneFirst, 27);
        sViewsWithIds.put(R.id.tvFirstWord, 28);
        sViewsWithIds.put(R.id.flStoneSecond, 29);
        sViewsWithIds.put(R.id.tvSecondWord, 30);
        sViewsWithIds.put(R.id.flStoneThird, 31);
        sViewsWithIds.put(R.id.tvThirdWord, 32);
        sViewsWithIds.put(R.id.flStoneFourth, 33);
        sViewsWithIds.put(R.id.tvFourthWord, 34);
        sViewsWithIds.put(R.id.flStoneFifth, 35);
        sViewsWithIds.put(R.id.tvFifthWord, 36);
        sViewsWithIds.put(R.id.flStoneSixth, 37);
        sViewsWithIds.put(R.id.tvSixthWord, 38);
        sViewsWithIds.put(R.id.flCount1, 39);
        sViewsWithIds.put(R.id.tvFirstCount, 40);
        sViewsWithIds.put(R.id.clFirstBucket, 41);
        sViewsWithIds.put(R.id.txtFirstBucket, 42);
        sViewsWithIds.put(R.id.tvSecondCount, 43);
        sViewsWithIds.put(R.id.clSecondBucket, 44);
        sViewsWithIds.put(R.id.txtSecondBucket, 45);
        sViewsWithIds.put(R.id.flBottomButton, 46);
        sViewsWithIds.put(R.id.rr_bottom_btn, 47);
        sViewsWithIds.put(R.id.ivBottomButton, 48);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 49);
        sViewsWithIds.put(R.id.clQuizNotFound, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentQuizGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 slots: the root, 17 tagged views and 33 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[48]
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
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[43]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[42]
            , (com.application.freadom.customviews.CustomTextView) bindings[45]
            );
        // The seventeen views set up here come from slots 1–17. Each view's tag from the layout is
        // cleared, as the root's is below.
        this.flCount2.setTag(null);
        this.ivCross.setTag(null);
        this.ivEmptyStoneFifth.setTag(null);
        this.ivEmptyStoneFirst.setTag(null);
        this.ivEmptyStoneFourth.setTag(null);
        this.ivEmptyStoneSecond.setTag(null);
        this.ivEmptyStoneSixth.setTag(null);
        this.ivEmptyStoneThird.setTag(null);
        this.ivFillStoneFifth.setTag(null);
        this.ivFillStoneFirst.setTag(null);
        this.ivFillStoneFourth.setTag(null);
        this.ivFillStoneSecond.setTag(null);
        this.ivFillStoneSixth.setTag(null);
        this.ivFillStoneThird.setTag(null);
        this.ivHint.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The listeners built next must exist before invalidateAll, because the binding pass it
        // schedules attaches them to views.
        setRootTag(root);
        // listeners
        mCallback9 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind. Assigning it replaces any earlier bits, such as 0x4
                // from setHandler, which is harmless because executeBindings tests only 0x8.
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
        // Routes id 48 to setIsProgressVisible, 75 to setSpeechWord and 24 to setHandler, and
        // returns false for other ids. For 48 the Boolean is unboxed to boolean, so a null value
        // throws NullPointerException. A value of the wrong type fails its cast.
        if (48 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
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

    public void setIsProgressVisible(boolean IsProgressVisible) {
        // setIsProgressVisible and setSpeechWord only store their value. They set no dirty bit,
        // and executeBindings reads neither field.
        this.mIsProgressVisible = IsProgressVisible;
    }
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        this.mSpeechWord = SpeechWord;
    }
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 records the change, but executeBindings acts only on 0x8, so this alone
            // re-attaches nothing. Taps still reach the new handler because each callback reads
            // mHandler when it fires.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding for property id 24, the id setVariable routes here,
        // then asks the base class to schedule a rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock. A bit another thread sets after the copy
        // therefore survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
        // Only a full rebind touches the views. For example, flags of 0x4 alone after setHandler
        // make this pass do nothing but clear the flags.
        if ((dirtyFlags & 0x8L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.flCount2.setContentDescription(null);
                this.ivCross.setContentDescription(null);
                this.ivEmptyStoneFifth.setContentDescription(null);
                this.ivEmptyStoneFirst.setContentDescription(null);
                this.ivEmptyStoneFourth.setContentDescription(null);
                this.ivEmptyStoneSecond.setContentDescription(null);
                this.ivEmptyStoneSixth.setContentDescription(null);
                this.ivEmptyStoneThird.setContentDescription(null);
                this.ivFillStoneFifth.setContentDescription(null);
                this.ivFillStoneFirst.setContentDescription(null);
                this.ivFillStoneFourth.setContentDescription(null);
                this.ivFillStoneSecond.setContentDescription(null);
                this.ivFillStoneSixth.setContentDescription(null);
                this.ivFillStoneThird.setContentDescription(null);
                this.ivNext.setContentDescription(null);
                this.ivPrevious.setContentDescription(null);
            }
            // Each listener's source id maps to one view and one case below: 1 is ivCross, 2 is
            // ivHint, 3 is ivNext and 4 is ivPrevious.
            this.ivCross.setOnClickListener(mCallback7);
            this.ivHint.setOnClickListener(mCallback8);
            this.ivNext.setOnClickListener(mCallback9);
            this.ivPrevious.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. An id outside 1–4 matches no case, so
        // the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;

                // A null handler, whether before setHandler or after setting null, makes the tap
                // on ivCross do nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached through mCallback9 (id 3) when ivNext is tapped.
                    handler.onNextClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached through mCallback10 (id 4) when ivPrevious is tapped, which calls
                    // onUndoClick.
                    handler.onUndoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached through mCallback8 (id 2) when ivHint is tapped.
                    handler.onHintClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
