/*
 * Links the do-activity-complete views to the handler variable and forwards clicks on the continue
 * button to that handler. The constructor resolves views into a bindings array and stores the root
 * layout and button. It creates one click callback with id 1 and then calls invalidateAll, so the
 * first bind pass sets that callback on the button. mDirtyFlags is shared, lock-guarded state:
 * setters and invalidateAll set bits, and executeBindings takes and clears them. The handler is
 * read only when a click arrives, so a new handler needs no new listener.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.BR;
import com.application.freadom.R;

public class FragmentDoActivityCompleteBindingImpl extends FragmentDoActivityCompleteBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not in this map
        // and are read straight from the array by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSuggestedText, 2);
        sViewsWithIds.put(R.id.tvActivityFreadomPoints, 3);
        sViewsWithIds.put(R.id.tv_user_freadom_points, 4);
        sViewsWithIds.put(R.id.tvActivityName, 5);
        sViewsWithIds.put(R.id.imgg, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.pgProgress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDoActivityCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array, indexes 0 to 8, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDoActivityCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once it is resolved, as is the
        // button's at slot 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnContinueShare.setTag(null);
        setRootTag(root);
        // The id 1 passed here is the sourceId that _internalCallbackOnClick switches on; a second
        // clickable view would need a new id and a matching case.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Must run last, after the button field and mCallback1 exist, because the bind pass it
        // schedules uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 1 (0x2), the full-rebind flag, instead of ORing, so
                // the handler bit is also cleared until setHandler is called again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, handler or full rebind, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.handler is the only variable id this binding accepts; any other id returns false and
        // leaves the binding untouched.
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack Handler) {
        // Stored before the flag is raised, so a bind pass triggered by the flag sees the new
        // value.
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0 (0x1); executeBindings does not act on this bit alone, because the click path
            // reads mHandler when a click occurs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the handler property, then schedules a rebind.
        notifyPropertyChanged(BR.handler);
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
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit sets the listener; for example, dirtyFlags of 0x1 from
        // setHandler gives 0x1 & 0x2 = 0, so the button keeps its existing callback.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinueShare.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the call use the same reference even if
                // setHandler runs at the same moment.
                com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Clicks made while no handler is set are dropped silently.
                    handler.onContinueButtonCallBack();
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
