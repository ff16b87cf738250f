/*
 * Builds FragmentChildGrowthBinding from an inflated tree that contains one included layout, and
 * keeps that nested LayoutChartEmptyStateBinding in step with its parent. Invalidation, the
 * pending-work check, the lifecycle owner and each binding pass are forwarded to the nested
 * binding. The layout itself has no variables, so its own pass only clears flags. Views are found
 * through a 17-slot array built from id mappings and the include description.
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

public class FragmentChildGrowthBindingImpl extends FragmentChildGrowthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 equals the slot count given to mapBindings: the root, one include and fifteen
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Parallel arrays for the includes under slot 0, the root: tag name, target slot and
        // layout resource. The one entry puts the include's binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chart_empty_state"},
            new int[] {1},
            new int[] {R.layout.layout_chart_empty_state});
        // Id-mapped views take slots 2 to 16, after the include in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRetry, 2);
        sViewsWithIds.put(R.id.llEmptyState, 3);
        sViewsWithIds.put(R.id.pgLoader, 4);
        sViewsWithIds.put(R.id.llActivitesDone, 5);
        sViewsWithIds.put(R.id.llFreadsCompleted, 6);
        sViewsWithIds.put(R.id.llStoriesRead, 7);
        sViewsWithIds.put(R.id.tvActivitiesDoneCount, 8);
        sViewsWithIds.put(R.id.tvFreadsCompleted, 9);
        sViewsWithIds.put(R.id.tvStoriesRead, 10);
        sViewsWithIds.put(R.id.tvTotalFreadPoints, 11);
        sViewsWithIds.put(R.id.tvReadMins, 12);
        sViewsWithIds.put(R.id.tvCurrentStreak, 13);
        sViewsWithIds.put(R.id.tvBestStreak, 14);
        sViewsWithIds.put(R.id.svGrowthData, 15);
        sViewsWithIds.put(R.id.pieChart, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChildGrowthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChildGrowthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name order. For example, bindings[16], the PieChart,
        // is the 8th argument.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.databinding.LayoutChartEmptyStateBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (android.widget.ScrollView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            );
        // Makes this binding the container of the included one, so a rebind the child requests is
        // routed through this binding; it needs incChartEmptyState already assigned by super().
        setContainedBinding(this.incChartEmptyState);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise its views would be skipped in the next pass.
        incChartEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, so one check covers both.
        if (incChartEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings then observe with the same LifecycleOwner, and passing null clears it on
        // both.
        incChartEmptyState.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside the parent's pass, after the parent's own flags
        // are cleared.
        executeBindingsOn(incChartEmptyState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
