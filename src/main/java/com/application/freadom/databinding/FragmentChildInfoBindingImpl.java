/*
 * Connects the child-info layout's views to a ChildInfoHandler. The constructor turns the view
 * tree into an array of 11 slots, hands the named views to the superclass, and creates two click
 * callbacks. Dirty bits in mDirtyFlags record pending work: 0x1 when the handler changes, 0x2 for
 * attaching the listeners. invalidateAll sets 0x2 and requests a rebind, and executeBindings takes
 * and clears the bits under a lock before attaching both listeners. A click reaches
 * _internalCallbackOnClick, which reads the handler at click time, so setHandler works both before
 * and after the listeners are attached.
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

public class FragmentChildInfoBindingImpl extends FragmentChildInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the binding array. Slots 0 to 2 are not in this map but are
        // still read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChildName, 3);
        sViewsWithIds.put(R.id.tvChildAge, 4);
        sViewsWithIds.put(R.id.tvChildGrade, 5);
        sViewsWithIds.put(R.id.tvSchoolCode, 6);
        sViewsWithIds.put(R.id.tvChildSection, 7);
        sViewsWithIds.put(R.id.rlSection, 8);
        sViewsWithIds.put(R.id.sectionBlockDivider, 9);
        sViewsWithIds.put(R.id.iv_child_profile_photo, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image view whose clicks lead to editChildInfo on the handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 through 10: the mapped ids use 3 to 10 and the
        // constructor reads 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts depend on each slot holding the matching
        // view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view read from slots 0 to 2, after mapping has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlAddSchoolCode.setTag(null);
        setRootTag(root);
        // Each callback stores its source id, which it passes back to _internalCallbackOnClick.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any flags set earlier are replaced by the single 0x2
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted. Any other id returns false and nothing is stored.
        if (BR.handler == variableId) {
            // The cast throws ClassCastException if the object is not a ChildInfoHandler. A null
            // is stored as is.
            setHandler((com.application.freadom.fragments.childprofile.ChildInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.ChildInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler bit so hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Requests a rebind, though executeBindings acts only on 0x2. A handler-only change needs
        // no rebinding because clicks read mHandler directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so a flag set during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set. For example, a call to setHandler alone
        // leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.rlAddSchoolCode.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is copied to a local so the null check and the call use the same
                // reference. With no handler set, the click does nothing.
                com.application.freadom.fragments.childprofile.ChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.editChildInfo();
                }
                break;
            }
            case 2: {
                // As in case 1: a null handler makes the click do nothing.
                com.application.freadom.fragments.childprofile.ChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addSchoolCode();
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
