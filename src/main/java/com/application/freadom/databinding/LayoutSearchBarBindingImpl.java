/*
 * Binds a search bar layout to a BaseHomeFeedHandler. The back and clear-text image views forward
 * taps to the handler, and the first full bind clears the search field's background. The
 * constructor maps six views, builds two click callbacks with source ids 1 and 2, and calls
 * invalidateAll. executeBindings attaches the callbacks and applies the fixed view settings only
 * while flag 0x2 is set. Taps read mSearchBarHandler at that moment, so a replaced handler takes
 * effect without reattaching listeners.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutSearchBarBindingImpl extends LayoutSearchBarBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // searchLay and searchHistoryRv are found by id at slots 4 and 5. Slots 1 to 3 are the
        // tagged etSearch, ivBack and ivClearText, and slot 0 is the ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLay, 4);
        sViewsWithIds.put(R.id.searchHistoryRv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback214;
    /**
     * mCallback213 carries source id 1 and goes on ivBack; mCallback214 carries id 2 and goes on
     * ivClearText.
     */
    private final android.view.View.OnClickListener mCallback213;

    public LayoutSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, the highest being searchHistoryRv at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the views found by tag have their tags cleared; searchLay and searchHistoryRv,
        // found by id, keep their tags.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClearText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback213 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 69, the same id setSearchBarHandler notifies, is accepted; other ids return
        // false, and an object of the wrong type fails the cast.
        if (69 == variableId) {
            setSearchBarHandler((com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchBarHandler(@Nullable com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler SearchBarHandler) {
        this.mSearchBarHandler = SearchBarHandler;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings does nothing for it alone; the
            // listeners already read mSearchBarHandler when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            // Copying and zeroing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler searchBarHandler = mSearchBarHandler;
        // Example: after construction dirtyFlags is 0x2 and this whole block runs; a later
        // setSearchBarHandler gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null removes any background from the search field.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etSearch, null);
            this.ivBack.setOnClickListener(mCallback213);
            this.ivClearText.setOnClickListener(mCallback214);
            // The content description is cleared only when the build SDK int is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
    }

    // 1: back button, 2: clear-text button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on ivClearText fires id 2 and calls onClearTextClick. With no handler
        // set, either tap does nothing.
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler searchBarHandler = mSearchBarHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (searchBarHandler) != (null);
                if (handlerJavaLangObjectNull) {

                    searchBarHandler.onBackClick();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler searchBarHandler1 = mSearchBarHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (searchBarHandler1) != (null);
                if (handlerJavaLangObjectNull) {

                    searchBarHandler1.onClearTextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBarHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
