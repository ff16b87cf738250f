/*
 * Runs a timed fill-in-the-blank quiz: it fetches the questions for the quiz passed in its
 * arguments, shows up to six draggable word clouds per question, and puts a word into the blank
 * when a cloud is dragged past the answer area. Pressing Next, or the 60-second timer running out,
 * opens an answer-sheet dialog. That dialog reports back through onQuizResultHandler, which posts
 * a data point to the server and then advances quizCounter to load the next question. After the
 * last question it updates the daily streak and opens the streak or result screen, or tells the
 * parent fluency checker the step is done. The per-question state lives in fields shared by the
 * touch handler, undo, the dialogs and the network callbacks: quizCounter, blackList, question,
 * rigth_answer and optionList. Arguments must be extracted before initComponents, because the
 * first request needs quizGameListData.
 */
package com.application.freadom.fragments.gameQuiz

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
import com.application.freadom.activities.BaseActivity
import com.application.freadom.customviews.TtsCallback
import com.application.freadom.databinding.FragmentQuizGameSecondThemeBinding
import com.application.freadom.dialog.HintDialogHandler
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeBorderInText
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
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Acts as the touch listener for all six word clouds and as the handler for the hint dialog, the
 * answer-sheet dialog and the quiz-result callback, so those dialogs call straight back into this
 * fragment.
 */
