/*
 * Binds the section container layout and routes its clicks to a handler. Three click listeners are
 * created once in the constructor; each carries a source id and calls back into
 * _internalCallbackOnClick. That method reads mHandler at click time and calls the matching
 * handler method, or does nothing when the handler is null. There are two dirty bits: bit 0 is set
 * by setHandler, and bit 1 marks a full invalidation. executeBindings attaches the listeners and
 * clears content descriptions only when bit 1 is set. Bit 1 is set initially and by invalidateAll.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class ItemActivitySectionContainerBindingImpl extends ItemActivitySectionContainerBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table uses slots 7 to 13. Slots 0 to 6 hold the root and the six views that
        // executeBindings touches, which are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_section_text_heading, 7);
        sViewsWithIds.put(R.id.tv_section_text_description, 8);
        sViewsWithIds.put(R.id.tv_media_section_heading, 9);
        sViewsWithIds.put(R.id.iv_media_expand_indicator, 10);
        sViewsWithIds.put(R.id.rv_media_sections_container, 11);
        sViewsWithIds.put(R.id.rl_single_media_section, 12);
        sViewsWithIds.put(R.id.downloadMediaIv, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;

    public ItemActivitySectionContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 6 for the tagged views and 7 to 13 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemActivitySectionContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, bindings[0] is the root
        // and becomes llSectionsRoot, the eighth view argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // Clears the tags on the seven views in slots 0 to 6, which include the root, before
        // setRootTag stores this binding on the root.
        this.cvSingleMediaSection.setTag(null);
        this.ivSectionExpandIndicator.setTag(null);
        this.ivSingleMediaPlayIcon.setTag(null);
        this.ivSingleMediaSection.setTag(null);
        this.llMediaSectionContainer.setTag(null);
        this.llSectionsRoot.setTag(null);
        this.llTextSectionContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback298 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback299 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback297 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit, so the next pass reattaches all listeners
                // and resets the content descriptions.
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
        // 24 is the handler's binding id, the same value passed to notifyPropertyChanged in
        // setHandler. Any other id leaves the binding unchanged and returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0 only. The pass tests only bit 1, so a new handler changes no view and
            // takes effect through the click callbacks, which read mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 24 has changed.
        notifyPropertyChanged(24);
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
            // Takes a snapshot of the flags and clears them under the lock, so bits set while the
            // pass runs stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler handler = mHandler;
        // Runs only after a full invalidation, such as the first bind or a call to invalidateAll;
        // a handler change alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvSingleMediaSection.setOnClickListener(mCallback299);
            this.llMediaSectionContainer.setOnClickListener(mCallback298);
            this.llTextSectionContainer.setOnClickListener(mCallback297);
            // setContentDescription was added in API level 4, so the calls are guarded on the
            // build SDK.
            if(getBuildSdkInt() >= 4) {
                // A null description clears any text these image views carry.
                this.ivSectionExpandIndicator.setContentDescription(null);
                this.ivSingleMediaPlayIcon.setContentDescription(null);
                this.ivSingleMediaSection.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given in the constructor: 1 for the text container, 2 for
        // the media container and 3 for the single media card.
        switch(sourceId) {
            case 1: {
                // mHandler is read at the moment of the click, so a handler set after binding
                // still receives clicks. A null handler causes the click to be ignored.
                com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTextSectionContainerClicked();
                }
                break;
            }
            case 2: {
                com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from a click on llMediaSectionContainer, whose listener carries
                    // source id 2.
                    handler.onMediaSectionContainerClicked();
                }
                break;
            }
            case 3: {
                com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from a click on cvSingleMediaSection, whose listener carries source
                    // id 3.
                    handler.onSingleMediaSectionClicked();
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
