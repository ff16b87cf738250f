/*
 * Shows the result screen after a quiz answer and updates the stored streak of the selected child.
 * onViewCreated reads the arguments into fields first, then initComponents loads the child's user
 * record, which also sets the commitment-flow flag in prefs. It then picks one of four result
 * panels and a background from the streak status, whether the answer was correct, whether the
 * answer came from an MCQ and whether the fread date is today. Streak changes are read from and
 * written back through UserViewModel. A smiley rating bar sends an analytics event on each pick,
 * and the buttons close the screen or open the leaderboard.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentStreakBinding
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class StreakFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so click handlers and UI helpers may touch it only after the view
     * exists.
     */
    private lateinit var binding: FragmentStreakBinding
    private var userViewModel: UserViewModel? = null
    /**
     * updateUi handles only "incorrect", "missed" and "correct"; null or any other value changes
     * no panel there.
     */
    private var streakStatusType: String? = null
    /**
     * Compared with today's UTC date in "yyyy-MM-dd" form; an empty value counts as today's fread.
     */
    private var freadDate: String? = ""
    private var streakStatusUpdateTime: String? = ""
    private var isCurrentAnsCorrect: Boolean = true
    private var fromMcq: Boolean = false
    private var requestedFrom: Int? = null
    private var freadId: String? = ""
    private var newsSource: String? = ""
    /**
     * Set in extractData, falling back to "" when the argument is absent, and placed into the
     * rating title.
     */
    private lateinit var activityName: String
    private var isStreakUpdated: Boolean = false
    /**
     * Loaded by setCommitmentStatus and null when no user matches the selected child id; the
     * feedback prompt and the rating event read it.
     */
    private var userDetails: User? = null
    /**
     * Set only inside the rating bar listener, just before shareRatingClevertapEvent reads it, so
     * the event never sees it unset.
     */
    private lateinit var rating: String
    /**
     * When true, closing the screen returns RESULT_OK with an "isUnitTask" extra to the hosting
     * activity.
     */
    private var isUnitTask: Boolean = false

    companion object {
        fun newInstance(args: Bundle?): StreakFragment {
            val streakFragment = StreakFragment()
            streakFragment.arguments = args
            return streakFragment
        }

        private const val TAG = "StreakFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentStreakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().startHapticAnimation()
        // Must run before initComponents, which reads every field filled here.
        extractData()
        initComponents()
    }

    override fun onClick(view: View?) {
        // Matches by view reference against the three views given this listener in initComponents;
        // any other view does nothing.
        when (view) {
            binding.ivCancel -> {
                // For a unit task, cancel reports the result and finishes the activity; otherwise
                // it only navigates back within it.
                if (isUnitTask) {
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("isUnitTask", true)
                    )
                    finishActivity()
                } else {
                    navigateBack()
                }
            }
            binding.llLeaderBoard -> {
                requireContext().startHapticAnimation()
                registerEventForStreaksLeaderBoardOpenCleverTap()
                openFragment(MainFragments.FRAG_BASE_LEADER_BOARD, null)
            }
            binding.llHome -> {
                requireContext().startHapticAnimation()
                if (isUnitTask) {
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("isUnitTask", true)
                    )
                }
                // Home always finishes the activity, and sets the unit-task result first only when
                // isUnitTask is true.
                finishActivity()
            }
        }
    }

    private fun extractData() {
        // Missing keys give false for booleans, 0 for requested_from and null for the strings read
        // without a default.
        requireArguments().apply {
            streakStatusType = getString("arg1")
            isCurrentAnsCorrect = getBoolean("arg2")
            fromMcq = getBoolean("arg3")
            streakStatusUpdateTime = getString("arg4")
            // The "" default makes isOldFread treat a missing date as a current fread.
            freadDate = getString("arg5", "")
            requestedFrom = getInt("requested_from", 0)
            freadId = getString("arg6")
            newsSource = getString("arg7")
            activityName = getString("arg8") ?: ""
            isStreakUpdated = getBoolean("arg9", false)
            isUnitTask = getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        // Scoped to this fragment, so later ViewModelProvider(this) lookups in setUserStreaks and
        // getUserStreaks return this same instance.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        binding.ivCancel.setOnClickListener(this)
        binding.llLeaderBoard.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)

        // Loads userDetails, so it must come after the view model is created and before the
        // showFeedback check below.
        setCommitmentStatus()

        if (userDetails != null) {
            // Either answer to the rating prompt clears showFeedback and saves the user, so the
            // prompt is not shown again for this child.
            if (userDetails!!.showFeedback) {
                openRatingFlow(object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        userDetails?.showFeedback = false
                        userViewModel?.saveUser(userDetails, false)
                    }

                    override fun onNoButtonClicked() {
                        userDetails?.showFeedback = false
                        userViewModel?.saveUser(userDetails, false)
                    }

                })
            }
        }
        binding.tvStoryRate.setText(
            getString(
                R.string.how_was_this_title,
                activityName
            )
        )

        // For an already-updated streak, the outcome depends only on the answer: the correct or
        // incorrect panel. Otherwise the orange background is set and updateUi applies the streak.
        if (isStreakUpdated) {
            updateStreakAlreadyUpdateUi()
        } else {
            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_orange)
            updateUi()
        }

        initSmileyRatingBar()
    }

    private fun updateStreakAlreadyUpdateUi() {
        // Local copy of the field; the branch below only chooses between the correct and incorrect
        // panels.
        val isCurrentAnsCorrect = isCurrentAnsCorrect
        if (isCurrentAnsCorrect) {
            showThisView(binding.llCorrectAns)
            binding.tvCorrectAnsTitle.text = getString(R.string.good_job_champ)
            binding.tvCorrectAnsText.text = getString(R.string.correct_ans_desc)
        } else {
            showThisView(binding.llIncorrectAns)
        }
    }

    private fun updateUi() {
        // Both times are reduced to "yyyy-MM-dd" so the comparisons below work per calendar day,
        // not per instant.
        val currentTime = Utils.getCurrentTimeInUtcFormat()
        val dateString = Utils.getTime(
            currentTime,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd"
        )
        val streakStatusUpdatedDate = Utils.getTime(
            streakStatusUpdateTime,
            "yyyy-MM-dd' 'HH:mm:ss.SSSSSSZ",
            "yyyy-MM-dd"
        )
        AppLog.i("TAG", "Curent date: $dateString")
        AppLog.i("TAG", "streakStatusUpdateTime date: $streakStatusUpdatedDate")
        AppLog.i("TAG", "Fread date: $freadDate")

        streakStatusType?.let {

            when (it) {
                "incorrect" -> {

                    // An older fread skips every streak change below and only reports the answer.
                    if (isOldFread(dateString!!)) {
                        showOldFreadStreak()
                    } else {
                        if (isCurrentAnsCorrect) {
                            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_blue)
                            showThisView(binding.llCorrectAns)
                            // A status last updated on a different day shows the all-correct-today
                            // message; one updated today shows the at-least-one-incorrect message.
                            if (!streakStatusUpdatedDate.equals(dateString)) {
                                binding.tvCorrectAnsText.text =
                                    getString(R.string.message_all_correct_today)
                            } else {
                                binding.tvCorrectAnsText.text =
                                    getString(R.string.message_atleast_one_incorrect_today)
                            }
                        } else {
                            // Incorrect answer: the streak is broken
                            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_black)
                            getUserStreaks()
                            getString(R.string.message_incorrect_ans)
                            binding.tvFreadMessageIncorrect.text =
                                getString(R.string.message_incorrect_ans_description)
                            showThisView(binding.llIncorrectAns)
                        }
                    }
                }
                "missed" -> {

                    // Coming from an MCQ, a missed status on today's fread shows the
                    // correct-answer panel with no streak change.
                    if (fromMcq) {

                        if (isOldFread(dateString!!)) {
                            showOldFreadStreak()
                        } else {
                            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_blue)
                            binding.tvCorrectAnsText.text =
                                getString(R.string.message_all_correct_today)
                            showThisView(binding.llCorrectAns)
                        }

                    } else {
                        // A missed day reduces the streak
                        binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_black)
                        showThisView(binding.llMissedStreak)
                        // Cuts the streak by two, for example from 5 to 3; a streak of 1 or 0
                        // becomes 0.
                        showUserStreakPoints(-2)
                    }
                }
                "correct" -> {
                    // A correct status adds one day whether or not the answer came from an MCQ,
                    // except for an older fread reached from an MCQ.
                    if (fromMcq) {

                        if (isOldFread(dateString!!)) {
                            showOldFreadStreak()
                        } else {
                            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_orange)
                            showThisView(binding.llStreakWon)
                            showUserStreakPoints(1)
                        }
                    } else {
                        binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_orange)
                        showThisView(binding.llStreakWon)
                        showUserStreakPoints(1)
                    }
                }
            }
        }

        initSmileyRatingBar()
    }

    private fun initSmileyRatingBar() {
        // Picks 1, 2 and 3 store ratings "3", "2" and "1" with their own sounds; any other value
        // is handled like 3.
        binding.ratingBar.setValueSetListener { value: Int ->
            when (value) {

                1 -> {
                    rating = "3"
                    requireContext().playSoundAnimation(R.raw.good_face_sound) { }
                }
                2 -> {
                    rating = "2"
                    requireContext().playSoundAnimation(R.raw.great_face_sound) { }
                }
                3 -> {
                    rating = "1"
                    requireContext().playSoundAnimation(R.raw.bad_face_sound) { }
                }
                else -> {
                    rating = "1"
                    requireContext().playSoundAnimation(R.raw.bad_face_sound) { }
                }

            }

            // Runs on every pick, so changing the selection sends one more event.
            shareRatingClevertapEvent()
        }
    }

    private fun shareRatingClevertapEvent() {
        // The view flow id is asserted non-null here, unlike the other values, which fall back to
        // "".
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val params: HashMap<String, String> = hashMapOf()
        params.put("child_id", userDetails?.id ?: "")
        params.put("rating", rating)
        params.put("contentId", freadId ?: "")
        params.put("view_id", viewFlowId!!)
        params.put("Content Type", "Story")
        params.put("content_source", newsSource ?: "")
        params.put("child_level", userDetails?.gradeLevel ?: "")
        params.put("source_page", "Story Completed page")
        sendCleverTapEvent("share_rating", params)
    }

    private fun updateRating() {
        // Runs the request on the IO scheduler and handles the result on the main thread; the
        // progress bar is hidden on success and failure, and failures go to handleError.
        compositeDisposable.add(
            userViewModel?.rateStory(getRatingRequest())!!.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.pgProgress.visibility = View.GONE
                }, {
                    binding.pgProgress.visibility = View.GONE
                    handleError(it)
                })
        )
    }


    private fun getRatingRequest(): RateContentRequest {
        // Sends freadId, the content type "news" and the last picked rating.
        return RateContentRequest(
            freadId,
            "news",
            rating
        )
    }

    private fun setCommitmentStatus() {
        // The same child id both selects the user and suffixes the prefs key, so the flag is
        // stored per child.
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        userDetails = userViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        AppLog.d(TAG, JsonUtils.jsonify(userDetails))
        AppLog.d(TAG, userDetails?.commitmentTaken.toString())
        if (userDetails != null) {
            // Commitment not yet taken sets the flag true; a taken commitment or a missing user
            // sets it false.
            if (!userDetails!!.commitmentTaken) {
                AppLog.d(TAG, JsonUtils.jsonify(userDetails).toString() + " truee")
                AppLog.d(TAG, "Inside commitment true")
                Prefs.setPrefs(
                    "shouldShowCommitmentFlow" + selectedChildId,
                    true
                )
            } else {
                AppLog.d(TAG, JsonUtils.jsonify(userDetails).toString() + " falsee")
                AppLog.d(TAG, "Inside commitment false")
                Prefs.setPrefs(
                    "shouldShowCommitmentFlow" + selectedChildId,
                    false
                )
            }
        } else {
            AppLog.d(TAG, JsonUtils.jsonify(userDetails).toString() + " falsee")
            AppLog.d(TAG, "Inside commitment false")
            Prefs.setPrefs("shouldShowCommitmentFlow" + selectedChildId, false)
        }

    }

    private fun showOldFreadStreak() {

        // An older fread does not change the streak; only the message depends on the answer

        if (isCurrentAnsCorrect) {
            // Blue background with the correct panel; the black background below goes with the
            // incorrect panel.
            showThisView(binding.llCorrectAns)
            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_blue)
            binding.tvCorrectAnsText.text = getString(R.string.older_freads_correct_ans)

        } else {
            showThisView(binding.llIncorrectAns)
            binding.rlParent.setBackgroundResource(R.drawable.img_streak_bg_black)
            binding.tvFreadMessageIncorrect.text = getString(R.string.older_freads_incorrect_ans)
        }
    }

    private fun isOldFread(dateString: String): Boolean {
        // An empty freadDate gives false; a date equal to today's gives false; any other date
        // gives true.
        return Utils.isNotEmpty(freadDate) && !freadDate.equals(dateString)
    }

    private fun showUserStreakPoints(streakToBeManipulated: Int) {

        // getUserStreaks returns -1 when no user is found, which the arithmetic below still
        // receives.
        val streakCount = getUserStreaks()

        // Traces: 5 with -2 gives 3; 1 with -2 gives 0; 4 with +1 gives 5; a missing user (-1)
        // gives 0 for both -2 and +1.
        val finalStreakCount =
            if (streakToBeManipulated < 0) {
                // A reduction never takes a streak of 1 or less below 0
                if (streakCount <= 1) {
                    0
                } else streakCount + streakToBeManipulated
            } else streakCount + streakToBeManipulated

        AppLog.i("current streak", finalStreakCount.toString())
        binding.tvCount.text = finalStreakCount.toString()
        // Set for every call, although only the missed panel is shown after a reduction.
        binding.tvMissedText.text =
            "Looks like you missed a day. We have reduced your streak days to $finalStreakCount."

        // Stores the displayed value; a missing user means setUserStreaks finds nothing to update.
        setUserStreaks(finalStreakCount)

    }

    private fun setUserStreaks(streaks: Int) {
        // Negative counts are dropped without a write.
        if (streaks < 0) {
            return
        }
        val model = ViewModelProvider(this)[UserViewModel::class.java]
        val userDetails = model.getUserDetails(
            Prefs.getPrefsString(
                "selectedChildId"
            )
        )
        // Writes the new count onto the freshly loaded user and passes it to updateUser; no user
        // means no write.
        userDetails?.let { model.updateUser(it.apply { streak = streaks }) }
    }

    private fun getUserStreaks(): Int {
        val model = ViewModelProvider(this)[UserViewModel::class.java]
        val userDetails = model.getUserDetails(
            Prefs.getPrefsString(
                "selectedChildId"
            )
        )
        // -1 marks that no user exists for the selected child id.
        return userDetails?.streak ?: -1
    }

    private fun showThisView(viewToShow: View) {
        // Hides all four result panels first, so exactly one of them is visible afterwards.
        binding.llStreakWon.visibility = View.GONE
        binding.llCorrectAns.visibility = View.GONE
        binding.llIncorrectAns.visibility = View.GONE
        binding.llMissedStreak.visibility = View.GONE
        viewToShow.visibility = View.VISIBLE
    }

    private fun registerEventForStreaksLeaderBoardOpenCleverTap() {
        val params: HashMap<String, String> = hashMapOf()
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        // Uses the child id from prefs, not userDetails, so the event is sent even when no user
        // record was loaded.
        params["child_id"] = selectedChildId
        params["source_page_id"] = "Streak page"
        sendCleverTapEvent("View_Leaderboardstreaks", params)
    }

}
