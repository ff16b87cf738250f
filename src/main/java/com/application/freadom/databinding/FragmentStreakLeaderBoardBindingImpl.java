/*
 * Binds the default variant of the streak leaderboard layout. It maps 42 view slots onto the
 * parent's fields, attaches one click listener to the back image and sends clicks to the current
 * handler's onCloseButtonCallBack. The constructor maps the views, clears their binding tags and
 * calls invalidateAll, which sets the full-bind bit and requests a rebind; the executeBindings
 * pass that follows consumes that bit to clear content descriptions and attach the listener. A
 * handler change only sets a dirty bit, because the click path reads mHandler when the click
 * arrives rather than at bind time. mDirtyFlags, guarded by the instance lock, is the state shared
 * between setters and the binding pass.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentStreakLeaderBoardBindingImpl extends FragmentStreakLeaderBoardBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 do not appear here; they
     * hold the root and the views whose attributes the binding pass sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerSeperator, 5);
        sViewsWithIds.put(R.id.rlLeaderBoardActiveState, 6);
        sViewsWithIds.put(R.id.contentLl, 7);
        sViewsWithIds.put(R.id.btnViewBy, 8);
        sViewsWithIds.put(R.id.topRanksCl, 9);
        sViewsWithIds.put(R.id.llTopRanks, 10);
        sViewsWithIds.put(R.id.llRank2Holder, 11);
        sViewsWithIds.put(R.id.ivRank2Holder, 12);
        sViewsWithIds.put(R.id.tvRank2HolderName, 13);
        sViewsWithIds.put(R.id.tvRank2HolderStreak, 14);
        sViewsWithIds.put(R.id.llRank1Holder, 15);
        sViewsWithIds.put(R.id.ivRank1Holder, 16);
        sViewsWithIds.put(R.id.tvRank1HolderName, 17);
        sViewsWithIds.put(R.id.tvRank1HolderStreak, 18);
        sViewsWithIds.put(R.id.llRank3Holder, 19);
        sViewsWithIds.put(R.id.ivRank3Holder, 20);
        sViewsWithIds.put(R.id.tvRank3HolderName, 21);
        sViewsWithIds.put(R.id.tvRank3HolderStreak, 22);
        sViewsWithIds.put(R.id.tvLeaderBoardType, 23);
        sViewsWithIds.put(R.id.seperator, 24);
        sViewsWithIds.put(R.id.llShowLeaderBoard, 25);
        sViewsWithIds.put(R.id.rvStreak, 26);
        sViewsWithIds.put(R.id.llUserRank, 27);
        sViewsWithIds.put(R.id.tvPosition, 28);
        sViewsWithIds.put(R.id.profileIv, 29);
        sViewsWithIds.put(R.id.tvName, 30);
        sViewsWithIds.put(R.id.tvStreakScore, 31);
        sViewsWithIds.put(R.id.tvGrade, 32);
        sViewsWithIds.put(R.id.loadingFl, 33);
        sViewsWithIds.put(R.id.llRank2HolderShimmer, 34);
        sViewsWithIds.put(R.id.flPlaceHolder, 35);
        sViewsWithIds.put(R.id.btnRetry, 36);
        sViewsWithIds.put(R.id.studentsNotExploredLay, 37);
        sViewsWithIds.put(R.id.studentsNotExploredTv, 38);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolderCl, 39);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolder, 40);
        sViewsWithIds.put(R.id.btnPurchasePlan, 41);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed views in slots 1 to 3, held so executeBindings can clear their content descriptions.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * A single listener with source id 1; every click on ivBack is routed through
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback283;
    // flag 0 (0x1L): handler, flag 1 (0x2L): initial full bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStreakLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count, one more than the highest index (41) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentStreakLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order, so each argument picks its slot by index.
        // pgLoader gets null because no view in this layout maps to it, and ivBack comes from slot
        // 4.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[41]
            , (com.application.freadom.customviews.CustomButton) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[35]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[33]
            , (android.widget.ProgressBar) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            );
        // Binding tags are cleared once mapping is done; setRootTag then marks the root so it can
        // be traced back to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        mCallback283 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones starting value
                // and any pending handler bit with just the full-bind bit, which already covers
                // everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setHandler until
            // the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the handler variable's id; any other id returns false and changes nothing.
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
        // Observers hear about the change before the rebind is scheduled. executeBindings has no
        // work for bit 0x1 alone, so the new handler takes effect on the next click.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a bit set by a concurrent
            // setHandler is left for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.leaderboard.StreakLeaderHandler handler = mHandler;

        // For example, right after construction dirtyFlags is 0x2 and both blocks run; after only
        // setHandler it is 0x1 and neither runs.
        if ((dirtyFlags & 0x2L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.mboundView1.setContentDescription(null);
                this.mboundView2.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback283);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.leaderboard.StreakLeaderHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // A null handler means the click is dropped. sourceId is not checked because 1 is the only
        // callback id.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCloseButtonCallBack();
        }
    }
}
