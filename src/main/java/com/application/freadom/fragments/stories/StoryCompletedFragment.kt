/*
 * Shows the screen a child sees after finishing a story. It displays the points earned, a library
 * (like) toggle, a share-experience entry point and a recommended story that opens automatically
 * after a ten-second countdown. onViewCreated reads the arguments first and then calls
 * initComponents. initComponents wires the clicks, loads the user, stores the commitment flag,
 * starts two independent story fetches, and then either opens the rating flow or starts the
 * countdown. The rating callbacks decide whether the countdown runs; confirming the store redirect
 * postpones it to onResume through shouldStartTimer.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentStoryCompletedBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.modals.request.FeedbackRequest
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as the click listener for every view registered in initComponents, and as the parent
 * listener whose onCommunicated forwards a child's bundle to the upload screen.
 */
class StoryCompletedFragment : BaseFragment(), CommunicateToParentListener, View.OnClickListener {
    /**
     * Holds the running auto-open countdown so that the share and cancel clicks can stop it; it is
     * null until startTimerForSuggestedStory first runs.
     */
    private var countDownTimer: CountDownTimer? = null
    private var storyViewModel: StoryViewModel? = null
    /**
     * Parsed from the arg5 JSON and used for the points display only when there is no MCQ
     * response.
     */
    private var storystatus: StoryStatusDetail? = null
    /**
     * Set only when the completed story's fetch succeeds; until then the library click does
     * nothing.
     */
    private var storyDetail: StoryDetail? = null
    private var suggestedStoryDetail: StoryDetail? = null
    /**
     * Parsed from the arg4 JSON and takes priority over storystatus when filling the points
     * labels.
     */
    private var mcqResponse: MCQResponse? = null
    private var args: Bundle? = null
    private var storyId: String? = null
    /**
     * Set when the user confirms the store redirect, so that the countdown starts on the next
     * onResume after they come back.
     */
    private var shouldStartTimer = false
    private var TYPE = ""
    private var userDetails: User? = null
    /**
     * Read from arg3; when it is empty, initComponents hides the recommendation heading and card.
     */
    private var suggestedStoryId: String? = null
    /**
     * Remembered when the upload screen is opened and re-attached as arg3 in onCommunicated.
     */
    private var shareExperienceType: String? = null
    private var isShared: Boolean? = false

    private lateinit var binding: FragmentStoryCompletedBinding

    companion object {
        /**
         * The bundle is read by extractArguments, which only looks at it when arg2 is "story_mcq";
         * arg1 carries the story id, arg3 the suggested id, and arg4 and arg5 carry JSON.
         */
        fun newInstance(args: Bundle): StoryCompletedFragment {
            val fragment = StoryCompletedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * extractArguments must run before initComponents, because initComponents uses the ids it
     * fills in to decide what to fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().startHapticAnimation()
        extractArguments()
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // startTimerForSuggestedStory clears the flag, so the countdown is started here at most
        // once per store-redirect confirmation.
        if (shouldStartTimer) startTimerForSuggestedStory()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Stops the countdown and hides the seek bar so that the suggested story does not open
            // while the user shares. An already shared story just navigates back instead of
            // opening the upload screen.
            R.id.llShareExperience -> {
                countDownTimer?.cancel()
                binding.rlSeekBarCancel.visibility = GONE
                binding.cancelSeekBar.visibility = GONE
                binding.seekBar.visibility = GONE
                countDownTimer?.cancel()

                if (storyDetail != null && storyDetail?.shared!!) {
                    navigateBack()
                    return
                }
                shareExperienceType = "exp_story"
                showShareFragment(storyId, "exp_story")
            }

            // Flips the library state in place; this only happens once the completed story has
            // loaded.
            R.id.llAddToLibrary -> {
                hitLikeCountAPI()
            }

            R.id.cv_story -> openSuggestedStory()
            // Once cancelled, the countdown restarts only if a rating callback or onResume starts
            // it again.
            R.id.cancelSeekBar -> {
                countDownTimer?.cancel()
                binding.rlSeekBarCancel.visibility = GONE
                binding.cancelSeekBar.visibility = GONE
                binding.seekBar.visibility = GONE
            }

            R.id.ivCancel -> navigateBack()
        }

    }

    /**
     * Adds the remembered share type as arg3 to the child's bundle, then opens the upload screen
     * with it.
     */
    override fun onCommunicated(data: Bundle) {
        data.putString("arg3", shareExperienceType)
        openFragment(MainFragments.FRAG_DO_UPLOAD, data)
    }

    /**
     * Opens the upload screen with the story id in arg2 and the share type in arg3, the same keys
     * onCommunicated uses.
     */
    private fun showShareFragment(storyId: String?, shareExperienceType: String?) {
        openFragment(MainFragments.FRAG_DO_UPLOAD, Bundle().apply {
            putString("arg2", storyId)
            putString("arg3", shareExperienceType)
        })
    }

