/*
 * Binds the large-screen leader-board fragment layout, which has no variables. A static table maps
 * view ids to slots in a 34-entry array, and mapBindings fills that array from the inflated tree.
 * The private constructor then hands those slots to the parent binding in the parent's parameter
 * order. The only dirty flag is the full-refresh bit 0x1 set by invalidateAll. The constructor
 * clears view tags and calls invalidateAll, and the executeBindings pass that follows reads and
 * clears the flags under the lock, then sets the content descriptions of the three rank images to
 * null.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentFreadomPointsLeaderBoardBindingSw600dpImpl extends FragmentFreadomPointsLeaderBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 4 to 33 are views
        // found by id alone, while slots 0 to 3 (the root and the three rank images) are found
        // through their binding tags, which is why only those four have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerSeperator, 4);
        sViewsWithIds.put(R.id.rlLeaderBoardActiveState, 5);
        sViewsWithIds.put(R.id.btnViewBy, 6);
        sViewsWithIds.put(R.id.llTopRanks, 7);
        sViewsWithIds.put(R.id.llRank2Holder, 8);
        sViewsWithIds.put(R.id.tvRank2HolderName, 9);
        sViewsWithIds.put(R.id.tvRank2HolderStreak, 10);
        sViewsWithIds.put(R.id.llRank1Holder, 11);
        sViewsWithIds.put(R.id.tvRank1HolderName, 12);
        sViewsWithIds.put(R.id.tvRank1HolderStreak, 13);
        sViewsWithIds.put(R.id.llRank3Holder, 14);
        sViewsWithIds.put(R.id.tvRank3HolderName, 15);
        sViewsWithIds.put(R.id.tvRank3HolderStreak, 16);
        sViewsWithIds.put(R.id.tvLeaderBoardType, 17);
        sViewsWithIds.put(R.id.seperator, 18);
        sViewsWithIds.put(R.id.llShowLeaderBoard, 19);
        sViewsWithIds.put(R.id.rvStreak, 20);
        sViewsWithIds.put(R.id.llUserRank, 21);
        sViewsWithIds.put(R.id.tvPosition, 22);
        sViewsWithIds.put(R.id.tvName, 23);
        sViewsWithIds.put(R.id.tvStreakScore, 24);
        sViewsWithIds.put(R.id.tvGrade, 25);
        sViewsWithIds.put(R.id.flPlaceHolder, 26);
        sViewsWithIds.put(R.id.btnRetry, 27);
        sViewsWithIds.put(R.id.pgLoader, 28);
        sViewsWithIds.put(R.id.studentsNotExploredLay, 29);
        sViewsWithIds.put(R.id.studentsNotExploredTv, 30);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolderCl, 31);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolder, 32);
        sViewsWithIds.put(R.id.btnPurchasePlan, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFreadomPointsLeaderBoardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length, one slot for each index 0 through 33 used in the table and the
        // constructor; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFreadomPointsLeaderBoardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order exactly; each literal
        // null fills a parameter for which this layout supplies no view.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[33]
            , (com.application.freadom.customviews.CustomButton) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , null
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , null
            , (android.widget.ProgressBar) bindings[28]
            , null
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , null
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            );
        // The tags were only needed by mapBindings to locate these views, so clearing them leaves
        // the views' tag free for other use.
        this.ivRank1Holder.setTag(null);
        this.ivRank2Holder.setTag(null);
        this.ivRank3Holder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x1 is the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of binding immediately.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll arriving during
            // the pass sets new bits that the next pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // View.setContentDescription only exists from API level 4, so the call is guarded by
            // the build SDK check.
            if(getBuildSdkInt() >= 4) {
                this.ivRank1Holder.setContentDescription(null);
                this.ivRank2Holder.setContentDescription(null);
                this.ivRank3Holder.setContentDescription(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
