/*
 * Runs a timed drag-and-drop reordering quiz: each question's options appear in up to six
 * draggable frames, and the player drops them into blank slots in a sentence, one slot per option.
 * Questions come from the server when online or from offline storage otherwise. Each question runs
 * on a 60-second timer, and pressing next or running out of time opens an answer-sheet dialog. Its
 * result comes back through onQuizResultHandler, which records a data point and then either shows
 * the next question or updates the daily streak and navigates on. Touch handling, rendering and
 * undo share three pieces of state: currentAnswer (slot texts), currentAnswerEmptyBoxes (screen
 * rectangles of empty slots) and answeredOrder (the undo stack).
 */
package com.application.freadom.fragments.gameQuiz

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.customviews.CanvasCoordinates
import com.application.freadom.customviews.CustomBackgroundSpan
import com.application.freadom.customviews.TtsCallback
import com.application.freadom.databinding.FragmentQuizGameReorderingGardenThemeBinding
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizReorderThemeAnswerSheetDialog
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.pauseMediaPlayer
import com.application.freadom.extensions.resumeMediaPlayer
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.services.TextToSpeechHelper
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.joinString
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fragment that acts as its own touch listener for the six option frames and as the callback
 * target for the layout's handler binding, the answer-sheet dialog and the result dialog.
 */
