/*
 * Shows the home feed in a RecyclerView and turns taps on feed items into navigation, dialogs and
 * analytics events. Feed rows come from FeedViewModel's homeFeedDataState LiveData, which the
 * observer maps to adapter lists: one loading row, the returned data, or the empty state. The
 * collections list arrives from StoryViewModel through an RxJava stream held in
 * compositeDisposable. The adapter reports taps through feedsClicked with HomeFeedChildCallBack
 * values, and the MoveToNextScreen branch picks a BaseActivity navigation method by request code.
 * The school-section flow is a chain: fetchCurrentSchoolDetails, then requestSchoolClassList, then
 * SelectSectionDialog, whose choice comes back through onSelectSectionCallBack and re-enters
 * fetchCurrentSchoolDetails.
 */
package com.application.freadom.fragments

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.PreCachingLayoutManager
import com.application.freadom.databinding.FragmentAllFeedBinding
import com.application.freadom.dialog.ReadIndiaDialog
import com.application.freadom.dialog.ReadIndiaDialogHandler
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.TrialClassBookingDetailsDialog
import com.application.freadom.dialog.VerifyGradeSectionDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.navLog
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener
import com.application.freadom.fragments.mainhomeflow.TabChange
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.modals.feed.FeedDataState
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.PodcastBannerData
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.ViewConstants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Acts as the listener for the dialogs and bottom sheets it opens:
 * SpeakingOlympiadRestrictionDialog through setListener, SelectSectionDialog through its listener
 * field, ReadIndiaDialog through newInstance(this), and the email bottom sheet through
 * setEmailVerificationListener.
 */
