/*
 * Concrete binding for the feed detail layout, whose root RelativeLayout includes the record-voice
 * layout as a child binding. Construction maps the tree into 19 slots, wires the child binding as
 * observed field 0 and schedules a first pass. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on incRecording, so the parent and child
 * stay in step. The only view this binding writes itself is ivFeedImage, whose content description
 * executeBindings sets to null on a full pass.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.BR;
import com.application.freadom.R;

public class FragmentFlashNewsFeedDetailBindingImpl extends FragmentFlashNewsFeedDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 19 slots as the bindings array. The include sits under slot 0, the
        // root, and its binding goes to slot 2. Slots 0 and 1 have no entry in sViewsWithIds
        // below, and mapBindings finds them through their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_record_child_voice"},
            new int[] {2},
            new int[] { com.application.freadom.R.layout.layout_record_child_voice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvFeedContainer, 3);
        sViewsWithIds.put(R.id.rootLl, 4);
        sViewsWithIds.put(R.id.tvFeedHeading, 5);
        sViewsWithIds.put(R.id.flAdd, 6);
        sViewsWithIds.put(R.id.flDownload, 7);
        sViewsWithIds.put(R.id.downloadIv, 8);
        sViewsWithIds.put(R.id.downloadProgressTv, 9);
        sViewsWithIds.put(R.id.flSpeak, 10);
        sViewsWithIds.put(R.id.flPauseResume, 11);
        sViewsWithIds.put(R.id.tvFeedDate, 12);
        sViewsWithIds.put(R.id.tvFeedDescription, 13);
        sViewsWithIds.put(R.id.tvReadMore, 14);
        sViewsWithIds.put(R.id.tvBack, 15);
        sViewsWithIds.put(R.id.fabRecording, 16);
        sViewsWithIds.put(R.id.tvRecord, 17);
        sViewsWithIds.put(R.id.btnTakeQuiz, 18);
    }

    public FragmentFlashNewsFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 19 slots: the root at 0, ivFeedImage at 1, the included binding at 2, and the
        // mapped ids at 3 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFlashNewsFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for incRecording;
        // rlFeedDetailContainer receives slot 0, which is the root itself.
        super(bindingComponent, root, 1
            , (com.application.freadom.customviews.CustomButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.application.freadom.databinding.LayoutRecordChildVoiceBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.ReadAloudTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            );
        // Makes this binding the container of incRecording, so changes in the child are reported
        // to onFieldChange as local field 0.
        setContainedBinding(this.incRecording);
        // Clears the tags that mapBindings used to find these two views once they have been
        // mapped.
        this.ivFeedImage.setTag(null);
        this.rlFeedDetailContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks the full pass that sets the content description, and the child is
                // invalidated too, so one invalidateAll refreshes both.
                mDirtyFlags = 0x2L;
        }
        incRecording.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, even when this binding's own flags
        // are zero.
        if (incRecording.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        incRecording.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncRecording((com.application.freadom.databinding.LayoutRecordChildVoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncRecording(com.application.freadom.databinding.LayoutRecordChildVoiceBinding IncRecording, int fieldId) {
        // Only a change reported for all properties (BR._all) of the child sets flag 0; other
        // property ids return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full pass. After construction the flags are 0x2, so the description is
        // set; a later child change sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                // Requires the SDK level reported by getBuildSdkInt to be 4 or higher.
                if (getBuildSdkInt() >= 4) {
                    this.ivFeedImage.setContentDescription(null);
                }
        }
        // Runs the child's pending bindings on every pass, whichever flags were set.
        executeBindingsOn(incRecording);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incRecording
        flag 1 (0x2L): null
    flag mapping end*/
}
