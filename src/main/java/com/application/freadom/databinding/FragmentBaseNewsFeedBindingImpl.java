/*
 * Makes the news feed binding concrete: setters record each change as a bit in mDirtyFlags and
 * request a rebind, and executeBindings later applies only the flagged changes as VISIBLE or GONE
 * on three views. Three click listeners, each carrying a small source id, route back, date-filter
 * and retry clicks into _internalCallbackOnClick. That method forwards each click to whatever
 * handler is set at click time. All access to mDirtyFlags happens under the instance lock, so
 * setters may run while a binding pass is in progress.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

/**
 * Implementing the click Listener lets one dispatch method serve all three clickable views,
 * distinguished by source id.
 */
public class FragmentBaseNewsFeedBindingImpl extends FragmentBaseNewsFeedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by ID rather than by binding tag fill slots 8 to 10 of the bindings array; slot
    // 0 holds the root and slots 1 to 7 the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llToolbar, 8);
    sViewsWithIds.put(R.id.guideLine, 9);
    sViewsWithIds.put(R.id.rvNewsFeed, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback59;
  @Nullable
  private final android.view.View.OnClickListener mCallback60;
  @Nullable
  private final android.view.View.OnClickListener mCallback58;

  public FragmentBaseNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the length of the bindings array: the root plus ten child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBaseNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot index must match the cast view type, and the arguments must follow the base
    // constructor's order; the 0 means no observable local fields.
    super(bindingComponent, root, 0
        , (com.application.freadom.customviews.CustomButton) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    // Clears the tags used to locate views. llToolbar, guideLine and rvNewsFeed were found by ID,
    // so their tags are left alone.
    this.btnRetry.setTag(null);
    this.ivBack.setTag(null);
    this.ivDateFilter.setTag(null);
    this.ivHomeLogo.setTag(null);
    this.llEmptyState.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pgLoader.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback59 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback60 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback58 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x10 so the first binding pass attaches the click listeners and applies all three
    // visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR is enough, because every mask tested in executeBindings
        // includes 0x10, so this bit alone selects every branch.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter call until executeBindings takes its snapshot and clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 32, 24, 46 and 43 map to the four setters below. Casting a null to boolean for a
    // visibility id throws NullPointerException.
    if (32 == variableId) {
      setIsEmptyStateVisible((boolean) variable);
    }
    else if (24 == variableId) {
      setHandler((com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler) variable);
    }
    else if (46 == variableId) {
      setIsPagingLoaderVisible((boolean) variable);
    }
    else if (43 == variableId) {
      setIsLoadingVisible((boolean) variable);
    }
    else {
      // An unknown id returns false, so a caller can tell that this layout declares no such
      // variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsEmptyStateVisible(boolean IsEmptyStateVisible) {
    this.mIsEmptyStateVisible = IsEmptyStateVisible;
    synchronized(this) {
        // Bit 0x1 marks the empty-state flag. notifyPropertyChanged informs observers of this
        // binding, and requestRebind schedules executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        // Bit 0x2 is never tested in executeBindings. The listeners read mHandler when a click
        // happens, so a new handler takes effect on the next click with no view update.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setIsPagingLoaderVisible(boolean IsPagingLoaderVisible) {
    this.mIsPagingLoaderVisible = IsPagingLoaderVisible;
    synchronized(this) {
        // Bit 0x4 selects the progressBar update.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setIsLoadingVisible(boolean IsLoadingVisible) {
    this.mIsLoadingVisible = IsLoadingVisible;
    synchronized(this) {
        // Bit 0x8 selects the pgLoader update.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A setter that runs during this pass therefore
    // sets fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isEmptyStateVisible = mIsEmptyStateVisible;
    com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler = mHandler;
    boolean isPagingLoaderVisible = mIsPagingLoaderVisible;
    boolean isLoadingVisible = mIsLoadingVisible;
    int isEmptyStateVisibleViewVISIBLEViewGONE = 0;
    int isPagingLoaderVisibleViewVISIBLEViewGONE = 0;
    int isLoadingVisibleViewVISIBLEViewGONE = 0;

    // Example: after only setIsEmptyStateVisible(false), dirtyFlags is 0x1. This mask matches and
    // llEmptyState becomes GONE, while the 0x14 and 0x18 masks miss and those progress bars keep
    // their state.
    if ((dirtyFlags & 0x11L) != 0) {
                if (isEmptyStateVisible) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

        // read isEmptyStateVisible ? View.VISIBLE : View.GONE
        isEmptyStateVisibleViewVISIBLEViewGONE = ((isEmptyStateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x14L) != 0) {
                if (isPagingLoaderVisible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }

        // read isPagingLoaderVisible ? View.VISIBLE : View.GONE
        isPagingLoaderVisibleViewVISIBLEViewGONE = ((isPagingLoaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x18L) != 0) {
                if (isLoadingVisible) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }

        // read isLoadingVisible ? View.VISIBLE : View.GONE
        isLoadingVisibleViewVISIBLEViewGONE = ((isLoadingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only a full invalidation attaches the listeners and clears the content descriptions of the
    // three image views. The SDK check skips the clearing on builds below level 4.
    if ((0x10L & dirtyFlags) != 0) {
            this.btnRetry.setOnClickListener(mCallback60);
            this.ivBack.setOnClickListener(mCallback58);
            this.ivDateFilter.setOnClickListener(mCallback59);
        if (getBuildSdkInt() >= 4) {
            this.ivBack.setContentDescription(null);
            this.ivDateFilter.setContentDescription(null);
            this.ivHomeLogo.setContentDescription(null);
        }
    }
    if ((0x11L & dirtyFlags) != 0) {
            this.llEmptyState.setVisibility(isEmptyStateVisibleViewVISIBLEViewGONE);
    }
    // pgLoader follows isLoadingVisible, and progressBar below follows isPagingLoaderVisible.
    if ((0x18L & dirtyFlags) != 0) {
            this.pgLoader.setVisibility(isLoadingVisibleViewVISIBLEViewGONE);
    }
    if ((0x14L & dirtyFlags) != 0) {
            this.progressBar.setVisibility(isPagingLoaderVisibleViewVISIBLEViewGONE);
    }
  }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler = mHandler;

        // A null handler turns every click into a no-op, and a sourceId other than 1 to 3 matches
        // no case and is ignored.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDateFilterCallback();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRetryButtonCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
