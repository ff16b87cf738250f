/*
 * Concrete home feed binding that wires two click targets to the handler and drives the two
 * included search layouts. mapBindings fills an 11-slot array from the inflated view tree, and the
 * included layouts are built as child bindings in slots 3 and 4. The constructor creates two click
 * listeners with ids 1 and 2, each of which routes back into _internalCallbackOnClick.
 * executeBindings attaches those listeners when the 0x2 flag is set, then executes the child
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to both children,
 * so the three bindings refresh and observe as one unit.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.freadom.BR;
import com.application.freadom.R;

public class FragmentBaseHomeFeedBindingImpl extends FragmentBaseHomeFeedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the streaks text and search icon at 1 and 2, the two included
        // bindings at 3 and 4, and the id-only views at 5 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit directly under slot 0, the root, and fill slots 3 and 4 with bindings
        // for their own layouts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_bar", "layout_search_content"},
            new int[] {3, 4},
            new int[] {R.layout.layout_search_bar, R.layout.layout_search_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFeed, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tvFreados, 7);
        sViewsWithIds.put(R.id.feedViewpager, 8);
        sViewsWithIds.put(R.id.feedTabLayout, 9);
        sViewsWithIds.put(R.id.shadow_seperator, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBaseHomeFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the slot count declared for sIncludes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBaseHomeFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, slot 9
        // comes first as feedTabLayout, and slot 1 is passed last as tvStreaks.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.application.freadom.databinding.LayoutSearchBarBinding) bindings[3]
            , (com.application.freadom.databinding.LayoutSearchContentBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        // Makes this binding the container of each included binding, which ties their rebinds to
        // this one.
        setContainedBinding(this.incSearchBar);
        setContainedBinding(this.incSearchContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root, tvStreaks and ivSearch get their tags cleared, because only those views
        // carry bound expressions: the two click listeners.
        this.tvStreaks.setTag(null);
        this.ivSearch.setTag(null);
        setRootTag(root);
        // Built once and reused. Ids 1 and 2 are what _internalCallbackOnClick switches on to
        // choose the handler method.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for expressions that depend on no variable, here the listeners.
                // The handler bit 0x1 is not set.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their views refresh together with this binding.
        incSearchBar.invalidateAll();
        incSearchContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole binding.
        if (incSearchBar.hasPendingBindings()) {
            return true;
        }
        if (incSearchContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is recognised. Any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler Handler) {
        // The field is written before the dirty bit and the rebind request, so any click after
        // this call sees the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings only tests 0x2. Changing the handler therefore
            // does not reattach the listeners; they read mHandler on each click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layouts observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incSearchBar.setLifecycleOwner(lifecycleOwner);
        incSearchContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setHandler call that runs during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set, which happens on invalidateAll, including the constructor's
        // first pass. After setHandler alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvStreaks.setOnClickListener(mCallback1);
            this.ivSearch.setOnClickListener(mCallback2);
        }
        // The included bindings run after this binding's own views are updated.
        executeBindingsOn(incSearchBar);
        executeBindingsOn(incSearchContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the streaks text and 2 the search icon, as assigned in the constructor. Any other
        // id is ignored.
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // handler.
                com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onStreaksClick();
                }
                break;
            }
            case 2: {
                // Same pattern as case 1: a null handler makes the tap a no-op.
                com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
