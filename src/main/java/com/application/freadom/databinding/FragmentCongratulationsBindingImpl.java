/*
 * Binds the congratulations screen's layout to a CongratulationHandler and wires four click
 * targets, the cross icon and three buttons, to handler methods. The constructor maps the inflated
 * views into a 15-slot array and hands them to the superclass. It then creates four click
 * listeners numbered 1 to 4 and calls invalidateAll, so the first executeBindings pass attaches
 * them. Each listener calls back into _internalCallbackOnClick, which reads mHandler when the
 * click happens, so a handler set after binding is still reached. mDirtyFlags is the state shared
 * between the setters and executeBindings, and it is guarded by synchronizing on this.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCongratulationsBindingImpl extends FragmentCongratulationsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts; it is passed to mapBindings as it is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids that carry no binding expression fixed slots 7 to 14 of the bindings
        // array. Slots 0 to 6 hold the tagged views, and the superclass constructor reads both
        // ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.clSubRoot, 9);
        sViewsWithIds.put(R.id.tvIntroMessage, 10);
        sViewsWithIds.put(R.id.tvOverallAccuracy, 11);
        sViewsWithIds.put(R.id.tvOverallAccuracyCount, 12);
        sViewsWithIds.put(R.id.llGameRating, 13);
        sViewsWithIds.put(R.id.tvUnlockTrialClass, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback325;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    @Nullable
    private final android.view.View.OnClickListener mCallback328;

    /**
     * Bit set of pending rebinds: 0x1 after setHandler and 0x4 after invalidateAll. It starts at
     * -1, with every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 covers indices 0 to 14, the highest being tvUnlockTrialClass at 14;
        // any index in sViewsWithIds must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ScrollView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            );
        // Clears the tag each bound view carried for mapping, now that the view sits in the
        // bindings array.
        this.btnBookTrialClass.setTag(null);
        this.btnNextDifficulty.setTag(null);
        this.btnPlayAgain.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.ivTrialClass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback325 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback327 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback326 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback328 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, because the rebind it schedules is what attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings acts only
                // on 0x4 anyway.
                mDirtyFlags = 0x4L;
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
        // handler
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.CongratulationHandler) variable);
        }
        // isLiveClassAvailable
        else if (41 == variableId) {
            setIsLiveClassAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.CongratulationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks 0x1 and requests a rebind, but executeBindings reacts only to 0x4. Clicks
            // still reach the new handler because _internalCallbackOnClick reads mHandler when it
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsLiveClassAvailable(boolean IsLiveClassAvailable) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIsLiveClassAvailable = IsLiveClassAvailable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.speechgame.CongratulationHandler handler = mHandler;
        // The constructor leaves 0x4, so the first pass attaches all four listeners. A later
        // setHandler leaves only 0x1, and 0x1 & 0x4 is 0, so the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBookTrialClass.setOnClickListener(mCallback326);
            this.btnNextDifficulty.setOnClickListener(mCallback328);
            this.btnPlayAgain.setOnClickListener(mCallback327);
            this.ivCross.setOnClickListener(mCallback325);
            // Content descriptions are cleared only when the reported build SDK level is 4 or
            // higher.
            if(getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
                this.ivTrialClass.setContentDescription(null);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the cross icon. The handler is copied into a local once, so the null
            // check and the call use the same object; a null handler means the click is ignored.
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCloseButtonCallBack();
                }
                break;
            }
            // Source id 2 is the book trial class button, with the same local copy and null check.
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBookTrialClassCallBack();
                }
                break;
            }
            // Source id 3 is the play again button.
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPlayAgainCallBack();
                }
                break;
            }
            // Source id 4 is the next difficulty button; an id outside 1 to 4 matches no case and
            // does nothing.
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onNextDifficultyCallBack();
                }
                break;
            }
        }
    }
}
