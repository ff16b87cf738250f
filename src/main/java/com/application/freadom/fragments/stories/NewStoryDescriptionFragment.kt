/*
 * Runs the story detail screen. It reads the story id and options from the fragment arguments,
 * then loads the story from the network and from a stored stream, or from the offline store when
 * there is no connection. It renders the title, tags, collections, experiences, similar stories,
 * and a read button whose label and action follow the story's status. The layout calls back
 * through the StoryDescriptionCallBack methods, which start, continue, finish, like, share, rate,
 * buy, download or assign the story and send matching analytics events. Most paths share the
 * storyDetail field, which stays null until the first story arrives. Without a connection, start,
 * finish and streak updates are queued as ApiRequest records instead of sent. In the Speaking
 * Olympiad flow, navigation goes to the parent FluencyCheckerFragment instead of openFragment.
 */
package com.application.freadom.fragments.stories

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.adapters.CollectionEmojiAdapter
import com.application.freadom.adapters.SimilarStoriesAdapter
import com.application.freadom.adapters.individualactivitiesandthemes.ExperienceSectionAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentNewStoryDescriptionBinding
import com.application.freadom.dialog.StoryPermissionDialog
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.prepareDeepLink
import com.application.freadom.extensions.navLog
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.stringify
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.currentChildId
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.listeners.StoryPermissionDialogListener
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.PdfAudioModel
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.request.AbstractRequest
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.modals.response.storyResponse.PurchaseDetail
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryListViewModel
import com.application.freadom.viewmodels.story.StoryListViewModelFactory
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

/**
 * Serves as the experience list's adapter listener, the layout's button callback handler, a custom
 * back-press listener, and the animator listener that stops the like-heart animation near its end.
 */