class AllFeedFragment : BaseChildObserverFragment(),AllFeedListener,EmailVerificationListener,
        SpeakingOlympiadRestrictionHandler,SelectSectionDialogHandler,ReadIndiaDialogHandler {

    /**
     * Assigned in onCreateView. Every later binding access assumes the view exists.
     */
    private lateinit var binding: FragmentAllFeedBinding
    private lateinit var allFeedAdapter: AllFeedAdapter
    /**
     * Obtained with the hosting NewMainActivity as owner, so its feedList is shared with other
     * fragments of that activity.
     */
    private lateinit var allFeedViewModel: AllFeedViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Set only when requestSchoolClassList receives a non-empty result. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sectionList : List<SchoolClassDetail>
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var mainViewModel: MainViewModel
    private var mHomeFeedList: List<HomeFeedData>? = null
    private var collectionsList: List<CollectionDetail> = listOf()
    /**
     * Written by prepareDisplayView and reset to null by onListUpdateRequested and
     * onChildSelected.
     */
    private var carouselBannerNativeDisplayData: HomeFeedData? = null
    private val TAG = AllFeedFragment::class.java.simpleName
    private var user: User? = null
    private var isFirstTimeVisible = false
    private var isListUpdateRequestedCalled = false
    /**
     * Created by registerCleverTapSpeechGameClickEvent on each speech-game tap. The Firebase and
     * Branch helpers create one only if none exists, so the three events of one tap share the same
     * view_id.
     */
    private lateinit var speechGameViewId: String
    /**
     * Scoped to this fragment and created lazily on first access. The factory reads
     * feedDataRepository from the Application, so the application object must be the app's own
     * Application subclass, or the cast throws.
     */
    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory(
            (requireActivity().application as FreadomApplication).feedDataRepository
        )
    }

    /**
     * Only caches the user. No reload is requested here.
     */
    override fun onChildDetailUpdated(user: User?) {
        this.user = user
    }

    /**
     * A false argument does nothing. On true, the banner and the shared feedList are nulled before
     * the feed and collection requests, so stale items are not carried over, and the flag records
     * that such a refresh ran.
     */
    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        if(shouldUpdate){
            AppLog.d("Feed List updated in onListUpdateRequested")
            carouselBannerNativeDisplayData = null
            allFeedViewModel.feedList = null
            requestFeedAPI()
            requestCollectionList()
            isListUpdateRequestedCalled = true
        }
    }

    /**
     * Serializes the stored user to JSON under "arg1" for the dialog. If no user is stored, no
     * dialog is shown.
     */
    fun showGradeVerification() {
        val user = requireContext().getUser()
           user?.let {
            val bundle = Bundle()
            bundle.putString("arg1", JsonUtils.jsonify(it))
            val dialog = VerifyGradeSectionDialog.newInstance(bundle)
            dialog.show(childFragmentManager, "Verify_Grade_Section")
        }
    }

    /**
     * Stores the new user and clears the banner, but unlike onListUpdateRequested it starts no
     * request.
     */
    override fun onChildSelected(user: User?) {
        AppLog.d("Feed List updated in onChildSelected")
        this.user =  user
        isFirstTimeVisible = false
        carouselBannerNativeDisplayData = null
    }

    /**
     * Hands the new child to FeedViewModel. Any resulting feed states reach the screen through the
     * observer set up in observeHomeFeedList.
     */
    override fun onChildSwitched(child : User){
        feedViewModel.initChildData(child)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The three activity-scoped ViewModels cast the host to NewMainActivity, so this fragment must
     * live in that activity or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allFeedViewModel = ViewModelProvider(requireActivity() as NewMainActivity).get(
            AllFeedViewModel::class.java)
        // Scoped to this fragment, unlike the other three, so its state is lost when the fragment
        // is destroyed.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        storyViewModel = ViewModelProvider(requireActivity() as NewMainActivity).get(StoryViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[MainViewModel::class.java]

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The adapter is built before the observers are attached because the feed observer calls
     * allFeedAdapter.submitList, which throws on an uninitialized lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateAllFeedAdapter()
        initiateSwipeToRefresh()
        observeHomeFeedList()
        observeCollectionsList()
        // Retry goes straight to FeedViewModel. The outcome comes back as a new state through the
        // homeFeedDataState observer.
        binding.btnRetry.setOnClickListener {
            feedViewModel.requestHomeFeedData()
        }
    }

    /**
     * Dispatches on the callback type. Tab changes go out over EventBus, navigation codes select a
     * BaseActivity method, and the four event types go to CleverTap, Firebase, Branch or Mixpanel.
     */
    override fun feedsClicked(callBack: HomeFeedChildCallBack) {
        ("feed clicked function called").navLog()
        when (callBack) {
            is HomeFeedChildCallBack.FeedTabChange -> {
                EventBus.getDefault().post(TabChange.ChangeTab(callBack.tab))
            }
            is HomeFeedChildCallBack.MoveToNextScreen -> {
                // The speech game is a premium feature
                if (callBack.requestCode == 1901){
                    // Request code 1901 is the one onPlaySpeechGameCallBack sends, with arg_code
                    // FRAG_SPEECH_GAME_INTRO in its bundle. If the premium check fails, the method
                    // returns and no navigation happens.
                    val base = activity as BaseActivity
                    if (!base.canUserAccessPremiumFeatures(base)) return
                }
                // Apart from the premium check above, 1901 is matched here like any other code. A
                // code with no branch falls into the empty else.
                when (callBack.requestCode){
                    MainFragments.FRAG_QUIZ_GAME_DETAIL -> (activity as BaseActivity).moveToSpeechGameActivity(callBack.data as Bundle, false)
                    MainFragments.FRAG_QUIZ_GAME_INTRO -> {
                        // Switches the parent to tab index 3 only when the parent is a
                        // BaseHomeFeedFragment. Otherwise the tap does nothing.
                        if (parentFragment is BaseHomeFeedFragment){
                            (parentFragment as BaseHomeFeedFragment).changeCurrentTab(3)
                        }
                    }
                    MainFragments.FRAG_SCHOOL_CODE -> {
                        (activity as BaseActivity).moveToChildProfileActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    MainFragments.FRAG_DO_ASSESSMENT -> {
                        (activity as BaseActivity).moveToAssessmentActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL -> {
                        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }

                    MainFragments.FRAG_ASSIGNMENTS -> {
                        (activity as BaseActivity).moveToAssignmentsActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }

                    MainFragments.FRAG_PODCAST_TRAY ->{
                        // A parse failure of the "Feed_Urls" JSON is only logged. The Mixpanel
                        // event and the navigation below still run.
                        try {
                            val data = JsonUtils.objectify(
                                (callBack.data as Bundle).getString(
                                    "Feed_Urls", ""
                                ), PodcastBannerData::class.java) as PodcastBannerData
                        }catch (e:Exception){
                            Log.v("Robin testing","Error parsing the feed url ${e.localizedMessage}")
                        }
                        sendMixPanelEvent("podcast_banner", JSONObject())
                        (activity as BaseActivity).moveToPodcastActivity(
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

                    // These collection-related codes all open the stories activity with the tapped
                    // item's bundle passed on unchanged.
                    MainFragments.FRAG_READ_ALONG_STORIES_COLLECTION -> {
                        (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle,false)
                    }

                    MainFragments.FRAG_COLLECTION_DETAIL -> {
                        (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle,false)
                    }

                    MainFragments.FRAG_ALL_COLLECTION -> {
                        (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle,false)
                    }

                    MainFragments.FRAG_SPEECH_GAME_INTRO ->
                    {
                        (activity as BaseActivity).moveToSpeechGameActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }

                    MainFragments.FRAG_NEWS_FEED_DETAIL -> {
                        (activity as BaseActivity).moveToFlashNewsActivity(callBack.data as Bundle,false)
                    }
                    MainFragments.FRAG_LINK_EMAIL -> { showLinkEmailFlow() }

                    // Casts to NewMainActivity and switches to tab index 2.
                    MainFragments.FRAG_FREADOM_FUTURE_UNIT -> {
                        (requireActivity() as NewMainActivity).changeCurrentTab(2)
                    }

                    // Five codes share one destination and pass their bundle on as is.
                    MainFragments.FRAG_FLIVE_INTRO, MainFragments.FRAG_TRIAL_CLASS_BOOKING_DETAILS, MainFragments.FRAG_FLIVE_TAB_FRAGMENT, MainFragments.FRAG_VIDEOASK, MainFragments.FRAG_VIDEOASKLIST -> {
                        (activity as BaseActivity).moveToTrialClassActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }

                    // The CleverTap event is sent whether openMagicStoryFlow navigates, redirects
                    // to login, or only requests collections.
                    MainFragments.FRAG_INTEREST_MAGIC_STORY ->{
                        openMagicStoryFlow()
                        registerCleverTapMagicStoryClickEvent()
                    }

                    MainFragments.FRAG_NEW_STORY_DESCRIPTION -> {
                        ("feed clicked called").navLog()
                        (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle,false)
                    }

                    MainFragments.FRAG_VIEW_STORY -> {
                        (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle,false)
                    }

                    MainFragments.FRAG_SCHOOL_LIST -> {
                        // true with the default empty section makes the school-code request and
                        // then loads the class list for the returned school.
                        fetchCurrentSchoolDetails(true)
                    }

                    MainFragments.FRAG_REFER_PARENT, MainFragments.FRAG_ASSESS_CHILD, MainFragments.FRAG_CAROUSEL_BANNER, MainFragments.FRAG_FREADOM_UNIVERSITY -> {
                        (activity as BaseActivity).moveToWebViewActivity(callBack.data as Bundle,false)
                    }

                    // The activity request code comes from the bundle's "BannerRequestCode" entry.
                    // Bundle.getInt yields 0 when that key is absent.
                    MainFragments.FRAG_FREADOM_CLASSES -> {
                        (activity as BaseActivity).moveToWebViewActivityForResult(
                            callBack.data as Bundle,
                            false,
                            (callBack.data as Bundle).getInt("BannerRequestCode")
                        )
                    }

                    MainFragments.FRAG_CM_CHECKER -> {
                        (activity as BaseActivity).moveToCmFluencyActivity(
                            callBack.data as Bundle, false
                        )
                    }

                    MainFragments.FRAG_SPEAKING_OLYMPIAD_DIALOG -> {
                        openSpeakingOlympiadRestrictionDialog()
                    }

                    MainFragments.FRAG_READ_INDIA_DIALOG -> {
                        openReadIndiaDialog()
                    }

                    MainFragments.FRAG_WEBVIEW -> {
                        val childGrade: String = requireContext().getUser()?.grade?.gradeName ?: ""
                        // "Senior KG" is rewritten to "Grade UKG" and any other grade name passes
                        // through, so "Grade 3" stays "Grade 3". With no stored user, an empty
                        // string is formatted into the link.
                        val grade = if (childGrade == "Senior KG") "Grade UKG" else childGrade

                        requireContext().startHapticAnimation()
                        val bundle = Bundle()
                        bundle.putInt("arg_code",MainFragments.FRAG_WEBVIEW)
                        bundle.putBoolean("isPictionaryLink",true)
                        bundle.putString("webview_url",
                            getString(R.string.pictionary_link,grade))
                        (activity as BaseActivity).moveToNewWebViewActivity(bundle,false)
                    }
                    else -> {}
                }
            }
            is HomeFeedChildCallBack.SendAnalyticsEvent -> {
                sendCleverTapEvent(callBack.event,callBack.data)
            }

            is HomeFeedChildCallBack.SendFirebaseEvent -> {
                sendFirebaseEvent(callBack.event,callBack.data)
            }

            is HomeFeedChildCallBack.SendBranchEvent -> {
                callBack.data.logEvent(context)
            }

            is HomeFeedChildCallBack.SendMixPanelEvent -> {
                // "Skip Story" is handed to FeedViewModel instead of the base Mixpanel call. Every
                // other event name uses sendMixPanelEvent.
                when(callBack.event){
                    "Skip Story" ->feedViewModel.pushSkipStoryEvent(callBack.data)
                    else -> sendMixPanelEvent(callBack.event,callBack.data)
                }
            }

        }
    }


    /**
     * Queues a FancyShowCaseView tooltip over the item at mAdapterPosition. Nothing is queued when
     * that position has no laid-out view holder.
     */
    override fun enqueueToolTipQueue(view: View, mAdapterPosition: Int, onComplete: () -> Unit) {
        // Offset of the target item: total height of the items above it
        var previousVH = 0
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, and those
        // rows add 0, so the offset counts only bound rows above the target.
        for(i in 0 until (mAdapterPosition)){
            previousVH +=   binding.rvAllFeed.findViewHolderForAdapterPosition(i)
                ?.itemView?.height ?: 0
        }
        val location = IntArray(2)
        binding.rvAllFeed.getLocationInWindow(location)
        val holder = binding.rvAllFeed.findViewHolderForAdapterPosition(mAdapterPosition)
        if(holder!=null) {
            val viewHolder = holder.itemView
            // Worked example: list top 200 in the window, rows above 300 and 400 tall (previousVH
            // 700), list height 1000, target view 100 tall, status bar 60, 20dp = 60px, giving
            // 200+700+50-60+60 = 950. If previousVH were 1200, the offset would become 1000 minus
            // the holder height, keeping the focus inside the list.
            val startY =
                (location[1] +
                        (if (previousVH > binding.rvAllFeed.height) (binding.rvAllFeed.height - viewHolder.height) else previousVH )+
                        (view.height / 2)) - getStatusBarHeight()+ScreenUtils.dpToPx(20f,requireContext())
            val  toolTipQueue = (requireActivity() as  NewMainActivity).toolTipQueue
            val fancyShowCaseBuilder = FancyShowCaseView.Builder(requireActivity())
                .focusRectAtPosition(binding.rvAllFeed.width / 2, startY, view.width, view.height)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {

                        // Next hides only the tooltip now showing, while Skip cancels the whole
                        // queue.
                        view.findViewById<View>(R.id.btnNext).setOnClickListener{
                            toolTipQueue.current?.hide()
                        }

                        view.findViewById<View>(R.id.tvSkip).setOnClickListener{
                            toolTipQueue.cancel()
                        }

                        view.findViewById<TextView>(R.id.tvTitle).text =
                            getString(R.string.podcast_tooltip)
                    }
            })
                .closeOnTouch(false)
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String?) {}

                    override fun onSkipped(id: String?) {}
                })
                .build()
            toolTipQueue.add(fancyShowCaseBuilder)
            // Starts the sequence through the parent only when nothing is showing. If a tooltip is
            // already active, the new one just waits in the queue, and the parent must be a
            // BaseHomeFeedFragment or the cast throws.
            if(toolTipQueue.current == null){
                (parentFragment as BaseHomeFeedFragment).sequenceTooltip()
            }
        }
    }

    override fun scrollToPosition(position: Int, onComplete: () -> Unit) {
        // Waits for the next layout pass so the scroll target exists. The listener removes itself
        // first so it runs once, then scrolls and calls onComplete.
        binding.rvAllFeed.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.rvAllFeed.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.rvAllFeed.scrollToPosition(position)
                    onComplete()
                }
            })
    }
    /**
     * Uses the top of the window's visible display frame as the status bar height for the tooltip
     * position.
     */
    fun getStatusBarHeight(): Int {
        val visibleFrame = Rect()
        var frame = 0
                requireActivity().window.decorView.getWindowVisibleDisplayFrame(visibleFrame);
        frame = visibleFrame.top
        return frame
    }

    /**
     * The CleverTap helper runs first and creates a fresh speechGameViewId, which the Firebase and
     * Branch helpers then reuse. The tap then goes through feedsClicked with code 1901, so the
     * premium check applies.
     */
    override fun onPlaySpeechGameCallBack() {
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()
        val bundle = Bundle()
        bundle.putInt("arg_code",MainFragments.FRAG_SPEECH_GAME_INTRO)
        feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(
                1901,bundle
        ))
    }

    /**
     * Only a successful verification triggers requestFeedAPI.
     */
    override fun onEmailVerification(isEmailVerified: Boolean) {
        if(isEmailVerified){
            requestFeedAPI()
        }
    }

    /**
     * The chosen section is marked selected and its id becomes school_class. Passing false means
     * the response decides between the CM checker and the restriction dialog instead of loading
     * sections again.
     */
    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        schoolClassDetail?.let {
            it.selected = true
            fetchCurrentSchoolDetails(isToFetchDetails = false,schoolSection = it.id)

        }
    }

    override fun onReadingChallengeCallBack() {
        registerCleverTapReadingChallengeClickEvent()
        val bundle = Bundle()
        bundle.putInt("arg_code",MainFragments.FRAG_COLLECTION_DETAIL)
        (activity as BaseActivity).moveToStoriesActivity(bundle,false)
    }

    private fun openSpeakingOlympiadRestrictionDialog() {
        val bundle = Bundle()
        // Every restriction dialog gets an empty bundle and this fragment as its listener.
        SpeakingOlympiadRestrictionDialog.newInstance(bundle).apply {
            show(childFragmentManager, TAG)
            setListener(this@AllFeedFragment)
        }
    }

    private fun openReadIndiaDialog() = ReadIndiaDialog.newInstance(this).show(childFragmentManager, TAG)

    private fun observeHomeFeedList() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed while the
        // fragment itself may live on.
        feedViewModel.homeFeedDataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FeedDataState.Loading -> {
                    binding.llEmptyState.isVisible = false
                    // Loading is shown as a single placeholder row whose sectionType is
                    // VIEW_TYPE_LOADING, so the adapter draws a loading item instead of clearing
                    // the list.
                    val temp = HomeFeedData().apply { sectionType = ViewConstants.VIEW_TYPE_LOADING }
                    allFeedAdapter.submitList(listOf(temp))
                }
                is FeedDataState.Success -> {
                    binding.llEmptyState.isVisible = false
                    allFeedAdapter.submitList(state.data)
                }

                is FeedDataState.Error -> {
                    // An error with no data shows the empty state, which holds the retry button.
                    // An error that still carries items keeps showing them and hides the empty
                    // state.
                    if (state.data.isEmpty()) {
                        allFeedAdapter.submitList(listOf())
                        binding.llEmptyState.isVisible = true
                    } else {
                        allFeedAdapter.submitList(state.data)
                        binding.llEmptyState.isVisible = false
                    }
                }
            }
        }
    }

    private fun requestFeedAPI() {
    }

    private fun requestCollectionList() {
        storyViewModel.requestCollectionList(0)
    }

    private fun observeCollectionsList() {
        // Queries run on the io scheduler and results are delivered on the main thread. Only the
        // latest list is kept, and openMagicStoryFlow checks it; errors go to the base
        // handleError.
        compositeDisposable.add(storyViewModel.getCollectionsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    collectionsList = it
                },{
                    handleError(it)
                })
        )
    }

    private fun registerNativeDisplayListener() {
        // Each callback pushes a "Native Display Banners" event and passes every non-null unit to
        // prepareDisplayView. Each unit overwrites the banner field, so the last unit with content
        // wins.
        AnalyticsManager.getInstance(requireContext()).cleverTapApi.setDisplayUnitListener {  cleverTapDisplayUnits ->
            AnalyticsManager.getInstance(requireContext()).cleverTapApi.pushEvent("Native Display Banners")
            AppLog.e(TAG,"units : "+JsonUtils.jsonify(cleverTapDisplayUnits))
                cleverTapDisplayUnits?.let { cleverTapDisplayUnits ->
                    for (displayUnit in cleverTapDisplayUnits){
                        displayUnit?.let {
                            prepareDisplayView(it)
                        }
                    }
                }
        }
    }

    private fun prepareDisplayView(unit: CleverTapDisplayUnit) {
        AppLog.e(TAG,"units : "+JsonUtils.jsonify(unit))
        val data = unit.contents
        data?.let {
            // Units with null or empty contents leave the current banner value untouched.
            if(it.isNotEmpty()){
                carouselBannerNativeDisplayData = HomeFeedData().apply {
                    sectionType = 1001
                    carouselList = it
                }
            }
        }
    }

    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {
        //not required
    }

    override fun onChildDetailsEdited(child: User, action: ChildEditAction) {
        //not required
    }

    override fun onCloseButtonCallBack() {
        //not required
    }

    override fun onDismissButtonCallBack() {
        //not required
    }

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
        //not required
    }

    override fun onParentDetailsEdited(parent: User, action: ParentEditAction) {
        //not required
    }


    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {
        //not required
    }

    private fun initiateAllFeedAdapter() {
        // The fragment is passed as the adapter's AllFeedListener, which is how item taps reach
        // feedsClicked and the tooltip and scroll methods.
        allFeedAdapter = AllFeedAdapter(requireContext(), this)
        with(binding.rvAllFeed) {
            adapter = allFeedAdapter
            layoutManager = PreCachingLayoutManager(requireContext())
            setNestedScrollingEnabled(false)
            // Keeps up to 100 off-screen rows bound, and the pool lines below cap each listed view
            // type at 10 recycled holders.
            setItemViewCacheSize(100)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_STORY, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_ACTIVITY, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_COLLECTION, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_TODAY_VIEW, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_BANNER, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_ACTIVITY_PACK, 10)
            recycledViewPool.setMaxRecycledViews(ViewConstants.VIEW_TYPE_NEWS_FEED, 10)
        }
    }

    private fun initiateSwipeToRefresh() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // The shared feedList is cleared (a null list is skipped) before the requests, and the
        // spinner is turned off at once instead of when data arrives.
        binding.swipeRefresh.setOnRefreshListener {
            allFeedViewModel.feedList?.clear()
            requestFeedAPI()
            requestCollectionList()
            binding.swipeRefresh.isRefreshing = false
        }
        // Manually setting animation values
        binding.swipeRefresh.setDistanceToTriggerSync(400)
        binding.swipeRefresh.setSlingshotDistance(500)
    }

    /**
     * Sends the section id (empty by default) as school_class. With isToFetchDetails true, success
     * loads the returned school's classes; otherwise an eligible school opens the CM checker and
     * any other opens the restriction dialog.
     */
    private  fun fetchCurrentSchoolDetails(isToFetchDetails:Boolean = false , schoolSection:String =""){
       val request = UpdateSchoolCodeRequest()
        request.school_class = schoolSection
        compositeDisposable.add(
            userViewModel.updateSchoolCode(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if(isToFetchDetails){
                    requestSchoolClassList(it.school.id)
                }else{
                    if (it.school.is_eligible_for_test){
                        val bundle = Bundle()
                        bundle.putInt("arg_code",MainFragments.FRAG_CM_CHECKER)
                        (activity as BaseActivity).moveToCmFluencyActivity(bundle,false)
                    }else{
                        openSpeakingOlympiadRestrictionDialog()
                    }
                }
            },{
                handleError(it)
            })
        )
    }

    /**
     * The grade id comes from the stored user, or an empty string when there is none.
     */
    fun requestSchoolClassList(schoolId:String){
        val user = requireContext().getUser()
        val gradeId = user?.grade?.gradeId ?: ""
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(schoolId,gradeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.isNotEmpty()) {
                    sectionList = ArrayList()
                    (sectionList as MutableList<SchoolClassDetail>).clear()
                    // The server result replaces the list before it is serialized to JSON under
                    // "arg1" for the dialog.
                    sectionList = it
                    val bundle = Bundle()
                    bundle.putString("arg1", JsonUtils.jsonify(sectionList))
                    // The response can arrive after the fragment is detached. The dialog is shown
                    // only while it is still added, because childFragmentManager needs an attached
                    // fragment.
                    if (isAdded){
                        val dialog = SelectSectionDialog.newInstance(bundle)
                        dialog.listener = this
                        dialog.show(childFragmentManager, TAG)
                    }
                }else{
                    Utils.showToast(requireContext(),"There are no sections for this grade")
                }
            },{
                handleError(it)
            })
        )
    }


    /**
     * Each magic-story tap stores a new UUID as the "view_flow_id" preference and sends the same
     * value as view_id.
     */
    private fun registerCleverTapMagicStoryClickEvent(){
        val newUUId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", newUUId)
        val prop = HashMap<String, String>()
        prop.put("source_page_id", "Home Feed page")
        prop.put("view_id", newUUId)
        sendCleverTapEvent("Open_Magicstory",prop)
    }

    private fun registerCleverTapSpeechGameClickEvent(){
        speechGameViewId=Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)
        val prop = HashMap<String, String>()
        prop.put("child_level", requireContext().getUser()?.level ?: "")
        prop.put("view_id",speechGameViewId)
        sendCleverTapEvent("speech_game",prop)
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent(){
        // Only fills in an id if the CleverTap helper has not run yet, so a shared id is never
        // replaced.
        if(!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val parameters = Bundle()
        parameters.putString("child_level", requireContext().getUser()?.level ?: "")
        parameters.putString("view_id", speechGameViewId)
        sendFirebaseEvent("speech_game", parameters)
    }

    private fun registerBranchSpeechGameClickEvent(){
        if(!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val event = BranchEvent("speech_game")
        event.addCustomDataProperty(
            "child_level",
            (requireContext().getUser()?.level ?: "")
        ).addCustomDataProperty("view_id", speechGameViewId)

        event.logEvent(requireContext())
    }

    /**
     * Like the magic-story event, it writes a new "view_flow_id" before sending, replacing the
     * previous flow id.
     */
    private fun registerCleverTapReadingChallengeClickEvent(){
        val newUUId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", newUUId)
        val prop = HashMap<String, String>()
        prop.put("view_id", newUUId)
        prop.put("source_page_id","Home Feed page")
        sendCleverTapEvent("100DaysOfReading_start_challenge",prop)
    }

    /**
     * A logged-out user goes to login. A logged-in user with no collections loaded only triggers
     * requestCollectionList and stays on this screen, so the stories screen opens on a later tap
     * once the list has arrived.
     */
    private fun openMagicStoryFlow() {
        if((activity as BaseActivity).isUserLoggedIn()){
            if (collectionsList.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putInt("arg_code",
                        MainFragments.FRAG_INTEREST_MAGIC_STORY
                )
                (activity as BaseActivity).moveToStoriesActivity(bundle, false)
            } else {
                requestCollectionList()
            }
        }else{
            (activity as BaseActivity).moveToLoginSignUpActivity(null,false)
        }
    }

    private fun openTrailClassBookingDetailsDialog(data: Bundle) {
        // The callback is passed as a function reference to onBookingCancelRescheduleListener.
        val bottomSheet = TrialClassBookingDetailsDialog(::onBookingCancelRescheduleListener)
        bottomSheet.show(childFragmentManager, null)
    }

    /**
     * Only ChangeBookingStatus with button action "cancel" or "reschedule" does anything, and both
     * call requestFeedAPI. Reschedule also opens the trial class activity with the callback's
     * bundle; other actions and callback types are ignored.
     */
    fun onBookingCancelRescheduleListener(callBack: TrialClassBookingDetailsCallback) {
        when (callBack) {
            is TrialClassBookingDetailsCallback.ChangeBookingStatus -> {
                when (callBack.buttonAction) {
                    "cancel" -> {
                        requestFeedAPI()
                    }
                    "reschedule" -> {
                        requestFeedAPI()
                        (activity as BaseActivity).moveToTrialClassActivity(callBack.data, false)
                    }
                }

            }
            else -> {
            }
        }
    }

    /**
     * "arg1" is set to false for this bottom sheet. Its verification result comes back through
     * onEmailVerification.
     */
    private fun showLinkEmailFlow() {
        val bundle = Bundle()
        bundle.putBoolean("arg1",false)
        val bottomSheet = EmailVerificationInputBottomSheet.newInstance(bundle)
        bottomSheet.show(childFragmentManager,null)
        bottomSheet.setEmailVerificationListener(this)
    }

}
