/*
 * Binds the quiz game list screen to four variables: a QuizGameListHandler, a header string and
 * two visibility booleans. Each setter stores its value, sets its bit in mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings then pushes only the parts whose bit, or the
 * initial 0x10 bit, is set. isEmptyStateVisible toggles llEmptyState and rvQuizGameList in
 * opposite directions, isProgressVisible shows or hides pgLoader, and the header feeds tvHeading.
 * The back arrow's click goes to the handler read at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragementQuizGameListBindingImpl extends FragementQuizGameListBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills 8 slots. Slots 0 to 5 come from binding tags, while llToolbar (6) and
        // btnRetry (7) are found by id only, so btnRetry gets no listener from this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 6);
        sViewsWithIds.put(R.id.btnRetry, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback177;

    public FragementQuizGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragementQuizGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.llEmptyState.setTag(null);
        // The root ConstraintLayout is held privately in mboundView0 and its tag is cleared like
        // the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgLoader.setTag(null);
        this.rvQuizGameList.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so a pass after
                // invalidateAll applies all views from the current field values.
                mDirtyFlags = 0x10L;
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
        // Ids are 24 handler, 26 header, 48 isProgressVisible and 32 isEmptyStateVisible. The two
        // Booleans are unboxed into boolean setters, so a null value throws NullPointerException,
        // and a wrong type throws ClassCastException. Unknown ids return false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameListHandler) variable);
        }
        else if (26 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setIsEmptyStateVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameListHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask, so a handler change alone triggers no view work; the listener
            // reads mHandler on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x2 matches mask 0x12, so only tvHeading is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // Bit 0x4 matches mask 0x14, so only pgLoader is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyStateVisible(boolean IsEmptyStateVisible) {
        this.mIsEmptyStateVisible = IsEmptyStateVisible;
        synchronized(this) {
            // Bit 0x8 matches mask 0x18, so only llEmptyState and rvQuizGameList are updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during binding marks a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameListHandler handler = mHandler;
        java.lang.String header = mHeader;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isEmptyStateVisible = mIsEmptyStateVisible;
        // The zero defaults never reach a view, because each value is applied only under the same
        // mask that computes it.
        int pgLoaderAndroidVisibleInvisibleGone = 0;
        int llEmptyStateAndroidViewVisibleRvQuizGameListAndroidViewGone = 0;
        int rvQuizGameListAndroidViewGoneLlEmptyStateAndroidViewVisible = 0;

        // Runs when isProgressVisible changed or on the first bind. true gives View.VISIBLE and
        // false gives View.GONE rather than INVISIBLE, so a hidden loader takes no layout space.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // val pgLoaderAndroidVisibleInvisibleGone = isProgressVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                pgLoaderAndroidVisibleInvisibleGone = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both visibilities come from the same flag, so the empty state and the list are never
        // shown together.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isEmptyStateVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // val llEmptyStateAndroidViewVisibleRvQuizGameListAndroidViewGone = isEmptyStateVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                llEmptyStateAndroidViewVisibleRvQuizGameListAndroidViewGone = ((isEmptyStateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(isEmptyStateVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // val rvQuizGameListAndroidViewGoneLlEmptyStateAndroidViewVisible = isEmptyStateVisible ? android.view.View.GONE : android.view.View.VISIBLE;
                rvQuizGameListAndroidViewGoneLlEmptyStateAndroidViewVisible = ((isEmptyStateVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The content description is cleared on the first bind only, and only when
        // getBuildSdkInt() is 4 or higher.
        if ((dirtyFlags & 0x10L) != 0) {

            if (this.getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        // The listener is attached once per invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback177);
        }
        // For example, setIsEmptyStateVisible(true) alone leaves dirty 0x8. Since 0x8 & 0x18 is
        // non-zero, llEmptyState turns VISIBLE and rvQuizGameList GONE, while 0x8 & 0x14 is 0, so
        // pgLoader keeps its last visibility.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llEmptyState.setVisibility(llEmptyStateAndroidViewVisibleRvQuizGameListAndroidViewGone);
            this.rvQuizGameList.setVisibility(rvQuizGameListAndroidViewGoneLlEmptyStateAndroidViewVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.pgLoader.setVisibility(pgLoaderAndroidVisibleInvisibleGone);
        }
        // Runs on a header change or the first bind; before setHeader is called, header is null
        // and that null is what gets passed to setText.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, header);
        }
    }
    /**
     * sourceId is not checked, since id 1 is the only listener, and the click is ignored while the
     * handler is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.gameQuiz.QuizGameListHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackButtonCallBack();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): header
        flag 2 (0x4L): isProgressVisible
        flag 3 (0x8L): isEmptyStateVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): isProgressVisible ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): isProgressVisible ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): isEmptyStateVisible ? android.view.View.GONE : android.view.View.VISIBLE
        flag 8 (0x100L): isEmptyStateVisible ? android.view.View.GONE : android.view.View.VISIBLE
        flag 9 (0x200L): isEmptyStateVisible ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): isEmptyStateVisible ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
