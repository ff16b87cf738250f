/*
 * Binds four variables to a collection screen: a count string, a click handler and two visibility
 * flags. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, then pushes only the
 * affected values into the views. Bit 0x10 marks a full rebind, and a full rebind is the only time
 * the back button's click listener is attached. Clicks arrive in _internalCallbackOnClick, which
 * forwards them to whatever handler is set at that moment.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.generated.callback.OnClickListener;

public class FragmentReadIndiaCollectionBindingImpl extends FragmentReadIndiaCollectionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    // outstanding data bindings holder flag
    private long mDirtyFlags = -1L;

    /**
     * The 7 passed to mapBindings is the size of the bindings array, slots 0 to 6. With no
     * included layouts and no id-only views, every bound view is found through its binding tag.
     */
    public FragmentReadIndiaCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order: slots 6, 4, 1, 2 and 3 become
     * pgLoader, rvCollections, tvBackBtn, tvCollectionTitle and tvTotalCollection. Slots 0 and 5
     * are kept in this class's own fields.
     */
    private FragmentReadIndiaCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        // Each captured view has its tag cleared as soon as it is stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.application.freadom.customviews.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pgLoader.setTag(null);
        this.rvCollections.setTag(null);
        this.tvBackBtn.setTag(null);
        this.tvCollectionTitle.setTag(null);
        this.tvTotalCollection.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // mDirtyFlags starts at -1, with all bits set, and invalidateAll narrows it to 0x10. Every
        // mask tested in executeBindings includes 0x10, so the first pass still updates every view
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any per-variable bits. That loses nothing, because
        // 0x10 alone satisfies every check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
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
        // Variable ids: 14 is the collection count, 24 the handler, 30 the data-fetched flag and
        // 48 the progress flag. Any other id returns false, so the caller knows this layout does
        // not use it.
        if (14 == variableId) {
            setCollectionCount((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.CollectionHandler) variable);
        }
        else if (30 == variableId) {
            setIsDataFetched((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the count; the id passed to notifyPropertyChanged matches the one used in
     * setVariable.
     */
    @Override
    public void setCollectionCount(@Nullable java.lang.String CollectionCount) {
        this.mCollectionCount = CollectionCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no view update tests it on its own, because the click callback reads
     * mHandler when the click happens.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.CollectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsDataFetched(boolean IsDataFetched) {
        this.mIsDataFetched = IsDataFetched;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a concurrent setter's bit either lands
        // in this pass or stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionCount = mCollectionCount;
        com.application.freadom.fragments.stories.CollectionHandler handler = mHandler;
        boolean isDataFetched = mIsDataFetched;
        int isDataFetchedViewGoneViewVisible = 0;
        int isDataFetchedViewVisibleViewInvisible = 0;
        boolean isProgressVisible = mIsProgressVisible;
        int isProgressVisibleViewVisibleViewGone = 0;

        // Mask 0x14 covers the data-fetched bit (0x4) and a full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isDataFetched) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            // read isDataFetched ? View.GONE : View.VISIBLE
            isDataFetchedViewGoneViewVisible = ((isDataFetched) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isDataFetched ? View.VISIBLE : View.INVISIBLE
            isDataFetchedViewVisibleViewInvisible = ((isDataFetched) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x18 covers the progress bit (0x8) or a full rebind; the loader becomes VISIBLE
        // when the flag is true and GONE otherwise.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read isProgressVisible ? View.VISIBLE : View.GONE
            isProgressVisibleViewVisibleViewGone = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isDataFetched false makes mboundView5 VISIBLE and sets the list, title and
        // count to INVISIBLE, which keeps their layout space. True reverses this, and mboundView5
        // goes GONE and takes no space.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setVisibility(isDataFetchedViewGoneViewVisible);
            this.rvCollections.setVisibility(isDataFetchedViewVisibleViewInvisible);
            this.tvCollectionTitle.setVisibility(isDataFetchedViewVisibleViewInvisible);
            this.tvTotalCollection.setVisibility(isDataFetchedViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.pgLoader.setVisibility(isProgressVisibleViewVisibleViewGone);
        }
        // The listener is set only on a full rebind; it is a fixed object, so a later handler
        // change needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvBackBtn.setOnClickListener(mCallback2);
        }
        // Mask 0x11 covers the count bit or a full rebind; a null count is passed through to
        // setText unchanged.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCollection, collectionCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.stories.CollectionHandler handler = mHandler;



        // mHandler is read once into a local, and with no handler set the click is ignored.
        // sourceId is not checked because this layout has a single callback, id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onBackButtonCallBack();
        }
    }

    /**
     * No observable fields are bound here, so a field change never triggers a rebind and this
     * always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
