/*
 * Binds the Sw600dp variant of the streak leaderboard layout. It has 35 view slots and lacks
 * several views the default variant has, so contentLl, llRank2HolderShimmer, loadingFl, profileIv
 * and topRanksCl stay null while pgLoader is filled. Its life cycle matches the default binding:
 * the constructor maps views and calls invalidateAll, the executeBindings pass that follows clears
 * ivBack's content description and attaches the single click listener, and each later click goes
 * to whichever handler is set at that moment. Setting the handler only sets a dirty bit under the
 * instance lock and requests another pass.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentStreakLeaderBoardBindingSw600dpImpl extends FragmentStreakLeaderBoardBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index. Slot 0 (the root) and slot 1 (ivBack) do not appear
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerSeperator, 2);
        sViewsWithIds.put(R.id.rlLeaderBoardActiveState, 3);
        sViewsWithIds.put(R.id.btnViewBy, 4);
        sViewsWithIds.put(R.id.llTopRanks, 5);
        sViewsWithIds.put(R.id.llRank2Holder, 6);
        sViewsWithIds.put(R.id.ivRank2Holder, 7);
        sViewsWithIds.put(R.id.tvRank2HolderName, 8);
        sViewsWithIds.put(R.id.tvRank2HolderStreak, 9);
        sViewsWithIds.put(R.id.llRank1Holder, 10);
        sViewsWithIds.put(R.id.ivRank1Holder, 11);
        sViewsWithIds.put(R.id.tvRank1HolderName, 12);
        sViewsWithIds.put(R.id.tvRank1HolderStreak, 13);
        sViewsWithIds.put(R.id.llRank3Holder, 14);
        sViewsWithIds.put(R.id.ivRank3Holder, 15);
        sViewsWithIds.put(R.id.tvRank3HolderName, 16);
        sViewsWithIds.put(R.id.tvRank3HolderStreak, 17);
        sViewsWithIds.put(R.id.tvLeaderBoardType, 18);
        sViewsWithIds.put(R.id.seperator, 19);
        sViewsWithIds.put(R.id.llShowLeaderBoard, 20);
        sViewsWithIds.put(R.id.rvStreak, 21);
        sViewsWithIds.put(R.id.llUserRank, 22);
        sViewsWithIds.put(R.id.tvPosition, 23);
        sViewsWithIds.put(R.id.tvName, 24);
        sViewsWithIds.put(R.id.tvStreakScore, 25);
        sViewsWithIds.put(R.id.tvGrade, 26);
        sViewsWithIds.put(R.id.flPlaceHolder, 27);
        sViewsWithIds.put(R.id.btnRetry, 28);
        sViewsWithIds.put(R.id.pgLoader, 29);
        sViewsWithIds.put(R.id.studentsNotExploredLay, 30);
        sViewsWithIds.put(R.id.studentsNotExploredTv, 31);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolderCl, 32);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolder, 33);
        sViewsWithIds.put(R.id.btnPurchasePlan, 34);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A shared listener with source id 1 that sends ivBack clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;
    // flag 0 (0x1L): handler, flag 1 (0x2L): initial full bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStreakLeaderBoardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots, indices 0 to 34; the highest, 34, belongs to btnPurchasePlan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentStreakLeaderBoardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null arguments mark views this layout does not contain. For example, profileIv gets null
        // here, while the default variant reads it from slot 29.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[34]
            , (com.application.freadom.customviews.CustomButton) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) null
            , (android.widget.FrameLayout) bindings[27]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) null
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            );
        // Only ivBack and the root have their tags cleared here, before setRootTag marks the root
        // as belonging to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it.
        mCallback37 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: it drops the all-ones start value and any handler
                // bit, leaving only 0x2, the full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, for example 0x2 straight after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24, the handler, is accepted; other ids return false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.leaderboard.StreakLeaderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.leaderboard.StreakLeaderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No view reads the handler while binding, so the requested pass finds no work for bit 0x1
        // alone; the handler is consulted only when a click arrives.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.leaderboard.StreakLeaderHandler handler = mHandler;

        // Only the full bind does work here. With dirtyFlags 0x2 both blocks run once; a later 0x1
        // from setHandler runs neither, so the listener is attached once per full bind.
        if ((dirtyFlags & 0x2L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.leaderboard.StreakLeaderHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // A null handler makes the click a no-op; sourceId is ignored since 1 is the only source.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCloseButtonCallBack();
        }
    }
}
