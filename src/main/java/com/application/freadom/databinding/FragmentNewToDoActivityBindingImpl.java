package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Implements the generated callback Listener interface so that each of the seven OnClickListener
 * objects created in the constructor can route its click back here with its own source id.
 */
public class FragmentNewToDoActivityBindingImpl extends FragmentNewToDoActivityBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Include table covering 36 view slots: slot 3, the LinearLayout kept in mboundView3, hosts
     * the included activities layout, and that layout's binding lands in slot 16, which is passed
     * to super as incIndividualActivities.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot table for views that have an id but no binding expression (slots 17 to 35),
     * so mapBindings can place them in the array that the constructor casts into fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is one more than the highest slot used (35), so the array indexes 0 to 35 are all
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(3, 
            new String[] {"home_feed_individual_activities_layout"},
            new int[] {16},
            new int[] {com.application.freadom.R.layout.home_feed_individual_activities_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.llReadingChallenge, 19);
        sViewsWithIds.put(R.id.cvReadingChallenge, 20);
        sViewsWithIds.put(R.id.tvFreadomChallenge, 21);
        sViewsWithIds.put(R.id.tvReadingChallengeName, 22);
        sViewsWithIds.put(R.id.btnReadingChallenge, 23);
        sViewsWithIds.put(R.id.llVideoAskTitle, 24);
        sViewsWithIds.put(R.id.videoAskTitle, 25);
        sViewsWithIds.put(R.id.rvVideoAsk, 26);
        sViewsWithIds.put(R.id.llOngoingActivities, 27);
        sViewsWithIds.put(R.id.rvOngoingPacks, 28);
        sViewsWithIds.put(R.id.llPacks, 29);
        sViewsWithIds.put(R.id.rvPacksActivities, 30);
        sViewsWithIds.put(R.id.llCompleted, 31);
        sViewsWithIds.put(R.id.rvCompletedActivities, 32);
        sViewsWithIds.put(R.id.llLiked, 33);
        sViewsWithIds.put(R.id.rvLikedActivities, 34);
        sViewsWithIds.put(R.id.tvComingSoon, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the container of the included layout; in the code shown it is used only in the
     * constructor, to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Fills a 36-entry array with the root's views, using sIncludes for the included layout and
     * sViewsWithIds for id-only views, then hands it to the private constructor.
     */
    public FragmentNewToDoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Requires the array built by mapBindings; each index read below must match the slot given in
     * the static tables or by the layout's binding tags, or the casts fail.
     */
    private FragmentNewToDoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, and it matches onFieldChange cases 0 to 6:
        // six LiveData visibility flags plus the included binding in slot 1.
        super(bindingComponent, root, 7
            , (com.application.freadom.customviews.CustomButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            );
        // Clears the tags that mapBindings used to find each expression-bearing view, leaving the
        // tag free for other use.
        this.clReadingChallenge.setTag(null);
        // Registers the included layout's binding as contained by this one, so the two are treated
        // as a pair.
        setContainedBinding(this.incIndividualActivities);
        this.ivBack.setTag(null);
        this.ivFreadomChallenge.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.llActivitiesPacks.setTag(null);
        this.llCompletedActivities.setTag(null);
        this.llLikedActivities.setTag(null);
        this.llOngoingActivitiesPack.setTag(null);
        this.llVideoAsk.setTag(null);
        // The root and slot 3 have no public field in the parent class, so they are kept privately
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvActivitiesPacksSeeAll.setTag(null);
        this.tvCompletedActivitiesSeeAll.setTag(null);
        this.tvLikedActivitiesSeeAll.setTag(null);
        this.tvOngoingActivitiesSeeAll.setTag(null);
        this.videoAskSeeAll.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback118 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback119 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field and callback exists, because the first binding pass uses
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and every mask in executeBindings contains it
                // (0x2fd, 0x281, 0x284, 0x288, 0x290, 0x2a0, 0x2c0, 0x200), so one pass refreshes
                // every section and attaches listeners. Assigning instead of OR-ing is enough
                // because 0x200 already covers every pending bit.
                mDirtyFlags = 0x200L;
        }
        // Also marks the included layout dirty, so that its own bindings run again on the next
        // pass.
        incIndividualActivities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included binding still
        // has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incIndividualActivities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityDataList((com.application.freadom.modals.ActivityDataList) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.mainhomeflow.TodoActivityListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityDataList(@Nullable com.application.freadom.modals.ActivityDataList ActivityDataList) {
        // Bit 0x80 appears in all six visibility masks (for example 0x281 = 0x200 | 0x80 | 0x1),
        // so a new data list re-reads every LiveData flag and moves every observer to the new
        // list's LiveData.
        this.mActivityDataList = ActivityDataList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.TodoActivityListeners Handler) {
        // Bit 0x100 is in none of the executeBindings masks, so a new handler schedules a pass
        // that changes no view; the click code reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner so that the included layout's LiveData observers follow the
     * same lifecycle as this one's.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incIndividualActivities.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityDataListIndividualActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncIndividualActivities((com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBinding) object, fieldId);
            case 2 :
                return onChangeActivityDataListIsVideoAskVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActivityDataListCompletedActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivityDataListOnGoingPacksActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActivityDataListLikedActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivityDataListPacksActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts; it sets bit 0x1, which takes part only
     * in mask 0x281 and so refreshes just the included layout's visibility.
     */
    private boolean onChangeActivityDataListIndividualActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListIndividualActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no executeBindings mask tests; the included layout is still refreshed
     * because executeBindingsOn runs on every pass.
     */
    private boolean onChangeIncIndividualActivities(com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBinding IncIndividualActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 takes part only in mask 0x284, the video-ask section.
     */
    private boolean onChangeActivityDataListIsVideoAskVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListIsVideoAskVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 takes part only in mask 0x288, the completed-activities section.
     */
    private boolean onChangeActivityDataListCompletedActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListCompletedActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 takes part only in mask 0x290, the ongoing-packs section.
     */
    private boolean onChangeActivityDataListOnGoingPacksActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListOnGoingPacksActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 takes part only in mask 0x2a0, the liked-activities section.
     */
    private boolean onChangeActivityDataListLikedActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListLikedActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 takes part only in mask 0x2c0, the packs section.
     */
    private boolean onChangeActivityDataListPacksActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListPacksActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to 0, which equals View.VISIBLE, so each value must be applied only
        // under the same mask that computed it.
        int activityDataListOnGoingPacksActivityVisibleViewVISIBLEViewGONE = 0;
        com.application.freadom.modals.ActivityDataList activityDataList = mActivityDataList;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListIsVideoAskVisible = null;
        int activityDataListIndividualActivityVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean activityDataListLikedActivityVisibleGetValue = null;
        java.lang.Boolean activityDataListPacksActivityVisibleGetValue = null;
        int activityDataListPacksActivityVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListIndividualActivityVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListCompletedActivityVisible = null;
        java.lang.Boolean activityDataListCompletedActivityVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListPacksActivityVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListOnGoingPacksActivityVisible = null;
        com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
        int activityDataListLikedActivityVisibleViewVISIBLEViewGONE = 0;
        int activityDataListIsVideoAskVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListLikedActivityVisible = null;
        java.lang.Boolean activityDataListIsVideoAskVisibleGetValue = null;
        java.lang.Boolean activityDataListIndividualActivityVisibleGetValue = null;
        java.lang.Boolean activityDataListOnGoingPacksActivityVisibleGetValue = null;
        int activityDataListCompletedActivityVisibleViewVISIBLEViewGONE = 0;

        // 0x2fd is the union of the six visibility masks; a pass caused only by a handler change
        // (0x100) or by the included layout (0x2) skips all LiveData reads.
        if ((dirtyFlags & 0x2fdL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // With no data list, the LiveData stays null: the slot 0 observer is dropped,
                    // safeUnbox(null) gives false, and the included layout is set to GONE.
                    if (activityDataList != null) {
                        // read ActivityDataList.individualActivityVisible
                        activityDataListIndividualActivityVisible = activityDataList.isIndividualActivityVisible();
                    }
                    // Points the slot 0 observer at the current LiveData, replacing any earlier
                    // one, so a later setValue reaches onFieldChange case 0 and sets bit 0x1.
                    updateLiveDataRegistration(0, activityDataListIndividualActivityVisible);


                    if (activityDataListIndividualActivityVisible != null) {
                        // read ActivityDataList.individualActivityVisible.getValue()
                        activityDataListIndividualActivityVisibleGetValue = activityDataListIndividualActivityVisible.getValue();
                    }
                    // read safeUnbox(ActivityDataList.individualActivityVisible.getValue())
                    boolean activityDataListIndividualActivityVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListIndividualActivityVisibleGetValue);
                if((dirtyFlags & 0x281L) != 0) {
                    // Example: getValue() is true, so 0x20000 is recorded and the visibility below
                    // becomes VISIBLE; a null or false value records 0x10000 and gives GONE.
                    if(activityDataListIndividualActivityVisibleGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(ActivityDataList.individualActivityVisible.getValue()) ? View.VISIBLE : View.GONE
                    activityDataListIndividualActivityVisibleViewVISIBLEViewGONE = ((activityDataListIndividualActivityVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The observer at slot 2 is still registered, so a change re-runs this block and
            // applies the new value.
            if ((dirtyFlags & 0x284L) != 0) {

                    // Same read, register and unbox steps as slot 0, for the video-ask section; it
                    // runs on bit 0x4, on a new data list (0x80) or on a full rebind (0x200).
                    if (activityDataList != null) {
                        // read ActivityDataList.isVideoAskVisible
                        activityDataListIsVideoAskVisible = activityDataList.isVideoAskVisible();
                    }
                    // Passing null here removes the slot 2 observer, so a list without this
                    // LiveData leaves nothing observed in that slot.
                    updateLiveDataRegistration(2, activityDataListIsVideoAskVisible);


                    if (activityDataListIsVideoAskVisible != null) {
                        // read ActivityDataList.isVideoAskVisible.getValue()
                        activityDataListIsVideoAskVisibleGetValue = activityDataListIsVideoAskVisible.getValue();
                    }
                    // read safeUnbox(ActivityDataList.isVideoAskVisible.getValue())
                    boolean activityDataListIsVideoAskVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListIsVideoAskVisibleGetValue);
                if((dirtyFlags & 0x284L) != 0) {
                    if(activityDataListIsVideoAskVisibleGetValueBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(ActivityDataList.isVideoAskVisible.getValue()) ? View.VISIBLE : View.GONE
                    activityDataListIsVideoAskVisibleViewVISIBLEViewGONE = ((activityDataListIsVideoAskVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Completed-activities section: triggered by bit 0x8, 0x80 or 0x200, and observed in
            // slot 3.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (activityDataList != null) {
                        // read ActivityDataList.completedActivityVisible
                        activityDataListCompletedActivityVisible = activityDataList.isCompletedActivityVisible();
                    }
                    updateLiveDataRegistration(3, activityDataListCompletedActivityVisible);


                    if (activityDataListCompletedActivityVisible != null) {
                        // read ActivityDataList.completedActivityVisible.getValue()
                        activityDataListCompletedActivityVisibleGetValue = activityDataListCompletedActivityVisible.getValue();
                    }
                    // read safeUnbox(ActivityDataList.completedActivityVisible.getValue())
                    boolean activityDataListCompletedActivityVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListCompletedActivityVisibleGetValue);
                if((dirtyFlags & 0x288L) != 0) {
                    if(activityDataListCompletedActivityVisibleGetValueBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(ActivityDataList.completedActivityVisible.getValue()) ? View.VISIBLE : View.GONE
                    activityDataListCompletedActivityVisibleViewVISIBLEViewGONE = ((activityDataListCompletedActivityVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Ongoing-packs section: triggered by bit 0x10, 0x80 or 0x200, and observed in slot 4.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (activityDataList != null) {
                        // read ActivityDataList.onGoingPacksActivityVisible
                        activityDataListOnGoingPacksActivityVisible = activityDataList.isOnGoingPacksActivityVisible();
                    }
                    updateLiveDataRegistration(4, activityDataListOnGoingPacksActivityVisible);


                    if (activityDataListOnGoingPacksActivityVisible != null) {
                        // read ActivityDataList.onGoingPacksActivityVisible.getValue()
                        activityDataListOnGoingPacksActivityVisibleGetValue = activityDataListOnGoingPacksActivityVisible.getValue();
                    }
                    // read safeUnbox(ActivityDataList.onGoingPacksActivityVisible.getValue())
                    boolean activityDataListOnGoingPacksActivityVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListOnGoingPacksActivityVisibleGetValue);
                if((dirtyFlags & 0x290L) != 0) {
                    if(activityDataListOnGoingPacksActivityVisibleGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(ActivityDataList.onGoingPacksActivityVisible.getValue()) ? View.VISIBLE : View.GONE
                    activityDataListOnGoingPacksActivityVisibleViewVISIBLEViewGONE = ((activityDataListOnGoingPacksActivityVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Liked-activities section: triggered by bit 0x20, 0x80 or 0x200, and observed in slot
            // 5.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (activityDataList != null) {
                        // read ActivityDataList.likedActivityVisible
                        activityDataListLikedActivityVisible = activityDataList.isLikedActivityVisible();
                    }
                    updateLiveDataRegistration(5, activityDataListLikedActivityVisible);


                    if (activityDataListLikedActivityVisible != null) {
                        // read ActivityDataList.likedActivityVisible.getValue()
                        activityDataListLikedActivityVisibleGetValue = activityDataListLikedActivityVisible.getValue();
                    }
                    // read safeUnbox(ActivityDataList.likedActivityVisible.getValue())
                    boolean activityDataListLikedActivityVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListLikedActivityVisibleGetValue);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(activityDataListLikedActivityVisibleGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(ActivityDataList.likedActivityVisible.getValue()) ? View.VISIBLE : View.GONE
                    activityDataListLikedActivityVisibleViewVISIBLEViewGONE = ((activityDataListLikedActivityVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Packs section: triggered by bit 0x40, 0x80 or 0x200, and observed in slot 6.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (activityDataList != null) {
                        // read ActivityDataList.packsActivityVisible
                        activityDataListPacksActivityVisible = activityDataList.isPacksActivityVisible();
                    }
                    updateLiveDataRegistration(6, activityDataListPacksActivityVisible);


                    if (activityDataListPacksActivityVisible != null) {
                        // read ActivityDataList.packsActivityVisible.getValue()
                        activityDataListPacksActivityVisibleGetValue = activityDataListPacksActivityVisible.getValue();
                    }
                    // read safeUnbox(ActivityDataList.packsActivityVisible.getValue())
                    boolean activityDataListPacksActivityVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListPacksActivityVisibleGetValue);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(activityDataListPacksActivityVisibleGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(ActivityDataList.packsActivityVisible.getValue()) ? View.VISIBLE : View.GONE
                    activityDataListPacksActivityVisibleViewVISIBLEViewGONE = ((activityDataListPacksActivityVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners and content descriptions are set only on a full rebind; the callbacks are
        // final fields, so setting them once is enough.
        if ((dirtyFlags & 0x200L) != 0) {

            this.clReadingChallenge.setOnClickListener(mCallback117);
            this.ivBack.setOnClickListener(mCallback116);
            this.tvActivitiesPacksSeeAll.setOnClickListener(mCallback120);
            this.tvCompletedActivitiesSeeAll.setOnClickListener(mCallback121);
            this.tvLikedActivitiesSeeAll.setOnClickListener(mCallback122);
            this.tvOngoingActivitiesSeeAll.setOnClickListener(mCallback119);
            this.videoAskSeeAll.setOnClickListener(mCallback118);

            // Guarded by build level because View.setContentDescription exists from API 4; passing
            // null clears any description.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivFreadomChallenge.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        // Uses the same mask as the block that computed the value, so the 0 default (VISIBLE) is
        // never applied when that block was skipped.
        if ((dirtyFlags & 0x281L) != 0) {

            this.incIndividualActivities.getRoot().setVisibility(activityDataListIndividualActivityVisibleViewVISIBLEViewGONE);
        }
        // Mask 0x2c0 matches the packs block, so llActivitiesPacks changes only when that LiveData
        // or the data list changed.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.llActivitiesPacks.setVisibility(activityDataListPacksActivityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.llCompletedActivities.setVisibility(activityDataListCompletedActivityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.llLikedActivities.setVisibility(activityDataListLikedActivityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.llOngoingActivitiesPack.setVisibility(activityDataListOnGoingPacksActivityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.llVideoAsk.setVisibility(activityDataListIsVideoAskVisibleViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work on every pass, after this layout's visibility
        // changes, whatever the flags were.
        executeBindingsOn(incIndividualActivities);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 is ivBack, 2 is clReadingChallenge, 3 is
        // videoAskSeeAll, 4 is tvOngoingActivitiesSeeAll, 5 is tvActivitiesPacksSeeAll, 6 is
        // tvCompletedActivitiesSeeAll and 7 is tvLikedActivitiesSeeAll. Each case reads mHandler
        // once into a local and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
            // Source id 5 comes from mCallback120 on tvActivitiesPacksSeeAll.
            case 5: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPacksSeeAllClicked();
                }
                break;
            }
            // Source id 2 comes from mCallback117 on the reading-challenge container.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onReadingChallengeClicked();
                }
                break;
            }
            // Source id 6 comes from mCallback121 on tvCompletedActivitiesSeeAll.
            case 6: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCompletedActivitiesSeeAllClicked();
                }
                break;
            }
            // Source id 3 comes from mCallback118 on videoAskSeeAll, and it calls the same handler
            // method as id 5.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPacksSeeAllClicked();
                }
                break;
            }
            // Source id 7 comes from mCallback122 on tvLikedActivitiesSeeAll.
            case 7: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onLikedActivitiesSeeAllClicked();
                }
                break;
            }
            // Source id 4 comes from mCallback119 on tvOngoingActivitiesSeeAll.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onOnGoingSeeAllClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
