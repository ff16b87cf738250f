/*
 * Resolves 42 view slots for the points leaderboard layout. It passes 38 of them to the abstract
 * parent, keeps four more itself, and has no bindable variables. Its only work is a pass, run
 * after invalidateAll sets bit 0x1, that clears the content descriptions of six views. No setter
 * or observable sets that bit, so later executeBindings calls do nothing unless invalidateAll runs
 * again.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFreadomPointsLeaderBoardBindingImpl extends FragmentFreadomPointsLeaderBoardBinding  {

    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 7 to 41. Slots 0 to 6 are absent here, and the constructor clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerSeperator, 7);
        sViewsWithIds.put(R.id.rlLeaderBoardActiveState, 8);
        sViewsWithIds.put(R.id.contentLl, 9);
        sViewsWithIds.put(R.id.btnViewBy, 10);
        sViewsWithIds.put(R.id.topRanksCl, 11);
        sViewsWithIds.put(R.id.llTopRanks, 12);
        sViewsWithIds.put(R.id.llRank2Holder, 13);
        sViewsWithIds.put(R.id.tvRank2HolderName, 14);
        sViewsWithIds.put(R.id.tvRank2HolderStreak, 15);
        sViewsWithIds.put(R.id.llRank1Holder, 16);
        sViewsWithIds.put(R.id.tvRank1HolderName, 17);
        sViewsWithIds.put(R.id.tvRank1HolderStreak, 18);
        sViewsWithIds.put(R.id.llRank3Holder, 19);
        sViewsWithIds.put(R.id.tvRank3HolderName, 20);
        sViewsWithIds.put(R.id.tvRank3HolderStreak, 21);
        sViewsWithIds.put(R.id.tvLeaderBoardType, 22);
        sViewsWithIds.put(R.id.seperator, 23);
        sViewsWithIds.put(R.id.llShowLeaderBoard, 24);
        sViewsWithIds.put(R.id.rvStreak, 25);
        sViewsWithIds.put(R.id.llUserRank, 26);
        sViewsWithIds.put(R.id.tvPosition, 27);
        sViewsWithIds.put(R.id.profileIv, 28);
        sViewsWithIds.put(R.id.tvName, 29);
        sViewsWithIds.put(R.id.tvStreakScore, 30);
        sViewsWithIds.put(R.id.tvGrade, 31);
        sViewsWithIds.put(R.id.loadingFl, 32);
        sViewsWithIds.put(R.id.llRank2HolderShimmer, 33);
        sViewsWithIds.put(R.id.flPlaceHolder, 34);
        sViewsWithIds.put(R.id.btnRetry, 35);
        sViewsWithIds.put(R.id.pgLoader, 36);
        sViewsWithIds.put(R.id.studentsNotExploredLay, 37);
        sViewsWithIds.put(R.id.studentsNotExploredTv, 38);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolderCl, 39);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolder, 40);
        sViewsWithIds.put(R.id.btnPurchasePlan, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 4, 5 and 6 have no field in the parent class, so these private references are the only
     * way this binding reaches them, here to clear their content descriptions.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFreadomPointsLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 42 must exceed the top slot, 41, used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentFreadomPointsLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are not in rank order: ivRank1Holder is slot 2, ivRank2Holder slot 1 and
        // ivRank3Holder slot 3. The cast list, not the slot order, decides which view lands in
        // which field.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[41]
            , (com.application.freadom.customviews.CustomButton) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[34]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[26]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            );
        // Clears the tag on each view in slots 0 to 6 once mapping is done.
        this.ivRank1Holder.setTag(null);
        this.ivRank2Holder.setTag(null);
        this.ivRank3Holder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x1 and schedules the binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so this single assignment is what
                // makes the content description pass run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After a pass clears the flags, this stays false until invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, yet stores nothing, since the class declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observable change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an invalidateAll during the pass
            // sets the bit again for a following pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is tested; with it clear, for example on a second pass without
        // invalidateAll, nothing is touched.
        if ((dirtyFlags & 0x1L) != 0) {

            // The six descriptions are set to null only when the build SDK level is 4 or higher;
            // below that the pass does nothing.
            if(getBuildSdkInt() >= 4) {
                this.ivRank1Holder.setContentDescription(null);
                this.ivRank2Holder.setContentDescription(null);
                this.ivRank3Holder.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
