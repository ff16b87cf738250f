/*
 * Connects the child-switch layout's clickable rows to a SwitchChildHandler. The constructor
 * gathers the layout's views into a 55-slot array, clears their binding tags and builds 17 click
 * listeners, each carrying a source id from 1 to 17. A full-invalidation flag makes the first
 * binding pass attach those listeners and clear content descriptions on the row icons. Later
 * handler changes set only a separate flag, so the listeners stay as they are. On a tap, each
 * listener calls _internalCallbackOnClick with its id, which reads the current handler and calls
 * the matching handler method; it does nothing while no handler is set. The dirty flags are shared
 * between the setters and the binding pass and are guarded by synchronizing on the binding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Acts as the listener for every callback object it creates, so all 17 click routes meet in the
 * single _internalCallbackOnClick dispatch below.
 */
public class FragmentChildSwitchBindingImpl extends FragmentChildSwitchBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and resolves views only by
     * binding tag and by the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots 37 to 54 all come from
     * this table, while slots 0 to 36 are the ones whose binding tags the constructor later
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectChildTv, 37);
        sViewsWithIds.put(R.id.prevChildBtn, 38);
        sViewsWithIds.put(R.id.rvSwitchChild, 39);
        sViewsWithIds.put(R.id.nextChildBtn, 40);
        sViewsWithIds.put(R.id.tvPictionary, 41);
        sViewsWithIds.put(R.id.tvWordGame, 42);
        sViewsWithIds.put(R.id.parentProfileTv, 43);
        sViewsWithIds.put(R.id.assessmentTv, 44);
        sViewsWithIds.put(R.id.downloadTv, 45);
        sViewsWithIds.put(R.id.tvSchoolHeading, 46);
        sViewsWithIds.put(R.id.tvSchoolName, 47);
        sViewsWithIds.put(R.id.tv_fread_heading, 48);
        sViewsWithIds.put(R.id.tvReleaseNotes, 49);
        sViewsWithIds.put(R.id.tvBlog, 50);
        sViewsWithIds.put(R.id.tvWalkthrough, 51);
        sViewsWithIds.put(R.id.fcm_token, 52);
        sViewsWithIds.put(R.id.installion_id, 53);
        // The highest slot is 54, which is why the public constructor asks mapBindings for an
        // array of 55 entries.
        sViewsWithIds.put(R.id.version, 54);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ImageViews held by this class rather than the superclass; the number in each name is the
     * view's slot in the bindings array, and each one has its content description cleared in the
     * first binding pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback104;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback100;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback99;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback94;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback90;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback105;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback101;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback95;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback91;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback106;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback102;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback96;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback92;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback103;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback98;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback97;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback93;

    public FragmentChildSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills slots 0 to 54 before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentChildSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the superclass its views in the exact order of its constructor parameters,
        // casting each slot to the declared type; a slot holding a view of another type would fail
        // here with ClassCastException. The local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[44]
            , (com.application.freadom.customviews.CustomTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[37]
            , (com.application.freadom.customviews.CustomTextView) bindings[50]
            , (com.application.freadom.customviews.CustomTextView) bindings[48]
            , (com.application.freadom.customviews.CustomTextView) bindings[41]
            , (com.application.freadom.customviews.CustomTextView) bindings[49]
            , (com.application.freadom.customviews.CustomTextView) bindings[46]
            , (com.application.freadom.customviews.CustomTextView) bindings[47]
            , (com.application.freadom.customviews.CustomTextView) bindings[51]
            , (com.application.freadom.customviews.CustomTextView) bindings[42]
            , (com.application.freadom.customviews.CustomTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tag property that mapBindings used to find each tagged view. Only slots 0 to
        // 36 are cleared; the id-table views at 37 and above never carried a binding tag.
        this.epubTest.setTag(null);
        this.ivSchoolDone.setTag(null);
        this.llAppInbox.setTag(null);
        this.llAssessments.setTag(null);
        this.llBlog.setTag(null);
        this.llDownloads.setTag(null);
        this.llHelp.setTag(null);
        this.llLogout.setTag(null);
        this.llNotification.setTag(null);
        this.llParentProfile.setTag(null);
        this.llPictionary.setTag(null);
        this.llRecordingOption.setTag(null);
        this.llReleaseNotes.setTag(null);
        this.llSchoolCode.setTag(null);
        this.llTeacherDashboard.setTag(null);
        this.llWalkthrough.setTag(null);
        this.llWordGame.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept only by this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.zeeApp.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.application.freadom.generated.callback.OnClickListener(this, 15);
        // Each callback holds this binding and a source id equal to its field number minus 89. For
        // example, mCallback100 carries 11, which _internalCallbackOnClick turns into
        // onClickSchoolCode.
        mCallback100 = new com.application.freadom.generated.callback.OnClickListener(this, 11);
        mCallback99 = new com.application.freadom.generated.callback.OnClickListener(this, 10);
        mCallback94 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.application.freadom.generated.callback.OnClickListener(this, 16);
        mCallback101 = new com.application.freadom.generated.callback.OnClickListener(this, 12);
        mCallback95 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback91 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback106 = new com.application.freadom.generated.callback.OnClickListener(this, 17);
        mCallback102 = new com.application.freadom.generated.callback.OnClickListener(this, 13);
        mCallback96 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback92 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.application.freadom.generated.callback.OnClickListener(this, 14);
        mCallback98 = new com.application.freadom.generated.callback.OnClickListener(this, 9);
        mCallback97 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback93 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Replaces the initial all-ones flag value with only the full-invalidation bit, so the
        // first binding pass attaches all listeners and clears the content descriptions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending handler bit 0x1 is dropped; the 0x2
                // branch does all the bound work, and the listeners read the handler only at click
                // time.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the handler bit 0x1 on its own, even though that bit
            // leads to no view update in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id this binding maps to the handler. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.SwitchChildHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.SwitchChildHandler Handler) {
        // Stored before the flag is set; click dispatch reads mHandler on every tap, so the new
        // handler takes effect without rebinding any listener.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to snapshot and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 24, the handler, changed.
        notifyPropertyChanged(24);
        // Schedules a pass even when only 0x1 is set; that pass clears the flag and changes no
        // view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and false is
        // returned.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter running after this point sets
            // its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
        // Only the full-invalidation bit causes work. After construction the flags are 0x2, and
        // 0x2 & 0x2 is non-zero, so all 17 listeners are attached. After a later setHandler the
        // flags are 0x1, and 0x1 & 0x2 is 0, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // This row-to-listener pairing decides which handler method each row reaches. For
            // example, epubTest gets mCallback91 (id 2), which dispatches to onEpubTest, and
            // llRecordingOption gets mCallback93 (id 4), which dispatches to
            // onClickSpeakingOlympiad.
            this.epubTest.setOnClickListener(mCallback91);
            this.llAppInbox.setOnClickListener(mCallback94);
            this.llAssessments.setOnClickListener(mCallback96);
            this.llBlog.setOnClickListener(mCallback103);
            this.llDownloads.setOnClickListener(mCallback97);
            this.llHelp.setOnClickListener(mCallback105);
            this.llLogout.setOnClickListener(mCallback106);
            this.llNotification.setOnClickListener(mCallback101);
            this.llParentProfile.setOnClickListener(mCallback95);
            this.llPictionary.setOnClickListener(mCallback90);
            this.llRecordingOption.setOnClickListener(mCallback93);
            this.llReleaseNotes.setOnClickListener(mCallback102);
            this.llSchoolCode.setOnClickListener(mCallback100);
            this.llTeacherDashboard.setOnClickListener(mCallback98);
            this.llWalkthrough.setOnClickListener(mCallback104);
            this.llWordGame.setOnClickListener(mCallback92);
            this.zeeApp.setOnClickListener(mCallback99);
            // setContentDescription runs only on SDK 4 and above; ivSchoolDone and the 18
            // mboundView ImageViews, 19 views in all, get a null description.
            if(getBuildSdkInt() >= 4) {
                this.ivSchoolDone.setContentDescription(null);
                this.mboundView10.setContentDescription(null);
                this.mboundView12.setContentDescription(null);
                this.mboundView14.setContentDescription(null);
                this.mboundView16.setContentDescription(null);
                this.mboundView18.setContentDescription(null);
                this.mboundView2.setContentDescription(null);
                this.mboundView20.setContentDescription(null);
                this.mboundView22.setContentDescription(null);
                this.mboundView25.setContentDescription(null);
                this.mboundView27.setContentDescription(null);
                this.mboundView29.setContentDescription(null);
                this.mboundView31.setContentDescription(null);
                this.mboundView33.setContentDescription(null);
                this.mboundView34.setContentDescription(null);
                this.mboundView35.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
                this.mboundView8.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each callback calls this with its source id. The handler is read fresh on every tap, so
        // a tap before setHandler, or after the handler is set to null, is ignored rather than
        // throwing.
        switch(sourceId) {
            // Ids 1 to 17 match the callbacks built in the constructor, one handler method per id.
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickPictionary();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onEpubTest();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickWordGame();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickSpeakingOlympiad();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickAppInbox();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickParentProfile();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickAssessments();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickDownloads();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickTeacherDashboard();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickZeeApp();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickSchoolCode();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickNotificationSettings();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickReleaseNotes();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickBlog();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickWalkthrough();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickHelp();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
                if (Handler != null) {
                    Handler.onClickLogout();
                }
                break;
            }
            // Any other id is ignored; the constructor never creates a callback with one.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
