/*
 * Binds the Flive intro screen layout to three inputs (a class-availability flag, a back-button
 * flag and a FliveIntroHandler) and routes clicks from eight views to that handler. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose bits are set. Bit
 * 0x8 marks a full pass, which attaches the click listeners and clears content descriptions. Each
 * OnClickListener is built with this object and a source id, clicks arrive in
 * _internalCallbackOnClick keyed by that id, and the handler is read at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets one method, _internalCallbackOnClick, serve all eight
 * clickable views.
 */
public class FragmentFliveIntroBindingImpl extends FragmentFliveIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so the mapping step receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; these 27 views fill slots 14 to 40,
     * slots 1 to 13 are the views whose tags the constructor clears, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.clSubRoot, 16);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 17);
        sViewsWithIds.put(R.id.tvClassMessage, 18);
        sViewsWithIds.put(R.id.tvClassDesc, 19);
        sViewsWithIds.put(R.id.clFliveSectionSecond, 20);
        sViewsWithIds.put(R.id.tvFliveQues, 21);
        sViewsWithIds.put(R.id.tvFliveAns, 22);
        sViewsWithIds.put(R.id.tvAcademicGrowth, 23);
        sViewsWithIds.put(R.id.tvSessionTime, 24);
        sViewsWithIds.put(R.id.tvPersonalisedAttention, 25);
        sViewsWithIds.put(R.id.tvMentorship, 26);
        sViewsWithIds.put(R.id.tvSafeAndFunEnv, 27);
        sViewsWithIds.put(R.id.tvExperience, 28);
        sViewsWithIds.put(R.id.tvTrainedFacilitators, 29);
        sViewsWithIds.put(R.id.tvCostEffective, 30);
        sViewsWithIds.put(R.id.clFliveSectionThird, 31);
        sViewsWithIds.put(R.id.tvParentsKnowsBest, 32);
        sViewsWithIds.put(R.id.cvFirstTutorialVideo, 33);
        sViewsWithIds.put(R.id.clFirstTutorial, 34);
        sViewsWithIds.put(R.id.tvVideoTitleFirst, 35);
        sViewsWithIds.put(R.id.tvVideoDescFirst, 36);
        sViewsWithIds.put(R.id.cvSecondTutorialVideo, 37);
        sViewsWithIds.put(R.id.clSecondTutorial, 38);
        sViewsWithIds.put(R.id.tvVideoTitleSecond, 39);
        sViewsWithIds.put(R.id.tvVideoDescSecond, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * One listener per clickable view; the number in a field name does not match its source id,
     * e.g. mCallback130 carries id 1 and is attached to ivBack.
     */
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Maps the inflated root into a 41-slot array (root at 0, tagged views 1 to 13, id-only views
     * 14 to 40) and hands it to the private constructor.
     */
    public FragmentFliveIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentFliveIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot to the parent in its field order; the 0 is the count of observed local
        // fields, which matches onFieldChange never tracking any.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[13]
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            );
        // Clears the tags on the 13 tagged views once they are mapped, so the lookup markers do
        // not stay on the live views.
        this.btnBookFreeClassFirst.setTag(null);
        this.btnBookFreeClassSecond.setTag(null);
        this.btnMoreClasses.setTag(null);
        this.btnScheduleFreeClass.setTag(null);
        this.icPlayFliveVideoSecond.setTag(null);
        this.icPlayFliveVideoThird.setTag(null);
        this.icPlayFliveVideofirst.setTag(null);
        this.ivBack.setTag(null);
        this.ivChildFliveBanner.setTag(null);
        this.ivFliveVideoFirst.setTag(null);
        this.ivFliveVideoSecond.setTag(null);
        this.ivFliveVideoThird.setTag(null);
        this.ivHomeLogo.setTag(null);
        // Slot 0 is the root ConstraintLayout; setRootTag then links this binding to the root
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 7);
        // Listeners are created before invalidateAll below, so the first full pass has them ready
        // to attach.
        mCallback132 = new OnClickListener(this, 3);
        mCallback137 = new OnClickListener(this, 8);
        mCallback133 = new OnClickListener(this, 4);
        mCallback134 = new OnClickListener(this, 5);
        mCallback130 = new OnClickListener(this, 1);
        mCallback135 = new OnClickListener(this, 6);
        mCallback131 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with only the full-pass bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, yet a full pass still updates every view, because the 0x9 and 0xa masks
     * in executeBindings both include 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-pass bit, counts as pending; the read takes the same
        // lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 33 to setIsFliveClassAvailable, 29 to
        // setIsBackButtonVisible, 24 to setHandler; any other id returns false. The boolean casts
        // unbox, so a null for 33 or 29 throws NullPointerException, and a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (33 == variableId) {
            setIsFliveClassAvailable((boolean) variable);
        }
        else if (29 == variableId) {
            setIsBackButtonVisible((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.FliveIntroHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFliveClassAvailable(boolean IsFliveClassAvailable) {
        // Stores the flag, marks bit 0x1, reports property 33 and requests a rebind; the button
        // visibility changes only when executeBindings runs.
        this.mIsFliveClassAvailable = IsFliveClassAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsBackButtonVisible(boolean IsBackButtonVisible) {
        // Bit 0x2 affects only ivBack visibility.
        this.mIsBackButtonVisible = IsBackButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.FliveIntroHandler Handler) {
        // Bit 0x4 is set, but no mask in executeBindings tests it; clicks read mHandler when they
        // fire, so a new handler takes effect without any view update.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one snapshot.
        boolean isFliveClassAvailable = mIsFliveClassAvailable;
        boolean isBackButtonVisible = mIsBackButtonVisible;
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        int isFliveClassAvailableVISIBLEGONE = 0;
        int isFliveClassAvailableGONEVISIBLE = 0;
        int isBackButtonVisibleVISIBLEGONE = 0;

        // Mask 0x9 is the availability bit or the full-pass bit. Example: with
        // isFliveClassAvailable true, the first value is VISIBLE and the second GONE, so both book
        // buttons and the schedule button show while btnMoreClasses hides; false reverses all
        // four.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isFliveClassAvailable) {
                    // These higher bits only mark which branch was taken, on the local copy;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10L;
                }


                // read isFliveClassAvailable ? VISIBLE : GONE
                isFliveClassAvailableVISIBLEGONE = ((isFliveClassAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isFliveClassAvailable ? GONE : VISIBLE
                isFliveClassAvailableGONEVISIBLE = ((isFliveClassAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {



                // Mask 0xa is the back-button bit or the full-pass bit; false makes ivBack GONE,
                // which also removes it from layout rather than just hiding it.
                if (isBackButtonVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }


                // read isBackButtonVisible ? VISIBLE : GONE
                isBackButtonVisibleVISIBLEGONE = ((isBackButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full pass attaches listeners, since the listener fields are final; setter
            // calls alone never reattach them.
            this.btnBookFreeClassFirst.setOnClickListener(mCallback132);
            this.btnBookFreeClassSecond.setOnClickListener(mCallback137);
            this.btnMoreClasses.setOnClickListener(mCallback133);
            this.btnScheduleFreeClass.setOnClickListener(mCallback134);
            this.ivBack.setOnClickListener(mCallback130);
            this.ivFliveVideoFirst.setOnClickListener(mCallback131);
            this.ivFliveVideoSecond.setOnClickListener(mCallback135);
            this.ivFliveVideoThird.setOnClickListener(mCallback136);

            // setContentDescription exists only from SDK level 4, so the call is guarded; nine
            // images get a null description.
            if(getBuildSdkInt() >= 4) {
                this.icPlayFliveVideoSecond.setContentDescription(null);
                this.icPlayFliveVideoThird.setContentDescription(null);
                this.icPlayFliveVideofirst.setContentDescription(null);
                this.ivBack.setContentDescription(null);
                this.ivChildFliveBanner.setContentDescription(null);
                this.ivFliveVideoFirst.setContentDescription(null);
                this.ivFliveVideoSecond.setContentDescription(null);
                this.ivFliveVideoThird.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        // Example: after only setIsBackButtonVisible, dirtyFlags is 0x2, so 0x2 & 0x9 is 0 and
        // these four buttons keep their visibility while the next block updates ivBack.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnBookFreeClassFirst.setVisibility(isFliveClassAvailableVISIBLEGONE);
            this.btnBookFreeClassSecond.setVisibility(isFliveClassAvailableVISIBLEGONE);
            this.btnMoreClasses.setVisibility(isFliveClassAvailableGONEVISIBLE);
            this.btnScheduleFreeClass.setVisibility(isFliveClassAvailableVISIBLEGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivBack.setVisibility(isBackButtonVisibleVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches an id given in the constructor: 1 ivBack, 2 ivFliveVideoFirst, 3
        // btnBookFreeClassFirst, 4 btnMoreClasses, 5 btnScheduleFreeClass, 6 ivFliveVideoSecond, 7
        // ivFliveVideoThird, 8 btnBookFreeClassSecond. With no handler set a click does nothing,
        // and an unlisted id matches no case.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler is copied to a local first, so a concurrent setHandler(null) cannot
                // clear it between this check and the call.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onThirdFliveVideoCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // btnBookFreeClassFirst, like btnBookFreeClassSecond and btnScheduleFreeClass,
                    // is visible only while isFliveClassAvailable is true.
                    handler.onBookFreeClassFirstCallBack();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBookFreeClassSecondCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // btnMoreClasses is visible only while isFliveClassAvailable is false, so a
                    // user can tap it only in that state.
                    handler.onBookMoreClassesCallBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onScheduleFreeClassCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Comes from ivBack, which is GONE while isBackButtonVisible is false.
                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSecondFliveVideoCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onFirstFliveVideoCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
