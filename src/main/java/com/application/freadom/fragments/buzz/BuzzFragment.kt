/*
 * Shows a scrolling feed in a RecyclerView and turns taps on its items into screen navigation, tab
 * changes or analytics calls. After the view is inflated, initComponents builds the adapter,
 * subscribes to FeedViewModel's buzzFeedDataState and asks HomeViewModel for the stored user's
 * server data. Each state change replaces the adapter's list: a single loading row while loading,
 * and the state's data otherwise. Switching child reruns the same server requests. Taps come back
 * through feedsClicked, which branches on the HomeFeedChildCallBack subtype and forwards Bundle
 * payloads to BaseActivity move methods.
 */
package com.application.freadom.fragments.buzz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.PreCachingLayoutManager
import com.application.freadom.databinding.FragmentBuzzBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.mainhomeflow.TabChange
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.modals.feed.FeedDataState
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.ViewConstants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * Acts as the adapter's AllFeedListener and the binding's BuzzHandler, so item taps and header
 * buttons all arrive here.
 */
class BuzzFragment : BaseChildObserverFragment(), BuzzHandler, AllFeedListener {

    /**
     * Created lazily on first access by a factory that takes the application's feedDataRepository;
     * requireActivity throws if first read while the fragment is not attached, which
     * initComponents avoids by running from onViewCreated.
     */
    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory((requireActivity().application as FreadomApplication).feedDataRepository)
    }

    private lateinit var binding: FragmentBuzzBinding

    private lateinit var currentUser: User

    /**
     * Assigned in initComponents, so getActivities, and through it onChildSwitched, needs
     * onViewCreated to have run first.
     */
    private lateinit var homeViewModel: HomeViewModel

    private lateinit var allFeedAdapter: AllFeedAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBuzzBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * A null user leaves the previously stored user in place.
     */
    override fun onChildDetailUpdated(user: User?) {
        if (user != null) {
            currentUser = user
        }
    }

    override fun onChildDetailsEdited(child: User, action: ChildEditAction) {
        // do nothing
    }

    override fun onParentDetailsEdited(parent: User, action: ParentEditAction) {
        // do nothing
    }

    /**
     * Reloads the server data for the newly selected child, using that child's grade.
     */
    override fun onChildSwitched(child: User) {
        getActivities(child)
    }

    override fun onImagesChosen(p0: MutableList<ChosenImage>?) {
        // do nothing
    }

    override fun onVideosChosen(p0: MutableList<ChosenVideo>?) {
        // do nothing
    }

    override fun onAudiosChosen(p0: MutableList<ChosenAudio>?) {
        // do nothing
    }

    override fun onChildSelected(user: User?) {
        if (user != null) {
            currentUser = user
        }
    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {

    }

    override fun enqueueToolTipQueue(
        view: View,
        mAdapterPosition: Int,
        onComplete: () -> Unit
    ) {

    }

    override fun scrollToPosition(position: Int, onComplete: () -> Unit) {

    }

    /**
     * Issues three or four requests in a fixed order, all keyed by the child's grade id; a missing
     * grade or grade id becomes an empty string rather than skipping the calls.
     */
    private fun getActivities(child: User) {
        val gradeId = child.grade?.gradeId ?: ""
        homeViewModel.getAllActivityPacksFromServer(gradeId)

        // Case-sensitive exact match, so "hard" or "HARD" does not request locked packs; the
        // second argument is always 0 here.
        if (child.level == "Hard")
            homeViewModel.getLockedHardPacksFromServer(gradeId, 0)

        homeViewModel.getActivityListFromServer(gradeId)

        homeViewModel.requestReadingChallenge(gradeId)
    }

    /**
     * Logs the tap event first, then opens the news activity with arg_code set to
     * FRAG_BASE_NEWS_FEED.
     */
    override fun onNewsCallBack() {
        registerEventForNewsCleverTapEvent()
        val extras = Bundle()
        extras.putInt("arg_code", MainFragments.FRAG_BASE_NEWS_FEED)
        (requireActivity() as BaseActivity).moveToFlashNewsActivity(
            extras,
            false
        )
    }

    /**
     * Same pattern as onNewsCallBack, with arg_code FRAG_TO_DO_BASE_ACTIVITY and the
     * activity-and-theme detail screen.
     */
    override fun onActivityCallBack() {
        registerEventForActivityCleverTapEvent()

        val extras = Bundle()
        extras.putInt("arg_code", MainFragments.FRAG_TO_DO_BASE_ACTIVITY)
        (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(
            extras,
            false
        )
    }

    /**
     * setBuzzAdapter must run before the observer is registered, because the observer writes to
     * the lateinit allFeedAdapter and LiveData may deliver its current value immediately.
     */
    private fun initComponents() {
        binding.handler = this
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        setBuzzAdapter()

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume on a
        // recreated view without duplicate observers.
        feedViewModel.buzzFeedDataState.observe(viewLifecycleOwner) {
            when (it) {
                is FeedDataState.Loading -> {
                    // Replaces whatever rows were showing with one placeholder item whose
                    // sectionType is VIEW_TYPE_LOADING.
                    allFeedAdapter.submitList(buildList<HomeFeedData> {
                        add(HomeFeedData().apply {
                            sectionType = ViewConstants.VIEW_TYPE_LOADING
                        })
                    })
                }
                is FeedDataState.Success -> {
                    // A new list instance is built on each update rather than handing the state's
                    // own list to the adapter.
                    allFeedAdapter.submitList(buildList {
                        addAll(it.data)
                    })
                }
                is FeedDataState.Error -> {
                    // The error state still carries rows, and they are shown exactly like a
                    // success.
                    allFeedAdapter.submitList(buildList {
                        addAll(it.data)
                    })
                }
            }
        }

        // If no user is stored in the context, no server requests are made and the feed relies on
        // whatever the feed view model produces.
        requireContext().getUser()?.let {
            getActivities(it)
        }
    }

    /**
     * Passes this fragment as the adapter's listener, which is how item taps reach feedsClicked.
     */
    private fun setBuzzAdapter() {
        allFeedAdapter = AllFeedAdapter(
            requireContext(),
            this
        )

        with(binding.rvBuzz) {
            adapter = allFeedAdapter
            layoutManager = PreCachingLayoutManager(requireContext())
            // Nested scrolling is turned off for the RecyclerView.
            isNestedScrollingEnabled = false
            // Keeps up to 100 off-screen item views attached for reuse, trading memory for
            // smoother scrolling back and forth.
            setItemViewCacheSize(100)
            // Each of the seven listed view types may keep up to 10 recycled views in the shared
            // pool; other types keep the pool's default.
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_STORY, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_ACTIVITY, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_COLLECTION, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_TODAY_VIEW, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_BANNER, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_ACTIVITY_PACK, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_NEWS_FEED, 10)
        }
    }

    /**
     * FeedTabChange is posted on the default EventBus and ends handling; MoveToNextScreen
     * navigates by request code; the remaining subtypes forward an event name and data to an
     * analytics call. Any other subtype is ignored.
     */
    override fun feedsClicked(callBack: HomeFeedChildCallBack) {
        if (callBack is HomeFeedChildCallBack.FeedTabChange) {
            EventBus.getDefault().post(
                TabChange.ChangeTab(callBack.tab)
            )
            return
        }
        if (callBack is HomeFeedChildCallBack.MoveToNextScreen) {
            // Users without premium access may only open news the access manager allows
            if (callBack.requestCode == 9007) {
                if ((activity as BaseActivity).canUserAccessPremiumFeatures(
                        activity as BaseActivity,
                        false
                    )
                ) {
                } else {
                    if (!AccessManager.checkUserPreviousNewsVisibilityFeature(
                            callBack.data as Bundle,
                            activity as BaseActivity
                        )
                    ) return
                }
            }

            // Request codes not listed below produce no navigation and no error.
            when (callBack.requestCode) {
                MainFragments.FRAG_DO_ASSESSMENT -> {
                    (activity as BaseActivity).moveToAssessmentActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_NEWS_FEED_DETAIL -> {
                    (activity as BaseActivity).moveToFlashNewsActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_STORY_TRAY -> {
                    (activity as BaseActivity).moveToStoriesActivity(
                        callBack.data as Bundle,
                        false
                    )

                }
                MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL -> {
                    // Navigation happens only when canUserAccessPremiumFeatures with argument 6
                    // returns true; otherwise nothing further is done here.
                    if ((activity as BaseActivity).canUserAccessPremiumFeatures(
                            activity as BaseActivity,
                            6
                        )
                    ) {
                        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }

                }
                // These three codes and the two in the next branch all open the trial class
                // activity with the same Bundle.
                MainFragments.FRAG_FLIVE_INTRO, MainFragments.FRAG_TRIAL_CLASS_BOOKING_DETAILS, MainFragments.FRAG_FLIVE_TAB_FRAGMENT -> {

                    (activity as BaseActivity).moveToTrialClassActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_VIDEOASK, MainFragments.FRAG_VIDEOASKLIST -> {

                    (activity as BaseActivity).moveToTrialClassActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                // This code and the next three open the stories activity, as FRAG_STORY_TRAY does
                // above.
                MainFragments.FRAG_NEW_STORY_DESCRIPTION -> {
                    (activity as BaseActivity).moveToStoriesActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_VIEW_STORY -> {
                    (activity as BaseActivity).moveToStoriesActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_COLLECTION_DETAIL -> {
                    (activity as BaseActivity).moveToStoriesActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_ALL_COLLECTION -> {
                    (activity as BaseActivity).moveToStoriesActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                // All five codes open the web view activity with the tapped item's Bundle.
                MainFragments.FRAG_REFER_PARENT, MainFragments.FRAG_FREADOM_CLASSES, MainFragments.FRAG_ASSESS_CHILD, MainFragments.FRAG_CAROUSEL_BANNER, MainFragments.FRAG_FREADOM_UNIVERSITY -> {
                    (activity as BaseActivity).moveToWebViewActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                // Speech game, fluency check and school code each have their own target activity.
                MainFragments.FRAG_SPEECH_GAME_INTRO -> {
                    (activity as BaseActivity).moveToSpeechGameActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_CM_CHECKER -> {
                    (activity as BaseActivity).moveToCmFluencyActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
                MainFragments.FRAG_SCHOOL_CODE -> {
                    (activity as BaseActivity).moveToChildProfileActivity(
                        callBack.data as Bundle,
                        false
                    )
                }
            }
        } else if (callBack is HomeFeedChildCallBack.SendAnalyticsEvent) {
            sendCleverTapEvent(callBack.event, callBack.data)
        } else if (callBack is HomeFeedChildCallBack.SendFirebaseEvent) {
            sendFirebaseEvent(callBack.event, callBack.data)
        } else if (callBack is HomeFeedChildCallBack.SendBranchEvent) {
            // The Branch event object logs itself with the fragment's context.
            callBack.data.logEvent(context)
        } else if (callBack is HomeFeedChildCallBack.SendMixPanelEvent) {
            // Only the exact event name "Skip Story" goes to the feed view model instead of the
            // Mixpanel call.
            if (callBack.event == "Skip Story") {
                feedViewModel.pushSkipStoryEvent(callBack.data)
            } else {
                sendMixPanelEvent(callBack.event, callBack.data)
            }
        }
    }

    private fun triggerUpdateDetails(shouldUpdate: Boolean) {

    }

    /**
     * A fresh UUID is saved under "view_flow_id" in Prefs and sent as view_id, so the stored value
     * and the event carry the same id; the non-null assertion throws if getRandomUUID returns
     * null.
     */
    private fun registerEventForNewsCleverTapEvent() {
        val flowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", flowId)
        val eventForNews: HashMap<String, String> = HashMap<String, String>()
        eventForNews["view_id"] = flowId!!
        eventForNews["source_page"] = "Buzz fread page"
        sendCleverTapEvent("Tap News", eventForNews)
    }

    /**
     * Identical to the news version except for the event name "Tap Activity".
     */
    private fun registerEventForActivityCleverTapEvent() {
        val flowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", flowId)
        val eventForActivity: HashMap<String, String> = HashMap<String, String>()
        eventForActivity["view_id"] = flowId!!
        eventForActivity["source_page"] = "Buzz fread page"
        sendCleverTapEvent("Tap Activity", eventForActivity)
    }

    companion object {
        private val TAG = BuzzFragment::class.simpleName

        /**
         * Exposed as a static method to Java callers; the given Bundle, which may be null, becomes
         * the fragment's arguments.
         */
        @JvmStatic
        fun newInstance(args: Bundle?) =
            BuzzFragment().apply {
                arguments = args
            }
    }
}
