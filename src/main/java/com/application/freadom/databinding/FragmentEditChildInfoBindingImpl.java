/*
 * Links the edit-child-info form to a handler and a user, showing the user's name in the name
 * field and sending four clicks to the handler. Setters store a value, set its dirty bit and
 * request a rebind. executeBindings then takes the bits under the lock and writes only what those
 * bits cover. The constructor creates click callbacks with ids 1 to 4 and calls invalidateAll, so
 * the first pass sets them on the section field, grade field, profile-picture row and save button.
 * Each click reads mHandler at that moment, so changing the handler never requires resetting the
 * listeners.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.BR;
import com.application.freadom.R;

public class FragmentEditChildInfoBindingImpl extends FragmentEditChildInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are absent here; the constructor reads those views directly from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSection, 6);
        sViewsWithIds.put(R.id.iv_profile_pic, 7);
        sViewsWithIds.put(R.id.etChildAge, 8);
        sViewsWithIds.put(R.id.tvGrade, 9);
        sViewsWithIds.put(R.id.tvProfilePhoto, 10);
        sViewsWithIds.put(R.id.tvAge, 11);
        sViewsWithIds.put(R.id.tvEditInfo, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.application.freadom.customviews.CustomButton mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentEditChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 14 slots, indexes 0 to 13, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's order differs from slot order; for example, etChildAge comes
        // first but sits at slot 8, and etChildSection comes fourth but sits at slot 1.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (com.application.freadom.customviews.CustomEditText) bindings[2]
            , (com.application.freadom.customviews.CustomEditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        // The tags of the root, the four bound views and the save button are cleared once each
        // view is resolved.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etChildSection.setTag(null);
        this.etChildName.setTag(null);
        this.etChildGrade.setTag(null);
        this.llProfilePic.setTag(null);
        // Slot 5 is the save button; it has no public field and is kept privately only so
        // executeBindings can set its listener.
        this.mboundView5 = (com.application.freadom.customviews.CustomButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 are the sourceIds that _internalCallbackOnClick switches on: section, grade,
        // profile picture and save.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Runs after every field and callback exists, because the pass it schedules uses all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the full-rebind flag, which covers both the listeners
                // and the name text through the 0x6 mask.
                mDirtyFlags = 0x4L;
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
        // Only BR.handler and BR.user are accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.EditChildInfoHandler) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.EditChildInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Handler bit 0x1 is outside both masks in executeBindings, so setting only the
            // handler changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.application.freadom.controller.database.entity.profile.User User) {
        this.mUser = User;
        synchronized(this) {
            // User bit 0x2 falls inside the 0x6 mask, so the name text is rewritten on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
            // Taking and zeroing the flags under one lock lets a setter that runs during this pass
            // queue its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for this pass; a user set afterward raises 0x2 again and is applied on the
        // following pass.
        com.application.freadom.controller.database.entity.profile.User user = mUser;
        java.lang.String userName = null;

        // 0x6 is the user bit or the full-rebind bit; for example, after setUser alone dirtyFlags
        // is 0x2 and 0x2 & 0x6 = 0x2, so the name is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null user leaves userName null, and that null is passed on to the name field.
                if (user != null) {
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etChildName, userName);
        }
        // Only the full-rebind bit sets the listeners; after setUser alone, 0x2 & 0x4 = 0, so they
        // are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.etChildSection.setOnClickListener(mCallback1);
            this.etChildGrade.setOnClickListener(mCallback2);
            this.llProfilePic.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case copies mHandler to a local so the null check and the call use the same
                // reference; a click with no handler set is dropped.
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectSectionClicked();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectGradeClicked();
                }
                break;
            }
            case 3: {
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProfilePic();
                }
                break;
            }
            case 4: {
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