    /**
     * Does nothing when the fragment is detached or the suggestion has not loaded yet, so a
     * countdown that ends first opens nothing. It logs the view event, which also writes a new
     * view_flow_id, before handing the description-screen bundle to the activity; the host must be
     * a BaseActivity.
     */
    private fun openSuggestedStory() {
        if (isAdded && suggestedStoryDetail != null) {
            registerEventForCleverTapStoryView()
            val bundle = Bundle().apply {
                putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                putString("arg1", suggestedStoryDetail!!.storyType)
                putString("arg2", suggestedStoryDetail!!.storyId)
                putString("arg5", "Recommended Stories")
                putString("arg6", "Story Completed page")
            }
            (activity as BaseActivity).moveToStoriesActivity(bundle, true)
        }
    }

    /**
     * All fields stay at their defaults unless arg2 equals "story_mcq". For example, arg2
     * "story_mcq", arg1 "s1" and an empty arg3 give storyId "s1" and a null suggestedStoryId, so
     * the recommendation is hidden. arg4 and arg5 are parsed only when they are non-empty.
     */
    private fun extractArguments() {
        args = arguments
        if (args != null) {
            if (args!!.getString("arg2") == "story_mcq") {
                TYPE = args!!.getString("arg2")!!
                storyId = args!!.getString("arg1")
                if (Utils.isNotEmpty(args!!.getString("arg3"))) {
                    suggestedStoryId = args!!.getString("arg3")
                }

                if (Utils.isNotEmpty(args!!.getString("arg4"))) {
                    mcqResponse = JsonUtils.objectify(
                        args!!.getString("arg4"),
                        MCQResponse::class.java
                    ) as MCQResponse
                }

                if (Utils.isNotEmpty(args!!.getString("arg5"))) {
                    storystatus = JsonUtils.objectify(
                        args!!.getString("arg5"),
                        StoryStatusDetail::class.java
                    ) as StoryStatusDetail
                }

            }
        }
    }

    /**
     * Both fetches below run independently, and each fills in its part of the UI whenever its
     * result arrives.
     */
    private fun initComponents() {
        binding.cvStory.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)

        binding.cancelSeekBar.setOnClickListener(this)
        binding.llShareExperience.setOnClickListener(this)
        binding.llAddToLibrary.setOnClickListener(this)
        val factory = ViewModelProvider(this)
        storyViewModel = factory.get(StoryViewModel::class.java)
        val userViewModel = factory[UserViewModel::class.java]
        // The selected child id preference must be present here, because it is forced to be
        // non-null.
        userDetails =
            userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId")!!)

        setCommitmentStatus(userDetails)

