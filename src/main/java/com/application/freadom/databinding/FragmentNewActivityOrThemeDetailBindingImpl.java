/*
 * Connects a detail screen layout, which holds two included sub-layouts, to three visibility flags
 * and a click handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes all accumulated bits at once and updates only the view
 * visibilities whose inputs changed. Nine click listeners, each created with its own source id,
 * call back into _internalCallbackOnClick, which reads the current handler at the moment of the
 * click. The included bindings are invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this binding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that each of the nine click listeners built in the
 * constructor can hand its source id back to _internalCallbackOnClick.
 */
public class FragmentNewActivityOrThemeDetailBindingImpl extends FragmentNewActivityOrThemeDetailBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Records which views in the bindings array host an included layout, and the slots where the
     * included layouts' own bindings are placed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that need no binding expression to fixed slots 25 to 38, so mapBindings can
     * place those views in the same array as the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the length of the bindings array, so slots 0 to 38 are valid; this covers every
        // index read in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The view in slot 1 hosts layout_activity_freados_tag, and that layout's binding object
        // is stored in slot 23.
        sIncludes.setIncludes(1, 
            new String[] {"layout_activity_freados_tag"},
            new int[] {23},
            new int[] {com.application.freadom.R.layout.layout_activity_freados_tag});
        // The view in slot 6 hosts tag_layout, and that layout's binding object is stored in slot
        // 24.
        sIncludes.setIncludes(6, 
            new String[] {"tag_layout"},
            new int[] {24},
            new int[] {com.application.freadom.R.layout.tag_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.cvReading, 25);
        sViewsWithIds.put(com.application.freadom.R.id.cvReadingChallenge, 26);
        sViewsWithIds.put(com.application.freadom.R.id.tvFreadomChallenge, 27);
        sViewsWithIds.put(com.application.freadom.R.id.tvReadingChallengeName, 28);
        sViewsWithIds.put(com.application.freadom.R.id.tv_activity_title, 29);
        sViewsWithIds.put(com.application.freadom.R.id.downloadIv, 30);
        sViewsWithIds.put(com.application.freadom.R.id.downloadProgressTv, 31);
        sViewsWithIds.put(com.application.freadom.R.id.lottie_heart_state, 32);
        sViewsWithIds.put(com.application.freadom.R.id.tv_activity_description, 33);
        sViewsWithIds.put(com.application.freadom.R.id.tvReward, 34);
        sViewsWithIds.put(com.application.freadom.R.id.tvReadingChallengeMessage, 35);
        sViewsWithIds.put(com.application.freadom.R.id.ll_done_btn_container, 36);
        sViewsWithIds.put(com.application.freadom.R.id.tvUnlockPack, 37);
        sViewsWithIds.put(com.application.freadom.R.id.tvUnlockPoints, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image views from slots 12 and 22 are kept only here, so that their tags and content
     * descriptions can be cleared during setup and the first binding pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    /**
     * mapBindings walks the inflated root and fills a 39-slot array, using sIncludes for the
     * included layouts and sViewsWithIds for the id-only views. The array is then handed to the
     * private constructor.
     */
    public FragmentNewActivityOrThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentNewActivityOrThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class receives each view by its slot in bindings. Slots 23 and 24 hold the
        // included child bindings, not views, and are cast to their binding types.
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomButton) bindings[19]
            , (com.application.freadom.customviews.CustomButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.application.freadom.databinding.LayoutActivityFreadosTagBinding) bindings[23]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[37]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            );
        // mapBindings has already found these views, so their tags are reset to null.
        this.btnActivityDone.setTag(null);
        this.btnActivityReview.setTag(null);
        this.clReadingChallenge.setTag(null);
        this.clRewardBanner.setTag(null);
        this.flActivityImgHeader.setTag(null);
        this.flAdd.setTag(null);
        this.flDownload.setTag(null);
        this.flLike.setTag(null);
        this.flShare.setTag(null);
        // Registers each included binding as a child of this one, so that invalidation, lifecycle
        // and execution can be passed down to it.
        setContainedBinding(this.incActivityFreadosPoints);
        setContainedBinding(this.incTagLayout);
        this.ivActivity.setTag(null);
        this.ivBack.setTag(null);
        this.ivFreadomChallenge.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivReadingChallengeImage.setTag(null);
        this.llActivityDetailContent.setTag(null);
        this.llUnlockPack.setTag(null);
        // The root and slots 12 and 22 have no field in the parent, so they are cast and stored
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.rvCompletedActivityPack.setTag(null);
        this.rvSectionsContainer.setTag(null);
        this.tvActivityCount.setTag(null);
        this.tvReportProfile.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // its root.
        setRootTag(root);
        // listeners
        mCallback196 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        // The source ids passed here choose the case in _internalCallbackOnClick. For example,
        // mCallback192 with id 4 leads to the like action.
        mCallback192 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback189 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback197 = new com.application.freadom.generated.callback.OnClickListener(this, 9);
        mCallback193 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback194 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback195 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback191 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback190 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings attaches the listeners created
        // above and applies the starting visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 0x40, which every mask in executeBindings includes, so all
                // derived values are recomputed. Any bits already pending are overwritten rather
                // than combined, which loses nothing because 0x40 reaches every block.
                mDirtyFlags = 0x40L;
        }
        // The included layouts are invalidated as well, so they rebind on the same pass as this
        // binding.
        incActivityFreadosPoints.invalidateAll();
        incTagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit set or if either included binding
        // reports pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incActivityFreadosPoints.hasPendingBindings()) {
            return true;
        }
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. The ids are the same ones each setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsLikeVisible((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsReadingChallenge((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler) variable);
        }
        else if (27 == variableId) {
            // The value for this id must not be null, because the cast Boolean is unboxed into
            // setIsActivity's primitive parameter.
            setIsActivity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLikeVisible(@Nullable java.lang.Boolean IsLikeVisible) {
        this.mIsLikeVisible = IsLikeVisible;
        // Flag 0x4 feeds only the visibility of flLike. Notification and the rebind request follow
        // the flag update, and the views change later in executeBindings, not here.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsReadingChallenge(@Nullable java.lang.Boolean IsReadingChallenge) {
        this.mIsReadingChallenge = IsReadingChallenge;
        synchronized(this) {
            // Flag 0x8 drives the reading-challenge views. Together with isActivity, it also
            // drives the list, count and report views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler Handler) {
        this.mHandler = Handler;
        // No mask in executeBindings tests flag 0x10. The click callbacks read mHandler only when
        // a click happens, so a new handler takes effect without any view update.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsActivity(boolean IsActivity) {
        this.mIsActivity = IsActivity;
        synchronized(this) {
            // Flag 0x20 drives the tag layout's visibility and the views that depend on reading
            // challenge or activity.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that they observe data with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.incActivityFreadosPoints.setLifecycleOwner(lifecycleOwner);
        this.incTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tag layout binding and local field 1 is the points-tag binding. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTagLayout((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncActivityFreadosPoints((com.application.freadom.databinding.LayoutActivityFreadosTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTagLayout(com.application.freadom.databinding.TagLayoutBinding IncTagLayout, int fieldId) {
        // Only field id 0 of the child marks flag 0x1 and returns true. No mask in executeBindings
        // reads 0x1, because the child is executed on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncActivityFreadosPoints(com.application.freadom.databinding.LayoutActivityFreadosTagBinding IncActivityFreadosPoints, int fieldId) {
        // Same rule as for the tag layout, but the bit set is 0x2, and executeBindings does not
        // read that bit either.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent
        // snapshot even if a setter runs at the same time.
        java.lang.Boolean isLikeVisible = mIsLikeVisible;
        int isLikeVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean isReadingChallenge = mIsReadingChallenge;
        com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
        boolean isActivity = mIsActivity;
        boolean safeUnboxIsReadingChallenge = false;
        boolean isReadingChallengeIsActivity = false;
        int isReadingChallengeViewVISIBLEViewGONE = 0;
        int isReadingChallengeViewGONEViewVISIBLE = 0;
        int isActivityViewVISIBLEViewGONE = 0;
        int isReadingChallengeIsActivityViewVISIBLEViewGONE = 0;
        int isReadingChallengeIsActivityViewGONEViewVISIBLE = 0;
        int isReadingChallengeIsActivityTvReportProfileViewVISIBLEViewGONE = 0;

        // Mask 0x44 means the like flag changed or a full invalidation happened. safeUnbox turns a
        // null Boolean into false, so a null or false value hides flLike.
        if ((dirtyFlags & 0x44L) != 0) {
                // read isLikeVisible ? View.VISIBLE : View.GONE
                isLikeVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isLikeVisible))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x68 covers isReadingChallenge, isActivity and full invalidation. Every value
        // derived in this block comes from those two inputs.
        if ((dirtyFlags & 0x68L) != 0) {


                // isActivity alone decides the tag layout's visibility, so this value is
                // recomputed only when isActivity changed or on a full invalidation.
                if ((dirtyFlags & 0x60L) != 0) {
                    // read isActivity ? View.VISIBLE : View.GONE
                    isActivityViewVISIBLEViewGONE = ((isActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // read safeUnbox(isReadingChallenge)
                safeUnboxIsReadingChallenge = androidx.databinding.ViewDataBinding.safeUnbox(isReadingChallenge);

                // For example, isReadingChallenge true gives VISIBLE for the challenge views and
                // GONE for ivActivity. A null or false value gives the reverse.
                if ((dirtyFlags & 0x48L) != 0) {
                    // read safeUnbox(isReadingChallenge) ? View.VISIBLE : View.GONE
                    isReadingChallengeViewVISIBLEViewGONE = ((safeUnboxIsReadingChallenge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(isReadingChallenge) ? View.GONE : View.VISIBLE
                    isReadingChallengeViewGONEViewVISIBLE = ((safeUnboxIsReadingChallenge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // read safeUnbox(isReadingChallenge) || isActivity
                isReadingChallengeIsActivity = safeUnboxIsReadingChallenge || isActivity;
                // read (safeUnbox(isReadingChallenge) || isActivity) ? View.VISIBLE : View.GONE
                isReadingChallengeIsActivityTvReportProfileViewVISIBLEViewGONE = ((isReadingChallengeIsActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (safeUnbox(isReadingChallenge) || isActivity) ? View.VISIBLE : View.GONE
                isReadingChallengeIsActivityViewVISIBLEViewGONE = ((isReadingChallengeIsActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (safeUnbox(isReadingChallenge) || isActivity) ? View.GONE : View.VISIBLE
                isReadingChallengeIsActivityViewGONEViewVISIBLE = ((isReadingChallengeIsActivity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Flag 0x40 is set only by invalidateAll. Listeners and cleared content descriptions are
        // therefore applied on the first pass and after a full invalidation, not on ordinary
        // variable changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnActivityDone.setOnClickListener(mCallback195);
            this.btnActivityReview.setOnClickListener(mCallback196);
            this.flAdd.setOnClickListener(mCallback190);
            this.flDownload.setOnClickListener(mCallback191);
            this.flLike.setOnClickListener(mCallback192);
            this.flShare.setOnClickListener(mCallback193);
            this.ivBack.setOnClickListener(mCallback189);
            this.llUnlockPack.setOnClickListener(mCallback197);
            this.tvReportProfile.setOnClickListener(mCallback194);
            if(getBuildSdkInt() >= 4) {
                this.ivActivity.setContentDescription(null);
                this.ivBack.setContentDescription(null);
                this.ivFreadomChallenge.setContentDescription(null);
                this.ivLikeHeartState.setContentDescription(null);
                this.ivReadingChallengeImage.setContentDescription(null);
                this.mboundView12.setContentDescription(null);
                this.mboundView22.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.flLike.setVisibility(isLikeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.incTagLayout.getRoot().setVisibility(isActivityViewVISIBLEViewGONE);
        }
        // For example, after setIsReadingChallenge(true) alone the bits are 0x8. This block and
        // the 0x68 block run, while the 0x44, 0x60 and 0x40 blocks are skipped.
        if ((dirtyFlags & 0x48L) != 0) {

            this.clReadingChallenge.setVisibility(isReadingChallengeViewVISIBLEViewGONE);
            this.clRewardBanner.setVisibility(isReadingChallengeViewVISIBLEViewGONE);
            this.ivActivity.setVisibility(isReadingChallengeViewGONEViewVISIBLE);
        }
        // Worked case: with isReadingChallenge false and isActivity true, the combined value is
        // true. rvSectionsContainer and tvReportProfile are shown, and rvCompletedActivityPack and
        // tvActivityCount are hidden.
        if ((dirtyFlags & 0x68L) != 0) {

            this.rvCompletedActivityPack.setVisibility(isReadingChallengeIsActivityViewGONEViewVISIBLE);
            this.rvSectionsContainer.setVisibility(isReadingChallengeIsActivityViewVISIBLEViewGONE);
            this.tvActivityCount.setVisibility(isReadingChallengeIsActivityViewGONEViewVISIBLE);
            this.tvReportProfile.setVisibility(isReadingChallengeIsActivityTvReportProfileViewVISIBLEViewGONE);
        }
        // The included bindings are executed on every pass, whatever bits were set, so their own
        // pending changes are applied as well.
        executeBindingsOn(incActivityFreadosPoints);
        executeBindingsOn(incTagLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 back, 2 add, 3 download, 4 like, 5 share,
        // 6 report, 7 done button, 8 review button, 9 unlock pack.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                // The handler is read once into a local, so it cannot become null between the
                // check and the call. When no handler is set, the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackPressed();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Id 8 is attached to btnActivityReview in the 0x40 block of executeBindings.
                    handler.onButtonActivityReviewClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onLikeActivityClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The unlock-pack row, id 9, calls the same handler method as the done button,
                    // id 7, so both clicks lead to onButtonDoneClicked.
                    handler.onButtonDoneClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onShareActivity();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Id 6 belongs to tvReportProfile, which is visible only when the
                    // reading-challenge flag or the activity flag is true.
                    handler.onReportProblemClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onButtonDoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onDownloadClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Id 2 comes from flAdd, whose listener is attached only in the
                    // full-invalidation pass.
                    handler.onAddAssignmentCallback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTagLayout
        flag 1 (0x2L): incActivityFreadosPoints
        flag 2 (0x4L): isLikeVisible
        flag 3 (0x8L): isReadingChallenge
        flag 4 (0x10L): handler
        flag 5 (0x20L): isActivity
        flag 6 (0x40L): null
    flag mapping end*/
}
