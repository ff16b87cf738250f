/*
 * Shows the screen after a story is finished. It reads the launch arguments, loads the finished
 * story and an optional suggested story through StoryViewModel, and fills in points earned, like
 * state, rating faces, share text and the suggested-story card. Values flow from extractArguments
 * into fields that initComponents uses to start the Rx subscriptions, whose results reach
 * updateCompletedStoryUI and updateSuggestedStoryUI on the main thread. A ten-second
 * CountDownTimer is started in onResume and cancelled in onPause or by the user; when it runs out
 * it opens the suggested story. Taps arrive through the handler and dialog callbacks, and most
 * also log analytics events that share a view id kept in Prefs under view_flow_id.
 */
package com.application.freadom.fragments.stories

import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentNewStoryCompletedBinding
import com.application.freadom.dialog.StoryCompleteFliveDialogHandler
import com.application.freadom.dialog.StoryCompletedFliveDialog
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.prepareDeepLink
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Implements the layout's click handler, the animator update listener used for the heart
 * animation, the parent callback used by a child screen, and the trial dialog callbacks.
 * initComponents sets binding.handler to this fragment to wire the clicks.
 */
class NewStoryCompletedFragment : BaseFragment(), NewStoryCompletedHandler, ValueAnimator.AnimatorUpdateListener,
    CommunicateToParentListener, StoryCompleteFliveDialogHandler {

    private lateinit var binding: FragmentNewStoryCompletedBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    lateinit var userViewModel: UserViewModel
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Set by the rating bar listener before updateRating and shareRatingCleverTapEvent read it.
     * Reading it earlier throws, because it is lateinit.
     */
    private lateinit var rating: String
    /**
     * Set only by onCancelSeekbar. Once it is true, onResume stops restarting the countdown for
     * this fragment instance.
     */
    private var isSuggestedStoryCancelled = false
    /**
     * A new timer is created on every startTimerForSuggestedStory call, so each resume restarts
     * the countdown from the full ten seconds.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set only when observeStoryDetail emits. The like, rating, quiz, share and share-experience
     * actions do nothing while it is null.
     */
    private var storyDetail: StoryDetail? = null
    /**
     * Set by updateSuggestedStoryUI. Neither the manual tap nor the timer's finish opens anything
     * while it is null.
     */
    private var suggestedStoryDetail: StoryDetail? = null
    private var storyId: String? = null
    private var suggestedStoryId: String? = null
    private var sectionId: String? = null
    private var sourcePageId: String? = null
    /**
     * View id shared by the three view-story events. The first event always replaces it; the other
     * two create one only when it is still null.
     */
    private var randomViewStoryId: String? = null
    private var shareExperienceType: String? = null
    private var userDetails: User? = null
    private var isUnitTask: Boolean = false
    private var showPaymentBlocker: Boolean = false
    /**
     * Decoded from arg5. It supplies the heading texts and, when no quiz result exists, the points
     * shown.
     */
    private var storystatus: StoryStatusDetail? = null
    /**
     * Decoded from arg4. Its points take precedence over storystatus in updateCompletedStoryUI.
     */
    private var mcqResponse: MCQResponse? = null
    private var isFliveBannerVisible: Boolean = false
    private var isShared: Boolean? = false
    private var TYPE = ""
    /**
     * Locks portrait while the screen is visible and restarts the suggested-story countdown unless
     * the user cancelled it. onPause undoes both.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (!isSuggestedStoryCancelled) {
            startTimerForSuggestedStory()
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // The timer is lateinit and exists only after the first onResume, so this check avoids an
        // uninitialized access.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewStoryCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isShareExperienceVisible = false
        requireContext().startHapticAnimation()
        requireContext().playSoundAnimation(R.raw.cartoon_success_sound)
        // Must run first. The blocker check reads showPaymentBlocker, and initComponents reads
        // storyId, suggestedStoryId and the decoded responses, all of which this call sets.
        extractArguments()
        checkForPremiumBlockerScreen()
        initComponents()
        // Runs after initComponents so that userDetails is already loaded; called earlier, it
        // would pass null account details.
        AccessManager.checkUserAccessToPremiumFeature(userDetails?.accountDetails,requireActivity() as BaseActivity)
    }

    private fun checkForPremiumBlockerScreen() {
        // showPaymentBlocker comes only from arg6 in the story_mcq argument set, so other launches
        // never redirect.
        if (showPaymentBlocker) {
            AccessManager.redirectToGoPremiumPage(requireActivity() as BaseActivity)
        }
    }

    /**
     * Called back from a child screen with its own bundle. The stored experience type is added as
     * arg3 before the upload screen opens.
     */
    override fun onCommunicated(data: Bundle) {
        data.putString("arg3", shareExperienceType)
        openFragment(requestCode = MainFragments.FRAG_DO_UPLOAD, data)

    }

    override fun onClose() {
        // For unit tasks, the hosting activity finishes with RESULT_OK and isUnitTask set to true
        // so its caller can tell the task was done. Otherwise only this screen is popped.
        if (isUnitTask) {
            requireActivity().setResult(
                RESULT_OK,
                Intent().putExtra("isUnitTask", true)
            )
            finishActivity()
        } else {
            navigateBack()
        }
    }

    override fun onLike() {
        requireContext().startHapticAnimation()
        hitLikeCountAPI()
    }

    /**
     * Logs the share event, builds the deep link for the finished story, and stops the countdown
     * so the suggested story does not open while the user is sharing.
     */
    override fun onShare() {
        requireContext().startHapticAnimation()
        sendShareWithFriendsCleverTapEvent()
        storyDetail?.let {
            it.prepareDeepLink(
                requireContext()

            )
        }

        countDownTimer.cancel()
    }

    private fun openTrialBookingDialog() {
        // Skips showing the dialog when the activity is finishing. Any exception thrown by show is
        // only printed.
        if (!requireActivity().isFinishing) {
            try {
                StoryCompletedFliveDialog.newInstance(null, this)
                    .show(parentFragmentManager, TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun sendShareWithFriendsCleverTapEvent() {
        // Reuses the current view id from Prefs instead of making a new one, so the share is tied
        // to the last view event.
        val view_id = Prefs.getPrefsString("view_flow_id")
        val eventDetailsMap = HashMap<String, Any>()
        storyDetail?.let {
            eventDetailsMap["story_name"] = it.storyName
            eventDetailsMap["story_id"] = it.storyId
            eventDetailsMap["source_page_id"] = "Story Completed page"
            eventDetailsMap["view_id"] = view_id!!
            eventDetailsMap["story_type"] = it.storyType


            sendCleverTapEvent("Share_with_friends", eventDetailsMap)
        }

    }

    /**
     * A story that was already shared just returns to the previous screen. Otherwise the upload
     * screen opens with type exp_story. Nothing happens until the story has loaded.
     */
    override fun onShareExperience() {
        storyDetail?.let {
            if (it.shared) {
                navigateBack()
            } else {
                shareExperienceType = "exp_story"
                showShareFragment(storyId, shareExperienceType!!)
            }
        }
    }

    /**
     * Handles a manual tap on the suggested card. It logs the view event to three destinations;
     * the first sets a fresh view id that the other two reuse. It then opens the story description
     * in the stories activity with the recommendation labels.
     */
    override fun onSuggestedStory() {
        if (isAdded && suggestedStoryDetail != null) {
            registerEventForCleverTapStoryView()
            registerEventForFirebaseFacebookStoryView()
            registerEventForBranchStoryView()
            val bundleData = Bundle()
            suggestedStoryDetail?.apply {
                bundleData.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                bundleData.putString("arg1", storyType)
                bundleData.putString("arg2", storyId)
                bundleData.putString("arg5", "Recommended Story on completion")
                bundleData.putString("arg6", "Story complete page")
            }
            (activity as BaseActivity).moveToStoriesActivity(bundleData, true)
        }
    }

    /**
     * The quiz opens only for a completed story. startMCQFlow also checks premium access and
     * whether the story has questions.
     */
    override fun onTakeQuiz() {
        requireContext().startHapticAnimation()
        storyDetail?.apply {
            if (this.status == "completed") {
                startMCQFlow(hasMCQ)
            }
        }
    }

    override fun onCancelSeekbar() {
        // The timer is stopped and the cancel recorded only if the timer exists, but the seek bar
        // views below are hidden either way.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            isSuggestedStoryCancelled = true
        }
        binding.rlSeekBarCancel.visibility = View.GONE
        binding.cancelSeekBar.visibility = View.GONE
        binding.seekBar.visibility = View.GONE
    }

    override fun onCloseButtonCallBack() {}

    /**
     * Logs the banner event with a new view id, then opens the intro screen in the trial class
     * activity.
     */
    override fun onBookTrialButtonCallBack() {
        registerEventForFliveBannerCleverTap()
        val data = Bundle().apply { putInt("arg_code", MainFragments.FRAG_FLIVE_INTRO) }
        (requireActivity() as BaseActivity).moveToTrialClassActivity(data, false)
    }

    override fun onDismissButtonCallBack() {}

    /**
     * Wires click handling and the view models, loads the selected child's profile, shows the
     * status headings, and starts the story and suggestion loads.
     */
    private fun initComponents() {
        binding.handler = this
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
        // Requires a selected child id in Prefs; the !! throws if it is missing.
        userDetails = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId")!!)

        storystatus?.let {

            // These headings can be replaced later: updateCompletedStoryUI overwrites the
            // subheading with the child's name when the profile has loaded.
            binding.tvAwesome.text = it.finishedHeading
            binding.tvSubheading.text = it.finishedSubHeading

        }


        if (Utils.isNotEmpty(storyId)) {
            observeStoryDetail(storyId!!)

        }
        // With no suggestion id the card stays hidden, but the countdown still runs and simply
        // opens nothing when it ends.
        if (Utils.isNotEmpty(suggestedStoryId)) {
            observeSuggestedStoryStoryDetail(suggestedStoryId!!)
        } else {
            binding.llNextRecommendationStory.visibility = View.GONE
        }
        userDetails?.apply {
            // Opens the rating flow only when the profile asks for feedback. RatingFlowListener
            // receives the user and this fragment.
            if (showFeedback) {
                openRatingFlow(RatingFlowListener(this, this@NewStoryCompletedFragment))
            }
        }
        // Sets the result early so the unit-task flag reaches the caller however the activity
        // finishes, not only through onClose.
        if (isUnitTask) {
            requireActivity().setResult(
                RESULT_OK,
                Intent().putExtra("isUnitTask", true)
            )

        }
    }

    /**
     * Asks whether the child can join live classes. The trial booking dialog is shown only when no
     * class is upcoming and the status is trial or subscribed, compared without regard to case.
     * Errors are only printed.
     */
    private fun requestLiveClassesEligibilityAPI() {
        this.compositeDisposable.add(
            this.trialClassViewModel.requestLiveClassesEligibilityAPI().subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { trialClassData: TrialClassData ->
                    if (!trialClassData.is_upcoming_class() && (trialClassData.getClasses_subscription_status()
                            .equals(
                                "trial",
                                true
                            ) || trialClassData.getClasses_subscription_status()
                            .equals("subscribed", true))
                    ) {
                        openTrialBookingDialog()
                    }
                }
            ) { error: Throwable ->
                error.printStackTrace()
            }
        )
    }

    /**
     * Counts ten seconds in 5 ms ticks and maps the remaining time to 0-100 on the seek bar. For
     * example, 10000 ms gives 100, and 4350 ms gives 43 after integer division.
     */
    private fun startTimerForSuggestedStory() {
        binding.rlSeekBarCancel.visibility = View.VISIBLE
        binding.seekBar.progress = 100
        countDownTimer = object : CountDownTimer(10000, 5) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.i("Interval time", millisUntilFinished.toString())
                AppLog.i("Interval progresss", (millisUntilFinished / 100).toString())
                binding.seekBar.progress = millisUntilFinished.toInt() / 100
            }

            override fun onFinish() {
                binding.rlSeekBarCancel.visibility = View.GONE
                // isAdded guards against the finish firing after the fragment has left, since
                // opening the story needs the activity.
                if (isAdded) {
                    openSuggestedStory()
                }
            }
        }.start()
    }

    /**
     * Runs automatically when the countdown ends. Unlike onSuggestedStory, it logs only the first
     * view event and uses different source labels in arg5 and arg6.
     */
    private fun openSuggestedStory() {
        if (isAdded && suggestedStoryDetail != null) {
            registerEventForCleverTapStoryView()
            val bundleData = Bundle()
            bundleData.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
            bundleData.putString("arg1", suggestedStoryDetail?.storyType)
            bundleData.putString("arg2", suggestedStoryDetail?.storyId)
            bundleData.putString("arg5", "Recommended Stories")
            bundleData.putString("arg6", "Story Completed page")
            (activity as BaseActivity).moveToStoriesActivity(bundleData, true)

        }
    }

    /**
     * Shows the face rating only for a completed story that is not yet rated. Each choice sets the
     * rating string, plays a sound, then immediately submits and logs the rating, so a single tap
     * is enough.
     */
    private fun initSmileRatingBar(storyDetail: StoryDetail?) {
        storyDetail?.apply {
            if (!isRated && status == "completed") {
                binding.llRating.visibility = View.VISIBLE
                binding.ratingBar.setValueSetListener { it: Int ->
                    when (it) {
                        1 -> {
                            this@NewStoryCompletedFragment.rating = "3"
                            requireContext().playSoundAnimation(R.raw.good_face_sound)
                        }
                        2 -> {
                            this@NewStoryCompletedFragment.rating = "2"
                            requireContext().playSoundAnimation(R.raw.great_face_sound)
                        }
                        3 -> {
                            this@NewStoryCompletedFragment.rating = "1"
                            requireContext().playSoundAnimation(R.raw.bad_face_sound)
                        }
                        else -> {
                            this@NewStoryCompletedFragment.rating = "1"
                            requireContext().playSoundAnimation(R.raw.bad_face_sound)
                        }
                    }

                    this@NewStoryCompletedFragment.updateRating()
                    this@NewStoryCompletedFragment.shareRatingCleverTapEvent()
                }
            } else {
                binding.llRating.visibility = View.GONE
            }
        }
    }

    /**
     * On success, the rating row is hidden and the story is saved with isRated set, so
     * initSmileRatingBar keeps the row hidden on later loads. On error, only the spinner is hidden
     * and the row stays for another try.
     */
    private fun updateRating() {
        binding.pgProgress.visibility = View.VISIBLE
        this.compositeDisposable.add(
            this.storyViewModel.rateStory(this.getRatingRequest()).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    binding.pgProgress.visibility = View.GONE
                    binding.llRating.visibility = View.GONE
                    storyDetail?.let {
                        it.isRated = true
                        storyViewModel.updateStoryDetail(it)
                    }
                }, { error: Throwable ->
                    binding.pgProgress.visibility = View.GONE
                    this.handleError(error)
                }
            )
        )
    }

    /**
     * The content type is fixed to story, and rating must already be set.
     */
    private fun getRatingRequest(): RateContentRequest {
        return RateContentRequest(
            storyDetail?.storyId, "story", this.rating
        )
    }

    /**
     * Stores a per-child flag under shouldShowCommitmentFlow plus the child id. It is true when
     * the child has not taken the commitment and false when it has.
     */
    private fun setCommitmentStatus(user: User) {
        val selectedUserId = Prefs.getPrefsString("selectedChildId")

        if (!user.commitmentTaken) {
            Prefs.setPrefs(
                "shouldShowCommitmentFlow" + selectedUserId, true
            )
        } else {
            Prefs.setPrefs(
                "shouldShowCommitmentFlow" + selectedUserId, false
            )
        }
    }

    private fun showShareFragment(storyId: String?, shareExperienceType: String) {
        val bundle = Bundle()
        bundle.putString("arg2", storyId)
        bundle.putString("arg3", shareExperienceType)
        openFragment(MainFragments.FRAG_DO_UPLOAD, bundle)
    }

    /**
     * Flips the heart on screen before the request returns, using the negated current isLiked,
     * then sends the like request.
     */
    private fun hitLikeCountAPI() {
        storyDetail?.apply {
            setLikeCount(!isLiked, true)
            requestLikeStory(this)
        }
    }

    /**
     * On success, stores the server's like result, logs the like with story_like set to the
     * negation of isLiked at that moment, and sends the like event through the host context. That
     * context must be a BaseFragmentActivity.
     */
    private fun requestLikeStory(storyDetail: StoryDetail) {
        compositeDisposable.add(
            storyViewModel.requestStoryLike(storyDetail.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this@NewStoryCompletedFragment.storyViewModel.updateStoryLike(
                        storyDetail.storyId, it
                    )
                    mixPanelStoriesClickEvent(
                        "Like Story",
                        storyDetail,
                        JSONObject().apply { put("story_like", !storyDetail.isLiked) })
                    (context as BaseFragmentActivity).cleverTapEventForLikeDislikeStory(
                        storyDetail.storyId,
                        "Story Completed page",
                        Prefs.getPrefsString("view_flow_id")
                    )
                }, { error: Throwable ->
                    this@NewStoryCompletedFragment.handleError(error)
                })
        )
    }

    /**
     * With showAnimation true, a like plays the heart animation and an unlike shows the empty
     * heart. With false, it only sets the static icon to match, as on first load.
     */
    private fun setLikeCount(isLiked: Boolean, showAnimation: Boolean) {
        if (showAnimation) {
            if (isLiked) {
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.apply {
                    visibility = View.VISIBLE
                    progress = 0f
                    playAnimation()
                    addAnimatorUpdateListener(this@NewStoryCompletedFragment)
                }
            } else {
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

    /**
     * Each emission redraws the suggestion card; errors go to handleError.
     */
    private fun observeSuggestedStoryStoryDetail(suggestedStoryId: String) {
        this.compositeDisposable.add(
            this.storyViewModel.getStory(suggestedStoryId).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { suggestedStoryDetail: StoryDetail ->
                    updateSuggestedStoryUI(suggestedStoryDetail)
                }, { throwable: Throwable ->
                    this@NewStoryCompletedFragment.handleError(throwable)
                }
            )
        )
    }

    /**
     * Fills the card and stores the suggestion that the timer and tap handlers open.
     */
    private fun updateSuggestedStoryUI(suggestedStoryDetail: StoryDetail?) {
        binding.llNextRecommendationStory.visibility = View.VISIBLE
        binding.tvNextRecommendedStory.visibility = View.VISIBLE
        this.suggestedStoryDetail = suggestedStoryDetail
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            suggestedStoryDetail?.image ?: "",
            R.drawable.img_read_default_placeholder,
            binding.ivImage
        )
        // The author label is hidden by default and shown only when an author name exists.
        binding.tvNextStoryAuthor.visibility = View.GONE
        suggestedStoryDetail?.apply {
            this.authorName?.let {
                val spannableStringBuilder = SpannableString(
                    getString(R.string.recommended_story_author, it)
                )
                // Grey out the first three characters of the author label
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_variant_six
                        )
                    ), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.tvNextStoryAuthor.visibility = View.VISIBLE
                binding.tvNextStoryAuthor.setText(
                    spannableStringBuilder, TextView.BufferType.SPANNABLE
                )
            }
        }

        binding.tvNextStoryName.text = suggestedStoryDetail?.storyName

        // Only the end slot gets a drawable: the green tick for a completed suggestion, while 0
        // leaves the slot empty.
        binding.tvNextStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (suggestedStoryDetail?.status == "completed")
                R.drawable.ic_green_read_tick
            else
                0,
            0
        )

        suggestedStoryDetail?.apply {
            // The crown shows for any positive freadomPoint. For example, 5 shows it and 0 hides
            // it.
            binding.ivPremiumCrown.visibility =
                if (this.freadomPoint > 0) View.VISIBLE else View.GONE
        }

        suggestedStoryDetail?.apply {
            this.storyType?.let {
                it.getStoryTypeView(binding.recommendedStoryTag.tvStoryType)
            }
        }
        suggestedStoryDetail?.apply {
            checkReadAloudStory(binding.recommendedStoryTag.readAloudTagIv)
        }
        suggestedStoryDetail?.apply {
            // At most the first two tags are shown, each with a leading #. For example, [focus,
            // logic, memory] shows #focus and #logic.
            if (!this.skillTags.isNullOrEmpty()) {
                if (this.skillTags.size > 0) {
                    binding.incTagLayout.tvTag1.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag1.text = "#" + this.skillTags[0]
                }
                if (this.skillTags.size > 1) {
                    binding.incTagLayout.tvTag2.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag2.text = "#" + this.skillTags[1]
                }
            }
        }
    }

    /**
     * Each story emission reruns updateCompletedStoryUI, which resets the rating, like and points
     * views.
     */
    private fun observeStoryDetail(storyId: String) {
        this.compositeDisposable.add(
            storyViewModel.getStory(storyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { story: StoryDetail ->
                        updateCompletedStoryUI(story = story)

                    }, { throwable: Throwable ->
                        this.handleError(throwable)
                    }
                )
        )
    }

    private fun updateCompletedStoryUI(
        story: StoryDetail,
    ) {
        this.storyDetail = story
        initSmileRatingBar(story)
        setLikeCount(story.isLiked, false)

        // Points come from the quiz result when present, otherwise from the story status; if
        // neither exists, the points views are hidden.
        if (mcqResponse != null) {
            binding.tvActivityPoints.visibility = View.VISIBLE
            binding.tvUserFreadomPoints.visibility = View.VISIBLE
            binding.tvActivityPoints.text =
                getString(R.string.dummy_freadoes_earned, mcqResponse?.freadomPointEarned)
            binding.tvUserFreadomPoints.text = mcqResponse?.totalFreadomPoints.toString()
        } else if (storystatus != null) {
            binding.tvActivityPoints.visibility = View.VISIBLE
            binding.tvUserFreadomPoints.visibility = View.VISIBLE
            binding.tvActivityPoints.text =
                getString(R.string.dummy_freadoes_earned, storystatus?.freadomPointEarned)
            binding.tvUserFreadomPoints.text = storystatus?.totalFreadomPoints.toString()
        } else {

            binding.tvActivityPoints.visibility = View.GONE
            binding.tvUserFreadomPoints.visibility = View.GONE

        }


        // Needs the profile loaded in initComponents; the commitment flag and the greeting are set
        // only then.
        if (userDetails != null) {
            this.setActivityDetails()
        }

        // The button text shows whether the experience was already shared. onShareExperience reads
        // the same flag to go back instead of uploading.
        if(story.shared){
            isShared = story.shared
            binding.btnShareExperience.text = getString(R.string.label_experience_shared)
        }else{
            isShared = story.shared
            binding.btnShareExperience.text = getString(R.string.btn_share_experience)
        }
    }

    /**
     * Saves the commitment flag and replaces the subheading with the child's name.
     */
    private fun setActivityDetails() {

        userDetails?.let {
            this.setCommitmentStatus(it)
            binding.tvSubheading.text =
                getString(R.string.label_subhead, it.name)
        }


    }

    /**
     * Always replaces the view id in Prefs with a new random one before logging. It still sends
     * the event, with an empty map, when no suggestion is loaded.
     */
    private fun registerEventForCleverTapStoryView() {
        val eventDetailsMap = HashMap<String, Any>()
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val storyDetail = suggestedStoryDetail
        storyDetail?.apply {
            eventDetailsMap["story_name"] = this.storyName
            eventDetailsMap["story_id"] = this.storyId
            eventDetailsMap["story_type"] = this.storyType
            if (sectionId != null) {
                eventDetailsMap["section_id"] = sectionId!!
            }
            eventDetailsMap["source_page_id"] = "Story complete page"
            eventDetailsMap["partner_source"] = this.source
            eventDetailsMap["view_id"] = randomViewStoryId!!
            eventDetailsMap["Skill_tags"] = this.skillTags ?: listOf<String>()
        }
        sendCleverTapEvent("View Story", eventDetailsMap)
    }

    /**
     * Reuses the view id if one is set, otherwise creates and stores one. Nothing is sent when no
     * suggestion is loaded. Skill tags are sent as one JSON string.
     */
    private fun registerEventForFirebaseFacebookStoryView() {
        val data = Bundle()
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val detail = suggestedStoryDetail
        detail?.apply {
            data.putString("story_name", this.storyName)
            data.putString("story_id", this.storyId)
            data.putString("story_type", this.storyType)
            if (sectionId != null) {
                data.putString("section_id", sectionId!!)
            }
            data.putString("source_page_id", "Story complete page")
            data.putString("view_id", randomViewStoryId!!)
            data.putString("partner_source", this.source)
            data.putString("Skill_tags", JsonUtils.jsonify(this.skillTags))
            sendFirebaseEvent(
                "View_Story", data
            )
        }
    }

    /**
     * Sends the same fields as the other view events, logged as a BranchEvent with the fragment's
     * context.
     */
    private fun registerEventForBranchStoryView() {
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val detail = suggestedStoryDetail
        detail?.apply {
            val branchEvent = BranchEvent("View Story")
            branchEvent.addCustomDataProperty("story_name", this.storyName)
            branchEvent.addCustomDataProperty("story_id", this.storyId)
            branchEvent.addCustomDataProperty("story_type", this.storyType)

            if (sectionId != null) {
                branchEvent.addCustomDataProperty("section_id", sectionId!!)
            }

            branchEvent.addCustomDataProperty(
                "source_page_id", "Story complete page"
            )

            branchEvent.addCustomDataProperty(
                "view_id", randomViewStoryId!!
            )

            branchEvent.addCustomDataProperty("partner_source", this.source)
            branchEvent.addCustomDataProperty(
                "Skill_tags", JsonUtils.jsonify(this.skillTags)
            )
            branchEvent.logEvent(requireContext())
        }
    }

    /**
     * A missing child id, story id, source or grade falls back to an empty string. The view id
     * from Prefs is forced non-null.
     */
    private fun shareRatingCleverTapEvent() {
        val view_id = Prefs.getPrefsString("view_flow_id")
        val eventDetailsMap = HashMap<String, Any>()
        storyDetail?.apply {
            eventDetailsMap["child_id"] = userDetails?.id ?: ""
            eventDetailsMap["rating"] = this@NewStoryCompletedFragment.rating
            eventDetailsMap["contentId"] = this.storyId ?: ""
            eventDetailsMap["view_id"] = view_id!!
            sectionId?.let {
                eventDetailsMap["section_id"] = it
            }
            eventDetailsMap["Content Type"] = "Story"
            eventDetailsMap["content_source"] = this.source ?: ""
            eventDetailsMap["child_level"] = userDetails?.gradeLevel ?: ""
            eventDetailsMap["source_page"] = "Story Completed page"

            sendCleverTapEvent("share_rating", eventDetailsMap)
        }
    }

    /**
     * Each trial-class open starts a new view id in Prefs.
     */
    private fun registerEventForFliveBannerCleverTap() {
        val random_id = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", random_id)
        val eventDetailsMap = HashMap<String, Any>()
        eventDetailsMap["view_id"] = random_id!!
        eventDetailsMap["source_page_id"] = "Story Completed page"
        sendCleverTapEvent("open_trial_class", eventDetailsMap)
    }

    /**
     * Most arguments are read only when arg2 is story_mcq: arg1 is the story id, arg3 the
     * suggestion id, arg4 and arg5 JSON for the quiz result and story status, and arg6 the blocker
     * flag. The section id, source page id and isUnitTask are read for every launch.
     * requireArguments throws if no arguments were set.
     */
    private fun extractArguments() {
        val arguments = this.requireArguments()
        if (arguments.getString("arg2") == "story_mcq") {
            TYPE = "story_mcq"
            showPaymentBlocker = arguments.getBoolean("arg6", false)
            storyId = arguments.getString("arg1")

            if (Utils.isNotEmpty(arguments.getString("arg3"))) {
                suggestedStoryId = arguments.getString("arg3")
            }

            if (Utils.isNotEmpty(arguments.getString("arg4"))) {
                mcqResponse = JsonUtils.objectify(arguments.getString("arg4"), MCQResponse::class.java) as MCQResponse
            }

            if (Utils.isNotEmpty(arguments.getString("arg5"))) {
                storystatus = JsonUtils.objectify(arguments.getString("arg5"), StoryStatusDetail::class.java) as StoryStatusDetail
            }


        }

        if (Utils.isNotEmpty(arguments.getString("section_id"))) {
            sectionId = arguments.getString("section_id") ?: ""
        }
        if (Utils.isNotEmpty(arguments.getString("source_page_id"))) {
            sourcePageId = arguments.getString("source_page_id") ?: ""
        }
        isUnitTask = arguments.getBoolean("isUnitTask", false)
    }

    /**
     * The access check runs before hasMCQ is tested, so it is called even for a story without
     * questions. When both pass, it logs View Questions and opens the quiz screen with the story
     * id, type and name, the section and source page ids when known, and the unit-task flag when
     * set.
     */
    private fun startMCQFlow(hasMCQ: Boolean) {
        val bunde = Bundle()
        if (AccessManager.checkUserAccessToPremiumFeature(
                userDetails?.accountDetails, requireActivity() as BaseActivity,
                9
            ) && hasMCQ
        ) {
            storyDetail?.let {
                mixPanelStoriesClickEvent("View Questions", it)
            }
            bunde.putInt(
                "requested_from",
                MainFragments.FRAG_STORY_DETAIL
            )
            bunde.putString("arg1", storyId)
            bunde.putString(
                "arg2",
                storyDetail?.storyType ?: ""
            )
            bunde.putString(
                "Content name",
                storyDetail?.storyName
            )
            sectionId?.let {
                bunde.putString("section_id", it)
            }
            sourcePageId?.let {
                bunde.putString("source_page_id", it)
            }
            if (isUnitTask) {
                bunde.putBoolean("isUnitTask", isUnitTask)
            }
            openFragment(requestCode = MainFragments.FRAG_DO_MCQ, bunde)
        }
    }

    /**
     * Pauses the heart once its animated value passes 0.9; for example, 0.91 gives 91. A value
     * that is not a Float throws, and the exception is caught and printed.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedValue != null) {
            try {
                if (((animation.animatedValue as Float) * 100).toInt() > 90) {
                    binding.lottieHeartState.pauseAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds common story fields to the given JSON, which may already hold extra keys such as
     * story_like. With no source page id, the fixed label Speaking Olympiad Page is used;
     * section_id is added only when known.
     */
    private fun mixPanelStoriesClickEvent(
        eventName: String, storyDetail: StoryDetail, jsonObject: JSONObject = JSONObject(),
    ) {
        val view_id = Prefs.getPrefsString("view_flow_id")
        jsonObject.put("story_name", storyDetail.storyName)
        jsonObject.put("story_id", storyDetail.storyId)
        jsonObject.put("partner_source", storyDetail.source)
        jsonObject.put("view_id", view_id)
        jsonObject.put("story_type", storyDetail.storyType)
        sourcePageId?.let {
            jsonObject.put("source_page_id", it)
        } ?: kotlin.run {
            jsonObject.put("source_page_id", "Speaking Olympiad Page")
        }
        sectionId?.let {
            jsonObject.put("section_id", it)
        }
        sendMixPanelEvent(eventName, jsonObject)
    }

    companion object {
        private val TAG = NewStoryCompletedFragment::class.simpleName
        /**
         * Attaches args as the fragment's arguments, which extractArguments requires.
         */
        fun newInstance(args: Bundle): NewStoryCompletedFragment {
            val fragment = NewStoryCompletedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
