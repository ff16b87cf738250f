/*
 * Shows the detail screen for one of three content kinds, chosen by the "key" argument: a single
 * activity, an activity pack or a reading challenge. It also handles the done, like, share,
 * report, download and assignment actions for that item. extractData reads the arguments, and then
 * initComponents picks a branch that both requests the item through homeViewModel and subscribes
 * to its stored copy. Pack details reach the screen only through that stored copy, while activity
 * and reading challenge results are also drawn straight from the request. The show and update
 * methods write the shared fields activityDetail, packDetails, readingDetail and the status
 * strings, and the click handlers later read them. RxJava work runs on the io scheduler, is
 * delivered on the main thread and is added to compositeDisposable.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.DoCompletedActivitiesAdapter
import com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentNewActivityOrThemeDetailBinding
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.activityDeepLink
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.modals.ActivityDeepLinkData
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.request.ActivityPackPurchaseRequest
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RequestedFrom
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.json.JSONObject

/**
 * Activities and read challenge detail fragment
 */
class NewActivityOrThemeDetailFragment : BaseFragment(), NewActivityOrThemeDetailHandler,
    OnBackPressedCustomListener {

    /**
     * View binding inflated in onCreateView; every UI method reads it, so none of them may run
     * before onCreateView has set it.
     */
    private lateinit var binding: FragmentNewActivityOrThemeDetailBinding

    /**
     * Recreated by manageActivityDetails each time an activity or reading challenge is drawn; it
     * holds the media, text and file sections of the current item.
     */
    private lateinit var sectionsContainerAdapter: NewActivitySectionsAdapter
    /**
     * Created only for packs that contain at least one activity, in manageActivitiesList; it stays
     * null for other content kinds.
     */
    private var activitiesListAdapter: DoCompletedActivitiesAdapter? = null
    /**
     * Starts as this fragment's arguments in extractData, then is replaced by a fresh Bundle
     * whenever a pack's activity row is tapped, so after such a tap it no longer refers to the
     * arguments.
     */
    private var data: Bundle? = null
    /**
     * Content kind read from the "key" argument; it selects the branch in nearly every method, and
     * Bundle.getInt yields 0 when the key is absent.
     */
    private var dataType = 0
    private var dialog: Dialog? = null
    /**
     * Latest items drawn by showActivityDetail, updateActivityPackDetail and
     * showReadingChallengeDetails. Each stays null until its first result arrives, so handlers
     * that read it before then either do nothing or send partial data.
     */
    var activityDetail: ActivityDetail? = null
    var packDetails: ActivityPack? = null
    var readingDetail: ReadingDetail? = null

    /**
     * Ids from the "arg1" argument; only the one that matches dataType is filled and the others
     * stay empty. observeReadingChallenge can set readingChallengeId later.
     */
    private var activityId = ""
    private var readingChallengeId = ""
    private var packId = ""
    /**
     * Last non-empty status of the shown activity or reading challenge. onButtonDoneClicked
     * compares these with literal values such as "pending" and "completed"; they stay empty until
     * a detail with a status has been drawn.
     */
    private var activityProgress = ""
    private var readingProgress = ""
    /**
     * View flow id shared by the three start events sent when a pack activity is tapped. The first
     * event creates it and the next two reuse it.
     */
    private var randomViewActivtiyId: String? = null
    /**
     * Pack status set by updateActivityPackDetail; the value "locked" makes the done button buy
     * the pack instead of closing the screen.
     */
    private var packStatus = ""
    /**
     * Source screen code from "requested_from", 0 when absent. It decides whether a fetched
     * activity is saved or updated, and it is sent as source_page_id.
     */
    private var requestedFrom = 0
    /**
     * Set when showActivityDetail sees the activity status change. The next draw then issues one
     * more requestActivityDetail, and the success of that request clears the flag again.
     */
    private var shouldFetchDetail = false
    private var isUnitTask = false
    /**
     * Section id from the arguments, empty when absent; it is forwarded to the quiz screen and
     * added to analytics events.
     */
    private var section: String = ""

    /**
     * Scoped to this fragment and created in initComponents through ViewModelProvider(this); any
     * method that uses them must not run before initComponents.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Read once in initComponents; when it is null, onButtonDoneClicked returns without doing
     * anything.
     */
    private var userDetails: User? = null

    /**
     * Created lazily on first use by a factory that needs the host's Application, so it can only
     * be read while the fragment is attached.
     */
    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }

    /**
     * Built on first use from the application's assignment repository; the cast requires the app's
     * Application class to be FreadomApplication.
     */
    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        val application = requireActivity().application as FreadomApplication
        AssignmentsViewModelFactory(application.assignmentRepository, application)
    }

    companion object {

        /**
         * Create Fragment
         * @param args Bundle
         * @return NewActivityOrThemeDetailFragment
         */
        fun newInstance(args: Bundle) = NewActivityOrThemeDetailFragment().apply {
            arguments = args
        }
    }

    /**
     * Registers this fragment with the host for back handling. The cast means the fragment only
     * works inside ActivitiesOrThemeDetailActivity and throws ClassCastException in any other
     * host.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as ActivitiesOrThemeDetailActivity).onBackPressClick(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentNewActivityOrThemeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run first, because initComponents branches on dataType and uses the ids
        // that extractData sets.
        extractData()
        initComponents()
    }

    /**
     * On back press clever tap analytics event handle from Custom OnBackPress Interface
     * */
    override fun onBackPressedCustom() {
        // Sends only the close event for the current kind and does not call navigateBack itself; a
        // pack sends no event.
        when (dataType) {
            Global.TYPE_ACTIVITY -> {
                sendActivityCloseClevertapEvent()
            }
            Global.TYPE_READING_CHALLENGE -> {
                sendReadingChallengeCloseClevertapEvent()
            }
        }
    }

    /**
     * Copies the parent item's id and name plus the section's thumbnail and media URL into a
     * non-likable AudioFile. For a pack, or before the detail has loaded, it returns an AudioFile
     * with its default fields.
     */
    private fun prepareAudioFileObject(mediaSection: MediaSection): AudioFile {
        val audioFile = AudioFile()
        if (dataType == Global.TYPE_ACTIVITY) {
            activityDetail?.let {
                audioFile.id = it.id
                audioFile.audioType = Global.TYPE_ACTIVITY
                audioFile.audioImage = mediaSection.thumbnailUrl
                audioFile.audioArtist = ""
                audioFile.audioName = it.name
                audioFile.isLikable = false
                audioFile.isLiked = false
                audioFile.audioUrl = mediaSection.mediaUrl
            }
        } else if (dataType == Global.TYPE_READING_CHALLENGE) {
            readingDetail?.let {
                audioFile.id = it.id
                audioFile.audioType = Global.TYPE_READING_CHALLENGE
                audioFile.audioImage = mediaSection.thumbnailUrl
                audioFile.audioArtist = ""
                audioFile.audioName = it.name
                audioFile.isLikable = false
                audioFile.isLiked = false
                audioFile.audioUrl = mediaSection.mediaUrl
            }
        }
        return audioFile
    }

    override fun onReportProblemClicked() {
        val reportProblemFragment = ReportProblemFragment()
        // The request object belongs to the new fragment, and filling it before show() is how the
        // content id and type reach the report dialog; for a pack both stay unset.
        val request = reportProblemFragment.request
        when (dataType) {
            Global.TYPE_ACTIVITY -> {
                request.content = activityId
                request.contentType = "activity"
            }
            Global.TYPE_READING_CHALLENGE -> {
                request.content = readingChallengeId
                request.contentType = "reading_challenge"
            }
            else -> {}
        }
        reportProblemFragment.show(childFragmentManager, null)
    }

    /**
     * Sends the same close events as onBackPressedCustom and then leaves the screen through
     * navigateBack.
     */
    override fun onBackPressed() {
        when (dataType) {
            Global.TYPE_ACTIVITY -> {
                sendActivityCloseClevertapEvent()
            }
            Global.TYPE_READING_CHALLENGE -> {
                sendReadingChallengeCloseClevertapEvent()
            }
        }
        navigateBack()
    }

    override fun onButtonActivityReviewClicked() {
        requireContext().startHapticAnimation()
        // Opens the quiz screen with the experience key that matches the content kind; a pack does
        // nothing here.
        when (dataType) {
            Global.TYPE_ACTIVITY -> {
                showMcq("exp_activity")
            }
            Global.TYPE_READING_CHALLENGE -> {
                showMcq("exp_reading")

            }
        }
    }

    /**
     * Handles the main button for all three kinds. It first checks login and premium access, then
     * marks an activity or challenge complete or buys a locked pack, depending on the status
     * string drawn last.
     */
    override fun onButtonDoneClicked() {
        requireContext().startHapticAnimation()
        (requireActivity() as BaseActivity).apply {
            // A logged-out user is sent to login and nothing else runs; return@apply leaves only
            // the apply block, which is the end of the method.
            if (!isUserLoggedIn()) {
                moveToLoginSignUpActivity(null, false)
                return@apply
            }

            // Nothing happens without user details
            userDetails?.let {
                // This plain return exits onButtonDoneClicked itself, because let is inline. The
                // elvis return below does the same when userDetails is null.
                if (!AccessManager.checkUserAccessToPremiumFeature(
                        it.accountDetails,
                        requireActivity() as BaseActivity
                    )
                ) {
                    return
                }
            } ?: return

            when (dataType) {
                Global.TYPE_ACTIVITY -> {
                    // Both the id and the last drawn status must be present. Before
                    // showActivityDetail has run, activityProgress is empty and the tap is
                    // ignored.
                    if (!Utils.isNotEmpty(activityId) || !Utils.isNotEmpty(activityProgress)) {
                        return
                    }

                    //This is mark Complete button
                    sendActivityCompleteCleverTapEvent(activityDetail)
                    // The four events here are sent before the status is checked, so they are sent
                    // for any status that passes the guard above, including statuses the branches
                    // below ignore.
                    sendActivityCompleteFirebaseFacebookEvent(activityDetail)
                    sendActivityCompleteBranchEvent(activityDetail)
                    activityDetail?.let { registerMixPanelActivityEvent("Mark complete activity",it) }

                    // Teachers go to the quiz even for a finished activity, while other users just
                    // leave the screen. For example, "shared" opens the quiz, and "locked" stops
                    // here after the events have been sent.
                    if (activityProgress == "completed" || activityProgress == "shared-completed") {
                        if (requireContext().getParentUser()?.isTeacher == true) {
                            showMcq("exp_activity")
                        } else {
                            navigateBack()
                        }
                    } else if (activityProgress == "shared" || activityProgress == "pending") {
                        showMcq("exp_activity")
                    } else {
                        return
                    }
                }
                Global.TYPE_PACK -> {
                    if (!Utils.isNotEmpty(packStatus) || !Utils.isNotEmpty(packId)) {
                        return
                    }

                    // Only the literal "locked" starts a purchase; any other non-empty status,
                    // such as "unlocked", closes the screen.
                    if (packStatus == "locked") {
                        purchaseActivityPack()
                    } else {
                        navigateBack()
                    }
                }
                Global.TYPE_READING_CHALLENGE -> {
                    if (!Utils.isNotEmpty(readingProgress) || !Utils.isNotEmpty(readingChallengeId)) {
                        return
                    }

                    //This is mark Complete button
                    sendReadingChallengeMarkCompleteCleverTapEvent()

                    // Unlike activities, a finished reading challenge always closes the screen,
                    // with no teacher case; only "shared" and "pending" open the quiz.
                    if (readingProgress == "completed" || readingProgress == "shared-completed") {
                        navigateBack()
                    } else if (readingProgress == "shared" || readingProgress == "pending") {
                        showMcq("exp_reading")
                    } else {
                        return
                    }
                }
            }
        }
    }

    override fun onDownloadClicked() {
        activityDetail?.let {
            // Hands the whole activity to the offline store. Progress returns through the
            // isContentDownloadInProgress observer set up in initComponents, and nothing happens
            // until the detail has loaded.
            offlineContentViewModel.downloadActivityOffline(
                getCurrentChildId(),
                it
            )
        }
    }

    override fun onLikeActivityClicked() {
        requireContext().startHapticAnimation()
        // accountDetails is null when userDetails is null, and the premium check receives it as it
        // is.
        val accountDetails = userDetails?.accountDetails
        if (!AccessManager.checkUserAccessToPremiumFeature(
                accountDetails,
                requireActivity() as BaseActivity
            )
        ) {
            return
        }

        userDetails?.let {
            // Content the user cannot access opens the payment screen with the fixed arg_code 1101
            // instead of sending the like.
            if (!it.isContentAccessible) {
                val bundle = Bundle()
                bundle.putInt(
                    "arg_code",
                    1101
                )
                (activity as BaseActivity).moveToPaymentActivity(
                    bundle,
                    false
                )
                return
            }
        }

        // Reached only after both checks pass; a null userDetails skips the accessibility check
        // entirely.
        hitLikeCountAPI()
    }

    private fun hitLikeCountAPI() {
        if (dataType == Global.TYPE_ACTIVITY) {
            activityDetail?.let {
                // The UI flips before the request: the opposite of the current isLiked is drawn at
                // once, and the stored value changes only when the server answers.
                showLikeAnimation(!it.isLiked, true)
                requestLikeActivity(it)
            }
        }
    }

    /**
     * When showAnimation is true, this plays or clears the animated heart; when it is false, it
     * only swaps the static icon, which is how a loaded activity's stored like state is drawn.
     */
    private fun showLikeAnimation(isLiked: Boolean, showAnimation: Boolean) {
        if (showAnimation) {
            if (isLiked) {
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.apply {
                    visibility = View.VISIBLE
                    // Resets to the start so that each like replays the whole animation.
                    progress = 0.0f
                    playAnimation()
                    addAnimatorUpdateListener { animation ->
                        val progress = (animation.animatedValue as Float * 100).toInt()
                        // animatedValue is a fraction from 0 to 1. For example, 0.92 becomes 92,
                        // so playback pauses just past 90% and the heart stays filled.
                        if (progress > 90) {
                            binding.lottieHeartState.pauseAnimation()
                        }
                    }
                }
            } else {
                // Unliking hides the animated view and shows the empty static heart instead.
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }

    private fun requestLikeActivity(activityDetails: ActivityDetail) {
        // The server's isLiked is written back through updateActivityLike so the stored activity
        // matches. The like event reuses the current view flow id, and the context cast requires a
        // BaseFragmentActivity host.
        compositeDisposable.add(
            homeViewModel.requestActivityLike(activityDetails.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isLiked ->
                    homeViewModel.updateActivityLike(activityDetails.id, isLiked)
                    (context as BaseFragmentActivity).cleverTapEventForLikeDislikeActivity(
                        activityDetails.id,
                        "Story detail page",
                        Prefs.getPrefsString("view_flow_id")
                    )
                }, {
                    handleError(it)
                })
        )
    }

    override fun onShareActivity() {
        // Fills the deep link data from whichever detail matches dataType; if that detail has not
        // loaded, only activityType is set. The share event is sent before activityDeepLink starts
        // the share.
        val objActivityDeepLinkData =
            ActivityDeepLinkData()
        objActivityDeepLinkData.activityType =
            dataType
        if (dataType == Global.TYPE_ACTIVITY) {
            activityDetail?.let {
                objActivityDeepLinkData.activityId = it.id
                objActivityDeepLinkData.activityName = it.name
                objActivityDeepLinkData.activityDescription = it.description
                objActivityDeepLinkData.activityImage = it.backgroundImage
            }
        } else if (dataType == Global.TYPE_PACK) {
            packDetails?.let {
                objActivityDeepLinkData.activityId = it.id
                objActivityDeepLinkData.activityName = it.name
                objActivityDeepLinkData.activityDescription = it.description
                objActivityDeepLinkData.activityImage = it.backgroundImage
            }
        } else if (dataType == Global.TYPE_READING_CHALLENGE) {
            readingDetail?.let {
                objActivityDeepLinkData.activityId = it.id
                objActivityDeepLinkData.activityName = it.name
                objActivityDeepLinkData.activityDescription = it.description
                objActivityDeepLinkData.activityImage = it.backgroundImage
            }
        }

        sendShareWithFriendsCleverTapEvent()
        objActivityDeepLinkData.activityDeepLink(requireContext())
    }

    private fun purchaseActivityPack() {
        // Shows a loader and asks the server to buy the pack with id packId.
        Utils.showLoader(requireContext(), getString(R.string.loading))
        val request = ActivityPackPurchaseRequest()
        request.activityPackId = packId
        compositeDisposable.add(
            homeViewModel.purchaseActivityPack(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A true result takes effect only when the loaded pack is the one requested.
                    // The local copy is marked "unlocked", the unlock row is swapped for the done
                    // button, and the change is saved through updateActivityPackDetails so the
                    // observed stream agrees; a false result changes nothing.
                    if (it && packDetails != null) {
                        packDetails?.let {
                            if (it.id == packId) {
                                it.status = "unlocked"
                                binding.llUnlockPack.visibility = View.GONE
                                binding.btnActivityDone.apply {
                                    visibility = View.VISIBLE
                                    text = getString(R.string.unlocked)
                                }
                                homeViewModel.updateActivityPackDetails(packDetails)
                                showActivityPurchaseDialog()
                            }
                        }
                    }
                }, {
                    handleError(it)
                })
        )
    }

    private fun showActivityPurchaseDialog() {
        // The purchase callback can arrive after the fragment has been detached, when
        // requireActivity would throw, so isAdded skips the dialog in that case.
        if (isAdded) {
            Utils.showAlertDialog(
                requireActivity(),
                getString(R.string.activity_pack_unlocked),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.ic_app_launcher_rounded
                ),
                null,
                getString(R.string.ok)
            )
        }
    }

    private fun initComponents() {
        // Makes this fragment the target of the layout's handler callbacks.
        binding.setHandler(this)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        userDetails = requireContext().getUser()

        // Each branch sets the layout flags for its content kind and starts both a server request
        // and a subscription to the stored copy.
        when (dataType) {
            Global.TYPE_ACTIVITY -> {
                binding.isActivity = true
                binding.isReadingChallenge = false
                binding.isLikeVisible = true
                offlineContentViewModel.isContentDownloadInProgress(
                    OfflineContentType.Activity,
                    activityId,
                    getCurrentChildId()
                ).observe(viewLifecycleOwner) {
                    // Download state controls the download frame. DOWNLOADED hides it, DOWNLOADING
                    // shows text such as "45%" in place of the icon, and NOT_DOWNLOADED or ERROR
                    // show it only when AccessManager allows premium access; if no user is found,
                    // the frame is left as it was.
                    @Suppress("IMPLICIT_CAST_TO_ANY")
                    when (it) {
                        is ContentDownloadState.DOWNLOADED -> {
                            binding.flDownload.gone()
                        }
                        is ContentDownloadState.DOWNLOADING -> {
                            binding.flDownload.visible()
                            binding.downloadIv.gone()
                            binding.downloadProgressTv.text =
                                "${it.progress}%"
                            binding.downloadProgressTv.visible()
                        }
                        is ContentDownloadState.NOT_DOWNLOADED -> {
                            userViewModel.getUserDetails(getCurrentChildId())?.let { user ->
                                if (AccessManager.checkUserAccessToPremiumFeature(
                                        user.accountDetails, requireActivity() as
                                                BaseActivity, false
                                    )
                                ) {
                                    binding.flDownload.visible()
                                } else binding.flDownload.gone()
                            }
                        }
                        is ContentDownloadState.ERROR -> {
                            userViewModel.getUserDetails(getCurrentChildId())?.let { user ->
                                if (AccessManager.checkUserAccessToPremiumFeature(
                                        user.accountDetails,
                                        requireActivity() as BaseActivity,
                                        false
                                    )
                                ) {
                                    binding.flDownload.visible()
                                } else binding.flDownload.gone()
                            }
                        }
                        else -> {}
                    }
                }
                // For activities the request starts before the subscription, and
                // requestActivityDetail also draws its own result, so the detail can be drawn by
                // both paths.
                requestActivityDetail()
                observeActivityDetails()
            }
            Global.TYPE_PACK -> {
                binding.isActivity = false
                binding.isReadingChallenge = false
                binding.isLikeVisible = false
                // For packs the subscription is set up first, and the request result is only
                // stored, so the screen is drawn solely from getActivityPackDetail emissions.
                observeActivityPack()
                requestActivityPack()
            }
            Global.TYPE_READING_CHALLENGE -> {
                binding.isActivity = false
                binding.isReadingChallenge = true
                binding.isLikeVisible = false

                // With no id, the first challenge in the shared reading list is used. With an id,
                // the stored copy is observed and a fresh copy is requested.
                if (readingChallengeId == "") {
                    observeReadingChallenge()
                } else {
                    observeReadingChallengeDetails()
                    requestReadingChallengeDetails()
                }
            }
        }
        // The add-assignment frame is shown only to teachers who are viewing an activity; when
        // there is no parent user, its visibility is not changed.
        requireContext().getParentUser()?.let { parentUser ->
            if (parentUser.isTeacher && dataType == Global.TYPE_ACTIVITY) {
                binding.flAdd.visibility = View.VISIBLE
            } else {
                binding.flAdd.visibility = View.GONE
            }
        }
    }

    private fun requestReadingChallengeDetails() {
        // Draws the server result directly instead of storing it; errors go to handleError.
        compositeDisposable.add(
            homeViewModel.requestReadingChallengeDetail(readingChallengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showReadingChallengeDetails(it)
                }, {
                    handleError(it)
                })
        )
    }

    private fun observeReadingChallenge() {
        compositeDisposable.add(
            homeViewModel.readingList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the head of the list matters. The id comparison prevents a new request
                    // each time the list emits with the same first challenge, and an empty list
                    // does nothing.
                    it.getOrNull(0)?.let { readingDetail ->
                        if (readingChallengeId != readingDetail.id) {
                            readingChallengeId = readingDetail.id
                            requestReadingChallengeDetails()
                        }
                    }
                }, {
                    handleError(it)
                })
        )
    }

    private fun requestActivityDetail() {
        // When offline, the activity comes from the downloaded copy for the current child; if none
        // exists, nothing is drawn.
        if (isOnline()) {
            compositeDisposable.add(
                homeViewModel.requestActivityDetail(activityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The loader shown here is hidden at the end of showActivityDetail or in
                        // the error branch below.
                        Utils.showDefaultLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .subscribe({
                        Log.v("Alex testing", "observed actvity..." + JsonUtils.jsonify(it))

                        // Clearing the flag before drawing keeps showActivityDetail from
                        // requesting again unless the status changes once more.
                        shouldFetchDetail = false
                        // Activities opened from a pack, search, the all-feed screen or the future
                        // screen are saved as new rows; activities from any other source update
                        // the stored row.
                        if (requestedFrom == RequestedFrom.REQ_FROM_ACTIVITY_PACK ||
                            requestedFrom == RequestedFrom.REQ_FROM_SEARCH_FRAG ||
                            requestedFrom == RequestedFrom.REQ_FROM_ALL_FEED_FRAG ||
                            requestedFrom == RequestedFrom.REQ_FROM_FREADOM_FUTURE
                        ) {
                            homeViewModel.saveActivity(it)
                        } else {
                            homeViewModel.updateActivity(it)
                        }
                        showActivityDetail(it)
                        // The start event is sent on every successful fetch, including the extra
                        // fetch that follows a status change.
                        activityDetail?.let { registerMixPanelActivityEvent("Start Activity", it) }
                    }, {
                        Log.v(
                            "Alex testing",
                            "request actvity error received.." + it.localizedMessage + "..." + it.message
                        )
                        Utils.hideLoader()
                        handleError(it)
                    })
            )
        } else {
            offlineContentViewModel.getOfflineActivity(activityId, getCurrentChildId())
                ?.let { showActivityDetail(it.activityDetail) }
        }

    }

    private fun requestActivityPack() {
        compositeDisposable.add(
            homeViewModel.requestActivityPackDetail(packId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .subscribe({
                    // The result is only upserted, and the UI changes when the stream in
                    // observeActivityPack emits the new row.
                    Utils.hideLoader()
                    shouldFetchDetail = false
                    homeViewModel.upsertActivityPack(it)
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    private fun observeActivityDetails() {
        compositeDisposable.add(
            homeViewModel.getActivity(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.v("Alex testing", "observed actvity..." + JsonUtils.jsonify(it))
                    // Every emission of the stored activity is drawn through the same path as
                    // network results, including the status-change check.
                    showActivityDetail(it)
                },
                    {
                        handleError(it)
                    }
                )
        )
    }

    private fun observeActivityPack() {
        compositeDisposable.add(
            homeViewModel.getActivityPackDetail(packId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateActivityPackDetail(it)
                }, {
                    handleError(it)
                })
        )
    }

    private fun observeReadingChallengeDetails() {
        compositeDisposable.add(
            homeViewModel.getReadingChallenge(readingChallengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emission of the stored challenge is drawn with the same method that
                    // requestReadingChallengeDetails uses.
                    showReadingChallengeDetails(it)
                }, {
                    handleError(it)
                })
        )
    }

    private fun showReadingChallengeDetails(readingDetail: ReadingDetail?) {
        readingDetail?.let {
            // Kept so that the done, quiz, share and audio handlers can read it.
            this.readingDetail = it
            binding.tvActivityTitle.text = it.name
            // Limited to a single line with uniform auto-size, so a long title shrinks instead of
            // wrapping.
            binding.tvActivityTitle.maxLines = 1
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.tvActivityTitle,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            binding.tvActivityDescription.text = it.description
            // Points are never shown for reading challenges.
            binding.incActivityFreadosPoints.root.visibility=View.GONE
            // A missing subtitle falls back to a fixed tagline, and the reward banner appears only
            // when reward has text.
            if(!it.subtitle.isNullOrEmpty()) { binding.tvReadingChallengeName.text = it.subtitle }
            else{ binding.tvReadingChallengeName.text = "Empowering  Young Voices \n Shaping Future Stars!" }

            if(!it.reward.isNullOrEmpty()){ binding.tvReadingChallengeMessage.text = it.reward
            binding.clRewardBanner.visibility=View.VISIBLE}
            else{binding.clRewardBanner.visibility=View.GONE}

            // Sections are built with readingDetail and no activity, so the adapter treats the
            // item as a challenge.
            manageActivityDetails(it.sectionDataSet, null, it)
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                it.image,
                R.drawable.img_activity_vertical_placeholder,
                binding.ivReadingChallengeImage
            )

            // An empty status keeps the previous readingProgress and buttons. Otherwise
            // "completed" hides both buttons, "shared" and "locked" show done as "we did it",
            // "pending" hides done, "shared-completed" shows only the quiz review, and anything
            // else hides done.
            if (Utils.isNotEmpty(it.status)) {
                readingProgress = it.status!!
                when (readingProgress) {
                    "completed" -> {
                        binding.btnActivityDone.apply {
                            visibility = View.GONE
                            text = getString(R.string.done)
                        }
                        binding.btnActivityReview.apply {
                            visibility = View.GONE
                            text = getString(R.string.btn_review_quiz)
                        }
                    }
                    "shared" -> {
                        binding.btnActivityDone.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.btn_we_did_it)
                        }
                    }
                    "pending" -> {
                        binding.btnActivityDone.apply {
                            visibility = View.GONE
                            text = getString(R.string.btn_we_did_it)
                        }
                    }
                    "locked" -> {
                        binding.btnActivityDone.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.btn_we_did_it)
                        }
                    }
                    "shared-completed" -> {
                        binding.btnActivityDone.apply {
                            visibility = View.GONE
                            text = getString(R.string.done)
                        }
                        binding.btnActivityReview.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.btn_review_quiz)
                        }
                    }
                    else -> binding.btnActivityDone.visibility = View.GONE
                }
            }
        }
    }

    private fun updateActivityPackDetail(activityPackDetails: ActivityPack?) {
        activityPackDetails?.let {
            // Stored before drawing so that the done, purchase and share handlers read the same
            // pack.
            packDetails = activityPackDetails
            binding.tvActivityTitle.text = it.name
            binding.tvActivityDescription.text = it.description
            binding.incActivityFreadosPoints.tvActivityFreadomPoints.text = it.totalFreados.toString()
            // The activity list is rebuilt only when the pack has activities; otherwise any
            // earlier list stays on screen.
            if (it.activities != null && it.activities!!.isNotEmpty()) {
                manageActivitiesList(it.activities!!)
            }
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                it.backgroundImage,
                R.drawable.img_activity_vertical_placeholder,
                binding.ivActivity
            )

            // A locked pack with a cost shows the points row; for example, unlockPoint 50 shows
            // "50" and hides done. A cost of 0 shows done as the free unlock, whose tap still goes
            // to purchaseActivityPack. "unlocked" shows done as unlocked, and any other status
            // hides both.
            if (Utils.isNotEmpty(it.status)) {
                packStatus = it.status!!
                if (packStatus == "locked") {
                    if (it.unlockPoint > 0) {
                        binding.llUnlockPack.visibility = View.VISIBLE
                        binding.btnActivityDone.visibility = View.GONE
                        binding.tvUnlockPoints.text = "${it.unlockPoint}"
                    } else {
                        binding.llUnlockPack.visibility = View.GONE
                        binding.btnActivityDone.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.unlock_pack_for_free)
                        }
                    }
                } else if (packStatus == "unlocked") {
                    binding.btnActivityDone.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.unlocked)
                    }
                    binding.llUnlockPack.visibility = View.GONE
                } else {
                    binding.btnActivityDone.apply {
                        visibility = View.GONE
                        text = getString(R.string.unlocked)
                    }
                    binding.llUnlockPack.visibility = View.GONE
                }

            }
        }
    }

    private fun showActivityDetail(activityDetails: ActivityDetail?) {
        activityDetails?.let {
            // Read before activityDetail is overwritten, so this is the status of the previously
            // shown activity, or null on the first draw.
            val prevStatus = activityDetail?.status
            activityDetail = it

            //Identify status change and fetch from server again
            try {
                // Worked case: the shown status is "pending" and the new emission is "completed".
                // The activity list is refetched for the user's grade, the flag is set, and the
                // method returns, skipping both drawing and hideLoader. The next draw sees
                // prevStatus "completed", draws normally and then refetches once because the flag
                // is set.
                if (Utils.isNotEmpty(prevStatus) && prevStatus != activityDetail?.status) {
                    homeViewModel.getActivityListFromServer(userDetails?.grade?.gradeId)
                    shouldFetchDetail = true
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showToast(
                    requireContext(),
                    getString(R.string.error_general)
                )
            }

            // Passing false only sets the static heart icon from the stored like state.
            showLikeAnimation(it.isLiked, false)
            binding.tvActivityTitle.text = it.name
            binding.tvActivityDescription.text = it.description
            binding.incActivityFreadosPoints.tvActivityFreadomPoints.text = it.freadomPoint.toString()
            manageActivityDetails(it.sectionDataSet, it, null)
            Log.v("Alex testing", "after manage actvity called")

            // At most two tags are shown; with exactly one tag, tvTag2's visibility is left
            // unchanged.
            if (it.skillTags != null && it.skillTags!!.isNotEmpty()) {
                if (it.skillTags!!.size > 0) {
                    binding.incTagLayout.tvTag1.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag1.text = it.skillTags!![0]
                }
                if (it.skillTags!!.size > 1) {
                    binding.incTagLayout.tvTag2.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag2.text = it.skillTags!![1]
                }
            } else {
                binding.incTagLayout.tvTag1.visibility = View.GONE
                binding.incTagLayout.tvTag2.visibility = View.GONE
            }

            // A null image URL is passed as an empty string.
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                it.backgroundImage ?: "",
                R.drawable.img_activity_vertical_placeholder,
                binding.ivActivity
            )

            // Only a non-empty status changes the buttons. For completed or shared-completed,
            // teachers get done as "we did it" with no review, and other users get only the review
            // button. locked, shared and pending show done as "we did it", and any other status
            // hides done.
            if (Utils.isNotEmpty(it.status)) {
                activityProgress = it.status ?: ""
                when (activityProgress) {
                    "completed", "shared-completed" -> {
                        if (requireContext().getParentUser()?.isTeacher == true) {
                            binding.btnActivityDone.apply {
                                text = getString(R.string.btn_we_did_it)
                                visibility = View.VISIBLE
                            }
                            binding.btnActivityReview.apply {
                                visibility = View.GONE
                                text = getString(R.string.btn_review_quiz)
                            }
                        } else {
                            binding.btnActivityDone.apply {
                                visibility = View.GONE
                                text = getString(R.string.done)
                            }
                            binding.btnActivityReview.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.btn_review_quiz)
                            }
                        }

                    }
                    ("locked"),
                    ("shared"),
                    ("pending") -> {
                        binding.btnActivityDone.apply {
                            text = getString(R.string.btn_we_did_it)
                            visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        binding.btnActivityDone.visibility = View.GONE
                    }
                }
            }
            //Only fetch again in case if status is changed
            if (shouldFetchDetail) {
                requestActivityDetail()
            }
        }
        // Also runs when activityDetails is null, so the loader is cleared even without a detail.
        Utils.hideLoader()
    }

    private fun manageActivityDetails(
        data: List<SectionDataSet>?,
        activityDetails: ActivityDetail?,
        readingDetails: ReadingDetail?
    ) {
        // A new adapter is created on every call, so each draw replaces the whole list of
        // sections.
        binding.rvSectionsContainer.apply {
            // Nested scrolling is turned off so that this list does not scroll on its own inside
            // the screen.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            sectionsContainerAdapter =
                NewActivitySectionsAdapter(requireContext(), object :
                    NewActivitySectionsAdapter.ActivitySectionAdapterCallback {
                    // An audio tap is turned into an AudioFile and played by the host activity's
                    // player, keyed by the item id.
                    override fun onAdapterResponded(mediaData: MediaSection) {
                        val audioFile =
                            prepareAudioFileObject(mediaData)
                        (requireActivity() as BaseFragmentActivity).startAudioPlayer(
                            audioFile,
                            audioFile.id,
                            null
                        )
                    }

                    // Files are saved to the public Downloads folder after the storage permission
                    // check.
                    override fun onDownloadClicked(contentUrl: String, contentName: String) {
                        downloadFileWithPermissionCheck(requireActivity(), contentUrl, contentName)
                    }
                })
            sectionsContainerAdapter.activityDetail = activityDetails
            sectionsContainerAdapter.readingDetail = readingDetails
            // See prepareSectionDataList for how each section type maps to an adapter field.
            sectionsContainerAdapter.sectionDataList = prepareSectionDataList(data)
            adapter = sectionsContainerAdapter
        }
    }

    private fun manageActivitiesList(list: List<ActivityDetail>) {
        binding.rvCompletedActivityPack.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            isNestedScrollingEnabled = false
            // Tapping a row opens another instance of this screen for that activity, marked as
            // coming from a pack, so that screen saves the fetched activity as a new row. In a
            // locked pack, a snackbar is shown instead.
            activitiesListAdapter = DoCompletedActivitiesAdapter(requireContext(),
                list
            ) {
                // The adapter passes back an untyped item, which is cast to a nullable
                // ActivityDetail.
                val activityDetails = it as ActivityDetail?

                if (packDetails?.status != "locked") {

                    // Called in this order so that the first event creates the view flow id and
                    // the other two reuse it.
                    registerEventForActivityClickedCleverTap(packDetails, activityDetails)
                    registerEventForActivityClickedFirebaseFacebook(packDetails, activityDetails)
                    registerEventForActivityClickedBranch(packDetails, activityDetails)

                    data = Bundle()
                    data?.putInt("key", Global.TYPE_ACTIVITY)
                    data?.putString("arg1", activityDetails?.id)
                    data?.putInt(
                        "requested_from",
                        RequestedFrom.REQ_FROM_ACTIVITY_PACK
                    )
                    openFragment(
                        MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL,
                        data
                    )
                } else {
                    Utils.showSnackBarTop(
                        requireActivity(),
                        getString(R.string.purchase_pack_first)
                    )
                }
            }
            adapter = activitiesListAdapter
        }
    }

    private fun extractData() {
        // requireArguments throws if the fragment has no arguments; newInstance always sets them.
        data = requireArguments()
        dataType = data?.getInt("key")!!
        requestedFrom = data?.getInt("requested_from")!!
        isUnitTask = data?.getBoolean("isUnitTask", false)!!
        section = data!!.getString("section_id") ?: ""

        // arg1 holds the id for the chosen kind, and a missing value becomes an empty string. For
        // reading challenges, an empty id makes initComponents use the shared reading list.
        when (dataType) {
            Global.TYPE_ACTIVITY -> {
                activityId = data!!.getString("arg1") ?: ""
            }
            Global.TYPE_PACK -> {
                packId = data!!.getString("arg1") ?: ""
            }
            Global.TYPE_READING_CHALLENGE -> {
                readingChallengeId = data!!.getString("arg1") ?: ""
            }
        }
    }

    private fun prepareSectionDataList(sectionDataSet: List<SectionDataSet>?): List<SectionsDataList> {
        // The result has one entry for each input section, at the same index.
        val sectionDataList: MutableList<SectionsDataList> = ArrayList()
        // A null or empty input gives an empty list.
        if (sectionDataSet != null && sectionDataSet.isNotEmpty()) {
            for (i in sectionDataSet.indices) {
                val sectionsDataList = SectionsDataList()
                sectionsDataList.contentType = sectionDataSet[i].contentType
                sectionDataList.add(sectionsDataList)
                // Index i is valid because the entry was just appended. For example, types [text,
                // quiz, youtube] give three entries: textSections is set on the first, no section
                // field on the second, and videoSections on the third. Video and youtube share one
                // field.
                when (sectionDataSet[i].contentType) {
                    "pdf" -> {
                        sectionDataList[i].pdfSections = sectionDataSet[i]
                    }
                    "epub" -> {
                        sectionDataList[i].epubSections = sectionDataSet[i]
                    }
                    "text" -> {
                        sectionDataList[i].textSections = sectionDataSet[i]
                    }
                    "audio" -> {
                        sectionDataList[i].audioSections = sectionDataSet[i]
                    }
                    "image" -> {
                        sectionDataList[i].imageSections = sectionDataSet[i]
                    }
                    "video", "youtube" -> {
                        sectionDataList[i].videoSections = sectionDataSet[i]
                    }
                }
            }
        }
        return sectionDataList
    }

    override fun onAddAssignmentCallback() {
        // Loads the school section's classmates, then opens the assignment dialog with the
        // activity name, the id, the type "activity" and the classmates as JSON in arg1 to arg4.
        compositeDisposable.add(assignmentViewModel.getSchoolSectionClassmates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showLoader(
                    requireContext(),
                    getString(R.string.error_general)
                )
            }
            .subscribe({
                val bundle = Bundle()
                // Falls back to a fixed name and an empty id when the activity has not loaded.
                bundle.putString("arg1", activityDetail?.name ?: "Default Activity Name")
                bundle.putString("arg2", activityDetail?.id ?: "")
                bundle.putString("arg3", "activity")
                bundle.putString("arg4", JsonUtils.jsonify(it))
                CreateAssignmentDialogFragment.newInstance(bundle)
                    .show(childFragmentManager, "create_assignment")
            }, {
                handleError(it)
            }))
    }

    private fun showMcq(shareExperience: String) {
        // Writes directly into this fragment's own arguments and passes that same bundle on. Later
        // reads of requested_from or arg3 on this instance therefore see the quiz values.
        arguments?.let {
            it.putInt("requested_from", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            it.putString("arg3", shareExperience)
            it.putString("section_id", section)

            // arg4 is true only for the exact status "completed"; for example, "shared-completed"
            // gives false, and a null status leaves arg4 unset.
            if (shareExperience == "exp_reading") {
                readingDetail?.status?.let { status ->
                    it.putBoolean("arg4", status == "completed")
                }
            } else if (shareExperience == "exp_activity") {
                activityDetail?.status?.let { status ->
                    it.putBoolean(
                        "arg4", status == "completed")
                }
            } else {
                // Any other key only shows a toast, and the quiz screen is still opened.
                Utils.showToast(
                    requireContext(),
                    getString(R.string.error_general)
                )
            }

            openFragment(
                MainFragments.FRAG_DO_MCQ,
                it
            )
        }

    }

    /**
     * Used only to match the answer in onRequestPermissionsResult.
     */
    private val REQUEST_CODE_STORAGE_PERMISSION = 1001

    // File waiting for the storage permission
    private var pendingDownloadUrl: String? = null
    private var pendingDownloadFileName: String? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, which matches the single permission requested.
        // On a grant, the file remembered by downloadFileWithPermissionCheck is downloaded.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val url = pendingDownloadUrl
                val fileName = pendingDownloadFileName
                if (url != null && fileName != null) {
                    downloadFileToDownloads(requireActivity(), url, fileName)
                }
            } else {
                Toast.makeText(requireContext(), "Permission denied to write to storage", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Without the permission, the URL and file name are remembered and the system prompt is shown,
     * and the download continues from onRequestPermissionsResult. Only one pending file is kept,
     * so a second tap before the answer replaces the first.
     */
    fun downloadFileWithPermissionCheck(activity: Activity, url: String, fileName: String) {
        // Only check permission for Android 9 and below
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingDownloadUrl = url
            pendingDownloadFileName = fileName
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_STORAGE_PERMISSION
            )
            return
        }

        // Permission granted or not required -> go ahead with download
        downloadFileToDownloads(activity, url, fileName)
    }


    private fun downloadFileToDownloads(context: Context, fileUrl: String, fileName: String) {
        // The system DownloadManager performs the transfer in the background and keeps a
        // notification after completion; metered and roaming networks are allowed.
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setTitle(fileName)
            .setDescription("Downloading $fileName")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ (Scoped Storage): use default Downloads directory
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        } else {
            // Android 9 and below: use legacy public Downloads folder
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            request.setDestinationUri(Uri.fromFile(File(downloadsDir, fileName)))
        }

        // enqueue only schedules the download; this method returns at once and does not follow its
        // outcome.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }



    private fun sendReadingChallengeCloseClevertapEvent() {
        // The close event carries the challenge id, name and current view flow id, using empty
        // strings for a missing name or flow id; nothing is sent before the challenge has loaded.
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        readingDetail?.let {
            val readReadingChallengeMap = HashMap<String, Any>()
            readReadingChallengeMap.put("ReadingChallenge ID", it.id)
            readReadingChallengeMap.put(
                "ReadingChallenge name",
                it.name ?: ""
            )
            readReadingChallengeMap.put("view_id", viewFlowId ?: "")
            sendCleverTapEvent("Close ReadingChallenge", readReadingChallengeMap)

        }

    }

    private fun sendActivityCloseClevertapEvent() {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        // Same as the challenge close event, with the activity's pack id added.
        activityDetail?.let {
            val readActivityMap = HashMap<String, Any>()
            readActivityMap.put("Activity ID", it.id)
            readActivityMap.put("ActivityPackID", it.activityPackId ?: "")
            readActivityMap.put("Activity name", it.name ?: "")
            readActivityMap.put("view_id", viewFlowId!!)
            sendCleverTapEvent("Close Activity", readActivityMap)

        }

    }

    private fun sendReadingChallengeMarkCompleteCleverTapEvent() {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        // Sent on done taps for a challenge that passed the id and status checks.
        readingDetail?.let {
            val readReadingChallengeMap = HashMap<String, Any>()
            readReadingChallengeMap.put("ReadingChallenge ID", it.id)
            readReadingChallengeMap.put(
                "ReadingChallenge name",
                it.name
            )
            readReadingChallengeMap.put("view_id", viewFlowId!!)
            sendCleverTapEvent(
                "Mark complete ReadingChallenge",
                readReadingChallengeMap
            )
        }

    }

    private fun sendActivityCompleteCleverTapEvent(activityDetails: ActivityDetail?) {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        // Every completion event names the pack detail page as its source, whatever screen opened
        // this one.
        activityDetails?.let {
            val readActivityMap = HashMap<String, Any>()
            readActivityMap.put("Activity ID", it.id)
            readActivityMap.put("ActivityPackID", it.activityPackId ?: "")
            readActivityMap.put("Activity name", it.name ?: "")
            readActivityMap.put("source_page_id", "Activity pack detail page")
            readActivityMap.put("view_id", viewFlowId!!)
            sendCleverTapEvent("Mark complete activity", readActivityMap)
        }

    }

    private fun sendActivityCompleteFirebaseFacebookEvent(activityDetails: ActivityDetail?) {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        activityDetails?.let {
            // Same fields as the completion event above, put in a Bundle for sendFirebaseEvent,
            // whose event name uses underscores.
            val readActivityMap = Bundle()
            readActivityMap.putString("Activity ID", it.id)
            readActivityMap.putString("ActivityPackID", it.activityPackId ?: "")
            readActivityMap.putString("Activity name", it.name ?: "")
            readActivityMap.putString("source_page_id", "Activity pack detail page")
            readActivityMap.putString("view_id", viewFlowId)
            sendFirebaseEvent("Mark_complete_activity", readActivityMap)
        }

    }

    private fun sendActivityCompleteBranchEvent(activityDetails: ActivityDetail?) {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        // The event object is created even when activityDetails is null, but it is logged only
        // inside the let block, so nothing is sent without an activity.
        val branchActivityEvent = BranchEvent("Mark complete activity")
        activityDetails?.let {
            branchActivityEvent.addCustomDataProperty("Activity ID", it.id)
            branchActivityEvent.addCustomDataProperty(
                "ActivityPackID",
                it.activityPackId ?: ""
            )
            branchActivityEvent.addCustomDataProperty("Activity name", it.name ?: "")
            branchActivityEvent.addCustomDataProperty(
                "source_page_id",
                "Activity pack detail page"
            )
            branchActivityEvent.addCustomDataProperty("view_id", viewFlowId)
            branchActivityEvent.logEvent(requireContext())
        }
    }

    private fun registerEventForActivityClickedCleverTap(
        packDetails: ActivityPack?, activityDetail: ActivityDetail?
    ) {
        activityDetail?.let {
            packDetails?.let {
                val clickActivityMap = HashMap<String, Any>()
                // Always starts a new view flow id and saves it in Prefs, so events sent later
                // from the opened activity share that id.
                randomViewActivtiyId = Utils.getRandomUUID()
                Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
                clickActivityMap.put("Activity ID", activityDetail.id)
                clickActivityMap.put("Activity name", activityDetail.name ?: "")
                clickActivityMap.put("Activity pack name", packDetails.name)
                clickActivityMap.put("ActivityPackID", packDetails.id)
                clickActivityMap.put("view_id", randomViewActivtiyId!!)
                clickActivityMap.put("section_id", section)
                clickActivityMap.put(
                    "source_page_id",
                    "Activity pack detail page"
                )
                clickActivityMap.put("child_level", userDetails?.gradeLevel ?: "")
                sendCleverTapEvent("Start Activity", clickActivityMap)
            }
        }

    }

    private fun registerEventForActivityClickedFirebaseFacebook(
        packDetails: ActivityPack?, activityDetail: ActivityDetail?
    ) {
        activityDetail?.let {
            packDetails?.let {
                val clickActivityMap = Bundle()
                // Reuses the id just made by registerEventForActivityClickedCleverTap, and makes a
                // new one only if none exists yet.
                if(randomViewActivtiyId==null){
                    randomViewActivtiyId = Utils.getRandomUUID()
                    Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
                }
                clickActivityMap.putString("Activity ID", activityDetail.id)
                clickActivityMap.putString("Activity name", activityDetail.name)
                clickActivityMap.putString("Activity pack name", packDetails.name)
                clickActivityMap.putString("ActivityPackID", packDetails.id)
                clickActivityMap.putString("view_id", randomViewActivtiyId)
                clickActivityMap.putString("section_id", section)
                clickActivityMap.putString(
                    "source_page_id",
                    "Activity pack detail page"
                )
                clickActivityMap.putString("child_level", userDetails?.gradeLevel ?: "")
                sendFirebaseEvent("Start_Activity", clickActivityMap)
            }
        }
    }

    private fun registerEventForActivityClickedBranch(
        packDetails: ActivityPack?, activityDetail: ActivityDetail?
    ) {
        activityDetail?.let {
            packDetails?.let {
                // Same reuse rule as registerEventForActivityClickedFirebaseFacebook, so all three
                // start events carry one view flow id.
                if(randomViewActivtiyId==null){
                    randomViewActivtiyId = Utils.getRandomUUID()
                    Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
                }
                val activityDetailEvent = BranchEvent("Start Activity")
                activityDetailEvent.addCustomDataProperty(
                    "Activity ID", activityDetail.id
                )
                activityDetailEvent.addCustomDataProperty(
                    "Activity name", activityDetail.name
                )
                activityDetailEvent.addCustomDataProperty(
                    "Activity pack name", packDetails.name
                )
                activityDetailEvent.addCustomDataProperty(
                    "ActivityPackID", packDetails.id
                )
                activityDetailEvent.addCustomDataProperty(
                    "view_id", randomViewActivtiyId
                )
                activityDetailEvent.addCustomDataProperty("section_id", section)
                activityDetailEvent.addCustomDataProperty(
                    "source_page_id", "Activity pack detail page"
                )
                activityDetailEvent.addCustomDataProperty(
                    "child_level", userDetails?.gradeLevel ?: ""
                )
                activityDetailEvent.logEvent(requireContext())
            }
        }
    }

    private fun registerMixPanelActivityEvent(eventName: String, activityDetails: ActivityDetail) {
        val activityDetailEvent = JSONObject()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        activityDetailEvent.put("Activity ID", activityDetails.id)
        activityDetailEvent.put("Activity name", activityDetails.name)
        activityDetailEvent.put("ActivityPackID", activityDetails.activityPackId)
        activityDetailEvent.put("view_id", viewFlowId)
        // A requestedFrom of 0 means no source was given, and the event then uses the fixed code
        // 2002.
        if (requestedFrom != 0) {
            activityDetailEvent.put("source_page_id", requestedFrom)
        } else {
            activityDetailEvent.put(
                "source_page_id",
                2002
            )
        }
        // An empty section id is reported as "Individual activities".
        if (section != "") {
            activityDetailEvent.put("section_id", section)
        } else {
            activityDetailEvent.put("section_id", "Individual activities")
        }
        sendMixPanelEvent(
            eventName,
            activityDetailEvent
        )

    }

    private fun sendShareWithFriendsCleverTapEvent() {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val shareWithFriendsEvent = HashMap<String, Any>()
        // Type-specific fields are added only when the matching detail has loaded; the numeric
        // dataType is sent as "Activity type" in every case.
        if (dataType == Global.TYPE_ACTIVITY && activityDetail != null) {
            shareWithFriendsEvent["Activity name"] = activityDetail?.name ?: ""
            shareWithFriendsEvent["Activity ID"] = activityDetail?.id ?: ""
        } else if (dataType == Global.TYPE_PACK && packDetails != null) {
            shareWithFriendsEvent["Activity pack name"] = packDetails?.name ?: ""
            shareWithFriendsEvent["ActivityPackID"] = packDetails?.id ?: ""
        } else if (dataType == Global.TYPE_READING_CHALLENGE && readingDetail != null) {
            readingDetail?.let {
                shareWithFriendsEvent.put("ReadingChallenge name", it.name ?: "")
                shareWithFriendsEvent.put("ReadingChallenge ID", it.id ?: "")
            }
        }
        shareWithFriendsEvent["Activity type"] = dataType
        shareWithFriendsEvent["source_page_id"] =
            "Activity pack detail page"
        shareWithFriendsEvent["view_id"] = viewFlowId!!
        sendCleverTapEvent("Share_with_friends", shareWithFriendsEvent)

    }
}
