/*
 * Binds a bottom sheet of picture options to a click handler and to a flag that shows or hides the
 * remove-picture option. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views they
 * cover. Four click listeners are built once in the constructor, each with its own source id, and
 * all lead into _internalCallbackOnClick, which reads mHandler at click time. The constructor's
 * invalidateAll makes the first pass attach the listeners and hide the remove option, because
 * showRemovePic is still null at that point.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEditPictureBottomSheetBindingImpl extends FragmentEditPictureBottomSheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_edit_pic_option has no bound expression, so it is found by id and stored at index 6
        // of the array mapBindings returns; the private constructor passes that slot to the
        // superclass as a LinearLayout.
        sViewsWithIds.put(R.id.ll_edit_pic_option, 6);
    }
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentEditPictureBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root: indexes 0 to 5 are tagged views of the
        // layout, and index 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditPictureBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCamera.setTag(null);
        this.tvGallery.setTag(null);
        this.tvRemovePic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4 alone; 0x4 is
                // inside both masks executeBindings tests, so a full pass both attaches the
                // listeners and recomputes visibility.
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
        // 24 and 74 are the variable ids for handler and showRemovePic, the same ids the setters
        // pass to notifyPropertyChanged; any other id changes nothing and returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler) variable);
        }
        else if (74 == variableId) {
            setShowRemovePic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler Handler) {
        // The click callbacks read mHandler when a click happens, so a new handler applies to the
        // next click even before the rebind runs; bit 0x1 drives no view update in
        // executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowRemovePic(@Nullable java.lang.Boolean ShowRemovePic) {
        // Null is read as false when bound, so null hides the remove option.
        this.mShowRemovePic = ShowRemovePic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showRemovePicVisiblityGone = 0;

        com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler handler = mHandler;
        java.lang.Boolean showRemovePic = mShowRemovePic;

        // 0x6 covers showRemovePic (0x2) or a full invalidate (0x4). Example after construction:
        // flags are 0x4, 0x4 & 0x6 is nonzero, showRemovePic is null, safeUnbox gives false, so
        // the result is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean showRemovePicUnboxed = safeUnbox(showRemovePic);
            if ((dirtyFlags & 0x6L) != 0) {
                if(showRemovePicUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showRemovePic ? VISIBLE : GONE
            showRemovePicVisiblityGone = showRemovePicUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners are final fields, so they are attached only on a full invalidate (0x4) and
        // not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback40);
            this.tvCamera.setOnClickListener(mCallback41);
            this.tvGallery.setOnClickListener(mCallback42);
            this.tvRemovePic.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView4 shares tvRemovePic's visibility, so the two appear and disappear
            // together.
            this.mboundView4.setVisibility(showRemovePicVisiblityGone);
            this.tvRemovePic.setVisibility(showRemovePicVisiblityGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an id with no case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // A click that comes before setHandler, or after the handler is set to null, is
                // ignored.
                if (handlerJavaLangObjectNull) {




                    handler.onDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCamera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onGallery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onRemovePicture();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): showRemovePic
        flag 2 (0x4L): null
        flag 3 (0x8L): showRemovePic ? VISIBLE : GONE
        flag 4 (0x10L): showRemovePic ? VISIBLE : GONE
    flag mapping end*/
}
