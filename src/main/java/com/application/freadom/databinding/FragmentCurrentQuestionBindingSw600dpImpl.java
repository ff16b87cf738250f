/*
 * Connects the current-question layout to a CurrentQuestionHandler and a QuestionDetail, and feeds
 * the same handler to three included option layouts for text, image and audio answers. The setters
 * and onFieldChange mark bits in mDirtyFlags. executeBindings then uses those bits to choose
 * between attaching click listeners, handing the handler to the includes and refreshing the
 * question text, and finishes by binding each include. The three click targets, question image,
 * play media and submit, report back through _internalCallbackOnClick, which looks up mHandler at
 * click time. invalidateAll, hasPendingBindings and setLifecycleOwner carry through to the
 * includes, so the whole tree rebinds together.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCurrentQuestionBindingSw600dpImpl extends FragmentCurrentQuestionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 17 slots, and slots 6, 7 and 8 are reserved for the included
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // rlOptions at slot 4 contains the includes. The three arrays line up by position: text at
        // slot 6, image at 7 and audio at 8, which is the order the constructor casts them in.
        sIncludes.setIncludes(4, 
            new String[] {"layout_quiz_text_options", "layout_quiz_image_options", "layout_quiz_audio_options"},
            new int[] {6, 7, 8},
            new int[] {com.application.freadom.R.layout.layout_quiz_text_options,
                com.application.freadom.R.layout.layout_quiz_image_options,
                com.application.freadom.R.layout.layout_quiz_audio_options});
        // Views referenced only by id fill slots 9 to 16; keeping the highest below 17 keeps them
        // inside the array mapBindings builds.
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
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;

    /**
     * Bit meanings: 0x1 audio include, 0x2 image include, 0x4 text include, 0x8 handler, 0x10
     * question, 0x20 full invalidation. The initial -1 lasts only until the constructor's
     * invalidateAll writes 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentCurrentQuestionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentQuestionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts the observed local fields; 0, 1 and 2 stand for the audio, image and
        // text includes in onFieldChange.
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
        // Each bound view's mapping tag is cleared after the array holds it.
        this.btnSubmit.setTag(null);
        // Makes each include a child binding, so its changes come back to this binding through
        // onFieldChange.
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
        mCallback267 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback265 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback266 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Called after the listeners are built, since the rebind it triggers attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x20, discarding pending bits. Because 0x20 belongs to both 0x28
                // and 0x30, the next pass runs every block.
                mDirtyFlags = 0x20L;
        }
        // The includes get their own invalidation, since their flags govern their part of the
        // rebind.
        incTextOptions.invalidateAll();
        incImageOptions.invalidateAll();
        incAudioOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding answers first; after that, the text, image and audio
        // includes are asked in that order.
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
        // Takes ids 24 and 66 only; for any other id nothing is stored and false is returned.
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
            // Bit 0x8 falls inside mask 0x28, so the following pass gives all three includes the
            // new handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.application.freadom.controller.database.entity.home.QuestionDetail Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Example: with only 0x10 pending, 0x10 & 0x30 is 0x10, so the question text is
            // re-read. 0x10 & 0x20 and 0x10 & 0x28 are both 0, so the listeners and include
            // handlers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each include keeps their observers on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incTextOptions.setLifecycleOwner(lifecycleOwner);
        incImageOptions.setLifecycleOwner(lifecycleOwner);
        incAudioOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field ids set up in the constructor; any other id yields false,
        // meaning nothing changed.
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
        // Field id 0 alone sets bit 0x1 and returns true; other field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImageOptions(com.application.freadom.databinding.LayoutQuizImageOptionsBinding IncImageOptions, int fieldId) {
        // As for audio, but marking 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTextOptions(com.application.freadom.databinding.LayoutQuizTextOptionsBinding IncTextOptions, int fieldId) {
        // As above, marking 0x4.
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
        // The flags are read and zeroed while holding the lock, so a setter during this pass
        // leaves its bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        com.application.freadom.controller.database.entity.home.QuestionDetail question = mQuestion;
        java.lang.String questionQuestionText = null;
        // If the question is null, questionQuestionText stays null and is written into
        // tvQuestionText as null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (question != null) {
                // read question.questionText
                questionQuestionText = question.getQuestionText();
            }
        }
        // Listeners are attached only on full invalidation; a new handler does not need them
        // re-attached, because each click fetches mHandler itself.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback267);
            this.ivPlayMedia.setOnClickListener(mCallback266);
            this.ivQuestionImage.setOnClickListener(mCallback265);
        }
        // The handler goes to the includes even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {
            this.incAudioOptions.setHandler(handler);
            this.incImageOptions.setHandler(handler);
            this.incTextOptions.setHandler(handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
        }
        // The includes are bound after receiving the handler above, so this pass already uses it.
        // Bits 0x1 to 0x4, though cleared, drive no block here.
        executeBindingsOn(incTextOptions);
        executeBindingsOn(incImageOptions);
        executeBindingsOn(incAudioOptions);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the question image. The handler is read into a local once, so the
            // check and the call see the same reference; without a handler nothing happens.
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
            // Source id 2 is play media, always called with true and 5.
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
            // Source id 3 is submit; any other id falls through the switch with no effect.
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