class QuizGameThirdThemeFragment : BaseFragment(), View.OnTouchListener, QuizGameHandler,
    HintDialogHandler, QuizAnswerSheetDialogHandler, QuizResultHandler {

    companion object {
        /**
         * Used as the tag for log lines and as the fragment-manager tag for the hint and
         * answer-sheet dialogs.
         */
        private val TAG = QuizGameSecondThemeFragment::class.java.simpleName

        /**
         * Callers pass "arg1" as the quiz JSON, "arg2" as the speaking-olympiad flag and
         * "isUnitTask"; extractArguments reads exactly these keys.
         */
        fun newInstance(arguments: Bundle): QuizGameThirdThemeFragment {
            val gameQuizFragment = QuizGameThirdThemeFragment()
            gameQuizFragment.arguments = arguments
            return gameQuizFragment
        }
    }

    /**
     * Created lazily on first use; the factory takes the repository from the application object,
     * so the host activity's application must be FreadomApplication or the cast throws.
     */
    private val quizGameViewModel: QuizGameViewModel by viewModels {
        val application = requireActivity().application as FreadomApplication
        QuizGameViewModelFactory(application.quizGameRepository)
    }

    /**
     * Id of the question on screen; it is sent as question_id in the data point after each answer.
     */
    private var questionId: String? = null
    private var isUnitTask = false
    /**
     * dX and dY hold the offset between the view's position and the raw touch point at
     * ACTION_DOWN, so a dragged cloud keeps the same spot under the finger instead of jumping.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Last handled touch action; ACTION_UP uses it to tell a tap (no move since down) from a drag.
     */
    private var lastAction = 0
    private lateinit var userViewModel: UserViewModel
    private lateinit var binding: FragmentQuizGameSecondThemeBinding
    /**
     * Number of questions loaded; callRequestQuizData sets it from listQuizData.size.
     */
    private var quizCount = 0
    /**
     * Zero-based index of the current question; only checkQuizFinish increments it, and a value
     * equal to quizCount marks the end of the quiz.
     */
    private var quizCounter = 0
    /**
     * Home position of the touched cloud, recorded on ACTION_DOWN and restored when a drag ends.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Countdown for the current question. A new one is created for each question; onPause and
     * onNextClick cancel it.
     */
    var currentCountDownTimer: CountDownTimer? = null
    private lateinit var quizGameListData: QuizGameListData
    private var listQuizData: ArrayList<QuizGameData> = arrayListOf()
    /**
     * Words dropped into the blank for the current question, in drop order. The touch handler
     * accepts a drop only while this is empty, undo removes the last entry, and it is cleared when
     * a new question loads.
     */
    private var blackList: ArrayList<String> = arrayListOf()
    /**
     * Running sum of number_of_options over every question loaded so far.
     */
    private var noOfOptionsTotal = 0
    private var optionList: ArrayList<String> = arrayListOf()
    private var isFromSpeakingOlympiad = false
    /**
     * question holds the blank template from options.blank (with a "{blank}" marker), which
     * makeTextSpannable redraws; rigth_answer is passed to the answer sheet.
     */
    private var question = ""
    private var rigth_answer = ""
    /**
     * Running sum of the "arg1" counts reported by each answer sheet; it goes to the result screen
     * as "arg2".
     */
    private var totalAnsCnt = 0
    /**
     * Guard so the answer sheet opens only once even if Next and the timer both fire;
     * onNextCloseButtonCallBack resets it.
     */
    private var isAnswerSheetShow = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the second-theme layout and kept in a lateinit field, so
        // every other method depends on onCreateView having run.
        binding = FragmentQuizGameSecondThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so that requestQuizGame, called from initComponents, can see
        // quizGameListData.
        extractArguments()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown so onFinish cannot call onNextClick while the fragment is paused.
        currentCountDownTimer?.cancel()
    }

    private fun extractArguments() {
        requireArguments().run {
            // If "arg1" is missing, quizGameListData stays uninitialized, and requestQuizGame then
            // skips the network call.
            getString("arg1")?.let {
                quizGameListData = JsonUtils.objectify(it, QuizGameListData::class.java) as QuizGameListData
            }
            // Both flags default to false when the key is absent.
            isFromSpeakingOlympiad = getBoolean("arg2", false)
            isUnitTask = getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        binding.handler = this
        // UserViewModel is scoped to this fragment and used only for the streak update and the
        // local user save.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        seekBarProgressHandling()
        handlingTouchListener()
        // When offline, no request is made and the not-found panel replaces the main quiz layout.
        if (NetworkUtils.isInternetConnected(requireContext())) {
            requestQuizGame()
        } else {
            binding.clMain.visibility = View.GONE
            binding.clQuizNotFound.visibility = View.VISIBLE
        }

        // INVISIBLE rather than GONE keeps the close button's layout space while preventing the
        // user from leaving the olympiad flow.
        if (isFromSpeakingOlympiad) {
            binding.ivCross.visibility = View.INVISIBLE
        }
    }

    private fun seekBarProgressHandling() {
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // The progress label follows the thumb: its x is the thumb's left bound plus 10 dp
                // plus a fixed pixel offset of 130 on screens wider than 720 px, or 100 otherwise.
                // For example, thumb left 200 with 10 dp = 30 px on a wide screen gives x = 360.
                val width = ScreenUtils.getScreenWidth(context)
                if (width > 720) {
                    binding.tvProgress.text = "${progress}"
                    binding.tvProgress.x =
                        (seekBar.thumb.bounds.left + Utils.dpToPx(10) + 130).toFloat()
                } else {
                    binding.tvProgress.text = "${progress}"
                    binding.tvProgress.x =
                        (seekBar.thumb.bounds.left + Utils.dpToPx(10) + 100).toFloat()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The bar is display-only; the user cannot drag it, and progress changes only through
        // callRequestQuizData.
        binding.sbAccuracyBar.isEnabled = false
    }

    private fun handlingTouchListener() {
        // All six clouds share onTouch, which tells them apart by view id.
        binding.flCloudFirst.setOnTouchListener(this)
        binding.flCloudSecond.setOnTouchListener(this)
        binding.flCloudThird.setOnTouchListener(this)
        binding.flCloudFourth.setOnTouchListener(this)
        binding.flCloudFifth.setOnTouchListener(this)
        binding.flCloudSixth.setOnTouchListener(this)
    }

    private fun requestQuizGame() {
        // Without quiz data there is no id to request, so nothing is fetched and the screen stays
        // as it is.
        if (::quizGameListData.isInitialized) {
            compositeDisposable.add(
                quizGameViewModel
                    .requestQuizGameData(quizGameListData.id, "5.9.3.1", "android")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Utils.hideLoader()
                            // An empty question list is treated like an error: the quiz layout is
                            // hidden and the not-found panel is shown.
                            if (it.size != 0)
                                settingData(it)
                            else {
                                binding.clMain.visibility = View.GONE
                                binding.clQuizNotFound.visibility = View.VISIBLE
                            }
                        }, { error ->
                            Utils.hideLoader()
                            error.printStackTrace()
                            binding.clMain.visibility = View.GONE
                            binding.clQuizNotFound.visibility = View.VISIBLE
                        }
                    )
            )
        }
    }

    private fun settingData(answerList: List<QuizGameData>) {
        // The response list is cast to ArrayList and stored; quizCounter is not reset, so display
        // starts at its current value, 0 on first load.
        listQuizData = answerList as ArrayList<QuizGameData>
        callRequestQuizData()
    }

    /**
     * Shows question number quizCounter if it is within range; once quizCounter reaches quizCount
     * it does nothing, which is how the extra call from checkQuizFinish after the last answer
     * becomes harmless.
     */
    private fun callRequestQuizData() {
        try {
            quizCount = listQuizData.size
            if (quizCounter <= quizCount - 1) {
                // The bar's max is the question count, and each call adds quizCount / quizCount,
                // which is 1 here because the range check guarantees quizCount ≥ 1. With 5
                // questions, the first shows 1/5 and the third 3/5.
                binding.sbAccuracyBar.max = quizCount
                val game = quizCount / quizCount
                val progress = game + binding.sbAccuracyBar.progress
                binding.sbAccuracyBar.progress = progress
                val numberOfOptions = listQuizData[quizCounter].number_of_options
                noOfOptionsTotal += numberOfOptions
                questionId = listQuizData[quizCounter].id
                // Clouds 1 to n are made VISIBLE for n options, and the rest, with their
                // empty-cloud placeholders, INVISIBLE. This also brings back a cloud left GONE by
                // a drop on the previous question. A count outside 1 to 6 leaves the previous
                // question's visibility unchanged.
                when (numberOfOptions) {
                    1 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSecond.visibility = View.INVISIBLE
                        binding.flCloudThird.visibility = View.INVISIBLE
                        binding.ivEmptyCloudThird.visibility = View.INVISIBLE
                        binding.flCloudFourth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFourth.visibility = View.INVISIBLE
                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE
                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    2 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.INVISIBLE
                        binding.ivEmptyCloudThird.visibility = View.INVISIBLE
                        binding.flCloudFourth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFourth.visibility = View.INVISIBLE
                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE
                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    3 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE
                        binding.flCloudFourth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFourth.visibility = View.INVISIBLE
                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE
                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    4 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE
                        binding.flCloudFourth.visibility = View.VISIBLE
                        binding.flCloudFifth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudFifth.visibility = View.INVISIBLE
                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    5 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE
                        binding.flCloudFourth.visibility = View.VISIBLE
                        binding.flCloudFifth.visibility = View.VISIBLE
                        binding.flCloudSixth.visibility = View.INVISIBLE
                        binding.ivEmptyCloudSixth.visibility = View.INVISIBLE
                    }
                    6 -> {
                        binding.flCloudFirst.visibility = View.VISIBLE
                        binding.flCloudSecond.visibility = View.VISIBLE
                        binding.flCloudThird.visibility = View.VISIBLE
                        binding.flCloudFourth.visibility = View.VISIBLE
                        binding.flCloudFifth.visibility = View.VISIBLE
                        binding.flCloudSixth.visibility = View.VISIBLE
                    }
                }
                // Clearing the list before the new question lets the touch handler accept a drop
                // again.
                blackList.clear()
                // A 60-second timer ticks every second and writes the remaining whole seconds to
                // timerTv; updateDataPoint later reads that text to work out the time taken. On
                // finish it submits the question through onNextClick, and any exception there is
                // swallowed inside the timer callback.
                currentCountDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val timeLeft = (millisUntilFinished / 1000).toInt()
                        binding.timerTv.text = timeLeft.toString()
                    }

                    override fun onFinish() {
                        try {
                            onNextClick()
                        } catch (e: Exception) {
                        }
                    }
                }
                currentCountDownTimer?.start()
                if (listQuizData.isNotEmpty()) {
                    // Options are cast to ArrayList so they can be serialized for the answer
                    // sheet.
                    optionList =
                        listQuizData[quizCounter].options.options as ArrayList<String>
                    binding.tvQuestionText.text = listQuizData[quizCounter].question
                    // tvQuestionText shows the question field, while the blank line is rendered
                    // from options.blank, which is kept in question for later redraws.
                    question =
                        listQuizData[quizCounter].options.blank
                    rigth_answer = listQuizData[quizCounter].options.right_answer
                    // Passing "___" as the answer makes makeTextSpannable draw an empty underlined
                    // blank.
                    makeTextSpannable(
                        listQuizData[quizCounter].options.blank,
                        "___"
                    )
                    // Option texts are copied into the six word labels by index. onTouch and
                    // onUndoClick later read these label texts to know which word a cloud carries.
                    if (optionList.isNotEmpty() && optionList.size > 0) {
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
            // Any exception while loading a question is only logged, and whatever was set up to
            // that point stays on screen.
            e.printStackTrace()
        }
    }

    override fun onHintClick() {
        // Opens the hint dialog, with this fragment as its handler.
        HintQuizGameDialog.newInstance(null, this).show(parentFragmentManager, TAG)
    }

    /**
     * Reached from the Next button through the binding handler and from the timer's onFinish. The
     * timer is cancelled first so it cannot fire a second time for this question.
     */
    override fun onNextClick() {
        currentCountDownTimer?.cancel()
        if (isAdded) {
            // Without premium access it returns early, leaving the timer cancelled and no sheet
            // shown.
            if (!(requireActivity() as BaseActivity).canUserAccessPremiumFeatures(requireActivity() as BaseActivity)) {
                return
            }
            // Both analytics events are sent before the sheet opens, so they still see the dropped
            // word in blackList and the current question index.
            registerEventForQuizNextButtonCleverTap()
            registerMixPanelQuizGameEvent(
                "quiz_next_button",
                quizGameListData
            )
            // The sheet receives "arg1" the dropped words as JSON, "arg2" the right answer, "arg3"
            // the blank template and "arg4" the options as JSON. This fragment is passed as both
            // of its handlers, so the result comes back through onQuizResultHandler and closing
            // comes through onNextCloseButtonCallBack.
            val bundle = Bundle()
            bundle.putString("arg1", JsonUtils.jsonify(blackList))
            bundle.putString("arg2", rigth_answer)
            bundle.putString("arg3", question)
            bundle.putString("arg4", JsonUtils.jsonify(optionList))
            if (isUnitTask) {
                bundle.putBoolean("isUnitTask", isUnitTask)
            }
            val quizAnswerSheet =
                QuizSecondThemeAnswerSheetDialog.newInstance(bundle, this, this)
            // A dialog is built on every call but shown only when none is already open.
            if (!isAnswerSheetShow) {
                isAnswerSheetShow = true
                quizAnswerSheet.show(parentFragmentManager, TAG)
            }

        }
    }


    override fun onDismissButtonCallBack() {
        TODO("Not yet implemented")
    }

    override fun onBookTrialButtonCallBack() {

    }

    override fun onNextBookTrialButtonCallBack() {

    }

    override fun onNextDismissButtonCallBack() {

    }

    override fun onNextCloseButtonCallBack() {
        // Clears the guard so the next question's Next can open a sheet again.
        isAnswerSheetShow = false
    }

    /**
     * Takes the last dropped word and restores the first cloud whose label matches it, ignoring
     * case and surrounding spaces; if two labels carry the same word, the earlier slot comes back.
     * It then removes the word and redraws the blank as an empty line. With nothing dropped, it
     * does nothing.
     */
    override fun onUndoClick() {
        try {
            if (blackList.size > 0) {
                val backElement = blackList[blackList.size - 1]
                if (backElement.lowercase().trim() == binding.tvFirstWord.text.toString()
                        .lowercase().trim()
                ) {
                    binding.flCloudFirst.visibility = View.VISIBLE
                } else if (backElement.lowercase().trim() == binding.tvSecondWord.text.toString()
                        .lowercase().trim()
                ) {
                    binding.flCloudSecond.visibility = View.VISIBLE
                } else if (backElement.lowercase().trim() == binding.tvThirdWord.text.toString()
                        .lowercase().trim()
                ) {
                    binding.flCloudThird.visibility = View.VISIBLE
                } else if (backElement.lowercase().trim() == binding.tvFourthWord.text.toString()
                        .lowercase().trim()
                ) {
                    binding.flCloudFourth.visibility = View.VISIBLE
                } else if (backElement.lowercase().trim() == binding.tvFifthWord.text.toString()
                        .lowercase().trim()
                ) {
                    binding.flCloudFifth.visibility = View.VISIBLE
                } else if (backElement.lowercase().trim() == binding.tvSixthWord.text.toString()
                        .lowercase().trim()
                ) {
                    binding.flCloudSixth.visibility = View.VISIBLE
                }
                blackList.removeAt(blackList.size - 1)
                makeTextSpannable(question, "___")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCloseButtonCallBack() {
        // The close event is recorded before the activity finishes, while quizGameListData is
        // still available.
        registerEventForQuizCloseButtonPopUpCleverTap()
        finishActivity()
    }

    /**
     * Returns true for down, pointer-down, move and up so the cloud keeps receiving the gesture;
     * any other action returns false.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Example: a cloud at x = 100 touched at rawX = 250 gives dX = -150. When the finger
            // moves to rawX = 300, the cloud moves to x = 150.
            MotionEvent.ACTION_DOWN -> {
                startX = view.x
                startY = view.y

                dX = view.x - event.rawX
                dY = view.y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            // A second finger is consumed and moves nothing.
            MotionEvent.ACTION_POINTER_DOWN -> {
                event.pointerCount
            }
            MotionEvent.ACTION_MOVE -> {
                val yAxis: Float = event.rawY
                val xAxis: Float = event.rawX
                // The cloud tracks the finger in raw screen coordinates, shifted by the offset
                // taken at ACTION_DOWN.
                view.y = event.rawY + dY
                view.x = event.rawX + dX
                // A word dragged below the answer area fills the blank, only one word at a time
                if (blackList.size == 0) {
                    // A drop is accepted once the raw touch Y passes clFillAns.y. The first branch
                    // also requires X past clFillAns.x, and both branches run the same steps.
                    if (event.rawY > binding.clFillAns.y && event.rawX > binding.clFillAns.x) {
                        var blackData = ""
                        // The word is read from the label that belongs to the dragged cloud's id,
                        // recorded, spoken aloud with a no-op TTS callback, and drawn into the
                        // blank. The visibility check stops a cloud already hidden from adding its
                        // word again.
                        if (view.visibility != View.GONE) {
                            when (view.id) {
                                R.id.flCloudFirst -> { blackData = binding.tvFirstWord.text.toString() }
                                R.id.flCloudSecond -> { blackData = binding.tvSecondWord.text.toString() }
                                R.id.flCloudThird -> { blackData = binding.tvThirdWord.text.toString() }
                                R.id.flCloudFourth -> { blackData = binding.tvFourthWord.text.toString() }
                                R.id.flCloudFifth -> { blackData = binding.tvFifthWord.text.toString() }
                                R.id.flCloudSixth -> { blackData = binding.tvSixthWord.text.toString() }
                            }
                            blackList.add(blackData)
                             TextToSpeechHelper.speak(
                                 blackData,
                                 object : TtsCallback {}
                             )
                            makeTextSpannable(question, blackData)
                        }
                        // The dropped cloud is removed from the layout; only undo or the next
                        // question makes it visible again.
                        view.visibility = View.GONE
                    } else if (event.rawY > binding.clFillAns.y) {
                        var blackData = ""
                        if (view.visibility != View.GONE) {
                            when (view.id) {
                                R.id.flCloudFirst -> { blackData = binding.tvFirstWord.text.toString() }
                                R.id.flCloudSecond -> { blackData = binding.tvSecondWord.text.toString() }
                                R.id.flCloudThird -> { blackData = binding.tvThirdWord.text.toString() }
                                R.id.flCloudFourth -> { blackData = binding.tvFourthWord.text.toString() }
                                R.id.flCloudFifth -> { blackData = binding.tvFifthWord.text.toString() }
                                R.id.flCloudSixth -> { blackData = binding.tvSixthWord.text.toString() }
                            }
                            blackList.add(blackData)
                            TextToSpeechHelper.speak(
                                blackData,
                                object : TtsCallback {}
                            )
                            makeTextSpannable(question, blackData)
                        }
                        view.visibility = View.GONE
                    }
                }
                // Any move marks the gesture as a drag, so release sends the cloud back instead of
                // counting as a tap.
                lastAction = MotionEvent.ACTION_MOVE
                AppLog.e(TAG, "Y Axis : ${event.rawY + dY} X Axis : ${event.rawX + dX}")
            }
            // A tap with no movement shows a toast. After a drag the cloud returns to its start
            // position; for a dropped cloud this happens while it is GONE, so it reappears there
            // after undo.
            MotionEvent.ACTION_UP -> {
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    Toast.makeText(requireContext(), "Clicked!", Toast.LENGTH_SHORT).show()
                } else {
                    view.x = startX
                    view.y = startY
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Splits the template on "{blank}". The part before the marker becomes tvFillQues's text, and
     * the makeBorderInText extension receives the answer, the text after the marker ("" if there
     * is none) and a flag that is true only for the "___" placeholder. For "I {blank} home" with
     * answer "go", the text is "I " and the extension gets "go", " home" and false. Parts after a
     * second marker are not used.
     */
    private fun makeTextSpannable(question: String, answer: String) {
        try {
            val quesList = question.split("{blank}") as ArrayList<String>
            val isLineRequired = answer == "___"
            when {
                quesList.size == 1 -> {
                    binding.tvFillQues.text = quesList[0]
                    binding.tvFillQues.makeBorderInText(answer, "", isLineRequired)
                }
                else -> {
                    binding.tvFillQues.text = quesList[0]
                    val lineLength = quesList[1]

                    binding.tvFillQues.makeBorderInText(answer, lineLength.toString(), isLineRequired)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Creates view_flow_id with a random UUID if it is not stored yet, then reads it back so the
     * event carries the stored value. The question is added only when quizCounter is a valid
     * index.
     */
    private fun registerEventForQuizNextButtonCleverTap() {
        val map = HashMap<String, Any>()
        val savedViewFlowId = Prefs.getPrefsString("view_flow_id")

        if (savedViewFlowId.isNullOrEmpty()) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }

        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["source_page_id"] = "Play"
        map["title"] = quizGameListData.name

        if (listQuizData.isNotEmpty()) {
            if (listQuizData.size > quizCounter) {
                map["question"] = listQuizData[quizCounter].question
            }
        }
        sendCleverTapEvent("quiz_next_button", map)
    }

    /**
     * Reads view_flow_id without creating it; onNextClick calls this right after the event above,
     * which has already ensured the id exists. "option" is the first dropped word, if any.
     */
    private fun registerMixPanelQuizGameEvent(event: String, quizDetails: QuizGameListData) {
        val json = JSONObject()
        val viewId = Prefs.getPrefsString("view_flow_id")
        json.put("title", quizDetails.name)
        json.put("view_id", viewId)

        if (listQuizData.isNotEmpty()) {
            if (listQuizData.size > quizCounter) {
                json.put("question", listQuizData[quizCounter].question)
            }
        }

        if (blackList.isNotEmpty()) {
            json.put("option", blackList[0])
        }
        json.put("source_page_id", "Play")
        sendMixPanelEvent(event, json)
    }
    /**
     * Uses the same view_flow_id handling as the Next event but sends only the title, without
     * question details.
     */
    private fun registerEventForQuizCloseButtonPopUpCleverTap() {
        val map = HashMap<String, Any>()
        val savedViewFlowId = Prefs.getPrefsString("view_flow_id")

        if (savedViewFlowId.isNullOrEmpty()) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }

        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["source_page_id"] = "Play"
        map["title"] = quizGameListData.name

        sendCleverTapEvent("quiz_close_button_popup", map)
    }

    /**
     * Called by the answer sheet with "arg1" as a count added to totalAnsCnt, and with "arg2"
     * (selected options) and "arg4" (results) as JSON string lists, which are forwarded to the
     * server.
     */
    override fun onQuizResultHandler(bundle: Bundle) {
        val arg1 = bundle.getInt("arg1")
        totalAnsCnt += arg1
        val selectedOptionList = JsonUtils.arrayObjectify<String>(bundle.getString("arg2"), object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        val resultList = JsonUtils.arrayObjectify<String>(bundle.getString("arg4"), object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>

        updateDataPoint(selectedOptionList, resultList)
    }

    /**
     * Posts the answer for the current question. Only after the server responds, whether it
     * succeeds or fails, does checkQuizFinish move to the next question.
     */
    private fun updateDataPoint(selectedOptionList: ArrayList<String>, resultList: ArrayList<String>){
        val cmQuizDataRequest = QuizDataPointRequest()
        val user = requireContext().getUser()
        cmQuizDataRequest.child_id = user?.id.toString()
        cmQuizDataRequest.quiz_id = quizGameListData.id
        questionId?.let{ cmQuizDataRequest.question_id = it }
        cmQuizDataRequest.selected_option = selectedOptionList
        cmQuizDataRequest.result = resultList
        // Time taken is 60 minus the seconds shown on the timer. If the timer shows 42, this sends
        // 18; text that does not parse counts as 0 seconds left, giving 60.
        cmQuizDataRequest.time_taken = 60 - (binding.timerTv.text.trim().toString().toIntOrNull() ?: 0)
        compositeDisposable.add( quizGameViewModel.requestQuizDatePointData(cmQuizDataRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                // The quiz moves on once the server answers. On error it moves on as well.
                checkQuizFinish()
            }, { error ->
                Utils.hideLoader()
                error.printStackTrace()
                checkQuizFinish()
            })
        )
    }

    /**
     * Advances to the next question and loads it. When the counter reaches quizCount (for example
     * 3 after the third of 3 answers), nothing loads and the end-of-quiz bundle is built instead.
     */
    private fun checkQuizFinish() {
        quizCounter++
        callRequestQuizData()
        if (quizCounter == quizCount) {
            val bundle = Bundle()
            bundle.putString("arg1", quizGameListData.id)
            bundle.putInt("arg2", totalAnsCnt)
            bundle.putInt("arg3", quizCount)
            bundle.putString("arg4", quizGameListData.name)
            // "arg5" is the question text still on screen, which is the last question's, because
            // the load above did nothing.
            bundle.putString("arg5", binding.tvQuestionText.text.trim().toString())
            if (isUnitTask) {
                bundle.putBoolean("isUnitTask", isUnitTask)
            }
            // The streak update decides which screen opens next, so the result bundle travels with
            // it.
            updateDailyStreaks(bundle, quizGameListData.id, "quiz")
        }
    }

    /**
     * Posts the quiz action for the daily streak and saves the returned streak on the locally
     * stored user. If isUpdated is false it opens the streak screen with "arg8" = "quiz";
     * otherwise it opens the result screen with the quiz bundle. In the olympiad flow both cases
     * call the parent's stepTwoCompleted instead, which needs the parent to be
     * FluencyCheckerFragment. Errors go to handleError.
     */
    private fun updateDailyStreaks(data:Bundle, actionId:String?, actionType:String){
        val dailyStreaksRequest = AddStreaksRequest(actionId, actionType)
        compositeDisposable.add(
            userViewModel
                .updateDailyStreaks(dailyStreaksRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val localUser = requireContext().getUser()
                    localUser?.streak = result.result.streak
                    userViewModel.updateUser(localUser)
                    if (!result.result.isUpdated) {
                        val bundleData = Bundle()
                        bundleData.putString("arg8", "quiz")
                        if (isUnitTask) {
                            bundleData.putBoolean("isUnitTask", isUnitTask)
                        }
                        if (!isFromSpeakingOlympiad) {
                            openFragment(MainFragments.FRAG_STREAKS, bundleData)
                        } else {
                            (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        }
                    } else {
                        if (!isFromSpeakingOlympiad) {
                            openFragment(MainFragments.FRAG_QUIZ_RESULT, data)
                        } else {
                            (parentFragment as FluencyCheckerFragment).stepTwoCompleted()
                        }
                    }
                }, {error ->
                    handleError(error)
                })
        )
    }


}
