/*
 * Builds the read-screen binding: mapBindings gathers the layout's views into a 24-slot array, and
 * the constructor passes them to FragmentReadBinding by slot. No variables and no observable
 * fields exist, so the single dirty bit 0x1 only marks that the initial pass has not yet run.
 * executeBindings clears the flags and updates no view.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentReadBindingImpl extends FragmentReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, 1 through 23. Slot 0 is the root LinearLayout,
        // found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStoriesLoved, 1);
        sViewsWithIds.put(R.id.ivMagicStoryBanner, 2);
        sViewsWithIds.put(R.id.ivTopStories, 3);
        sViewsWithIds.put(R.id.ivTrendingStories, 4);
        sViewsWithIds.put(R.id.ivRecommendedStories, 5);
        sViewsWithIds.put(R.id.ivPopularStories, 6);
        sViewsWithIds.put(R.id.ivOngoingStories, 7);
        sViewsWithIds.put(R.id.tvSeeAll, 8);
        sViewsWithIds.put(R.id.rvRecommendedStories, 9);
        sViewsWithIds.put(R.id.rvPopularStories, 10);
        sViewsWithIds.put(R.id.rvTopStories, 11);
        sViewsWithIds.put(R.id.rvTrendingStories, 12);
        sViewsWithIds.put(R.id.rvOngoingStories, 13);
        sViewsWithIds.put(R.id.rvStoriesLoved, 14);
        // The id is rv_collections, yet slot 15 feeds the rvCollections field, so renaming either
        // side breaks this link.
        sViewsWithIds.put(R.id.rv_collections, 15);
        sViewsWithIds.put(R.id.llCollections, 16);
        sViewsWithIds.put(R.id.llRecommendedStories, 17);
        sViewsWithIds.put(R.id.llPopularStories, 18);
        sViewsWithIds.put(R.id.llTopStories, 19);
        sViewsWithIds.put(R.id.llTrendingStories, 20);
        sViewsWithIds.put(R.id.llStoriesLoved, 21);
        sViewsWithIds.put(R.id.llOngoingStories, 22);
        sViewsWithIds.put(R.id.tvLikedStoriesHeading, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length for slots 0 through 23. It must exceed the largest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast selects a slot from the table above. For example, R.id.ivMagicStoryBanner maps to
     * 2, so bindings[2] becomes ivMagicStoryBanner, the first view argument.
     */
    private FragmentReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been located, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same root again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag used. It makes hasPendingBindings true until the first
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id, since this layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps this consistent with invalidateAll, although
        // nothing is bound afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
