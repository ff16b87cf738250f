/*
 * Concrete binding for the podcast-episode-completed layout: it finds the layout's views, keeps
 * the handler and turns clicks on six views into handler calls. The constructor maps views into a
 * 20-slot array, passes them to the base class, builds six click callbacks numbered 1 to 6 and
 * calls invalidateAll. The next bind pass sees bit 0x2 and attaches those callbacks. Each click
 * comes back through _internalCallbackOnClick, which reads mHandler at that moment and calls the
 * method for that number, while setters and invalidateAll mark work in mDirtyFlags under a lock.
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

public class FragmentPodcastEpisodeCompletedBindingImpl extends FragmentPodcastEpisodeCompletedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 19 come from view ids; slots 0 to 6 hold the root and the views found by
        // their layout tags, which is why they have no entry here.
        sViewsWithIds.put(R.id.tv_next_recommended_story, 7);
        sViewsWithIds.put(R.id.tv_subheading, 8);
        sViewsWithIds.put(R.id.tvPodcastPoints, 9);
        sViewsWithIds.put(R.id.tv_user_freadom_points, 10);
        sViewsWithIds.put(R.id.llRating, 11);
        sViewsWithIds.put(R.id.rlSeekBarCancel, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.ratingBar, 14);
        sViewsWithIds.put(R.id.ivImage, 15);
        sViewsWithIds.put(R.id.tv_next_story_author, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.tvNextPodcastName, 18);
        sViewsWithIds.put(R.id.lottie_heart_state, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.application.freadom.customviews.CustomTextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentPodcastEpisodeCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 through 19, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastEpisodeCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the base constructor by position, not by slot order: cancelSeekBar comes
        // from slot 4, ivImage from 15 and ivLikeHeartState from 3, so reordering this list would
        // put the wrong view in a field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.application.freadom.customviews.CircularSeekBar) bindings[13]
            , (android.view.View) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            );
        // Slots 0, 1, 5 and 6 are kept only in private fields; 1, 5 and 6 are needed to attach
        // click listeners.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // These three public views also receive listeners, so their lookup tags are cleared the
        // same way.
        this.llNextRecommendationStory.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.cancelSeekBar.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.application.freadom.customviews.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Each callback carries its number, and _internalCallbackOnClick uses that number to pick
        // the handler method, so the numbers here must match the switch cases.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        // Queues the first bind pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that is the bit executeBindings tests, so each call
                // leads to all six listeners being attached again.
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
        // Only the handler belongs to this layout; any other id returns false and changes nothing,
        // and a non-null value of the wrong type throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.PodcastEpisodeCompletedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.PodcastEpisodeCompletedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Raises only bit 0x1, which executeBindings ignores; listeners need no rewiring
            // because each click reads mHandler afresh. Example: after construction the flags are
            // 0x2, setHandler makes them 0x3, and one pass attaches the listeners and clears the
            // flags to 0. A later setHandler gives 0x1 and a pass that changes no view, yet the
            // next click reaches the new handler.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property listeners before the rebind is queued.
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
        // Reading and clearing together under the lock keeps a bit set by a concurrent setter from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener wiring depends only on bit 0x2 because the callback objects are final and never
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.llNextRecommendationStory.setOnClickListener(mCallback2);
            this.ivLikeHeartState.setOnClickListener(mCallback3);
            this.cancelSeekBar.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback when it was built; a number with no case
        // does nothing.
        switch(sourceId) {
            // Callback 1, attached to the ImageView in slot 1.
            case 1: {
                // Copied to a local so the null check and the call see the same handler even if
                // setHandler runs in between; with no handler the click is dropped.
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClose();
                }
                break;
            }
            // Callback 2, attached to llNextRecommendationStory.
            case 2: {
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSuggestedStory();
                }
                break;
            }
            // Callback 3, attached to ivLikeHeartState.
            case 3: {
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onLike();
                }
                break;
            }
            // Callback 4, attached to cancelSeekBar.
            case 4: {
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCancelSeekbar();
                }
                break;
            }
            // Callback 5, attached to the ImageView in slot 5.
            case 5: {
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShare();
                }
                break;
            }
            // Callback 6, attached to the CustomTextView in slot 6.
            case 6: {
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShareExperience();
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