class QuizGameReorderingGardenThemeFragment : BaseFragment(), View.OnTouchListener, QuizGameHandler,
    QuizResultHandler, QuizAnswerSheetDialogHandler {

    /**
     * Set in onCreateView. The binding getter below dereferences it with !!, so touching binding
     * before the view exists throws.
     */
    private var _binding: FragmentQuizGameReorderingGardenThemeBinding? = null
    /**
     * Scoped to this fragment and built from the repository held by the application object, which
     * is cast to FreadomApplication.
     */
    private val quizGameViewModel: QuizGameViewModel by viewModels {
        QuizGameViewModelFactory((requireActivity().application as FreadomApplication).quizGameRepository)
    }

    private var noOfOptionsTotal: Int = 0

    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }

    /**
     * Parsed from the "arg1" argument. Its id is used for fetching questions, data points and
     * streaks, and its name goes into the result bundle. If the argument is absent the field stays
     * null and no questions load.
     */
    private var quizData: QuizGameListData? = null

    private var quizDataList: List<QuizGameData>? = null
    /**
     * Number of questions in quizDataList, set by setQuizData.
     */
    private var quizCount: Int = 0
    /**
     * Zero-based index of the question on screen. The last question is the one where quizCounter
     * == quizCount - 1.
     */
    private var quizCounter: Int = 0
    private var currentQuestionData: QuizGameData? = null
    private var currentCountDownTimer: CountDownTimer? = null
    /**
     * Offset between the view's position and the finger's raw screen position at ACTION_DOWN.
     * Adding it during a move keeps the grabbed point under the finger instead of jumping the
     * view's corner to it.
     */
    private var dX = 0f
    private var dY = 0f

    /**
     * Position of each option frame at its most recent ACTION_DOWN. Snap-back, undo and the
     * per-question reset all use it as the frame's home position.
     */
    private val startX = mutableMapOf<View, Float>()
    private val startY = mutableMapOf<View, Float>()

    /**
     * One entry per slot, in sentence order. null means the slot is still empty; otherwise it
     * holds the text of the option dropped there.
     */
    private val currentAnswer = mutableListOf<String?>()
    /**
     * Maps slot index to the screen rectangle of that slot, only for empty slots.
     * updateFillAnswerUi clears it, and the span callbacks refill it. A successful drop removes
     * the slot's entry.
     */
    private val currentAnswerEmptyBoxes = mutableMapOf<Int, CanvasCoordinates>()
    /**
     * Last touch action seen on the current gesture. ACTION_UP uses it to tell a tap (down then
     * up) from a drag (down, move, up).
     */
    private var lastAction = 0
    /**
     * Running total of the per-question counts reported by the result dialog under "arg1". It is
     * passed to the results screen as "arg2".
     */
    private var totalAnsCnt: Int = 0
    private var isFromSpeakingOlympiad = false
    private var isUnitTask = false
    private var userViewModel: UserViewModel? = null
    private var theme: String? = null

    /**
     * Undo stack of (slot index, option frame) pairs in drop order. onUndoClick pops from the end,
     * and showNextQuestion clears it.
     */
    private val answeredOrder = mutableListOf<Pair<Int, View>>()

    val binding get() = _binding!!

    companion object {
        private val TAG = QuizGameReorderingGardenThemeFragment::class.java.simpleName

        /**
         * Creates the fragment with the given argument bundle. extractArguments later reads
         * "arg1", "arg2", "isUnitTask" and "quiz_theme" from it.
         */
        fun newInstance(args: Bundle): QuizGameReorderingGardenThemeFragment {
            val fragment = QuizGameReorderingGardenThemeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizGameReorderingGardenThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * extractArguments must run before initComponents, because initComponents starts the question
     * request, and that request reads quizData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        requireArguments().apply {
            getString("arg1")?.let {
                // Throws if the object JsonUtils returns is not a QuizGameListData.
                quizData = JsonUtils.objectify(it, QuizGameListData::class.java) as QuizGameListData
            }
            // When true, finishing the quiz calls the parent FluencyCheckerFragment instead of
            // opening a streak or result screen.
            isFromSpeakingOlympiad = getBoolean("arg2", false)
            isUnitTask = getBoolean("isUnitTask", false)
            theme = getString("quiz_theme")
        }
    }

    /**
     * Registers this fragment as the touch listener on all six option frames, then sets up the
     * progress bar before the first question can set its progress.
     */
    private fun initComponents() {
        binding.handler = this
        binding.flLogFirst.setOnTouchListener(this)
        binding.flLogSecond.setOnTouchListener(this)
        binding.flLogThird.setOnTouchListener(this)
        binding.flLogFourth.setOnTouchListener(this)
        binding.flLogFifth.setOnTouchListener(this)
        binding.flLogSixth.setOnTouchListener(this)
        seekBarProgressHandling()
        requestQuizGameData()
    }

    /**
     * Drag-and-drop for the option frames: DOWN records the home position and finger offset, MOVE
     * drags the view, UP tries to drop it into an empty slot or slides it home.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX[v] = v.x
                startY[v] = v.y
                // Example: a view at x = 300 touched at rawX = 350 gives dX = -50, so a later rawX
                // of 500 places the view at x = 450.
                dX = v.x - event.rawX
                dY = v.y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
                return true
            }

            // Extra pointers are consumed without effect, so the drag keeps following the first
            // pointer's offset.
            MotionEvent.ACTION_POINTER_DOWN -> {
                event.pointerCount
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Uses raw screen coordinates plus the stored offset. The result is treated as the
                // view's x/y, so this assumes raw coordinates and the view's parent coordinates
                // match closely.
                v.y = event.rawY + dY
                v.x = event.rawX + dX
                lastAction = MotionEvent.ACTION_MOVE
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Slot keys that accept the drop are collected here and removed after the loop.
                // The loop itself runs over a copy of the key set.
                val keysToRemove = mutableListOf<Int>()

                for (key in currentAnswerEmptyBoxes.keys.toMutableList()) {
                    val value = currentAnswerEmptyBoxes[key]!!

                    // The drop point is the dragged view's center. Example: rawX 400, dX -50 and
                    // width 100 give centerX = 400 - 50 + 50 = 400.
                    val centerY = event.rawY + dY + v.height / 2
                    val centerX = event.rawX + dX + v.width / 2
                    // The center must be strictly inside the slot horizontally and below its
                    // bottom edge, and may sit up to 50 px above the slot's top. The extra margin
                    // above makes drops slightly above a blank still count.
                    if (centerX > value.left && centerX < value.right && centerY < value.bottom && centerY > value.top - 50) {
                        // A dropped option is hidden rather than moved. The slot text then shows
                        // its label.
                        v.visibility = View.GONE
                        // Maps the frame that was dropped to its option TextView. Any other view
                        // id yields null, which leaves the slot empty in currentAnswer.
                        val txt = when (v.id) {
                            binding.flLogFirst.id -> binding.tvFirstOption.text.toString()
                            binding.flLogSecond.id -> binding.tvSecondOption.text.toString()
                            binding.flLogThird.id -> binding.tvThirdOption.text.toString()
                            binding.flLogFourth.id -> binding.tvFourthOption.text.toString()
                            binding.flLogFifth.id -> binding.tvFifthOption.text.toString()
                            binding.flLogSixth.id -> binding.tvSixthOption.text.toString()
                            else -> null
                        }
                        currentAnswer[key] = txt
                        txt?.let {
                            // Reads the dropped word aloud. Background music is paused while
                            // speech plays and resumed when it ends, unless the
                            // "quiz_game_background_music_mute" preference is set.
                            TextToSpeechHelper.speak(it, object : TtsCallback{
                                override fun onStart(utteranceId: String) {
                                    if (!Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)) {
                                        pauseMediaPlayer()
                                    }
                                }

                                override fun onDone(utteranceId: String) {
                                    if (!Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)) {
                                        resumeMediaPlayer()
                                    }
                                }

                                override fun onError(utteranceId: String) {

                                }

                                override fun onRangeStart(utteranceId: String, start: Int, end: Int, frame: Int) {
                                }

                            })
                        }
                        keysToRemove.add(key)
                        // Stops at the first matching slot, so one drop fills at most one slot
                        // even if slot rectangles overlap.
                        break
                    }
                }
                for (key in keysToRemove) {
                    currentAnswerEmptyBoxes.remove(key)
                    // The same view is recorded against the filled slot, so undo can return that
                    // exact frame.
                    answeredOrder.add(Pair(key, v))
                }

                // Re-renders the sentence. This clears currentAnswerEmptyBoxes, so the empty-slot
                // map is rebuilt from currentAnswer.
                updateFillAnswerUi()

                when (lastAction) {
                    // A down followed directly by up, with no move in between, counts as a tap and
                    // only shows a toast.
                    MotionEvent.ACTION_DOWN -> {
                        Toast.makeText(requireContext(), "Clicked!", Toast.LENGTH_SHORT).show()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Still visible means no slot accepted the drop, so the option slides back
                        // to its home position.
                        if (v.visibility == View.VISIBLE) {
                            // Slide the dragged option back to where the drag started
                            val currentX = v.x
                            val currentY = v.y
                            val targetX = startX[v]
                            val targetY = startY[v]
                            if (targetX != null && targetY != null) {
                                // The X and Y animations run in parallel over 300 ms. Each end
                                // listener sets the exact target, so the frame lands on its home
                                // value.
                                val xAnim = ObjectAnimator.ofFloat(v, View.X, currentX, targetX).apply {
                                    duration = 300
                                    interpolator = AccelerateDecelerateInterpolator()
                                    addListener(object: Animator.AnimatorListener{
                                        override fun onAnimationCancel(animation: Animator) {

                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            v.x = targetX
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {

                                        }

                                        override fun onAnimationStart(animation: Animator) {

                                        }

                                    })
                                }
                                val yAnim = ObjectAnimator.ofFloat(v, View.Y, currentY, targetY).apply {
                                    duration = 300
                                    interpolator = AccelerateDecelerateInterpolator()
                                    addListener(object: Animator.AnimatorListener{
                                        override fun onAnimationCancel(animation: Animator) {

                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            v.y = targetY
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {

                                        }

                                        override fun onAnimationStart(animation: Animator) {

                                        }
                                    })
                                }
                                xAnim.start()
                                yAnim.start()
                            }
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Loads the questions for quizData, or does nothing if it is null. Online, the server list is
     * fetched on the io scheduler with a loader shown on subscribe. Offline, the stored quiz for
     * the current child is used. A non-empty list starts the first question; an empty list, a
     * missing offline quiz or a request error shows the not-found panel instead of the main
     * layout.
     */
    private fun requestQuizGameData() {
        quizData?.let {
            if (isOnline()) {
                compositeDisposable.add(
                    quizGameViewModel.requestQuizGameData(it.id, "5.9.3.1", "android")
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            Utils.showLoader(requireContext(), getString(R.string.loading))
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { requestQuizGame: List<QuizGameData> ->
                                Utils.hideLoader()
                                // Results are handled on the main thread because of the observeOn
                                // above, which is needed because the branches change views.
                                if (requestQuizGame.isNotEmpty()) {
                                    setQuizData(requestQuizGame)
                                    showNextQuestion()
                                } else {
                                    binding.clMain.visibility = View.GONE
                                    binding.clQuizNotFound.visibility = View.VISIBLE
                                }
                            }
                        ) { error: Throwable ->
                            Utils.hideLoader()
                            error.printStackTrace()
                            binding.clMain.visibility = View.GONE
                            binding.clQuizNotFound.visibility = View.VISIBLE
                        }
                )
            } else {
                quizData?.let { quiz ->
                    offlineContentViewModel.getOfflineQuiz(quiz.id, getCurrentChildId())?.let {
                        if (it.questions.isNotEmpty()) {
                            setQuizData(it.questions)
                            showNextQuestion()
                        } else {
                            binding.clMain.visibility = View.GONE
                            binding.clQuizNotFound.visibility = View.VISIBLE
                        }
                    } ?: run {
                        binding.clMain.visibility = View.GONE
                        binding.clQuizNotFound.visibility = View.VISIBLE
                    }
                } ?: run {
                    binding.clMain.visibility = View.GONE
                    binding.clQuizNotFound.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Replaces the question list and restarts at index 0. showNextQuestion must follow to render
     * anything.
     */
    private fun setQuizData(requestQuizGame: List<QuizGameData>) {
        quizDataList = requestQuizGame
        quizCount = quizDataList!!.size
        quizCounter = 0
    }

    /**
     * Renders question quizCounter, resets the option frames and the slots, and starts a fresh
     * 60-second timer. Does nothing once quizCounter reaches quizCount.
     */
    private fun showNextQuestion() {
        if (quizCounter < quizCount) {
            // Example: the second of five questions sets max 5 and progress 1. Setting progress
            // can fire the seek bar listener, which writes the raw progress into tvProgress; the
            // next line then overwrites it with the 1-based number, 2.
            binding.sbAccuracyBar.max = quizCount
            binding.sbAccuracyBar.progress = quizCounter
            binding.tvProgress.text = (quizCounter + 1).toString()
            currentQuestionData = quizDataList!![quizCounter]
            // Both lists are cleared together, so undo can never refer to a slot from the previous
            // question.
            currentAnswer.clear()
            answeredOrder.clear()
            currentQuestionData?.let {
                binding.tvQuestionText.text = it.question
                // Each option is shortened to its first three words
                val options = it.options.options.map { s ->
                    val words = s.split(" ")
                    // Example: "the big red apple" splits into four words and becomes "the big
                    // red"; "red apple" stays as it is.
                    if (words.size > 3) {
                        words.subList(0, 3).joinString(" ")
                    } else {
                        words.joinString(" ")
                    }
                }
                // Looks up clMain through the activity's view hierarchy, clones its constraints
                // and moves centerLine: bias 1f for three or fewer options, 0.5f otherwise.
                val constraintLayout =
                    requireActivity().findViewById<View>(R.id.clMain) as ConstraintLayout
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                val horizontalBias = if (options.size <= 3) 1f else 0.5f
                constraintSet.setHorizontalBias(R.id.centerLine, horizontalBias)
                constraintSet.applyTo(constraintLayout)

                // Every frame is first made visible and moved back to its last recorded home
                // position. Frames never touched have no entry and stay where layout placed them.
                // The when below then hides the unused frames.
                binding.flLogFirst.visibility = View.VISIBLE
                startX[binding.flLogFirst]?.let { binding.flLogFirst.x = it }
                startY[binding.flLogFirst]?.let { binding.flLogFirst.y = it }
                binding.flLogSecond.visibility = View.VISIBLE
                startX[binding.flLogSecond]?.let { binding.flLogSecond.x = it }
                startY[binding.flLogSecond]?.let { binding.flLogSecond.y = it }
                binding.flLogThird.visibility = View.VISIBLE
                startX[binding.flLogThird]?.let { binding.flLogThird.x = it }
                startY[binding.flLogThird]?.let { binding.flLogThird.y = it }
                binding.flLogFourth.visibility = View.VISIBLE
                startX[binding.flLogFourth]?.let { binding.flLogFourth.x = it }
                startY[binding.flLogFourth]?.let { binding.flLogFourth.y = it }
                binding.flLogFifth.visibility = View.VISIBLE
                startX[binding.flLogFifth]?.let { binding.flLogFifth.x = it }
                startY[binding.flLogFifth]?.let { binding.flLogFifth.y = it }
                binding.flLogSixth.visibility = View.VISIBLE
                startX[binding.flLogSixth]?.let { binding.flLogSixth.x = it }
                startY[binding.flLogSixth]?.let { binding.flLogSixth.y = it }

                // Two options use the first and third frames, and three use the first, third and
                // fifth. Four to six fill the frames in order. Any other count sets no text and
                // hides no frame.
                when (options.size) {
                    1 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.flLogSecond.visibility = View.GONE
                        binding.flLogThird.visibility = View.GONE
                        binding.flLogFourth.visibility = View.GONE
                        binding.flLogFifth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }

                    2 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvThirdOption.text = options[1]
                        binding.flLogThird.visibility = View.GONE
                        binding.flLogFourth.visibility = View.GONE
                        binding.flLogFifth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }

                    3 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvThirdOption.text = options[1]
                        binding.tvFifthOption.text = options[2]
                        binding.flLogSecond.visibility = View.GONE
                        binding.flLogFourth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }

                    4 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvSecondOption.text = options[1]
                        binding.tvThirdOption.text = options[2]
                        binding.tvFourthOption.text = options[3]
                        binding.flLogFifth.visibility = View.GONE
                        binding.flLogSixth.visibility = View.GONE
                    }

                    5 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvSecondOption.text = options[1]
                        binding.tvThirdOption.text = options[2]
                        binding.tvFourthOption.text = options[3]
                        binding.tvFifthOption.text = options[4]
                        binding.flLogSixth.visibility = View.GONE
                    }

                    6 -> {
                        binding.tvFirstOption.text = options[0]
                        binding.tvSecondOption.text = options[1]
                        binding.tvThirdOption.text = options[2]
                        binding.tvFourthOption.text = options[3]
                        binding.tvFifthOption.text = options[4]
                        binding.tvSixthOption.text = options[5]
                    }
                }

                // Adds one empty (null) slot per option, so the number of blanks equals the number
                // of options, then draws them.
                currentAnswer.addAll((0 until options.size).map { null })
                updateFillAnswerUi()
            }
            // Counts down from 60 s in 1 s ticks and writes the whole seconds left to timerTv. On
            // finish it opens the answer sheet as if next were pressed, and any exception thrown
            // there is discarded.
            currentCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.timerTv.text = (millisUntilFinished / 1000).toInt().toString()
                }

                override fun onFinish() {
                    try {
                        onNextClick()
                    } catch (e: Exception) {
                    }
                }
            }
            currentCountDownTimer?.start()
        }
    }

    /**
     * The timer is cancelled here and in onPause. Nothing in this class restarts it on return; the
     * next showNextQuestion creates a new one.
     */
    override fun onStop() {
        super.onStop()
        currentCountDownTimer?.cancel()
    }

    /**
     * Builds the sentence shown in tvFillQues from currentAnswer and attaches a
     * CustomBackgroundSpan over each slot. The span callbacks record the screen rectangle of every
     * still-empty slot for drop detection.
     */
    private fun updateFillAnswerUi() {
        val boxIndex = mutableListOf<Pair<Int, Int>>()
        var offset = 0
        val wItem = mutableListOf<Unit>()

        // Every slot is followed by a space; empty slots are shown as "____"
        val text = currentAnswer.joinToString("") {
            val toString = when (it) {
                null -> {
                    boxIndex.add(Pair(offset, offset + 4))
                    "____"
                }

                else -> {
                    // Example: currentAnswer [null, "red", null] gives "____ red ____ " with
                    // ranges (0,4), (5,8), (9,13). Each slot advances offset by its length plus
                    // one for the trailing space.
                    boxIndex.add(Pair(offset, offset + it.length))
                    it
                }
            }
            wItem.add(Unit)
            offset += toString.length + 1
            "$toString "
        }
        // Combines the container's and the text view's positions, so slot rectangles are in the
        // same space as the drop-point coordinates in onTouch.
        val textViewX = binding.clFillAns.x + binding.tvFillQues.x
        val textViewY = binding.clFillAns.y + binding.tvFillQues.y
        val spannableString = SpannableString(text)
        // Cleared before spans are set, so only the callbacks from this rendering repopulate it.
        currentAnswerEmptyBoxes.clear()
        boxIndex.forEachIndexed { index, it ->

            val customBackgroundSpan = CustomBackgroundSpan(
                binding.tvFillQues.width,
                currentQuestionData?.options?.options?.let { options ->
                    options.size == currentAnswer.count { it1 ->
                        it1 == null
                    }
                } ?: false,
                currentAnswer[index] == null,
                {
                    // Filled slots are never registered, so an option can only be dropped into an
                    // empty blank.
                    if (currentAnswer[index] == null) {
                        currentAnswerEmptyBoxes[index] = CanvasCoordinates(
                            left = textViewX + it.left,
                            top = textViewY + it.top,
                            right = textViewX + it.right,
                            bottom = textViewY + it.bottom
                        )
                    }
                }
            )
            // The span covers exactly the character range computed for this slot, not the trailing
            // space.
            spannableString.setSpan(
                customBackgroundSpan,
                it.first,
                it.second,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvFillQues.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onHintClick() {
        TODO("Not yet implemented")
    }

    override fun onPause() {
        super.onPause()
        currentCountDownTimer?.cancel()
    }

    /**
     * Keeps tvProgress beside the seek bar's thumb by offsetting it from the thumb's left bound.
     * The extra offset is larger on screens wider than 720. The bar is disabled so only code
     * changes its progress.
     */
    private fun seekBarProgressHandling() {
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (ScreenUtils.getScreenWidth(getContext()) > 720) {
                    binding.tvProgress.text = progress.toString()
                    val thumbX = seekBar.thumb.bounds.left +
                            Utils.dpToPx(10) + 130
                    binding.tvProgress.x = thumbX.toFloat()
                } else {
                    binding.tvProgress.text = progress.toString()
                    val thumbX = seekBar.thumb.bounds.left +
                            Utils.dpToPx(10) + 100
                    binding.tvProgress.x = thumbX.toFloat()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbAccuracyBar.isEnabled = false
    }

    /**
     * Stops the timer and opens the answer-sheet dialog. The dialog gets the current slots as
     * JSON, the question's right answer and the theme, and this fragment is passed as both of its
     * handler arguments. The quiz advances only after a result comes back through
     * onQuizResultHandler.
     */
    override fun onNextClick() {
        currentCountDownTimer?.cancel()
        val argument = Bundle()
        argument.putString("arg1", JsonUtils.jsonify(currentAnswer))
        argument.putString("arg2", currentQuestionData?.options?.right_answer)
        argument.putString("arg7", theme)
        if (isUnitTask) {
            argument.putBoolean("isUnitTask", true)
        }
        QuizReorderThemeAnswerSheetDialog.newInstance(argument, this, this@QuizGameReorderingGardenThemeFragment)
            .show(parentFragmentManager, TAG)
    }

    /**
     * Sends or queues a data point for the current question, then always calls checkQuizFinish.
     * Online, this happens whether the request succeeds or fails. Offline, the request is queued
     * for later and the flow continues at once.
     */
    private fun updateDataPoint(first: ArrayList<String>, result: java.util.ArrayList<String>) {
        val game_id = QuizDataPointRequest()
        val child_id = requireContext().getUser()?.id.toString()
        game_id.child_id = child_id
        // Requires quizData to be set; !! throws otherwise.
        game_id.quiz_id = quizData!!.id
        game_id.question_id = currentQuestionData?.id ?: ""
        game_id.selected_option = first
        game_id.result = result
        // Time taken is 60 minus the seconds left on the timer label. Example: "42" gives 18. A
        // label that does not parse counts as 0 seconds left, giving 60.
        game_id.time_taken = 60 - (binding.timerTv.text.trim().toString().toIntOrNull() ?: 0)
        if (isOnline()) {
            compositeDisposable.add(
                quizGameViewModel.requestQuizDatePointData(game_id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        Utils.showLoader(requireContext(), getString(R.string.loading))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { _ ->
                            Utils.hideLoader()
                            // The quiz moves on once the server answers. On error it moves on as
                            // well.
                            checkQuizFinish()
                        }
                    ) { error ->
                        Utils.hideLoader()
                        error.printStackTrace()
                        checkQuizFinish()
                    }
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = game_id.stringify(),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.QUIZ_RESPONSE
                )
            )
            checkQuizFinish()
        }
    }

    /**
     * Finishes the quiz on the last question; otherwise advances the index and renders the next
     * one. Example: with quizCount 5, index 4 finishes and index 2 moves to 3. The result bundle
     * carries the quiz id, the running answer total, the question count, the quiz name and the
     * last question's text.
     */
    private fun checkQuizFinish() {
        if (quizCounter == quizCount - 1) {
            val bundle = Bundle()
            bundle.putString("arg1", quizData!!.id)
            bundle.putInt("arg2", totalAnsCnt)
            bundle.putInt("arg3", quizCount)
            bundle.putString("arg4", quizData!!.name)
            bundle.putString("arg5", binding.tvQuestionText.text.trim().toString())
            if (isUnitTask) {
                bundle.putBoolean("isUnitTask", true)
            }
            updateDailyStreaks(bundle, quizData!!.id, "quiz")
        } else {
            quizCounter++
            showNextQuestion()
        }
    }


    /**
     * Online, it updates the streak on the server, copies the returned streak onto the stored user
     * and then navigates. Offline, it only queues the streak request, and this method opens no
     * screen. Errors go to handleError.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String, actionType: String) {
        val addStreaksRequest = AddStreaksRequest(actionId, actionType)
        if (isOnline()) {
            compositeDisposable.add(
                userViewModel!!.updateDailyStreaks(addStreaksRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: StreaksUpdateResponseWrapper ->
                            val currentUser = requireContext().getUser()
                            currentUser?.let { it.streak = response.result.streak }
                            userViewModel!!.updateUser(currentUser)

                            // isUpdated false opens the streaks screen with "arg8" = "quiz"; true
                            // opens the quiz result screen with the bundle from checkQuizFinish.
                            // When launched from the speaking olympiad, both paths call
                            // stepTwoCompleted on the parent instead, which must then be a
                            // FluencyCheckerFragment or the cast throws.
                            if (!response.result.isUpdated) {
                                val bundle = Bundle()
                                bundle.putString("arg8", "quiz")
                                if (isUnitTask) {
                                    bundle.putBoolean("isUnitTask", true)
                                }
                                if (!isFromSpeakingOlympiad) {
                                    openFragment(MainFragments.FRAG_STREAKS, bundle)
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
                        }
                    ) { throwable: Throwable? ->
                        handleError(throwable!!)
                    }
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = addStreaksRequest.stringify(),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.UPDATE_STREAK
                )
            )
        }
    }

    /**
     * Reverts the most recent drop: empties its slot, shows the frame again and slides it back to
     * its home position. It then pops the stack and re-renders, which registers the slot as a drop
     * target again. Does nothing when no drop has been made.
     */
    override fun onUndoClick() {
        if (answeredOrder.isNotEmpty()) {
            val (key, view) = answeredOrder.last()
            currentAnswer[key] = null
            view.visibility = View.VISIBLE

            val currentX = view.x
            val currentY = view.y
            val targetX = startX[view]
            val targetY = startY[view]
            if (targetX != null && targetY != null) {
                val xAnim = ObjectAnimator.ofFloat(view, View.X, currentX, targetX).apply {
                    duration = 300
                    interpolator = AccelerateDecelerateInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            view.x = targetX
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

                val yAnim = ObjectAnimator.ofFloat(view, View.Y, currentY, targetY).apply {
                    duration = 300
                    interpolator = AccelerateDecelerateInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            view.y = targetY
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

                xAnim.start()
                yAnim.start()
            }

            answeredOrder.removeLast()
            updateFillAnswerUi()
        }
    }

    /**
     * Closing the answer sheet ends the hosting activity.
     */
    override fun onCloseButtonCallBack() {
        finishActivity()
    }

    override fun onNextBookTrialButtonCallBack() {
        TODO("Not yet implemented")
    }

    override fun onNextCloseButtonCallBack() {
    }

    override fun onNextDismissButtonCallBack() {
        TODO("Not yet implemented")
    }

    /**
     * Receives the evaluated answer from the result dialog: "arg1" is added to the running total,
     * "arg2" is a JSON list of selected options and "arg4" is a comma-separated result list.
     * Example: "a,b" becomes ["a", "b"]. A missing "arg4" throws because of !!.
     */
    override fun onQuizResultHandler(data: Bundle) {
        totalAnsCnt += data.getInt("arg1")
        val selectedOptions = JsonUtils.arrayObjectify<String>(
            data.getString("arg2"),
            object : TypeToken<ArrayList<String>>() {}.type
        ) as ArrayList<String>

        val result=data.getString("arg4")!!.split(",")

        updateDataPoint(selectedOptions, java.util.ArrayList(result))
    }
}
