/*
 * Concrete binding for fragment_story_completed that maps the layout's ids into a 17-slot array
 * and passes the views, plus the included layout_story_complete binding, to the abstract parent.
 * Slot 0 is the root LinearLayout and slot 1 is the include. Slots 2 to 16 come from
 * sViewsWithIds. The included binding is registered as a child, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it so both bindings
 * stay in step.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.freadom.R;

public class FragmentStoryCompletedBindingImpl extends FragmentStoryCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are: root at 0, the include at 1, and 15 id-mapped views at 2 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the root, at index 0, contains one layout_story_complete include, whose
        // binding mapBindings places in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_story_complete"},
            new int[] {1},
            new int[] {R.layout.layout_story_complete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSeekBarCancel, 2);
        sViewsWithIds.put(R.id.cancelSeekBar, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.cv_story, 5);
        sViewsWithIds.put(R.id.ivCancel, 6);
        sViewsWithIds.put(R.id.llShareExperience, 7);
        sViewsWithIds.put(R.id.llAddToLibrary, 8);
        sViewsWithIds.put(R.id.tvRecommenededStory, 9);
        sViewsWithIds.put(R.id.tvActivityFreadomPoints, 10);
        sViewsWithIds.put(R.id.tv_user_freadom_points, 11);
        sViewsWithIds.put(R.id.tvActivityName, 12);
        sViewsWithIds.put(R.id.tvExperience, 13);
        sViewsWithIds.put(R.id.ivExperience, 14);
        sViewsWithIds.put(R.id.ivBookmark, 15);
        sViewsWithIds.put(R.id.tvLibrary, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoryCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree, creating the included binding for slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStoryCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.application.freadom.databinding.LayoutStoryCompleteBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.application.freadom.customviews.CircularSeekBar) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.incStoryComplete);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks both this binding and the include dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a full refresh reaches its views too.
        incStoryComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child binding has any, even when this binding's own flags
        // are clear.
        if (incStoryComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything. The parent class has no bindable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so lifecycle-aware bindings inside it follow this
        // binding's owner.
        incStoryComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears this binding's flags under the lock before the child runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the include. This binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(incStoryComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