class NewStoryDescriptionFragment : BaseFragment(), AdapterResponseListener,
    StoryDescriptionCallBack,
    OnBackPressedCustomListener, ValueAnimator.AnimatorUpdateListener {
    private lateinit var binding: FragmentNewStoryDescriptionBinding
    /**
     * Filled from arg1. It is only compared against "sectioned" in navigateToStoryDetail, where
     * that value forces the sectioned reader whatever the first section's own type is.
     */
    private var contentType: String = ""
    /**
     * Filled from arg2 and sent with every story request. If it is empty, populateStoryContent
     * loads nothing, and the screen keeps its initial views.
     */
    private var storyId: String = ""
    /**
     * updateStoryDescription runs on every story emission. This flag keeps the olympiad step-one
     * analytics event to one send per fragment instance.
     */
    private var isCmfStepOneEventCalled: Boolean = false
    /**
     * Allowed "grade:level" strings parsed from arg4. Null means the grade check is skipped
     * entirely. An empty list, such as the one left by a parse failure, makes checkStoryPermission
     * return false.
     */
    private var mGradeLevelList: MutableList<String>? = null
    lateinit var storyViewModel: StoryViewModel
    private lateinit var userViewModel: UserViewModel

    /**
     * The story on screen, shared by nearly every method. It is null until the first load arrives.
     * The loaders use that null state to send "View Story" and start download observation only
     * once. onSimilarStoryClicked replaces it with the tapped story.
     */
    var storyDetail: StoryDetail? = null
    private var requestedFromSearch: Boolean = false
    private lateinit var experienceSectionAdapter: ExperienceSectionAdapter
    private lateinit var collectionEmojiAdapter: CollectionEmojiAdapter
    /**
     * Holds the last experience list given to the adapter. onAdapterResponded sends the whole list
     * as JSON, together with the tapped position.
     */
    private var storyExperienceData: List<ActivityExperienceData> = emptyList()

    /**
     * Set after the first mark-complete events in onFinishReadingClicked, so repeated finish taps
     * do not send them again.
     */
    private var isMarkCompleteStoryEventTriggered: Boolean = false
    private var isStartStoryEventTriggered: Boolean = false
    private var isViewStoryEventTriggered: Boolean = false
    private var isOfflineReading: Boolean = false
    /**
     * Filled from arg5, with "" when the argument is missing. After extractData it is therefore
     * non-null, and the null-guarded analytics and bundle blocks still run, carrying an empty
     * string.
     */
    private var sectionId: String? = null
    /**
     * Filled from arg6 the same way, so it is "" rather than null when the argument is missing.
     */
    private var sourcePageId: String? = null
    /**
     * When true, the back buttons are hidden and analytics are tagged "Speaking Olympiad Page".
     * Navigation casts parentFragment to FluencyCheckerFragment, so in this mode the fragment must
     * be hosted there.
     */
    private var isFromSpeakingOlympiad: Boolean = false
    /**
     * When true, a locked story opens without the unlock flow, and a completed story sets
     * RESULT_OK with an isUnitTask extra on the host activity.
     */
    private var isUnitTask: Boolean = false

    /**
     * The list last given to the similar-stories adapter. Adapter positions index into it. While
     * it is empty, requestSimilarStories shows the shimmer placeholder.
     */
    private var similarStories: List<StoryDetail> = emptyList()
    private lateinit var similarStoriesAdapter: SimilarStoriesAdapter
    private var contentSubType = ""
    private var user: User? = null
    /**
     * Scoped to the host activity and built from the FreadomApplication's assignmentRepository.
     * The application cast must succeed the first time this view model is used.
     */
    private val assignmentViewModel: AssignmentsViewModel by activityViewModels {
        AssignmentsViewModelFactory(
            (requireActivity().application as FreadomApplication).assignmentRepository,
            requireActivity().application as FreadomApplication
        )
    }
    /**
     * Assigned by the smile rating listener before updateRating and shareRatingCleverTapEvent read
     * it. Because it is lateinit, reading it before a face is chosen would throw.
     */
    private lateinit var rating: String

    /**
     * Activity-scoped. It serves offline downloads, the offline story stream, download state, and
     * the queue of requests made while offline.
     */
    private val offlineContentViewModel: OfflineContentViewModel by activityViewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }
    val storyListViewModel: StoryListViewModel by activityViewModels {
        StoryListViewModelFactory(requireActivity().application)
    }

    /**
     * A fresh view flow id, made when a similar story is opened. It is also written to the
     * "view_flow_id" preference, which every other analytics helper reads.
     */
    private lateinit var randomViewStoryId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ("story description page created").navLog()
    }

    override fun onResume() {
        super.onResume()
        ("story description page resumed").navLog()
        // Forces portrait on each resume, so the screen is portrait again after returning from a
        // screen that allowed another orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewStoryDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // StoryViewModel is scoped to this fragment, while UserViewModel is shared with the
        // activity. The user is read before extractData and initComponents, because
        // initExperienceAdapter uses the user's image and checkForGrade uses the user's level.
        storyViewModel =
            ViewModelProvider(this).get(StoryViewModel::class.java)
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        user = storyViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        // Must run before initComponents, because checkForGrade, which initComponents calls, reads
        // mGradeLevelList and storyId.
        extractData()
        initComponents()
        animateToolBar()
        // Checked after extractData, because that is where the olympiad flag is set.
        if (isFromSpeakingOlympiad) {
            binding.ivToolBarBack.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
        }
    }

    /**
     * A position of -1 starts the upload of the child's own experience. Any other position opens
     * the experience viewer with that index and the full list.
     */
    override fun onAdapterResponded(data: Any?) {
        // This cast throws if the adapter ever passes something other than an Int.
        val position = data as Int

        val bundle = Bundle()
        if (position != -1) {
            // A position the adapter has no item for opens nothing.
            experienceSectionAdapter.getItem(position)?.let {
                bundle.putInt("arg1", position)
                bundle.putString("arg2", JsonUtils.jsonify(storyExperienceData))
                openFragment(MainFragments.FRAG_EXPERIENCE, bundle)
            }
        } else {
            val user = user
            if (user != null) {
                // A user without content access goes to the payment screen with arg_code 1101 and
                // does not reach the upload.
                if (!user.isContentAccessible) {
                    Bundle().apply {
                        putInt("arg_code", 1101)
                    }.run {
                        (activity as BaseActivity).moveToPaymentActivity(this, false)
                    }
                    return
                }
            }
            // A locked story blocks the upload with an alert. The alert is shown only while the
            // fragment is attached, but the method returns either way.
            if (storyDetail != null && storyDetail?.locked!!) {
                if (isAdded) Utils.showAlertDialog(
                    activity,
                    "Please unlock the story to share experience.",
                    resources.getDrawable(R.mipmap.ic_app_launcher),
                    null,
                    "Ok"
                )
                return
            }
            // arg2 carries the story id and arg3 the upload kind, "exp_story", for the upload
            // screen.
            val args = Bundle()
            args.putString("arg2", storyId)
            args.putString("arg3", "exp_story")
            openFragment(MainFragments.FRAG_DO_UPLOAD, args)
        }
    }

    override fun onBackPressedCustom() {
        // Only sends the "Close Story" event. Nothing is sent when the story has not loaded yet.
        if (storyDetail != null) {
            cleverTapStoriesClickEvent("Close Story", storyDetail!!)
        }
    }

    /**
     * Handles the main button. A locked story, unless this is a unit task, goes through the
     * premium access check and then a points comparison. Any other story starts or continues
     * through onStartReadingClicked. Nothing happens before the story loads.
     */
    override fun onReadButtonCallBack() {
        requireContext().startHapticAnimation()
        if (storyDetail != null) {
            if (storyDetail!!.locked && !isUnitTask) {
                if (AccessManager.checkUserAccessToPremiumFeature(
                        user?.accountDetails,
                        requireActivity() as BaseActivity
                    )
                ) {
                    user?.run {
                        // Compares the story's cost with the child's points. For example, a cost
                        // of 50 against 30 points shows an alert asking for 20 more. With 50 or
                        // more points, the buy dialog opens. If the user is null, nothing is
                        // shown.
                        if (storyDetail!!.freadomPoint > this.freadomPoints) {
                            showFreadomPointAlert(storyDetail!!.freadomPoint - user!!.freadomPoints)
                        } else {
                            showUnlockStoryDialog()
                        }
                    }
                }
            } else {
                onStartReadingClicked()
            }
        }
    }

    /**
     * Finish button. The premium access check comes first. The button is then disabled so repeated
     * taps cannot send a second finish request. It is enabled again by the finish error path,
     * handleFinishStoryResponse or startMCQFlow.
     */
    override fun onStoryFinishCallBack() {
        shouldTriggerSkipStoryEvent = false
        if (AccessManager.checkUserAccessToPremiumFeature(
                user?.accountDetails,
                requireActivity() as BaseActivity
            )
        ) {
            requireContext().startHapticAnimation()
            if (storyDetail != null) {
                mixPanelStoriesClickEvent("Mark Complete Story", storyDetail!!)
            }
            binding.btnFinish.setEnableDisableView(false)
            onFinishReadingClicked()
        }
    }

    private var shouldTriggerSkipStoryEvent = true
    /**
     * In olympiad mode, back means returning to the previous step of the parent
     * FluencyCheckerFragment. Otherwise it is a normal back navigation.
     */
    override fun onBackButtonCallBack() {
        if (isFromSpeakingOlympiad) {
            if (parentFragment != null) {
                val fragmentParent = (parentFragment as FluencyCheckerFragment)
                fragmentParent.backFromStepOne()
            }
        } else {
            navigateBack()
        }
    }

    /**
     * The haptic feedback plays before any checks, so it plays even when access is refused. The
     * like toggle runs only with premium access and content access. Without content access, the
     * user goes to the payment screen with the same 1101 code used for uploads.
     */
    override fun onLikeCallBack() {
        requireContext().startHapticAnimation()
        if (AccessManager.checkUserAccessToPremiumFeature(
                user?.accountDetails,
                requireActivity() as BaseActivity
            )
        ) {
            if (user != null && !user!!.isContentAccessible) {
                Bundle().apply {
                    putInt("arg_code", 1101)
                }.run {
                    (activity as BaseActivity).moveToPaymentActivity(this, false)
                }
                return
            }
            hitLikeCountAPI()
        }
    }

    override fun onReportFileCallBack() {
        val args = Bundle()
        args.putString("arg1", storyId)
        args.putString("arg2", "story")
        // The report dialog's request object gets the story id and the "story" type before the
        // dialog is shown as a child of this fragment.
        ReportProblemFragment().apply {
            request.content = storyId
            request.contentType = "story"
            show(this@NewStoryDescriptionFragment.childFragmentManager, null)
        }
    }

    override fun onShareCallBack() {
        requireContext().startHapticAnimation()
        // prepareDeepLink runs on the loaded story. The share analytics event is sent either way,
        // but its helper skips sending when no story is loaded.
        if (storyDetail != null) {
            storyDetail?.prepareDeepLink(requireContext())
        }
        sendShareWithFriendsCleverTapEvent()
    }

    /**
     * Works only online. The school section classmates are fetched on the io scheduler with a
     * loader showing. The create-assignment dialog then receives the story name (or "Default Story
     * Name"), the story id, the "story" type and the classmates response as JSON. Errors go to
     * handleError.
     */
    override fun onAddAssignmentCallback() {
        if (isOnline()) {
            compositeDisposable.add(
                assignmentViewModel.getSchoolSectionClassmates().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.error_general)) }
                    .subscribe({ response ->
                        val args = Bundle().apply {
                            putString(
                                "arg1",
                                storyDetail?.storyName ?: "Default Story Name"
                            )
                            putString(
                                "arg2",
                                storyDetail?.storyId ?: ""
                            )
                            putString("arg3", "story")
                            putString("arg4", JsonUtils.jsonify(response))
                        }
                        CreateAssignmentDialogFragment.newInstance(args)
                            .show(childFragmentManager, "create_assignment")
                    }, { throwable ->
                        handleError(throwable)
                    })
            )
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    /**
     * A download starts only when both the story and the user are loaded. It passes the current
     * child id and the user's grade id to the offline view model, which drives the states handled
     * in observeContentDownloadProgress.
     */
    override fun onDownloadStoryCallback() {
        if (storyDetail != null) {
            user?.run {
                offlineContentViewModel.downloadStoryOffline(
                    currentChildId,
                    storyDetail!!,
                    this.grade.gradeId
                )
            }
        }
    }

    /**
     * The message includes the story's point cost. "Buy Now" sends the purchase request for
     * storyId, and "Cancel" only closes the dialog.
     */
    private fun showUnlockStoryDialog() {
        Utils.showAlertDialog(requireContext(),
            getString(R.string.label_unlock_story, storyDetail?.freadomPoint),
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    requestPurchaseStory(storyId)
                }

                override fun onNoButtonClicked() {
                }
            }, "Buy Now", "Cancel"
        )
    }

    /**
     * Maps the arguments as follows: arg1 is the content type, arg2 the story id, arg3 whether the
     * screen was opened from search, arg4 the JSON grade-level list, arg5 the section id, arg6 the
     * source page id, arg7 the olympiad flag. Offline reading and unit-task flags come from named
     * keys.
     */
    private fun extractData() {
        requireArguments().let {
            contentType = it.getString("arg1") ?: ""
            storyId = it.getString("arg2") ?: ""
            requestedFromSearch = it.getBoolean("arg3", false)
            isOfflineReading = it.getBoolean("is_offline_reading", false)
            if (it.getString("arg4") != null) {
                // The list is created before parsing. A JSON error is caught and printed, which
                // leaves the list empty rather than null, so the grade check fails and the level
                // dialog path is taken.
                mGradeLevelList = ArrayList()
                try {
                    val object1: Any? =
                        JsonUtils.arrayObjectify<String?>(
                            it.getString("arg4"),
                            object : TypeToken<MutableList<String?>?>() {}.type
                        )
                    @Suppress("UNCHECKED_CAST")
                    mGradeLevelList!!.addAll(object1 as MutableList<String>)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            sectionId = it.getString("arg5") ?: ""
            sourcePageId = it.getString("arg6") ?: ""
            isFromSpeakingOlympiad = it.getBoolean("arg7", false)
            isUnitTask = it.getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        // Binds this fragment as the layout's handler variable, so the layout's buttons call the
        // callback methods above.
        binding.handler = this
        initExperienceAdapter()
        initSimilarStoriesAdapter()
        initCollectionEmojiAdapter()
        // Only a teacher parent sees the add-assignment button. When there is no parent user, the
        // button keeps its layout visibility.
        requireContext().getParentUser()?.let {
            if (it.isTeacher) {
                binding.flAdd.visibility = View.VISIBLE
            } else binding.flAdd.visibility = View.GONE
        }

        // Starts loading, possibly after the level dialog, so every adapter is set up by then.
        checkForGrade()
    }

    /**
     * The smile bar appears only for a completed story that has not been rated. It is called from
     * the stored-story and offline observers, not from the network response. Each call installs a
     * new listener.
     */
    private fun initSmileRatingBar(storyDetail: StoryDetail) {
        if (!storyDetail.isRated && storyDetail.status == "completed") {
            binding.llRating.visibility = View.VISIBLE
            binding.ratingBar.setValueSetListener { smile ->
                when (smile) {
                    1 -> {
                        rating = "3"
                        requireContext().playSoundAnimation(R.raw.good_face_sound)
                    }

                    2 -> {
                        rating = "2"
                        requireContext().playSoundAnimation(R.raw.great_face_sound)
                    }

                    else -> {
                        rating = "1"
                        requireContext().playSoundAnimation(R.raw.bad_face_sound)
                    }
                }
                updateRating()
                shareRatingCleverTapEvent()
            }
        } else {
            binding.llRating.visibility = View.GONE
        }
    }

    /**
     * Loads directly when no grade list was passed or the child's grade and level are in it.
     * Otherwise the level dialog decides, unless it was already shown in this activity.
     */
    private fun checkForGrade() {
        if (mGradeLevelList == null || checkStoryPermission()) {
            populateStoryContent()
        } else {
            // Requires the host to be a StoriesActivity. The flag lives on the activity, so the
            // dialog appears at most once per activity, and later screens load without asking.
            if (!(requireActivity() as StoriesActivity).isStoryLevelDialogShown()) {
                showStoryLevelDialog()
            } else {
                populateStoryContent()
            }
        }
    }

    /**
     * An empty storyId loads nothing. The view-event flag is reset on each load.
     */
    private fun populateStoryContent() {
        if (storyId.isNotEmpty()) {
            isViewStoryEventTriggered = false
            // Online, this subscribes to the stored story, requests fresh details and requests
            // similar stories. Offline, it only observes the offline copy and hides the
            // similar-stories shimmer and section, since they need the network.
            if (isOnline()) {
                observeStoryDetail()
                requestStoryDetails()
                requestSimilarStories()
            } else {
                observeOfflineStory()
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.visibility = View.GONE
                binding.llSimilarStories.visibility = View.GONE
            }
        }
    }

    /**
     * "Take to story" loads the content. "Take to my story" leaves the screen. The activity flag
     * is set right after show, whatever the child chooses.
     */
    private fun showStoryLevelDialog() {
        val storyPermissionDialog = StoryPermissionDialog()
        storyPermissionDialog.setCallback(requireContext(), object : StoryPermissionDialogListener {
            override fun onTakeToStory() {
                populateStoryContent()
            }

            override fun onTakeToMyStory() {
                navigateBack()
            }
        })
        storyPermissionDialog.show(childFragmentManager, requireActivity().localClassName)

        (requireActivity() as StoriesActivity).setStoryLevelDialogShown(true)
    }

    /**
     * Builds "grade:level" from the user. For example, grade level "3" and level "Hard" give
     * "3:Hard". A Hard child is also allowed "3:Easy", while other levels need an exact
     * case-insensitive match. The caller checks the list for null first, since this dereferences
     * it.
     */
    private fun checkStoryPermission(): Boolean {
        val level = user?.level ?: ""
        val levelString = user?.gradeLevel + ":" + level
        // Check for each
        var isAllowedToShowContent = false
        mGradeLevelList!!.forEach { string ->
            if (level.equals("Hard", true)) {
                if (string.equals(levelString, true) || string.equals(
                        user?.gradeLevel + ":Easy",
                        true
                    )
                ) {
                    isAllowedToShowContent = true
                    // return@forEach only ends the lambda for this element, so the loop continues.
                    // A true flag is never reset, though, so the result is still true.
                    return@forEach
                }
            } else {
                if (string.equals(levelString, true)) {
                    isAllowedToShowContent = true
                    return@forEach
                }
            }
        }
        return isAllowedToShowContent
    }

    private fun requestSimilarStories() {
        // The shimmer shows only for the first load, when no similar stories are held yet. A later
        // reload keeps the existing list visible until the response arrives.
        if (similarStories.isEmpty() && sectionId != null) {
            binding.shimmerContainer.startShimmer()
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.llSimilarStories.visibility = View.GONE
        }
        if (sectionId != null)
            compositeDisposable.add(
                storyViewModel.requestSimilarStories(
                    storyId,
                    sectionId!!
                )
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe({ response: StoryResponse ->
                        binding.shimmerContainer.stopShimmer()
                        binding.shimmerContainer.visibility = View.GONE
                        binding.llSimilarStories.visibility = View.VISIBLE
                        updateSimilarStories(response.result)
                    }, { throwable: Throwable ->
                        binding.shimmerContainer.stopShimmer()
                        binding.shimmerContainer.visibility = View.GONE
                        binding.llSimilarStories.visibility = View.GONE
                        handleError(throwable)
                    })
            )
    }

    /**
     * Stores the list, because onSimilarStoryClicked indexes into it by adapter position. The
     * section is hidden when the list is empty.
     */
    private fun updateSimilarStories(storyDetailsList: List<StoryDetail>) {
        similarStories = storyDetailsList
        similarStoriesAdapter.updateStoryList(storyDetailsList)
        if (storyDetailsList.isEmpty()) {
            binding.llSimilarStories.visibility = View.GONE
        } else binding.llSimilarStories.visibility = View.VISIBLE
    }

    private fun initSimilarStoriesAdapter() {
        // The adapter survives view recreation while the fragment instance lives, so the lists
        // already loaded are kept. The RecyclerView is always given a new horizontal layout
        // manager.
        if (!(this::similarStoriesAdapter.isInitialized))
            similarStoriesAdapter =
                SimilarStoriesAdapter(::onSimilarStoryClicked)
        binding.rvSimilarStories.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            this.adapter = similarStoriesAdapter
        }
    }

    /**
     * The position comes from the similar-stories adapter and indexes similarStories. This
     * screen's storyDetail is replaced by the tapped story before a new description screen opens
     * for it, with "Similar Stories" as the section and "Story detail page" as the source.
     */
    fun onSimilarStoryClicked(data: Any?) {
        val position = data as Int
        storyDetail = similarStories[position]
        val args = Bundle()
        isViewStoryEventTriggered = false
        storyDetail?.let {
            isViewStoryEventTriggered = true
            // Order matters here. The first helper always creates a new view flow id. The next two
            // create one only if none exists, so all three events share the same id.
            registerEventForCleverTapStoryView(it)
            registerEventForFirebaseFacebookStoryView(it)
            registerEventForBranchStoryView(it)
            args.putString(
                "arg1",
                it.storyType
            )
            args.putString(
                "arg2",
                it.storyId
            )
            args.putString(
                "arg5",
                "Similar Stories"
            )
            args.putString(
                "arg6",
                "Story detail page"
            )
            openFragment(MainFragments.FRAG_NEW_STORY_DESCRIPTION, args)
        }
    }

    /**
     * Reused like the other adapters. Nested scrolling is off, so the horizontal collection row
     * does not take scroll gestures from the collapsing app bar.
     */
    private fun initCollectionEmojiAdapter() {
        if (!(this::collectionEmojiAdapter.isInitialized))
            collectionEmojiAdapter = CollectionEmojiAdapter()
        binding.rvCollection.apply {
            isNestedScrollingEnabled = false
            this.stopScroll()
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            this.adapter = collectionEmojiAdapter
        }
    }

    /**
     * requiredFreados is the shortfall already computed by the caller, not the full price of the
     * story.
     */
    private fun showFreadomPointAlert(requiredFreados: Int) {
        Utils.showAlertDialog(requireContext(),
            "You need atleast $requiredFreados freados to unlock this pack. Complete some more activities and come back.",
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher),
            null, "Ok"
        )
    }

    private fun requestStoryDetails() {
        // With a user, this is the user's grade id, or "" when the grade is missing. With no user,
        // it is null.
        val gradeId = user?.run { grade?.gradeId ?: "" }
        binding.pgProgress.visibility = View.VISIBLE
        compositeDisposable.add(
            storyViewModel.requestStoryDetails(storyId, gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ story: StoryDetail ->
                    binding.pgProgress.visibility = View.GONE
                    // Only the first story to arrive, from this request or from the stored-story
                    // stream, sends "View Story" and starts download observation. Later emissions
                    // only refresh the views.
                    if (storyDetail == null) {
                        mixPanelStoriesClickEvent("View Story", story)
                        observeContentDownloadProgress(story)
                    }
                    storyDetail = story
                    updateStoryDescription(storyDetail)
                }, { throwable: Throwable ->
                    binding.pgProgress.visibility = View.GONE
                    handleError(throwable)
                })
        )
    }

    /**
     * Subscribes to the story kept by StoryViewModel for this id. Unlike the network response,
     * each emission here also refreshes the smile rating bar.
     */
    private fun observeStoryDetail() {
        compositeDisposable.add(storyViewModel.getStory(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ story: StoryDetail ->
                if (storyDetail == null) {
                    mixPanelStoriesClickEvent("View Story", story)
                    observeContentDownloadProgress(story)
                }
                storyDetail = story
                binding.pgProgress.visibility = View.GONE
                initSmileRatingBar(story)
                updateStoryDescription(storyDetail)
            }, { throwable: Throwable ->
                handleError(throwable)
            }))
    }

    private fun observeOfflineStory() {
        // A LiveData tied to the view's lifecycle, so updates stop when the view is destroyed. A
        // null value means the story is not stored offline, and a toast says so.
        offlineContentViewModel.observeOfflineStory(storyId, currentChildId)
            .observe(viewLifecycleOwner) { offlineStory ->
                offlineStory?.let { story ->
                    if (storyDetail == null) {
                        mixPanelStoriesClickEvent("View Story", story.storyDetail)
                        observeContentDownloadProgress(story.storyDetail)
                    }
                    storyDetail = story.storyDetail
                    binding.pgProgress.visibility = View.GONE
                    initSmileRatingBar(story.storyDetail)
                    updateStoryDescription(storyDetail)
                } ?: Utils.showToast(requireContext(), getString(R.string.story_not_available_offline))
            }
    }

    /**
     * Sets the download button from the stored download state for this story and child. For
     * example, DOWNLOADING with progress 42 hides the icon and shows "42%". DOWNLOADED hides the
     * button.
     */
    private fun observeContentDownloadProgress(storyDetail: StoryDetail) {
        offlineContentViewModel.isContentDownloadInProgress(
            OfflineContentType.Story,
            storyDetail.storyId,
            currentChildId
        ).observe(viewLifecycleOwner) {
            when (it) {
                is ContentDownloadState.DOWNLOADED -> {
                    binding.flDownload.gone()
                }

                is ContentDownloadState.DOWNLOADING -> {
                    binding.flDownload.visible()
                    binding.downloadIv.gone()
                    binding.downloadProgressTv.text = "${it.progress}%"
                    binding.downloadProgressTv.visible()
                }

                is ContentDownloadState.NOT_DOWNLOADED -> {
                    // A "watch" story never offers a download. Other types show the button only
                    // when the user fetched from userViewModel passes the premium check. If there
                    // is no such user, visibility is unchanged.
                    when (storyDetail.storyType) {
                        "watch" -> binding.flDownload.gone()
                        else -> {
                            userViewModel.getUserDetails(currentChildId)?.let { user ->
                                if (AccessManager.checkUserAccessToPremiumFeature(
                                        user.accountDetails,
                                        requireActivity() as BaseActivity,
                                        false
                                    )
                                )
                                    binding.flDownload.visible()
                                else
                                    binding.flDownload.gone()
                            }
                        }
                    }

                }

                else -> {

                }
            }
        }
    }

    /**
     * Redraws every part of the page from the given story. A null story leaves the page as it is.
     * It runs on each network, stored or offline emission, so every branch sets the visibility it
     * needs.
     */
    private fun updateStoryDescription(updatedStoryDetail: StoryDetail?) {
        if (updatedStoryDetail != null) {
            binding.tvStoryName.text = updatedStoryDetail.storyName

            binding.tvAuthor.text = getString(R.string.text_author, updatedStoryDetail.authorName)
            binding.tvPartnerName.text = updatedStoryDetail.source
            binding.tvStoryMins.text = updatedStoryDetail.readingTime.toString()
            binding.tvToolBarStoryName.text = updatedStoryDetail.storyName
            binding.tvToolbarAuthor.text =
                "By ${updatedStoryDetail.authorName} \u2022 ${updatedStoryDetail.readingTime}"
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                updatedStoryDetail.image,
                R.drawable.img_read_default_placeholder,
                binding.ivStoryImage
            )
            // The description is HTML. Its URL spans are replaced so that taps open the link
            // through an ACTION_VIEW intent, and the link movement method makes them respond.
            val sequence: Spanned = Html.fromHtml(updatedStoryDetail.description)
            val strBuilder = SpannableStringBuilder(sequence)
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            for (span in urls) makeLinkClickable(strBuilder, span)
            binding.tvStoryDescription.text = strBuilder
            binding.tvStoryDescription.movementMethod = LinkMovementMethod.getInstance()
            setLikeCount(updatedStoryDetail.isLiked, false)

            // Shows at most the first two skill tags, each prefixed with "#". With one tag, the
            // second view is hidden. A null list leaves both views as they were.
            val skillList = updatedStoryDetail.skillTags
            skillList?.let {
                if (skillList.size > 0) {
                    binding.incTagLayout.tvTag1.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag1.text = "#${skillList[0]}"
                } else binding.incTagLayout.tvTag1.visibility = View.GONE
                if (skillList.size > 1) {
                    binding.incTagLayout.tvTag2.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag2.text = "#${skillList[1]}"
                } else binding.incTagLayout.tvTag2.visibility = View.GONE
            }
            collectionEmojiAdapter.updateList(updatedStoryDetail.collectionDetailList)
            binding.llCollection.visibility = if (updatedStoryDetail.collectionDetailList.isNullOrEmpty()) View.GONE else View.VISIBLE

            // An empty tag list hides the whole tag row and shows the no-tags text in its place.
            if (updatedStoryDetail.skillTags.isNullOrEmpty()) {
                binding.incTagLayout.root.visibility = View.GONE
                binding.tvNoTags.visibility = View.VISIBLE
            } else {
                binding.llSkills.visibility = View.VISIBLE
                binding.tvNoTags.visibility = View.GONE
                binding.incTagLayout.root.visibility = View.VISIBLE
            }

            // The experience list is given the story's shared flag as a string, and then fades in.
            // When there is no experience data, the section keeps its current alpha.
            updatedStoryDetail.storyExperienceData?.run {
                updateUserExperienceList(this, updatedStoryDetail.shared.toString())
                binding.llExperience.animate().alpha(1f)
            }

            updatedStoryDetail.storyType?.let {
                it.getStoryTypeView(binding.layoutStoryTypeTag.tvStoryType)
            }

            updatedStoryDetail.checkReadAloudStory(binding.layoutStoryTypeTag.readAloudTagIv)

            // A locked story, unless this is a unit task, shows only "Unlock". The read callback
            // then sends it through the purchase flow rather than opening it.
            if (updatedStoryDetail.locked && !isUnitTask) {
                binding.btnRead.text = "Unlock"
                binding.btnFinish.visibility = View.GONE
            } else {
                val parentUser = requireContext().getParentUser()
                // A teacher viewing a completed story gets labels that ignore quiz state. With
                // MCQs, the finish button reads "Take Quiz". Without them, the read button reads,
                // for example, "LISTEN TO THE STORY".
                if (parentUser?.isTeacher == true && updatedStoryDetail.status == "completed") {
                    if (updatedStoryDetail.hasMCQ) {
                        binding.llSkills.visibility = View.VISIBLE
                        binding.btnFinish.visibility = View.VISIBLE
                        binding.btnFinish.text = "Take Quiz"
                        // capitalize only raises the first letter. For example, storyType "watch"
                        // gives "Watch Story".
                        binding.btnRead.text =
                            "${updatedStoryDetail.storyType} Story".capitalize()
                    } else {
                        binding.llSkills.visibility = View.GONE
                        binding.btnFinish.visibility = View.GONE
                        if (updatedStoryDetail.storyType.equals("listen", true)) {
                            binding.btnRead.text =
                                "${updatedStoryDetail.storyType} to the Story".uppercase(
                                    Locale.ROOT
                                )
                        } else {
                            binding.btnRead.text =
                                "${updatedStoryDetail.storyType} Story".uppercase(
                                    Locale.ROOT
                                )
                        }
                    }
                    if (isUnitTask) {
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("isUnitTask", true)
                        )
                    }
                } else if (Utils.isNotEmpty(updatedStoryDetail.status)) {
                    when (updatedStoryDetail.status) {
                        "not_started" -> {
                            binding.btnFinish.visibility = View.GONE
                            if (updatedStoryDetail.storyType.equals("listen", true)) {
                                binding.btnRead.text =
                                    "${updatedStoryDetail.storyType} to the Story".uppercase(
                                        Locale.ROOT
                                    )
                            } else {
                                binding.btnRead.text =
                                    "${updatedStoryDetail.storyType} Story".uppercase(
                                        Locale.ROOT
                                    )
                            }
                        }
                        "on_going" -> {
                            // For an ongoing "read" story, the finish button is hidden. Other
                            // story types can be marked complete here.
                            binding.btnRead.text = "Continue"
                            if (updatedStoryDetail.storyType.equals("read", true)) {
                                binding.btnFinish.visibility = View.GONE
                            } else {
                                binding.btnFinish.visibility = View.VISIBLE
                            }
                            Log.v("Robin testing", "status ongoing ...should auto open..." + shouldAutoOpenMediaFile)
                            // Set after a successful start request. The next ongoing render opens
                            // the content once and clears the flag, so later refreshes do not
                            // reopen it.
                            if (shouldAutoOpenMediaFile) {
                                shouldAutoOpenMediaFile = false
                                navigateToStoryDetail()
                            }
                        }
                        "completed" -> {
                            // A completed story with MCQs offers "Take Quiz" or "Review Quiz",
                            // depending on quizTaken. Without MCQs, both the skills block and the
                            // finish button are hidden.
                            if (updatedStoryDetail.hasMCQ) {
                                binding.llSkills.visibility = View.VISIBLE
                                binding.btnFinish.visibility = View.VISIBLE

                                if (updatedStoryDetail.quizTaken.not())
                                    binding.btnFinish.text = "Take Quiz"
                                else
                                    binding.btnFinish.text = "Review Quiz"
                            } else {
                                binding.llSkills.visibility = View.GONE
                                binding.btnFinish.visibility = View.GONE
                            }
                            // For example, storyType "read" becomes "Read Again".
                            binding.btnRead.text =
                                "${updatedStoryDetail.storyType} Again".capitalize()

                            if (isUnitTask) {
                                requireActivity().setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("isUnitTask", true)
                                )
                            }
                        }
                    }
                }
            }
            // Runs after the button setup, so this event is sent once the first story has been
            // rendered in olympiad mode.
            if (isFromSpeakingOlympiad && !isCmfStepOneEventCalled) {
                mixPanelStoriesClickEvent("cmf_module_step_one", updatedStoryDetail)
                isCmfStepOneEventCalled = true
            }
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan that covers the same start, end and flags. The new
     * span opens the span's URL through an ACTION_VIEW intent. The old span is removed afterward
     * so only one handler remains.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * This fragment is passed as the adapter's listener, which is how taps reach
     * onAdapterResponded. The user's image is set only when a user was loaded.
     */
    private fun initExperienceAdapter() {
        if (!(this::experienceSectionAdapter.isInitialized)) {
            experienceSectionAdapter =
                ExperienceSectionAdapter(activity, this)
        }
        user?.let {
            experienceSectionAdapter.setUserImage(it.image)
        }
        binding.rvStoryUserExperience.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = experienceSectionAdapter
        }
    }

    /**
     * Stores the list before handing it to the adapter, so onAdapterResponded serializes exactly
     * what is on screen.
     */
    private fun updateUserExperienceList(
        list: List<ActivityExperienceData>,
        isShared: String
    ) {
        storyExperienceData = list
        experienceSectionAdapter.updateExperienceList(storyExperienceData, isShared)
    }

    /**
     * Set true after a successful online start request. updateStoryDescription reads and clears it
     * when it renders the "on_going" status.
     */
    private var shouldAutoOpenMediaFile: Boolean = false
    private fun showStoryPurchaseDialog() {
        Utils.showAlertDialog(requireContext(),
            "Story purchased successfully!",
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher),
            null, "Ok"
        )
    }

    /**
     * Sends the mark-complete events on the first tap only, and stops any playing audio. An
     * already completed story goes straight to the quiz flow. Any other story first reports
     * completion to the server.
     */
    private fun onFinishReadingClicked() {
        storyDetail?.run {
            if (!isMarkCompleteStoryEventTriggered) {
                cleverTapStoriesClickEvent("Mark Complete Story", this)
                firebaseStoriesClickEvent("Mark_Complete_Story", this)
                branchStoriesClickEvent("Mark Complete Story", this)
                isMarkCompleteStoryEventTriggered = true
            }
            (activity as BaseFragmentActivity).stopAudioPlayer()

            if (status == "completed") startMCQFlow(this@run.hasMCQ)
            else requestFinishStoryAPI()
        }
    }

    /**
     * Online, the finish response or error arrives on the main thread, and the finish button is
     * enabled again on both paths.
     */
    private fun requestFinishStoryAPI() {
        if (isOnline()) {
            binding.pgProgress.visibility = View.VISIBLE
            compositeDisposable.add(
                storyViewModel.requestFinishStory(storyId)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        { response: StoryStatusDetail? ->
                            binding.pgProgress.visibility = View.GONE
                            handleFinishStoryResponse(response)
                        },
                        { throwable: Throwable ->
                            binding.pgProgress.visibility = View.GONE
                            binding.btnFinish.setEnableDisableView(true)
                            handleError(
                                throwable
                            )
                        }
                    )
            )
        } else {
            // Offline, the finish is queued with a random id, the child id, no body, the story id
            // as the "id" parameter and the current time, and nothing further happens on screen.
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    UUID.randomUUID().toString(),
                    currentChildId,
                    null,
                    mapOf("id" to storyId),
                    System.currentTimeMillis(),
                    ApiRequestType.FINISH_STORY_PROGRESS
                )
            )
        }
    }

    /**
     * The finish button is enabled again first. A null response only shows a general error toast.
     */
    private fun handleFinishStoryResponse(response: StoryStatusDetail?) {
        binding.btnFinish.setEnableDisableView(true)
        response?.let {
            // storyDetail is non-null here, because the finish request only starts from inside
            // onFinishReadingClicked's storyDetail check. The completed status and any recommended
            // story are saved through StoryViewModel.
            storyDetail!!.status = "completed"
            storyViewModel.updateStoryDetail(storyDetail)
            if (it.recommendedStory != null) {
                storyViewModel.updateStoryDetail(it.recommendedStory)
            }
            // A user whose trial has expired always goes to the completion screen. Other users go
            // to the quiz when the story has MCQs, and to completion when it has none.
            if (user?.accountDetails?.accountStatus != "trial_expired") {
                if (storyDetail!!.hasMCQ) {
                    startMCQFlow(storyDetail!!.hasMCQ)
                } else {
                    moveToStoryCompletion(it, it.recommendedStory?.storyId ?: "")
                }
            } else {
                moveToStoryCompletion(it, it.recommendedStory?.storyId ?: "")
            }
        } ?: Utils.showToast(activity, getString(R.string.error_general))
    }

    /**
     * Opens the quiz only when the premium check passes and the story has MCQs. In olympiad mode,
     * the parent fragment opens it with "story" as arg5. The finish button is enabled again
     * whether or not the quiz opened.
     */
    private fun startMCQFlow(hasMCQ: Boolean) {
        val flowDetails = Bundle()
        if (
            AccessManager.checkUserAccessToPremiumFeature(
                user?.accountDetails,
                requireActivity() as BaseActivity,
                9
            ) && hasMCQ
        ) {
            storyDetail?.run {
                mixPanelStoriesClickEvent("View Questions", this)
            }
            (activity as BaseFragmentActivity).stopAudioPlayer()

            // The quiz receives the story id, the quizTaken state, the story type and the name.
            // Section, source page and unit-task values are added when present.
            flowDetails.putInt("requested_from", MainFragments.FRAG_STORY_DETAIL)
            flowDetails.putString("arg1", storyId)
            storyDetail?.run { flowDetails.putBoolean("arg4", this.quizTaken) }
            flowDetails.putString("arg2", storyDetail?.storyType ?: "")
            flowDetails.putString("Content name", storyDetail?.storyName ?: "")
            sectionId?.run {
                flowDetails.putString("section_id", sectionId)
            }
            sourcePageId?.run {
                flowDetails.putString("source_page_id", sourcePageId)
            }
            if (isUnitTask) {
                flowDetails.putBoolean("isUnitTask", isUnitTask)
            }
            if (isFromSpeakingOlympiad) {
                flowDetails.putString("arg5", "story")
                (parentFragment as FluencyCheckerFragment).openNewQuizFragment(flowDetails)
            } else openFragment(MainFragments.FRAG_DO_MCQ, flowDetails)
        }
        // Whatever flow like start quiz or if quiz flow is directly launched than handle here.
        binding.btnFinish.setEnableDisableView(true)
    }

    /**
     * Two ids are involved. The parameter is the recommended story's id, or "" when there is none,
     * and goes in arg3. The current story's id goes in arg1. arg6 tells the completion screen
     * whether the user's trial has expired on a quiz story.
     */
    private fun moveToStoryCompletion(response: StoryStatusDetail, storyId: String) {
        val args = Bundle()
        args.putInt("requested_from", MainFragments.FRAG_STORY_DETAIL)
        args.putString("arg1", this.storyId)
        args.putString("arg2", "story_mcq")
        args.putString("arg3", storyId)
        args.putString("arg5", JsonUtils.jsonify(response))
        args.putBoolean("arg6", isUserExpiredAndHasQuiz())
        sectionId?.run {
            args.putString("section_id", sectionId)
            args.putString("source_page_id", sourcePageId)
        }
        if (isUnitTask) {
            args.putBoolean("isUnitTask", isUnitTask)
        }
        // The completion bundle is handed on, and the screen is opened only after the streak
        // update answers.
        updateDailyStreaks(args, this.storyId)
    }

    /**
     * Online, the returned streak is copied into the stored user. The navigation that follows
     * depends on the flow. Offline, the streak request is queued with its JSON body, and the
     * screen does not move.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String) {
        val request = AddStreaksRequest(actionId, "story")
        if (isOnline()) {
            compositeDisposable.add(
                this.userViewModel.updateDailyStreaks(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ wrapper: StreaksUpdateResponseWrapper ->
                        val u = requireContext().getUser()
                        u?.streak = wrapper.result.streak
                        this.userViewModel.updateUser(u)
                        if (isFromSpeakingOlympiad) {
                            val fragmentParent = (parentFragment as FluencyCheckerFragment)
                            fragmentParent.stepOneCompleted()
                        } else {
                            // When the response reports isUpdated as false, the streaks screen
                            // opens with the "story" type and the prepared completion bundle is
                            // not used. When true, the story-completed screen opens with that
                            // bundle.
                            if (!wrapper.result.isUpdated) {
                                val earnedPointsArg = Bundle().apply {
                                    putString("arg8", "story")
                                    if (isUnitTask) {
                                        putBoolean("isUnitTask", isUnitTask)
                                    }
                                }
                                openFragment(MainFragments.FRAG_STREAKS, earnedPointsArg)
                            } else openFragment(MainFragments.FRAG_STORY_COMPLETED, data)
                        }
                    }, { throwable: Throwable ->
                        handleError(throwable)
                    })
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    UUID.randomUUID().toString(),
                    currentChildId,
                    request.stringify(),
                    mapOf("id" to storyId),
                    System.currentTimeMillis(),
                    ApiRequestType.UPDATE_STREAK
                )
            )
        }
    }

    /**
     * True only when a story is loaded, the account status is "trial_expired" and the story has
     * MCQs. False in every other case, including when no story is loaded.
     */
    private fun isUserExpiredAndHasQuiz(): Boolean {
        return storyDetail?.let { story ->
            val isExpired = user?.accountDetails?.accountStatus == "trial_expired"
            isExpired && story.hasMCQ
        } ?: false
    }

    /**
     * A not-started story must register its start first. Completed and ongoing stories, or any
     * other status, open straight away, each with its own analytics label.
     */
    private fun onStartReadingClicked() {
        shouldTriggerSkipStoryEvent = false
        storyDetail?.run {
            when (status) {
                "not_started" -> {
                    mixPanelStoriesClickEvent("Start Story", this)
                    requestStartStory()
                }

                "completed" -> {
                    cleverTapStoriesClickEvent("Start Story Again", this)
                    mixPanelStoriesClickEvent("Start Story Again", this)
                    navigateToStoryDetail()
                }

                else -> {
                    mixPanelStoriesClickEvent("Continue Story", this)
                    navigateToStoryDetail()
                }
            }
        }
    }

    /**
     * Online, the content does not open here. Success marks the story "on_going", saves it and
     * sets shouldAutoOpenMediaFile, and updateStoryDescription opens the content on its next
     * ongoing render.
     */
    private fun requestStartStory() {
        if (isOnline()) {
            binding.pgProgress.visibility = View.VISIBLE
            compositeDisposable.add(
                storyViewModel.requestStartStory(storyId)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        { isSuccess: Boolean ->
                            shouldAutoOpenMediaFile = true
                            binding.pgProgress.visibility = View.GONE
                            storyDetail?.status = "on_going"
                            storyViewModel.updateStoryDetail(storyDetail)
                        },
                        { throwable: Throwable ->
                            binding.pgProgress.visibility = View.GONE
                            handleError(
                                throwable
                            )
                        }
                    )
            )
        } else {
            // Offline, the start is queued with a body holding the story id, and the content opens
            // at once, since no server answer is expected.
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    UUID.randomUUID().toString(),
                    currentChildId,
                    AbstractRequest().apply { this.storyId = this@NewStoryDescriptionFragment.storyId }.stringify(),
                    mapOf("id" to storyId),
                    System.currentTimeMillis(),
                    ApiRequestType.START_STORY_PROGRESS
                )
            )
            navigateToStoryDetail()
        }
    }

    /**
     * Sends the start events, then picks a viewer from the first content section. A story with no
     * sections does nothing.
     */
    private fun navigateToStoryDetail() {
        storyDetail?.run {
            isStartStoryEventTriggered = true
            cleverTapStoriesClickEvent("Start Story", this)
            firebaseStoriesClickEvent("Start_Story", this)
            branchStoriesClickEvent("Start Story", this)
            isStartStoryEventTriggered = false
            if (sectionDataSetList != null && sectionDataSetList.size >= 1) {
                // contentType "sectioned" wins. Otherwise the first section's type is used. For
                // example, a first section of type "pdf" opens the PDF viewer with its first media
                // URL.
                this@NewStoryDescriptionFragment.contentSubType =
                    if (this@NewStoryDescriptionFragment.contentType == "sectioned") this@NewStoryDescriptionFragment.contentType
                    else (sectionDataSetList!![0] as SectionDataSet).contentType
                if (this@NewStoryDescriptionFragment.contentSubType.isNullOrEmpty().not()) {
                    when (this@NewStoryDescriptionFragment.contentSubType) {
                        "pdf", "epub" -> {
                            // PDF, EPUB and video types need at least one media item. The first
                            // item's URL is passed, or a "No data found!" toast is shown.
                            if ((sectionDataSetList!![0] as SectionDataSet).media.size > 0) {
                                (activity as BaseFragmentActivity).stopAudioPlayer()
                                Log.v("Robin testing", "story type pdf")
                                openPDFMediaFile(
                                    null, (sectionDataSetList!![0] as SectionDataSet).media[0].mediaUrl,
                                    this@NewStoryDescriptionFragment.contentSubType
                                )
                            } else {
                                Utils.showToast(activity, "No data found!")
                            }
                        }
                        "youtube", "video" -> {
                            if ((sectionDataSetList!![0] as SectionDataSet).media.size > 0) {
                                (activity as BaseFragmentActivity).stopAudioPlayer()
                                Log.v("Robin testing", "story type video")
                                openPDFMediaFile(
                                    null, (sectionDataSetList!![0] as SectionDataSet).media[0].mediaUrl,
                                    this@NewStoryDescriptionFragment.contentSubType
                                )
                            } else {
                                Utils.showToast(activity, "No data found!")
                            }
                        }
                        "image" -> {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            Log.v("Robin testing", "story type image")
                            // Images pass the whole media list instead of a single URL. The viewer
                            // receives it as a JSON list of URLs.
                            openPDFMediaFile(
                                (sectionDataSetList!![0] as SectionDataSet).media, null,
                                this@NewStoryDescriptionFragment.contentSubType
                            )
                        }
                        "sectioned" -> {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            // Sectioned and HTML stories open the in-app story detail screen with
                            // the type and story id, not the media viewer.
                            val requestedArgument = Bundle()
                            requestedArgument.putString("arg1", "sectioned")
                            requestedArgument.putString("arg2", this@NewStoryDescriptionFragment.storyId)
                            openFragment(MainFragments.FRAG_STORY_DETAIL, requestedArgument)
                        }
                        "html" -> {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            val requestedArgument = Bundle()
                            requestedArgument.putString("arg1", this@NewStoryDescriptionFragment.contentSubType)
                            requestedArgument.putString("arg2", this@NewStoryDescriptionFragment.storyId)
                            openFragment(MainFragments.FRAG_STORY_DETAIL, requestedArgument)
                        }
                        "audio" -> {
                            // Audio with two or more sections is read-along. The audio URL comes
                            // from section 0 and the PDF URL from section 1, and they open
                            // together in the PDF viewer. A single section plays in the dockable
                            // audio player. Empty media shows a toast.
                            if (sectionDataSetList!!.size > 1) {
                                if ((sectionDataSetList!![0] as SectionDataSet).media.isEmpty() ||
                                    (sectionDataSetList!![1] as SectionDataSet).media.isEmpty()
                                ) {
                                    Utils.showToast(activity, "No data found!")
                                    return@run
                                }
                                val audioData =
                                    (sectionDataSetList!![0] as SectionDataSet).media[0].mediaUrl
                                val pdfData =
                                    (sectionDataSetList!![1] as SectionDataSet).media[0].mediaUrl
                                Log.v("Robin testing", "story type audio")
                                openPDFMediaFile(
                                    null,
                                    pdfData,
                                    "pdf",
                                    PdfAudioModel(audioData, this.storyName, this.authorName)
                                )
                            } else {
                                if ((sectionDataSetList!![0] as SectionDataSet).media.size > 0) {
                                    openDockableAudioView(sectionDataSetList!![0] as SectionDataSet)
                                } else {
                                    Utils.showToast(activity, "No data found!")
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Packs the content type, the single URL or list, the whole story as JSON, the optional
     * read-along audio model and the starting elapsed time. In olympiad mode, the parent fragment
     * displays the bundle; otherwise the view-story screen opens.
     */
    private fun openPDFMediaFile(
        mediaUrlList: List<MediaSection>? = null,
        mediaUrl: String?,
        contentType: String,
        secondaryObject : PdfAudioModel? = null
    ) {
        // Only the image path passes a list. In every other case the list argument is stored as
        // "".
        val jsonMediaUrlList = mediaUrlList?.run {
            JsonUtils.jsonify(this.getUrlListFromMediaSection())
        } ?: ""
        val mArgumentsForStoryMediaFile = Bundle()
        mArgumentsForStoryMediaFile.putString("content_type", contentType)
        mArgumentsForStoryMediaFile.putString("media_url", mediaUrl)
        mArgumentsForStoryMediaFile.putString("storyDetail", JsonUtils.jsonify(storyDetail))
        mArgumentsForStoryMediaFile.putString("arg4", JsonUtils.jsonify(secondaryObject))
        mArgumentsForStoryMediaFile.putString("media_url_list", jsonMediaUrlList)
        mArgumentsForStoryMediaFile.putLong("elapsed_time", setSessionTime())
        mArgumentsForStoryMediaFile.putBoolean("arg7", isFromSpeakingOlympiad)
        sectionId?.run {
            mArgumentsForStoryMediaFile.putString("arg5", sectionId)
        }
        sourcePageId?.run {
            mArgumentsForStoryMediaFile.putString("arg6", sourcePageId)
        }
        if (isUnitTask) {
            mArgumentsForStoryMediaFile.putBoolean("isUnitTask", isUnitTask)
        }
        if (isFromSpeakingOlympiad) {
            val fragmentParent = (parentFragment as FluencyCheckerFragment)
            fragmentParent.openFileDisplayFragment(mArgumentsForStoryMediaFile)
        } else openFragment(MainFragments.FRAG_VIEW_STORY, mArgumentsForStoryMediaFile)
    }

    /**
     * When the tracked story id is not this story's, the stored elapsed time is reset to 1 first.
     * The larger of the story's timeSpent and the stored value is returned. For example, timeSpent
     * 40 with a stored value of 1 gives 40. A loaded story is required.
     */
    private fun setSessionTime(): Long {
        if (!this.storyDetail?.storyId.equals(Prefs.getPrefsString("track_story_id"))) {
            Prefs.setPrefs("elapsed_time", 1L)
        }
        return if (storyDetail!!.timeSpent >= Prefs.getPrefsLong("elapsed_time"))
            storyDetail!!.timeSpent
        else
            Prefs.getPrefsLong("elapsed_time")
    }

    private fun requestPurchaseStory(storyId: String) {
        compositeDisposable.add(storyViewModel.requestPurchaseStory(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: PurchaseDetail ->
                updatePurchaseStoryUI(response)
            }, { throwable: Throwable ->
                handleError(throwable)
            })
        )
    }

    /**
     * Only a response with isPurchase true unlocks the story. It is then saved and a success
     * dialog is shown. Any other response leaves the story locked, with no message.
     */
    private fun updatePurchaseStoryUI(response: PurchaseDetail?) {
        if (response?.isPurchase == true) {
            storyDetail?.locked = false
            storyViewModel.updateStoryDetail(storyDetail)
            showStoryPurchaseDialog()
        }
    }

    /**
     * Keeps the media order, so the URL at index i matches media item i.
     */
    private fun List<MediaSection>.getUrlListFromMediaSection(): MutableList<String> {
        val mediaUrlList = mutableListOf<String>()
        for (i in 0 until this.size) {
            mediaUrlList.add(this[i].mediaUrl)
        }
        return mediaUrlList
    }

    /**
     * The story detail is saved to the offline store for the current child before playback starts.
     * The player then gets the audio file, the story id and the starting elapsed time.
     */
    private fun openDockableAudioView(sectionDataSet: SectionDataSet?) {
        val audioFile = prepareAudioFileObject(sectionDataSet)
        storyDetail?.run { offlineContentViewModel.saveStoryDetail(this, currentChildId) }
        (activity as BaseFragmentActivity).startAudioPlayer(audioFile, storyId, setSessionTime())
    }

    /**
     * Fields are filled only when the story and the section's media are present. Otherwise an
     * empty AudioFile is returned. The image and URL both come from the first media item.
     */
    private fun prepareAudioFileObject(sectionDataSet: SectionDataSet?): AudioFile {
        val audioFile = AudioFile()

        if (storyDetail != null && sectionDataSet != null && sectionDataSet.media != null && sectionDataSet.media.isNotEmpty()) {
            audioFile.id = storyDetail?.storyId ?: ""
            audioFile.audioType = Global.TYPE_STORY
            audioFile.audioImage =
                (sectionDataSet.media.firstOrNull() as MediaSection?)?.thumbnailUrl
            audioFile.audioArtist = storyDetail?.authorName ?: ""
            audioFile.audioName = storyDetail?.storyName ?: ""
            audioFile.isLikable = true
            audioFile.isLiked = storyDetail?.isLiked ?: false
            audioFile.audioUrl =
                (sectionDataSet.media.firstOrNull() as MediaSection?)?.mediaUrl
        }
        return audioFile
    }

    /**
     * Changes both enabled and clickable, so the button ignores taps while a request is in flight.
     */
    private fun View.setEnableDisableView(isEnable: Boolean) {
        this.isEnabled = isEnable
        this.isClickable = isEnable
    }

    /**
     * Every story click event carries the current view flow id, the story fields and the section.
     * The source page is sourcePageId, except in olympiad mode or when it is null, where it is the
     * fixed olympiad label.
     */
    private fun cleverTapStoriesClickEvent(event: String, storyDetail: StoryDetail) {
        val flowData = HashMap<String, Any>()
        val flowId = Prefs.getPrefsString("view_flow_id")
        flowData.apply {
            this["story_name"] = storyDetail.storyName
            this["story_id"] = storyDetail.storyId
            this["partner_source"] = storyDetail.source
            this["view_id"] = flowId!!
            if (sourcePageId != null && !isFromSpeakingOlympiad)
                this["source_page_id"] = sourcePageId!!
            else
                this["source_page_id"] = "Speaking Olympiad Page"
            this["story_type"] = storyDetail.storyType
            sectionId?.let {
                this["section_id"] = it
            }
        }
        sendCleverTapEvent(event, flowData)
    }


    /**
     * Sends the same fields as the event above, packed in a Bundle for sendFirebaseEvent.
     */
    private fun firebaseStoriesClickEvent(event: String, storyDetail: StoryDetail) {
        val bundle = Bundle()
        val flowId = Prefs.getPrefsString("view_flow_id")
        bundle.apply {
            putString("story_name", storyDetail.storyName)
            putString("story_id", storyDetail.storyId)
            putString("partner_source", storyDetail.source)
            putString("view_id", flowId)
            if (sourcePageId != null && !isFromSpeakingOlympiad)
                putString("source_page_id", sourcePageId!!)
            else
                putString("source_page_id", "Speaking Olympiad Page")

            putString("story_type", storyDetail.storyType)
            sectionId?.run {
                putString("section_id", sectionId!!)
            }
        }
        sendFirebaseEvent(event, bundle)
    }

    /**
     * Sends the same fields again, as custom properties on a Branch event that is logged with this
     * fragment's context.
     */
    private fun branchStoriesClickEvent(event: String, storyDetail: StoryDetail) {
        val branchEvent = BranchEvent(event)
        val flowId = Prefs.getPrefsString("view_flow_id")
        branchEvent.apply {
            addCustomDataProperty("story_name", storyDetail.storyName)
            addCustomDataProperty("story_id", storyDetail.storyId)
            addCustomDataProperty("partner_source", storyDetail.source)
            addCustomDataProperty("view_id", flowId)
            if (sourcePageId != null && !isFromSpeakingOlympiad)
                addCustomDataProperty("source_page_id", sourcePageId!!)
            else
                addCustomDataProperty(
                    "source_page_id",
                    "Speaking Olympiad Page"
                )
            addCustomDataProperty("story_type", storyDetail.storyType)
            sectionId?.run {
                addCustomDataProperty("section_id", sectionId!!)
            }
        }
        branchEvent.logEvent(requireContext())
    }

    /**
     * Without animation, only the heart image is set. With animation, a like plays the Lottie
     * heart from zero progress, and onAnimationUpdate pauses it near the end. An unlike swaps back
     * to the static empty heart.
     */
    private fun setLikeCount(isLiked: Boolean, isAnimationRequired: Boolean) {
        if (isAnimationRequired) {
            if (isLiked) {
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.apply {
                    this.visibility = View.VISIBLE
                    this.progress = 0f
                    this.playAnimation()
                    this.addAnimatorUpdateListener(this@NewStoryDescriptionFragment)
                }
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            else binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
        }
    }

    /**
     * Shows the flipped like state at once, before the server answers. The stored isLiked value is
     * only changed later, by requestLikeStory.
     */
    private fun hitLikeCountAPI() {
        storyDetail?.run {
            val isLiked = this.isLiked != true
            setLikeCount(isLiked, true)
            requestLikeStory(this)
        }
    }

    /**
     * After a successful response, the story's like state is flipped and the count adjusted. For
     * example, a null count becomes 0 and then 1 on a like, or 0 and then -1 on an unlike. The
     * result is shown without animation and saved. Offline, only a toast is shown.
     */
    private fun requestLikeStory(storyDetailResponse: StoryDetail) {
        if (isOnline())
            compositeDisposable.add(storyViewModel.requestStoryLike(storyDetailResponse.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSuccess: Boolean ->
                    if (isSuccess) {
                        storyDetailResponse.isLiked = !storyDetailResponse.isLiked
                        val value = storyDetailResponse.likeCount ?: 0
                        if (storyDetailResponse.isLiked) {
                            storyDetailResponse.likeCount = value + 1
                        } else {
                            storyDetailResponse.likeCount = value - 1
                        }
                        setLikeCount(storyDetailResponse.isLiked, false)
                        storyViewModel.updateStoryDetail(storyDetailResponse)
                    }
                }, { throwable: Throwable ->
                    handleError(throwable)
                })
            )
        else Utils.showToast(requireContext(), getString(R.string.error_internet))
    }

    /**
     * Online only. Success hides the rating bar, marks the story rated and saves it, so the bar
     * does not return on later emissions.
     */
    private fun updateRating() {
        if (isOnline()) {
            binding.pgProgress.visibility = View.VISIBLE
            compositeDisposable.add(storyViewModel.rateStory(getRatingRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSuccess: Boolean ->
                    binding.pgProgress.visibility = View.GONE
                    binding.llRating.visibility = View.GONE
                    if (storyDetail != null) {
                        storyDetail?.isRated = true
                        storyViewModel.updateStoryDetail(storyDetail)
                    }
                }, { throwable: Throwable ->
                    binding.pgProgress.visibility = View.GONE
                    handleError(throwable)
                })
            )
        } else Utils.showToast(requireContext(), getString(R.string.error_internet))
    }

    /**
     * Uses the rating string set by the smile listener, so it must be called after a face is
     * chosen.
     */
    private fun getRatingRequest(): RateContentRequest {
        return RateContentRequest(storyDetail?.storyId, "story", rating)
    }

    /**
     * The toolbar's opacity follows how far the app bar has collapsed. For example, an offset of
     * -150 with a scroll range of 300 gives alpha 0.5. Full collapse gives 1.
     */
    private fun animateToolBar() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            AppLog.d("Vertical offset : ", abs(verticalOffset).toString())
            AppLog.d("App bar scroll offset : ", appBarLayout.totalScrollRange.toString())
            AppLog.d("Alpha offset : ", abs(verticalOffset / appBarLayout.totalScrollRange).toString())
            binding.myToolBar.alpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        })
    }

    /**
     * Treats animatedValue as a fraction. For example, 0.93 gives 93, which is above 90, so the
     * heart pauses just before its end frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = (animation.animatedValue as Float * 100).toInt()
        if (progress > 90) binding.lottieHeartState.pauseAnimation()
    }

    /**
     * Always makes a new view flow id and stores it in preferences before sending "View Story".
     * Every later analytics call then uses this id.
     */
    private fun registerEventForCleverTapStoryView(storyOfTheDayDetail: StoryDetail?) {
        val flowData = HashMap<String, Any>()
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        storyOfTheDayDetail?.run {
            flowData.apply {
                this["story_name"] = this@run.storyName
                this["story_id"] = this@run.storyId
                this["story_type"] = this@run.storyType
                sectionId?.let {
                    this["section_id"] = it
                }
                if (!isFromSpeakingOlympiad)
                    this["source_page_id"] = "Story detail page"
                else
                    this["source_page_id"] = "Speaking Olympiad Page"
                this["view_id"] = randomViewStoryId
                this["partner_source"] = this@run.source
                this["Skill_tags"] =
                    this@run.skillTags ?: emptyList<String?>()
            }
            sendCleverTapEvent("View Story", flowData)
        }

    }

    /**
     * Makes a new id only if none exists yet in this fragment. Called after the helper above, so
     * it reuses that id. Skill tags are sent as a JSON string.
     */
    private fun registerEventForFirebaseFacebookStoryView(storyOfTheDayDetail: StoryDetail?) {
        val bundle = Bundle()
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        storyOfTheDayDetail?.run {
            bundle.apply {
                putString("story_name", this@run.storyName)
                putString("story_id", this@run.storyId)
                putString("story_type", this@run.storyType)
                sectionId?.run {
                    putString("section_id", sectionId!!)
                }
                if (!isFromSpeakingOlympiad)
                    putString("source_page_id", "Story detail page")
                else
                    putString(
                        "source_page_id",
                        "Speaking Olympiad Page"
                    )
                putString("view_id", randomViewStoryId)
                putString("partner_source", this@run.source)
                putString("Skill_tags", JsonUtils.jsonify(this@run.skillTags))
            }
            sendFirebaseEvent("View_Story", bundle)
        }

    }

    /**
     * Reuses the existing view flow id, as the helper above does. Outside olympiad mode, the
     * source page sent is the fixed label given here, not sourcePageId.
     */
    private fun registerEventForBranchStoryView(storyOfTheDayDetail: StoryDetail?) {
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        storyOfTheDayDetail?.run {
            val branchEvent = BranchEvent("View Story")
            branchEvent.apply {
                addCustomDataProperty("story_name", this@run.storyName)
                addCustomDataProperty("story_id", this@run.storyId)
                addCustomDataProperty("story_type", this@run.storyType)
                sectionId?.run {
                    addCustomDataProperty("section_id", sectionId!!)
                }
                if (!isFromSpeakingOlympiad)
                    addCustomDataProperty(
                        "source_page_id",
                        "Story complete page"
                    )
                else
                    addCustomDataProperty(
                        "source_page_id",
                        "Speaking Olympiad Page"
                    )
                addCustomDataProperty("view_id", randomViewStoryId)
                addCustomDataProperty("partner_source", this@run.source)
                addCustomDataProperty(
                    "Skill_tags",
                    JsonUtils.jsonify(this@run.skillTags)
                )
            }
            branchEvent.logEvent(requireContext())
        }

    }

    /**
     * Sends nothing when no story is loaded. It reads the view flow id from preferences, not from
     * randomViewStoryId.
     */
    private fun sendShareWithFriendsCleverTapEvent() {
        val flowId = Prefs.getPrefsString("view_flow_id")
        val flowData = HashMap<String, Any>()
        storyDetail?.let {
            flowData.apply {
                this["story_name"] = it.storyName
                this["story_id"] = it.storyId
                if (sourcePageId != null && !isFromSpeakingOlympiad)
                    this["source_page_id"] = sourcePageId!!
                else
                    this["source_page_id"] = "Speaking Olympiad Page"
                this["view_id"] = flowId!!
                this["story_type"] = it.storyType
            }
            sendCleverTapEvent("Share_with_friends", flowData)
        }
    }

    /**
     * Records the chosen rating with the child's id and grade level, the story id and source, and
     * the view flow id. Empty strings replace missing values.
     */
    private fun shareRatingCleverTapEvent() {
        val flowId = Prefs.getPrefsString("view_flow_id")
        val flowData = HashMap<String, Any>()
        storyDetail?.let {
            flowData.apply {
                this["child_id"] = user?.id ?: ""
                this["rating"] = rating
                this["contentId"] = it.storyId ?: ""
                this["view_id"] = flowId!!
                sectionId?.let { id ->
                    this["section_id"] = id
                }
                this["Content Type"] = "Story"
                this["content_source"] = it.source ?: ""
                this["child_level"] = user?.gradeLevel ?: ""
                if (sourcePageId != null && !isFromSpeakingOlympiad)
                    this["source_page_id"] = sourcePageId!!
                else
                    this["source_page_id"] = "Speaking Olympiad Page"

            }
            sendCleverTapEvent("share_rating", flowData)
        }
    }

    /**
     * Public, and data defaults to an empty JSONObject, so a caller can pass extra fields that are
     * merged with the story fields before sending.
     */
    fun mixPanelStoriesClickEvent(
        event: String,
        storyDetail: StoryDetail,
        data: JSONObject = JSONObject()
    ) {
        val flowId = Prefs.getPrefsString("view_flow_id")
        data.apply {
            this.put("story_name", storyDetail.storyName)
            this.put("story_id", storyDetail.storyId)
            this.put("partner_source", storyDetail.source)
            this.put("view_id", flowId)
            this.put(
                "story_type",
                storyDetail.storyType
            )
            if (sourcePageId != null && !isFromSpeakingOlympiad)
                this.put("source_page_id", sourcePageId!!)
            else
                this.put("source_page_id", "Speaking Olympiad Page")
            sectionId?.let {
                this.put("section_id", it)
            }
        }
        sendMixPanelEvent(event, data)
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments, which extractData later reads with
         * requireArguments. A null bundle would make that call throw.
         */
        fun newInstance(arguments: Bundle?): NewStoryDescriptionFragment {
            val descriptionFragment = NewStoryDescriptionFragment()
            descriptionFragment.arguments = arguments
            return descriptionFragment
        }
    }
}
