/*
 * Binds a podcast episode's title into the episode item row and keeps references to the row's
 * views. The constructor maps six slots, passes the card, image, inner layout and number view to
 * the parent, and keeps the root and the title text view. It then requests an initial bind.
 * setPodcastEpisode raises bit 0x1 and invalidateAll sets 0x2, and both schedule a rebind.
 * executeBindings reads and clears those bits under the lock and writes the episode's title into
 * the title view.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.BR;
import com.application.freadom.R;

public class PodcastEpisodeItemLayoutBindingImpl extends PodcastEpisodeItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the constructor's casts: 2 is the number text, 3 the
        // image, 4 the inner layout and 5 the card; slots 0 and 1 (root and title view) have no id
        // entry.
        sViewsWithIds.put(R.id.tvPodcastEpisodeNumber, 2);
        sViewsWithIds.put(R.id.ivPodcastEpisodeImage, 3);
        sViewsWithIds.put(R.id.llPodcastEpisode, 4);
        sViewsWithIds.put(R.id.cvPodcastEpisode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView1;

    public PodcastEpisodeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the title view at 1 and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PodcastEpisodeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in card, image, layout, number order, which is why the slot
        // indices run 5, 3, 4, 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.application.freadom.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind of that root returns this object.
        setRootTag(root);
        // Called last so all view fields exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so 0x2 alone forces a full pass; the 0x3 test in
                // executeBindings then re-applies the title, which is null while no episode is
                // set.
                mDirtyFlags = 0x2L;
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
        // Only the podcastEpisode id is accepted; other ids return false and nothing is stored.
        if (BR.podcastEpisode == variableId) {
            setPodcastEpisode((com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPodcastEpisode(@Nullable com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail PodcastEpisode) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new episode.
        this.mPodcastEpisode = PodcastEpisode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the podcastEpisode property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.podcastEpisode);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bit raised by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail podcastEpisode = mPodcastEpisode;
        java.lang.String podcastEpisodeTitle = null;

        // 0x3 matches both the episode bit and the invalidate bit: flags 0x1 after
        // setPodcastEpisode or 0x2 after invalidateAll both refresh; a null episode leaves the
        // title null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (podcastEpisode != null) {
                    podcastEpisodeTitle = podcastEpisode.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 test, so the text is written only when the title was recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, podcastEpisodeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): podcastEpisode
        flag 1 (0x2L): null
    flag mapping end*/
}
