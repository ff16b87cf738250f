/*
 * Binds fragment_buzz and routes clicks on two CustomTextViews without ids to the current
 * BuzzHandler. The constructor maps four view slots, builds one click listener per text view with
 * source ids 1 and 2, and invalidates. The first executeBindings then attaches those listeners.
 * Each click calls _internalCallbackOnClick, which reads mHandler at that moment, so setHandler
 * needs no listener rebind, and a null handler makes clicks do nothing.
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

public class FragmentBuzzBindingImpl extends FragmentBuzzBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id mapping. Slots 1 and 2 are the text views without ids,
        // found through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.rvBuzz, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView1;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback383;
    @Nullable
    private final android.view.View.OnClickListener mCallback384;

    public FragmentBuzzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, text views 1 and 2, RecyclerView 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBuzzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.application.freadom.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.application.freadom.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback383 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback384 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that attaches the listeners; the handler flag 0x1 is left clear
                // because executeBindings never reads the handler.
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
        // Matches only BR.handler, and a variable that is not a BuzzHandler throws
        // ClassCastException at the cast; any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.buzz.BuzzHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.buzz.BuzzHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings never tests. For example, flags 0x0 become 0x1,
            // and 0x1 & 0x2 is 0, so the pass requested below reattaches nothing; the new handler
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the handler changed.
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
            dirtyFlags = mDirtyFlags;
            // Flags are captured and cleared under the lock; only the captured copy decides what
            // is applied below.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback383);
            // Both listeners are set together, only when 0x2 was captured, which happens after
            // invalidateAll, including the call in the constructor.
            this.mboundView2.setOnClickListener(mCallback384);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the listener that fired; any value other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // mHandler is read once into a local, so a concurrent setHandler cannot make it
                // null between this check and the call.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onNewsCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // The same null guard as case 1; only the handler method differs.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onActivityCallBack();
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
