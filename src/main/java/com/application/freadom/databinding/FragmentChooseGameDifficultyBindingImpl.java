/*
 * Connects the difficulty-choice screen's views to a ChooseGameDifficultyHandlers object, so taps
 * on the close image and the three difficulty buttons reach it. The constructor captures views
 * from the inflated root, builds four click listeners and calls invalidateAll. The next
 * executeBindings pass then attaches those listeners. Clicks come back through
 * _internalCallbackOnClick, whose case numbers match the numbers the listeners were built with,
 * and mHandler is read only at click time, so the handler can be set before or after binding.
 * mDirtyFlags, guarded by synchronizing on this, records what still needs binding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChooseGameDifficultyBindingImpl extends FragmentChooseGameDifficultyBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.tvIntroMessage, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The four click listeners are created once in the constructor and reused on every bind; the
     * number each was built with, not the field's suffix, selects a case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChooseGameDifficultyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root ScrollView at 0, the five views bound by tag at 1 to 5, and the
        // two id-only text views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseGameDifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // Views located through layout tags get those tags cleared after capture; setRootTag then
        // marks the root with this binding.
        this.btnEasy.setTag(null);
        this.btnHard.setTag(null);
        this.btnMedium.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback108 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Called last, after every listener field is assigned, because the bind pass reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 is the only bit executeBindings acts
                // on; it replaces the initial all-ones value and any 0x1 left by setHandler.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass that runs executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value, 0x2 after invalidateAll and 0x1 after setHandler all
            // count as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and its value must be a ChooseGameDifficultyHandlers or
        // null, or the cast throws; any other id returns false and leaves the binding unchanged.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler) {
        // Null is allowed and makes every click a no-op. Bit 0x1 does not reattach listeners,
        // since executeBindings tests only 0x2; clicks still reach the new handler because the
        // callbacks read mHandler when they fire.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and zeroed under the lock, so a setHandler or invalidateAll
            // arriving during this pass sets fresh bits for the next pass. Example: after
            // construction and setHandler the flags are 0x3; 0x3 & 0x2 is 2, so the listeners are
            // attached and the flags end at 0. A later setHandler alone gives 0x1, and 0x1 & 0x2
            // is 0, so nothing is rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnEasy.setOnClickListener(mCallback108);
            this.btnHard.setOnClickListener(mCallback110);
            this.btnMedium.setOnClickListener(mCallback109);
            this.ivCross.setOnClickListener(mCallback107);
            // Content descriptions are cleared only on SDK level 4 and above.
            if(getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
            }
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read once into a local, so a handler cleared on another thread between the
        // null test and the call cannot cause a NullPointerException; with no handler the click is
        // ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onCloseButtonCallBack();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onEasyButtonCallBack();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onMediumButtonCallBack();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onHardButtonCallBack();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int _id, android.view.View _localizedCallbackArg0) {
        // 1 is the close image, 2 easy, 3 medium and 4 hard, as wired in executeBindings; any
        // other id matches no case and is ignored.
        switch(_id) {
            case 1: {
                _internalCallbackOnClick0(_id, _localizedCallbackArg0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(_id, _localizedCallbackArg0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(_id, _localizedCallbackArg0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(_id, _localizedCallbackArg0);
                break;
            }
        }
    }
}