        // With no storyId, the points, like and share views keep their layout defaults.
        if (Utils.isNotEmpty(storyId)) observeStoryDetail(storyId!!)
        if (Utils.isNotEmpty(suggestedStoryId)) observeSuggestedStoryStoryDetail(suggestedStoryId!!)
        else {
            binding.tvRecommenededStory.visibility = GONE
            binding.cvStory.visibility = GONE

        }
        // A user who is due feedback gets the rating flow, and the countdown waits for its
        // callbacks. When no user is found, neither the rating flow nor the countdown starts.
        if (userDetails != null) {
            if (userDetails!!.showFeedback) {
                openRatingFlow(this)
            } else {
                startTimerForSuggestedStory()
            }
        }


    }

    /**
     * Writes a per-child key: true only for a loaded user who has not taken the commitment, and
     * false otherwise, including when the user is null.
     */
    private fun setCommitmentStatus(userDetails: User?) {
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        if (userDetails != null && !userDetails.commitmentTaken) {
            Prefs.setPrefs("shouldShowCommitmentFlow$selectedChildId", true)
        } else Prefs.setPrefs("shouldShowCommitmentFlow$selectedChildId", false)
    }

    /**
     * Loads on the IO scheduler and updates on the main thread. The subscription goes into
     * compositeDisposable; errors go to handleError.
     */
    private fun observeStoryDetail(storyId: String) {
        compositeDisposable.add(
            storyViewModel!!.getStory(storyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateCompletedStoryUI(it) }) { handleError(it) })
    }

    /**
     * Points come from mcqResponse first, then from storystatus, and are hidden when neither
     * exists. For example, 10 points earned and a total of 250 give " 10 Points won" and " 250".
     */
    private fun updateCompletedStoryUI(storyDetail: StoryDetail) {

        this.storyDetail = storyDetail
        AppLog.i("Story response", JsonUtils.jsonify(storyDetail))
        if (mcqResponse != null) {
            binding.tvActivityFreadomPoints.visibility = VISIBLE
            binding.tvUserFreadomPoints.visibility = VISIBLE
            binding.tvActivityFreadomPoints.text = " " + mcqResponse!!.freadomPointEarned + " Points won"
            binding.tvUserFreadomPoints.text = " " + mcqResponse!!.totalFreadomPoints
        } else if (storystatus != null) {
            binding.tvActivityFreadomPoints.visibility = VISIBLE
            binding.tvUserFreadomPoints.visibility = VISIBLE
            binding.tvActivityFreadomPoints.text = " " + storystatus!!.freadomPointEarned + " Points won"
            binding.tvUserFreadomPoints.text = " " + storystatus!!.totalFreadomPoints

        } else {
            binding.tvActivityFreadomPoints.visibility = GONE
            binding.tvUserFreadomPoints.visibility = GONE
        }

        if(userDetails!=null)
            // The greeting is set only when the user record loaded.
            binding.tvActivityName.text = userDetails!!.name + ", you have chosen a great book to read, happy reading."
        binding.llAddToLibrary.visibility = VISIBLE
        // The library icon starts from the server's liked state for this story.
        setLikeCount(storyDetail.isLiked)
        // Chooses the share label and icon from the shared flag and copies that flag into
        // isShared.
        when (storyDetail.shared!!) {
            true -> {
                isShared = storyDetail.shared
                binding.tvExperience.text = "Experience Shared"
                binding.ivExperience.setImageResource(R.drawable.iv_red_rounded_share)
            }

            else -> {
                isShared = storyDetail.shared
                binding.tvExperience.text = "Share Experience"
                binding.ivExperience.setImageResource(R.drawable.iv_white_rounded_share)
            }
        }
    }

    /**
     * Same scheduler and error handling as observeStoryDetail, but it feeds the recommendation
     * card.
     */
    private fun observeSuggestedStoryStoryDetail(suggestedStoryId: String) {
        compositeDisposable.add(
            storyViewModel!!.getStory(suggestedStoryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateSuggestedStoryUI(it) }) { handleError(it) })
    }

    /**
     * Reveals the card and stores the suggestion that openSuggestedStory needs. A missing image
     * URL becomes an empty string, with the placeholder drawable as the fallback image.
     */
    private fun updateSuggestedStoryUI(suggestedStoryDetail: StoryDetail) {
        binding.cvStory.visibility = VISIBLE
        binding.tvRecommenededStory.visibility = VISIBLE
        this.suggestedStoryDetail = suggestedStoryDetail
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            suggestedStoryDetail.image ?: "",
            R.drawable.img_read_default_placeholder,
            binding.incStoryComplete.ivImage
        )

        // The author row is hidden first and shown only when a name is present, so a missing name
        // never leaves a stale row visible.
        binding.incStoryComplete.llAuthor.visibility = GONE

        if (suggestedStoryDetail.authorName != null) {
            binding.incStoryComplete.llAuthor.visibility = VISIBLE
            binding.incStoryComplete.tvStoryAuthor.text = suggestedStoryDetail.authorName
        }

        binding.incStoryComplete.tvStoryName.text = suggestedStoryDetail.storyName
        // At most two tags are shown. For example, ["a","b","c"] shows "#a" and "#b" and ignores
        // "c"; after the emptiness check, the first branch always runs.
        if (!suggestedStoryDetail.skillTags.isNullOrEmpty()) {
            when {
                suggestedStoryDetail.skillTags!!.size > 0 -> {
                    binding.incStoryComplete.incTagLayout.tvTag1.visibility = VISIBLE
                    binding.incStoryComplete.incTagLayout.tvTag1.text =
                        "#" + suggestedStoryDetail.skillTags!![0]
                }
            }
            when {
                suggestedStoryDetail.skillTags!!.size > 1 -> {
                    binding.incStoryComplete.incTagLayout.tvTag2.visibility = VISIBLE
                    binding.incStoryComplete.incTagLayout.tvTag2.text =
                        "#" + suggestedStoryDetail.skillTags!![1]
                }
            }
        }

        // The type tag is filled only when the story type is known.
        if (suggestedStoryDetail.storyType != null) {
            suggestedStoryDetail.storyType!!.getStoryTypeView(binding.incStoryComplete.layoutStoryTypeTag.tvStoryType)
        }
        suggestedStoryDetail?.checkReadAloudStory(
            binding.incStoryComplete.layoutStoryTypeTag.readAloudTagIv
        )

    }

    /**
     * Counts down ten seconds and requests a tick every 5 ms. Progress is the remaining
     * milliseconds divided by 100, so the bar falls from 100 to 0; with 7350 ms left it shows 73.
     * The flag is cleared first so that onResume does not start a second countdown.
     */
    private fun startTimerForSuggestedStory() {
        shouldStartTimer = false
        binding.rlSeekBarCancel.visibility = VISIBLE
        binding.seekBar.progress = 100
        countDownTimer = object : CountDownTimer(10000, 5) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.i("Interval time", (millisUntilFinished.toString()))
                AppLog.i("Interval progresss", ((millisUntilFinished / 100).toString()))
                binding.seekBar.progress = (millisUntilFinished / 100).toInt()
            }

            // Hides the bar and opens the suggestion only while the fragment is still attached.
            override fun onFinish() {
                binding.rlSeekBarCancel.visibility = GONE
                if (isAdded) openSuggestedStory()
            }
        }

        countDownTimer?.start()
    }

    /**
     * Changes only the icon and label; it sends no request.
     */
    private fun setLikeCount(isLiked: Boolean) {
        if (isLiked) {
            binding.ivBookmark.setImageResource(R.drawable.iv_red_rounded_library)
            binding.tvLibrary.text = "Added to Library"
        } else {
            binding.ivBookmark.setImageResource(R.drawable.iv_white_rounded_library)
            binding.tvLibrary.text = "Add to Library"
        }
    }

    /**
     * Flips the UI before the request completes, without changing storyDetail.isLiked itself.
     */
    private fun hitLikeCountAPI() {
        storyDetail?.let {
            setLikeCount(!it.isLiked)
            requestLikeStory(it)
        }
    }

    /**
     * On success, the server's result is stored through updateStoryLike, and two analytics events
     * are sent with the current view_flow_id; the host must be a BaseFragmentActivity. On failure,
     * handleError runs and the icon flipped earlier stays as it is.
     */
    private fun requestLikeStory(storyDetail: StoryDetail) {
        compositeDisposable.add(
            storyViewModel!!.requestStoryLike(storyDetail.storyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    storyViewModel!!.updateStoryLike(
                        storyDetail.storyId,
                        it
                    )
                    (activity as BaseFragmentActivity).cleverTapEventForLikeDislikeStory(
                        storyDetail.storyId,
                        "Story complete page",
                        Prefs.getPrefsString("view_flow_id")
                    )
                    (activity as BaseFragmentActivity).mixPanelEventForLikeDislikeStory(
                        storyDetail.storyId,
                        "Story complete page",
                        Prefs.getPrefsString("view_flow_id")
                    )
                }) { handleError(it) })
    }

    /**
     * A new view_flow_id is saved every time, even when no suggestion is loaded, but the event is
     * sent only when a suggestion exists. Missing skill tags are sent as an empty list.
     */
    private fun registerEventForCleverTapStoryView() {
        val details = HashMap<String, Any>()
        val uuid = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uuid)
        if (suggestedStoryDetail != null) {
            details["story_name"] = suggestedStoryDetail!!.storyName
            details["story_id"] = suggestedStoryDetail!!.storyId
            details["story_type"] = suggestedStoryDetail!!.storyType
            details["section_id"] = "Recommended Story on completion"
            details["source_page_id"] = "Story complete page"
            details["partner_source"] = suggestedStoryDetail!!.source
            details["view_id"] = uuid!!
            details["child_id"] = Prefs.getPrefsString("selectedChildId")
            details["Skill_tags"] = suggestedStoryDetail!!.skillTags ?: emptyList<String>()
            sendCleverTapEvent("View Story", details)
        }
    }

    /**
     * Declining the rating starts the countdown straight away.
     */
    override fun onNoButtonClicked() {
        super.onNoButtonClicked()
        startTimerForSuggestedStory()
    }

    /**
     * Accepting leaves the countdown stopped.
     */
    override fun onYesButtonClicked() {
        super.onYesButtonClicked()
        //do nothing
        AppLog.d("Story description", "Do nothing")
    }


    /**
     * A rating of 4 or lower starts the countdown; a rating of 5 leaves it stopped, and a null
     * request does nothing.
     */
    override fun onProceedButtonClicked(request: FeedbackRequest?) {
        super.onProceedButtonClicked(request)
        if (request != null) {
            if (request.rating!! <= 4) startTimerForSuggestedStory()
        }
    }

    /**
     * Refusing the store redirect keeps the user here, so the countdown starts immediately.
     */
    override fun onRejectRedirectToPlayStoreButtonClicked(shouldSendNegativeFeedback: Boolean) {
        super.onRejectRedirectToPlayStoreButtonClicked(shouldSendNegativeFeedback)
        startTimerForSuggestedStory()
    }

    /**
     * The user is leaving for the store, so the countdown is postponed until onResume sees this
     * flag.
     */
    override fun onConfirmRedirectToPlayStoreButtonClicked() {
        super.onConfirmRedirectToPlayStoreButtonClicked()
        shouldStartTimer = true
    }
}
