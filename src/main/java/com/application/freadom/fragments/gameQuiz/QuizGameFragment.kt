/*
 * Runs a drag-and-sort word quiz in which the child drags up to six word stones into one of two
 * labelled buckets, with a 60-second timer per question. Questions come from the quiz view model
 * when online, or from the offline store otherwise. callRequestQuizData shows the question at
 * quizCounter and resets the per-question bucket state. The Next button or the timer's expiry
 * opens an answer-sheet dialog, and its result comes back through onQuizResultHandler, is sent or
 * queued as a data point, and then checkQuizFinish advances. After the last question, a streak
 * update decides whether the streaks screen, the result screen or the parent fluency checker comes
 * next.
 */
package com.application.freadom.fragments.gameQuiz

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.customviews.TtsCallback
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentQuizGameBinding
import com.application.freadom.dialog.HintDialogHandler
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizAnswerSheetDialog
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.services.TextToSpeechHelper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as the touch listener for all six stones and as the handler for the layout binding, the
 * hint dialog, the answer sheet and its result callback, so all game state lives in the fields
 * below and is shared by those callbacks.
 */
class QuizGameFragment : BaseFragment(), View.OnTouchListener, QuizGameHandler,
    HintDialogHandler, QuizAnswerSheetDialogHandler, QuizResultHandler {
    private lateinit var userViewModel: UserViewModel
    /**
     * The factory casts the activity's application to its concrete application class to reach the
     * quiz repository, so the lazy delegate must first be read after the fragment is attached.
     */
    private val quizGameViewModel: QuizGameViewModel by viewModels {
        QuizGameViewModelFactory((requireActivity().application as FreadomApplication).quizGameRepository)
    }
    /**
     * Used both to read a cached quiz and to queue data-point and streak requests when the device
     * is offline.
     */
    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }
    private lateinit var binding: FragmentQuizGameBinding
    private lateinit var quizGameListData: QuizGameListData
    /**
     * Offset between the stone's position and the finger's raw screen position, taken at
     * ACTION_DOWN and added on each move so the stone keeps the same grip point under the finger.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Last action handled by onTouch; ACTION_UP uses it to tell a tap (no move since down) from a
     * drag.
     */
    private var lastAction = 0
    /**
     * Number of stones dropped in the second and first bucket for the current question;
     * callRequestQuizData resets them and onUndoClick decrements them.
     */
    private var rightcount = 0
    private var leftcount = 0
    private lateinit var quizUrl: String
    /**
     * Index into listQuizData of the question on screen; only checkQuizFinish increments it, and
     * it equals quizCount once every question is answered.
     */
    private var quizCounter: Int = 0
    private var quizCount: Int = 0
    /**
     * Sum of the "arg1" value from each answer-sheet result over the whole quiz, passed on as
     * "arg2" to the result screen.
     */
    private var totalAnsCnt: Int = 0
    /**
     * Sum of number_of_options over every question loaded so far, passed on as "arg3" to the
     * result screen.
     */
    private var noOfOptionsTotal: Int = 0
    private var listQuizData: ArrayList<QuizGameData> = ArrayList()
    /**
     * A new timer is created for each question; onNextClick and onPause cancel it.
     */
    var currentCountDownTimer: CountDownTimer? = null
    private var questionId: String? = null
    private var isFromSpeakingOlympiad = false
    /**
     * Keeps a second answer sheet from opening while one is shown; it is set when the dialog is
     * shown and cleared only in onNextCloseButtonCallBack.
     */
    private var isAnswerSheetShow = false
    /**
     * Words the child has dropped into each bucket, in drop order; onUndoClick always takes the
     * last entry.
     */
    private var bucketList1 = ArrayList<String>()
    private var bucketList2 = ArrayList<String>()
    /**
     * Expected words for each bucket, split from the question's comma-separated bucket values.
     */
    private var bucketAns1 = ArrayList<String>()
    private var bucketAns2 = ArrayList<String>()
    private var optionList = ArrayList<String>()
    /**
     * Stack of "bucket1"/"bucket2" entries, one per drop, telling onUndoClick which bucket list
     * holds the most recent drop.
     */
    private var undoFlag = ArrayList<String>()
    /**
     * Stone position at ACTION_DOWN; a dragged stone is put back here on ACTION_UP, so when undo
     * makes it visible again it reappears in its own slot.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var isUnitTask = false

    companion object {
        private val TAG: String = QuizGameFragment::class.java.simpleName

        /**
         * extractArguments reads "arg1" (the quiz list item as JSON), "arg2" (the
         * speaking-olympiad flag) and "isUnitTask" from this bundle.
         */
        fun newInstance(bundle: Bundle?): QuizGameFragment {
            val fragment = QuizGameFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQuizGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which reads quizGameListData and isFromSpeakingOlympiad.
        extractArguments()
        initComponents()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Taken before any move, so ACTION_UP can restore the slot and the move branch can
                // keep the grip offset.
                startX = view.x
                startY = view.y
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_MOVE -> {
                event.rawY
                event.rawX
                // The stone follows the finger in every move event, whether or not it has reached
                // a bucket.
                view.y = event.rawY + dY
                view.x = event.rawX + dX
                // A stone counts as dropped once the finger goes below the horizontal guideline;
                // the vertical guideline splits the right side (bucket 2) from the left side
                // (bucket 1).
                if (event.rawY > binding.guidelineHorizontal.y) {
                    if (event.rawX > binding.guidelineVertical.x) {
                        // The stone is hidden after its first drop, so later move events of the
                        // same drag do not count it again. Example: the first drop on the right
                        // moves rightcount from 0 to 1, adds the word to bucketList2 and pushes
                        // "bucket2" onto undoFlag.
                        if (view.visibility != View.GONE) {
                            rightcount++
                            val word = when {
                                view.id == R.id.flStoneFirst -> binding.tvFirstWord.text.toString()
                                view.id == R.id.flStoneSecond -> binding.tvSecondWord.text.toString()
                                view.id == R.id.flStoneThird -> binding.tvThirdWord.text.toString()
                                view.id == R.id.flStoneFourth -> binding.tvFourthWord.text.toString()
                                view.id == R.id.flStoneFifth -> binding.tvFifthWord.text.toString()
                                view.id == R.id.flStoneSixth -> binding.tvSixthWord.text.toString()
                                else -> ""
                            }
                            bucketList2.add(word)
                            TextToSpeechHelper.speak(word, object : TtsCallback {})
                            undoFlag.add("bucket2")
                        }
                    } else {
                        // Same steps as the right-hand branch, but for bucket 1, leftcount and
                        // "bucket1".
                        if (view.visibility != View.GONE) {
                            leftcount++
                            val word = when {
                                view.id == R.id.flStoneFirst -> binding.tvFirstWord.text.toString()
                                view.id == R.id.flStoneSecond -> binding.tvSecondWord.text.toString()
                                view.id == R.id.flStoneThird -> binding.tvThirdWord.text.toString()
                                view.id == R.id.flStoneFourth -> binding.tvFourthWord.text.toString()
                                view.id == R.id.flStoneFifth -> binding.tvFifthWord.text.toString()
                                view.id == R.id.flStoneSixth -> binding.tvSixthWord.text.toString()
                                else -> ""
                            }
                            bucketList1.add(word)
                            TextToSpeechHelper.speak(word, object : TtsCallback {})
                            undoFlag.add("bucket1")
                        }
                    }
                    // Both counters are redrawn on every move below the guideline, even when
                    // nothing new was dropped.
                    binding.tvFirstCount.text = leftcount.toString()
                    binding.tvSecondCount.text = rightcount.toString()
                    // Only visibility changes; onUndoClick or the next question's layout makes the
                    // stone visible again.
                    view.visibility = View.GONE
                }
                lastAction = MotionEvent.ACTION_MOVE
                AppLog.e(TAG,  "Y Axis : ${event.rawY + dY} X Axis : ${event.rawX + dX}")
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                event.pointerCount
            }
            MotionEvent.ACTION_UP -> {
                // No move since ACTION_DOWN means a tap, which only shows a toast; after a drag
                // the stone snaps back to its start position.
                if (lastAction == MotionEvent.ACTION_DOWN)
                    Toast.makeText(requireContext(), "Clicked!", Toast.LENGTH_SHORT).show()
                else {
                    view.x = startX
                    view.y = startY
                }
            }
            else -> return false
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops onFinish from opening the answer sheet while the fragment is paused.
        currentCountDownTimer?.cancel()
    }

    override fun onHintClick() {
        // The hint dialog gets no arguments and reports back through this fragment as its handler.
        HintQuizGameDialog.newInstance(null, this).show(parentFragmentManager, TAG)
    }

    /**
     * Called by the Next button and by the timer's onFinish. The timer is cancelled first so it
     * cannot fire again, even when the premium check below returns early.
     */
    override fun onNextClick() {
        currentCountDownTimer?.cancel()

        if (!(requireActivity() as BaseActivity).canUserAccessPremiumFeatures(requireActivity() as BaseActivity)) {
            return
        }
        // Order matters here: the first event method creates and stores "view_flow_id" when it is
        // missing, and the second one reads it without creating it.
        registerEventForQuizNextButtonCleverTap()
        registerMixPanelQuizGameEvent("quiz_next_button", quizGameListData)
        // arg1/arg2 hold the expected words, arg3/arg4 hold the child's drops, arg5/arg6 hold the
        // bucket labels and arg7 holds all options, each list as JSON.
        val dataBundle = Bundle()
        dataBundle.putString("arg1", JsonUtils.jsonify(bucketAns1))
        dataBundle.putString("arg2", JsonUtils.jsonify(bucketAns2))
        dataBundle.putString("arg3", JsonUtils.jsonify(bucketList1))
        dataBundle.putString("arg4", JsonUtils.jsonify(bucketList2))
        dataBundle.putString("arg5", binding.txtFirstBucket.text.toString())
        dataBundle.putString("arg6", binding.txtSecondBucket.text.toString())
        dataBundle.putString("arg7", JsonUtils.jsonify(optionList))
        if(isUnitTask) {
            dataBundle.putBoolean("isUnitTask", isUnitTask)
        }
        val dialog = QuizAnswerSheetDialog.newInstance(dataBundle)
        dialog.initializeListeners(this, this)
        // The dialog is built on every call but shown only when no sheet is already open, so a
        // timer expiry and a tap cannot stack two sheets.
        if (!isAnswerSheetShow) {
            isAnswerSheetShow = true
            dialog.show(parentFragmentManager, TAG)
        }
    }

    /**
     * Reverts the most recent drop. It pops undoFlag's top entry to pick the bucket, makes visible
     * the stone whose text matches that bucket's last word (case-insensitive, trimmed), and
     * updates the list, counter and label. ivPrevious is disabled while this runs and is enabled
     * again only when a drop was actually reverted. If the chosen bucket list is empty, the flag
     * stays on the stack and the button stays disabled. Exceptions are printed and otherwise
     * ignored.
     */
    override fun onUndoClick() {
        try {
            if (undoFlag.size != 0) {
                val justRemoved = undoFlag[undoFlag.size - 1]
                binding.ivPrevious.isEnabled = false
                if (justRemoved == "bucket1") {
                    if (bucketList1.size > 0) {
                        val lastString = bucketList1[bucketList1.size - 1]
                        when {
                            // The checks run from the first stone to the sixth and stop at the
                            // first match, so with duplicate words the earliest stone with that
                            // text is the one shown again.
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvFirstWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneFirst.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvSecondWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneSecond.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvThirdWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneThird.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvFourthWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneFourth.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvFifthWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneFifth.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvSixthWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneSixth.visibility = View.VISIBLE
                        }
                        // The word, the counter and the flag are removed together, which keeps
                        // undoFlag the same length as both bucket lists combined.
                        bucketList1.removeAt(bucketList1.size - 1)
                        leftcount -= 1
                        binding.tvFirstCount.text = leftcount.toString()
                        undoFlag.removeAt(undoFlag.size - 1)
                        binding.ivPrevious.isEnabled = true
                    }
                } else if (justRemoved == "bucket2") {
                    if (bucketList2.size > 0) {
                        val lastString = bucketList2[bucketList2.size - 1]
                        when {
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvFirstWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneFirst.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvSecondWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneSecond.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvThirdWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneThird.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvFourthWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneFourth.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvFifthWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneFifth.visibility = View.VISIBLE
                            lastString.lowercase(Locale.ROOT).trim() == binding.tvSixthWord.text.toString().lowercase(Locale.ROOT).trim() -> binding.flStoneSixth.visibility = View.VISIBLE
                        }
                        bucketList2.removeAt(bucketList2.size - 1)
                        rightcount -= 1
                        binding.tvSecondCount.text = rightcount.toString()
                        undoFlag.removeAt(undoFlag.size - 1)
                        binding.ivPrevious.isEnabled = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCloseButtonCallBack() {
        // The close event is logged before the activity is finished, while quizGameListData is
        // still readable.
        registerEventForQuizCloseButtonPopUpCleverTap()
        finishActivity()
    }

    override fun onNextCloseButtonCallBack() {
        // Clearing this lets onNextClick open the answer sheet for the next question.
        isAnswerSheetShow = false
        if (isFromSpeakingOlympiad) (FluencyCheckerFragment.newInstance(null)).stepTwoCompleted()
    }

    /**
     * Required by the dialog handler interfaces; nothing happens on these callbacks.
     */
    override fun onBookTrialButtonCallBack() {

    }

    override fun onNextBookTrialButtonCallBack() {

    }

    override fun onDismissButtonCallBack() {

    }

    override fun onNextDismissButtonCallBack() {

    }

    override fun onCloseHintButtonCallBack() {

    }

    private fun initComponents() {
        binding.handler = this
        // Must be set before updateDailyStreaks runs, which happens only after the last question.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        seekBarProgressHandling()
        handlingTouchListener()
        // The quiz id serves both as the key to fetch questions and as quiz_id in every data
        // point.
        if (::quizGameListData.isInitialized) quizUrl = quizGameListData.id
        if(isOnline())
            requestQuizGame()
        else {
            if (::quizGameListData.isInitialized) {
                // The offline quiz is looked up by quiz id and current child; a null result, an
                // empty question list or missing quiz data all show the not-found view instead of
                // the game.
                val quiz = offlineContentViewModel.getOfflineQuiz(quizGameListData.id, getCurrentChildId())
                if(quiz != null) {
                    if(quiz.questions.isNotEmpty()) {
                        settingData(quiz.questions)
                    } else {
                        binding.clMain.visibility = View.GONE
                        binding.clQuizNotFound.visibility = View.VISIBLE
                    }
                } else {
                    binding.clMain.visibility = View.GONE
                    binding.clQuizNotFound.visibility = View.VISIBLE
                }
            } else {
                binding.clMain.visibility = View.GONE
                binding.clQuizNotFound.visibility = View.VISIBLE
            }
        }
        // From the speaking olympiad the close button is hidden (INVISIBLE keeps its space in the
        // layout).
        if (isFromSpeakingOlympiad) binding.ivCross.visibility = View.INVISIBLE
    }

    private fun handlingTouchListener() {
        binding.flStoneFirst.setOnTouchListener(this)
        binding.flStoneSecond.setOnTouchListener(this)
        binding.flStoneThird.setOnTouchListener(this)
        binding.flStoneFourth.setOnTouchListener(this)
        binding.flStoneFifth.setOnTouchListener(this)
        binding.flStoneSixth.setOnTouchListener(this)
    }

    private fun requestQuizGame() {
        // The fetch runs on the io scheduler and its result is handled on the main thread. The
        // loader is shown on subscribe and hidden on both success and error, and an empty list or
        // an error shows the not-found view. The subscription is kept in compositeDisposable.
        compositeDisposable.add(
            quizGameViewModel.requestQuizGameData(quizUrl, "5.9.3.1", "android")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    Utils.hideLoader()
                    if (response.isNotEmpty()) {
                        settingData(response)
                    } else {
                        binding.clMain.visibility = View.GONE
                        binding.clQuizNotFound.visibility = View.VISIBLE
                    }
                }, {
                    it.printStackTrace()
                    Utils.hideLoader()
                    binding.clMain.visibility = View.GONE
                    binding.clQuizNotFound.visibility = View.VISIBLE
                })
        )
    }



    private fun extractArguments() {
        // If "arg1" is absent, quizGameListData stays uninitialized, and initComponents checks for
        // that before reading it.
        requireArguments().let { arguments ->
            arguments.getString("arg1")?.let {
                quizGameListData = JsonUtils.objectify(it, QuizGameListData::class.java) as QuizGameListData
            }
            debugLog("quiz gamelist data..." + quizGameListData )
            isFromSpeakingOlympiad =
                arguments.getBoolean("arg2", false)
            isUnitTask =
                arguments.getBoolean("isUnitTask", false)
        }
    }

    private fun settingData(response : List<QuizGameData>) {
        // Stores the questions and shows the one at quizCounter, which is 0 on the first load.
        listQuizData = response as ArrayList<QuizGameData>
        callRequestQuizData()
    }

    /**
     * Does nothing once quizCounter reaches quizCount, which lets checkQuizFinish call it after
     * every answer without checking first. Any exception is printed and leaves the screen as it
     * was.
     */
    private fun callRequestQuizData() {
        try {
            quizCount = listQuizData.size
            if (quizCounter <= quizCount - 1) {
                // quizCount / quizCount is 1 inside this guard (quizCount is at least 1 here), so
                // progress rises by one per question. Example: with 5 questions, the third
                // question shows progress 3 of 5.
                binding.sbAccuracyBar.max = quizCount
                binding.sbAccuracyBar.progress =
                    binding.sbAccuracyBar.progress + quizCount / quizCount
                // Added on each load, so the total covers every question shown.
                noOfOptionsTotal += listQuizData[quizCounter].number_of_options
                questionId = listQuizData[quizCounter].id
                val numberOfOptions = listQuizData[quizCounter].number_of_options
                // Stones beyond the option count become INVISIBLE rather than GONE, so the
                // remaining ones keep their layout positions. A count outside 1 to 6 leaves every
                // stone's visibility as the previous question left it.
                when (numberOfOptions) {
                    1 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSecond.visibility = View.INVISIBLE
                        binding.flStoneThird.visibility = View.INVISIBLE
                        binding.ivEmptyStoneThird.visibility = View.INVISIBLE
                        binding.flStoneFourth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFourth.visibility = View.INVISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    2 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.INVISIBLE
                        binding.ivEmptyStoneThird.visibility = View.INVISIBLE
                        binding.flStoneFourth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFourth.visibility = View.INVISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    3 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFourth.visibility = View.INVISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    4 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.VISIBLE
                        binding.flStoneFifth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneFifth.visibility = View.INVISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    5 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.VISIBLE
                        binding.flStoneFifth.visibility = View.VISIBLE
                        binding.flStoneSixth.visibility = View.INVISIBLE
                        binding.ivEmptyStoneSixth.visibility = View.INVISIBLE
                    }
                    6 -> {
                        binding.flStoneFirst.visibility = View.VISIBLE
                        binding.flStoneSecond.visibility = View.VISIBLE
                        binding.flStoneThird.visibility = View.VISIBLE
                        binding.flStoneFourth.visibility = View.VISIBLE
                        binding.flStoneFifth.visibility = View.VISIBLE
                        binding.flStoneSixth.visibility = View.VISIBLE
                    }
                }
                // Per-question drag state is cleared here so undo cannot reach drops from an
                // earlier question.
                binding.tvFirstCount.text = "0"
                binding.tvSecondCount.text = "0"
                leftcount = 0
                rightcount = 0
                bucketList1.clear()
                bucketList2.clear()
                undoFlag.clear()
                bucketAns1.clear()
                bucketAns2.clear()
                // Each question gets 60 seconds; when time runs out the answer sheet opens
                currentCountDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(i: Long) {
                        // Shows whole seconds left, truncated: 59,999 ms remaining shows 59.
                        // updateDataPoint later reads this text back to work out the time taken.
                        binding.timerTv.text = (i / 1000).toInt().toString()
                    }

                    override fun onFinish() {
                        // Opens the answer sheet when time runs out; any exception from it is
                        // ignored.
                        try {
                            onNextClick()
                        } catch (e: Exception) {
                        }
                    }
                }.start()

                if (listQuizData.isNotEmpty()) {
                    optionList = listQuizData[quizCounter].options.options as ArrayList<String>
                    // Bucket labels and values come from the current question's options.
                    binding.txtFirstBucket.text = listQuizData[quizCounter].options.bucket1.label
                    binding.txtSecondBucket.text = listQuizData[quizCounter].options.bucket2.label
                    var option1 = listQuizData[quizCounter].options.bucket1.values
                    var option2 = listQuizData[quizCounter].options.bucket2.values
                    // A trailing comma is added when there is none, so a single value still splits
                    // into a list: "cat" becomes "cat," and then ["cat", ""]. "cat,dog" splits to
                    // ["cat", "dog"], and values are not trimmed, so "cat, dog" yields " dog".
                    if (!option1.contains(",")) option1 += ","
                    if (!option2.contains(",")) option2 += ","
                    bucketAns1 = option1.split(",") as ArrayList<String>
                    bucketAns2 = option2.split(",") as ArrayList<String>
                    binding.tvQuestionText.text = listQuizData[quizCounter].question
                    if ( (optionList.isNotEmpty()) && (optionList.size > 0) ) {
                        // Options fill the stones in order, first to sixth.
                        binding.tvFirstWord.text = optionList[0]
                        binding.tvSecondWord.text = optionList[1]
                        if (optionList.size > 1) binding.tvThirdWord.text = optionList[2]
                        if (optionList.size > 2) binding.tvFourthWord.text = optionList[3]
                        if (optionList.size > 3) binding.tvFifthWord.text = optionList[4]
                        if (optionList.size > 4) binding.tvSixthWord.text = optionList[5]
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun seekBarProgressHandling() {
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The progress label follows the thumb: its x is the thumb's left edge plus 10 dp
                // plus 130 px when ScreenUtils reports a width above 720, and plus 100 px
                // otherwise.
                if (ScreenUtils.getScreenWidth(context) > 720){
                    binding.tvProgress.text = progress.toString()
                    val x: Int = seekBar.thumb.bounds.left + Utils.dpToPx(10) + 130
                    binding.tvProgress.x = x.toFloat()
                } else {
                    binding.tvProgress.text = progress.toString()
                    val x: Int = seekBar.thumb.bounds.left + Utils.dpToPx(10) + 100
                    binding.tvProgress.x = x.toFloat()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Disabled so the child cannot drag it; only callRequestQuizData changes the progress.
        binding.sbAccuracyBar.isEnabled = false
    }

    override fun onQuizResultHandler(bundle: Bundle) {
        // "arg1" adds to the quiz-wide total. "arg2" to "arg4" are JSON string arrays, parsed into
        // the selected options, the selected buckets and the per-answer results, then passed to
        // updateDataPoint.
        totalAnsCnt += bundle.getInt("arg1")
        val selectedOption =
            JsonUtils.arrayObjectify<String>(bundle.getString("arg2"), object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        val selectedBucket =
            JsonUtils.arrayObjectify<String>(bundle.getString("arg3"), object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        val result =
            JsonUtils.arrayObjectify<String>(bundle.getString("arg4"), object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        updateDataPoint(selectedOption, selectedBucket, result)
    }

    private fun updateDataPoint(
        selectedOption: ArrayList<String>,
        selectedBucket: ArrayList<String>,
        result: ArrayList<String>,
    ) {
        // Builds the data point for the question on screen; questionId was set when
        // callRequestQuizData loaded that question.
        val request = QuizDataPointRequest()
        // With no stored user, the safe call yields null and toString gives the text "null".
        request.child_id = requireContext().getUser()?.id.toString()
        request.quiz_id = quizUrl
        request.question_id = questionId ?: ""
        request.selected_option = selectedOption
        request.selected_bucket = selectedBucket
        request.result = result
        // Seconds used is 60 minus the seconds still shown. Example: a timer showing 42 gives 18,
        // and unreadable text counts as 0 and gives 60.
        request.time_taken = 60 - (binding.timerTv.text.trim().toString().toIntOrNull() ?: 0)

        if(isOnline()) {
            compositeDisposable.add(
                quizGameViewModel.requestQuizDatePointData(request)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        Utils.showLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        Utils.hideLoader()
                        // Online, the quiz advances only after the server accepts the data point.
                        // On error it advances as well.
                        checkQuizFinish()
                    }, {
                        it.printStackTrace()
                        Utils.hideLoader()
                        checkQuizFinish()
                    })
            )
        } else {
            // Offline, the data point is queued as a QUIZ_RESPONSE with its JSON body and the
            // current time, and the quiz advances at once.
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = request.stringify(),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.QUIZ_RESPONSE
                )
            )
            checkQuizFinish()
        }
    }

    /**
     * Increments first and then loads the next question. Past the last index the load does
     * nothing, so tvQuestionText still holds the final question, which "arg5" reads. Example: with
     * 3 questions, after the third answer quizCounter is 3 and equals quizCount, so the result
     * bundle is built.
     */
    private fun checkQuizFinish() {
        ++quizCounter
        callRequestQuizData()
        if (quizCounter == quizCount) {
            val bundle = Bundle()
            // arg1 holds the quiz id, arg2 the total answer count, arg3 the option total and arg4
            // the quiz name; the bundle goes to the result screen only if the streak call reports
            // isUpdated.
            bundle.putString("arg1", quizUrl)
            bundle.putInt("arg2", totalAnsCnt)
            bundle.putInt("arg3", noOfOptionsTotal)
            bundle.putString("arg4", quizGameListData.name)
            bundle.putString("arg5", binding.tvQuestionText.text.trim().toString())
            if(isUnitTask)
                bundle.putBoolean("isUnitTask", isUnitTask)
            updateDailyStreaks(bundle, quizGameListData.id, "quiz")

        }
    }

    /**
     * Online, the new streak is written to the stored user first, and then navigation depends on
     * the response. Offline, the UPDATE_STREAK request is queued and the fragment navigates back,
     * so the result screen is not shown. On error, handleError runs and no navigation happens.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String, actionType: String) {
        val request = AddStreaksRequest(
            actionId,
            actionType
        )

        if(isOnline()) {
            compositeDisposable.add(
                userViewModel.updateDailyStreaks(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val user = requireContext().getUser()
                        user?.let { it.streak = response.result.streak }
                        userViewModel.updateUser(user)

                        // isUpdated false opens the streaks screen with "arg8" set to "quiz", and
                        // true opens the result screen with the bundle from checkQuizFinish. From
                        // the speaking olympiad both cases report to the parent instead, which
                        // must be a FluencyCheckerFragment for the cast to succeed.
                        if (!response.result.isUpdated) {
                            val bundle = Bundle()
                            bundle.putString("arg8", "quiz")
                            if(isUnitTask)
                                bundle.putBoolean("isUnitTask", isUnitTask)
                            if (!isFromSpeakingOlympiad) openFragment(MainFragments.FRAG_STREAKS, bundle)
                            else (this.parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        } else {
                            if (!isFromSpeakingOlympiad) openFragment(MainFragments.FRAG_QUIZ_RESULT, data)
                            else (this.parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        }
                    }, {
                        handleError(it)
                    })
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = request.stringify(),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.UPDATE_STREAK
                )
            )
            navigateBack()
        }
    }

    private fun registerEventForQuizNextButtonCleverTap() {
        val actionAttributes = HashMap<String, Any>()
         var viewFlowUUID: String? = Prefs.getPrefsString("view_flow_id")
             // Creates and stores a random "view_flow_id" when none is stored, so every event in
             // the flow shares one id.
             if (viewFlowUUID==null || viewFlowUUID.isEmpty()){
                 viewFlowUUID = Utils.getRandomUUID()
                 Prefs.setPrefs("view_flow_id", viewFlowUUID)
             }
             actionAttributes["view_id"] = Prefs.getPrefsString("view_flow_id")
             actionAttributes["source_page_id"] = "Play"
             actionAttributes["title"]= quizGameListData.name
            // The question is added only while quizCounter is a valid index into the loaded list.
            if(listQuizData.isNotEmpty() && listQuizData.size > quizCounter){
                actionAttributes["question"]= listQuizData[quizCounter].question
            }

        sendCleverTapEvent("quiz_next_button", actionAttributes)
    }

    private fun registerEventForQuizCloseButtonPopUpCleverTap() {
        val actionAttributes = HashMap<String, Any>()
        var viewFlowUUID: String? = Prefs.getPrefsString("view_flow_id")
        if (viewFlowUUID==null || viewFlowUUID.isEmpty()){
            viewFlowUUID = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", viewFlowUUID)
        }
        actionAttributes["view_id"] = Prefs.getPrefsString("view_flow_id")
        actionAttributes["source_page_id"] = "Play"
        actionAttributes["title"]= quizGameListData.name

        sendCleverTapEvent("quiz_close_button_popup", actionAttributes)
    }

    private fun registerMixPanelQuizGameEvent(eventName: String, quizDetails: QuizGameListData) {
        // Mix-panel event
        val jsonData = JSONObject()
        // Reads "view_flow_id" without creating it; in onNextClick the other event method runs
        // first and makes sure the id exists.
        val viewFlowUUID: String? = Prefs.getPrefsString("view_flow_id")
        jsonData.put("title", quizDetails.name)
        jsonData.put("view_id", viewFlowUUID)
        jsonData.put("source_page_id", "Play")
        if(listQuizData.isNotEmpty() && listQuizData.size > quizCounter){
            jsonData.put("question", listQuizData[quizCounter].question)
        }
        // The expected words for both buckets are sent as a nested map under "option".
        jsonData.put("option", mapOf("bucket1" to bucketAns1, "bucket2" to bucketAns2))
        sendMixPanelEvent(eventName, jsonData)
    }

}
