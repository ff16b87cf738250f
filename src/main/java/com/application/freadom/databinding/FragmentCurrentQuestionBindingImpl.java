/*
 * Binds the current-question screen's layout to a CurrentQuestionHandler and a QuestionDetail, and
 * drives three included option layouts (text, image and audio) from the same handler. Setters
 * record which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings reads
 * those bits to decide whether to attach click listeners, push the handler into the includes or
 * refresh the question text, and then binds the includes themselves. Clicks on the question image,
 * the play-media icon and the submit button come back through _internalCallbackOnClick, which
 * calls the handler read at that moment. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to the three includes, so parent and children stay in step.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCurrentQuestionBindingImpl extends FragmentCurrentQuestionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count of the bindings array; the includes take slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view at slot 4 (rlOptions) hosts the three included layouts. Names, slot indices and
        // layout resources are matched by position, so text goes to slot 6, image to 7 and audio
        // to 8, which agrees with the casts in the constructor.
        sIncludes.setIncludes(4, 
            new String[] {"layout_quiz_text_options", "layout_quiz_image_options", "layout_quiz_audio_options"},
            new int[] {6, 7, 8},
            new int[] {com.application.freadom.R.layout.layout_quiz_text_options,
                com.application.freadom.R.layout.layout_quiz_image_options,
                com.application.freadom.R.layout.layout_quiz_audio_options});
        // Views with ids but no expressions take slots 9 to 16; the highest, 16, has to stay below
        // the slot count 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llQuestion, 9);
        sViewsWithIds.put(R.id.llRecordingPlay, 10);
        sViewsWithIds.put(R.id.sbPlayer, 11);
        sViewsWithIds.put(R.id.tvPlayerTimer, 12);
        sViewsWithIds.put(R.id.tvQuestionNumber, 13);
        sViewsWithIds.put(R.id.etSubjectiveOption, 14);
        sViewsWithIds.put(R.id.rvRearrangeOptions, 15);
        sViewsWithIds.put(R.id.iv_Rearrange_correct_wrong, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Bits: 0x1 audio include changed, 0x2 image include, 0x4 text include, 0x8 handler, 0x10
     * question, 0x20 full invalidation. It starts at -1 until the constructor's invalidateAll sets
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentCurrentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. Ids 0, 1 and 2 are the audio, image and text
        // includes, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomEditText) bindings[14]
            , (com.application.freadom.databinding.LayoutQuizAudioOptionsBinding) bindings[8]
            , (com.application.freadom.databinding.LayoutQuizImageOptionsBinding) bindings[7]
            , (com.application.freadom.databinding.LayoutQuizTextOptionsBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        // Clears the mapping tag on each bound view once it is held in the array.
        this.btnSubmit.setTag(null);
        // Registers each include as a child of this binding, so changes in it are reported back
        // through onFieldChange.
        setContainedBinding(this.incAudioOptions);
        setContainedBinding(this.incImageOptions);
        setContainedBinding(this.incTextOptions);
        this.ivPlayMedia.setTag(null);
        this.ivQuestionImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOptions.setTag(null);
        this.tvQuestionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Runs last, so the listeners exist before the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone, replacing any pending bits. 0x20 is part of both masks
                // executeBindings tests (0x28 and 0x30), so every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, since their own flags decide what they rebind when
        // executeBindingsOn reaches them.
        incTextOptions.invalidateAll();
        incImageOptions.invalidateAll();
        incAudioOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first; otherwise it returns true if any include has
        // pending work, checking text, then image, then audio.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTextOptions.hasPendingBindings()) {
            return true;
        }
        if (incImageOptions.hasPendingBindings()) {
            return true;
        }
        if (incAudioOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 24 and 66 are taken; any other id returns false with no change of state.
        boolean variableSet = true;
        // handler
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        // question
        else if (66 == variableId) {
            setQuestion((com.application.freadom.controller.database.entity.home.QuestionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 is part of mask 0x28, so the next pass pushes the new handler into all three
            // includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.application.freadom.controller.database.entity.home.QuestionDetail Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Example: when setQuestion is the only call after the first bind, the flags hold
            // 0x10. 0x10 & 0x30 is nonzero, so the text is refreshed; 0x10 & 0x20 and 0x10 & 0x28
            // are both 0, so listeners and include handlers are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        incTextOptions.setLifecycleOwner(lifecycleOwner);
        incImageOptions.setLifecycleOwner(lifecycleOwner);
        incAudioOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include by the ids fixed in the constructor; an unknown id
        // returns false, which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAudioOptions((com.application.freadom.databinding.LayoutQuizAudioOptionsBinding) object, fieldId);
            case 1 :
                return onChangeIncImageOptions((com.application.freadom.databinding.LayoutQuizImageOptionsBinding) object, fieldId);
            case 2 :
                return onChangeIncTextOptions((com.application.freadom.databinding.LayoutQuizTextOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAudioOptions(com.application.freadom.databinding.LayoutQuizAudioOptionsBinding IncAudioOptions, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id is reported as
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImageOptions(com.application.freadom.databinding.LayoutQuizImageOptionsBinding IncImageOptions, int fieldId) {
        // Same rule as for the audio include, marking 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTextOptions(com.application.freadom.databinding.LayoutQuizTextOptionsBinding IncTextOptions, int fieldId) {
        // Same rule, marking 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so setters that race with this pass set new bits and
        // trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        com.application.freadom.controller.database.entity.home.QuestionDetail question = mQuestion;
        java.lang.String questionQuestionText = null;
        // A question that is null or not yet set leaves questionQuestionText null, and that null
        // is what gets written into tvQuestionText below.
        if ((dirtyFlags & 0x30L) != 0) {
            if (question != null) {
                // read question.questionText
                questionQuestionText = question.getQuestionText();
            }
        }
        // Only a full invalidation attaches listeners. They need no re-attaching when the handler
        // changes, because clicks read mHandler directly.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback13);
            this.ivPlayMedia.setOnClickListener(mCallback12);
            this.ivQuestionImage.setOnClickListener(mCallback11);
        }
        // A null handler is passed into the includes as well.
        if ((dirtyFlags & 0x28L) != 0) {
            this.incAudioOptions.setHandler(handler);
            this.incImageOptions.setHandler(handler);
            this.incTextOptions.setHandler(handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
        }
        // The includes are bound after their handlers were set above, so they see the new handler
        // in this same pass. Bits 0x1 to 0x4 are cleared here but select no block of their own.
        executeBindingsOn(incTextOptions);
        executeBindingsOn(incImageOptions);
        executeBindingsOn(incAudioOptions);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the question image. The handler is copied to a local once, so the
            // null check and the call use the same object; a null handler drops the click.
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onQuestionImageClicked();
                }
                break;
            }
            // Source id 2 is play media; it always passes the fixed arguments true and 5.
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPlayMedia(true, 5);
                }
                break;
            }
            // Source id 3 is submit; an id outside 1 to 3 matches no case and does nothing.
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSubmit();
                }
                break;
            }
        }
    }
}
