/*
 * Binds the garden-themed reordering quiz screen: it attaches click listeners to the cross, hint,
 * next and previous images and clears content descriptions on the tagged image views. Only the
 * handler setter marks a dirty bit (0x4) and requests a rebind. Bit 0x8, set by the constructor's
 * invalidateAll, is the only bit executeBindings acts on, so the listeners are attached once.
 * Clicks return through _internalCallbackOnClick, which reads the current QuizGameHandler at click
 * time and dispatches on the listener's source id. The option texts, logs and clouds are only
 * exposed as typed fields; nothing here writes to them.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentQuizGameReorderingGardenThemeBindingImpl extends FragmentQuizGameReorderingGardenThemeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 17 to 45 hold views with ids but no binding expressions; slots 1 to 16 are the
        // image views tagged for binding, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 17);
        sViewsWithIds.put(R.id.guidelineHorizontal, 18);
        sViewsWithIds.put(R.id.guidelineVertical, 19);
        sViewsWithIds.put(R.id.centerLine, 20);
        sViewsWithIds.put(R.id.answersConstraintGuideView, 21);
        sViewsWithIds.put(R.id.timerIv, 22);
        sViewsWithIds.put(R.id.timerTv, 23);
        sViewsWithIds.put(R.id.sbAccuracyBar, 24);
        sViewsWithIds.put(R.id.tvProgress, 25);
        sViewsWithIds.put(R.id.tvQuestionText, 26);
        sViewsWithIds.put(R.id.flLogFirst, 27);
        sViewsWithIds.put(R.id.tvFirstOption, 28);
        sViewsWithIds.put(R.id.flLogSecond, 29);
        sViewsWithIds.put(R.id.tvSecondOption, 30);
        sViewsWithIds.put(R.id.flLogThird, 31);
        sViewsWithIds.put(R.id.tvThirdOption, 32);
        sViewsWithIds.put(R.id.flLogFourth, 33);
        sViewsWithIds.put(R.id.tvFourthOption, 34);
        sViewsWithIds.put(R.id.flLogFifth, 35);
        sViewsWithIds.put(R.id.tvFifthOption, 36);
        sViewsWithIds.put(R.id.flLogSixth, 37);
        sViewsWithIds.put(R.id.tvSixthOption, 38);
        sViewsWithIds.put(R.id.clFillAns, 39);
        sViewsWithIds.put(R.id.tvFillQues, 40);
        sViewsWithIds.put(R.id.flBottomButton, 41);
        sViewsWithIds.put(R.id.rr_bottom_btn, 42);
        sViewsWithIds.put(R.id.ivBottomButton, 43);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 44);
        sViewsWithIds.put(R.id.clQuizNotFound, 45);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback231 is 1 (cross), mCallback232 is 2 (hint), mCallback233 is 3 (next)
     * and mCallback234 is 4 (previous). The suffix is not the id.
     */
    private final View.OnClickListener mCallback233;
    private final View.OnClickListener mCallback234;
    private final View.OnClickListener mCallback231;
    private final View.OnClickListener mCallback232;
    private long mDirtyFlags = -1;
    public FragmentQuizGameReorderingGardenThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46 slots cover the root, the 16 bound image views and the 29 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameReorderingGardenThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own field order, not slot order, so each cast
        // must stay paired with its slot whenever the layout's ids or tags change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            );
        // Clearing these tags removes the binding markers from the 16 image views after mapping.
        this.ivCross.setTag(null);
        this.ivEmptyLogFifth.setTag(null);
        this.ivEmptyLogFirst.setTag(null);
        this.ivEmptyLogFourth.setTag(null);
        this.ivEmptyLogSixth.setTag(null);
        this.ivEmptyLogThird.setTag(null);
        this.ivEmptySecondLog.setTag(null);
        this.ivFillCloudFifth.setTag(null);
        this.ivFillCloudFourth.setTag(null);
        this.ivFillCloudSecond.setTag(null);
        this.ivFillCloudSixth.setTag(null);
        this.ivFillCloudThird.setTag(null);
        this.ivFillLogFirst.setTag(null);
        this.ivHint.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        // The root ConstraintLayout is held here from slot 0 rather than as a superclass field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback233 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback234 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback231 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback232 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Triggers the first bind, which wires the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so this is what makes a bind do any
                // view work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first bind clears the flags, and again after any setHandler call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 matches the notifyPropertyChanged call in setHandler, and unrecognised ids return
        // false. The boolean cast throws NullPointerException when unboxing a null value.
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
     * Only stores the value: no dirty bit, notification or rebind follows, so setting it alone
     * updates no view.
     */
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        // As with setIsProgressVisible, the string is only stored, and null is accepted.
        this.mSpeechWord = SpeechWord;
    }
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 matches no test in executeBindings; the new handler takes effect on the next
            // click because clicks read mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a handler set during a bind still
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;

        // Runs on the full bind only, giving each listener to one image: ivCross id 1, ivHint id
        // 2, ivNext id 3 and ivPrevious id 4.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCross.setOnClickListener(mCallback231);
            this.ivHint.setOnClickListener(mCallback232);
            this.ivNext.setOnClickListener(mCallback233);
            this.ivPrevious.setOnClickListener(mCallback234);
            // Clears the content descriptions of fifteen image views, every tagged one except
            // ivHint, and only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivEmptyLogFifth.setContentDescription(null);
                this.ivEmptyLogFirst.setContentDescription(null);
                this.ivEmptyLogFourth.setContentDescription(null);
                this.ivEmptyLogSixth.setContentDescription(null);
                this.ivEmptyLogThird.setContentDescription(null);
                this.ivEmptySecondLog.setContentDescription(null);
                this.ivFillCloudFifth.setContentDescription(null);
                this.ivFillCloudFourth.setContentDescription(null);
                this.ivFillCloudSecond.setContentDescription(null);
                this.ivFillCloudSixth.setContentDescription(null);
                this.ivFillCloudThird.setContentDescription(null);
                this.ivFillLogFirst.setContentDescription(null);
                this.ivNext.setContentDescription(null);
                this.ivPrevious.setContentDescription(null);
            }
        }
    }

    // sourceId is the id each click listener was created with in the constructor
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click; with no handler set, all four clicks do nothing.
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch (sourceId) {
                case 1:
                    handler.onCloseButtonCallBack();
                    break;
                case 2:
                    handler.onHintClick();
                    break;
                case 3:
                    handler.onNextClick();
                    break;
                case 4:
                    // The previous image, id 4, maps to onUndoClick.
                    handler.onUndoClick();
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
