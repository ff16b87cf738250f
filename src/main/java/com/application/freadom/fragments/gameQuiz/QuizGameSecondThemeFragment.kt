/*
 * Runs a timed fill-in-the-blank quiz in which the child drags one of up to six word clouds into a
 * sentence's blank. Questions come from the quiz view model when online, or from the offline
 * content store otherwise. callRequestQuizData shows the question at quizCounter, starts a
 * 60-second timer and resets blackList, which holds the picked word. Next (or the timer running
 * out) opens an answer sheet dialog, whose result comes back through onQuizResultHandler. That
 * result is sent or queued as a data point, then checkQuizFinish either moves to the next question
 * or, after the last one, updates the daily streak and opens the result or streak screen.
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
import com.application.freadom.customviews.TtsCallback
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentQuizGameSecondThemeBinding
import com.application.freadom.dialog.HintDialogHandler
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeBorderInText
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
import com.application.freadom.utils.NetworkUtils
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
import org.json.JSONObject

/**
 * Implements the touch listener and several dialog callback interfaces, so that the clouds and the
 * hint, answer sheet and result dialogs it opens can all report back to this one fragment.
 */
class QuizGameSecondThemeFragment : BaseFragment(), View.OnTouchListener, QuizGameHandler, HintDialogHandler,
    QuizAnswerSheetDialogHandler, QuizResultHandler {
    private lateinit var binding: FragmentQuizGameSecondThemeBinding

    /**
     * Parsed from the "arg1" JSON argument. Its id drives the online fetch, the offline lookup,
     * data points and streaks, and its name goes into analytics. Several later calls use !!, so
     * they need this to be non-null.
     */
    private var quizGameListData: QuizGameListData? = null
    /**
     * When set, the close icon is hidden, and finishing the quiz calls the parent
     * FluencyCheckerFragment instead of opening the result or streak screen.
     */
    private var isFromSpeakingOlympiad: Boolean = false
    /**
     * Only copied into the bundles for the answer sheet, streak screen and result screen, and only
     * when true.
     */
    private var isUnitTask: Boolean = false
    private lateinit var userViewModel: UserViewModel
    /**
     * Built lazily and scoped to this fragment, from a factory that takes the quiz repository held
     * by the application object.
     */
    private val quizGameViewModel by viewModels<QuizGameViewModel> {
        QuizGameViewModelFactory((requireActivity().application as FreadomApplication).quizGameRepository)
    }
    private val offlineContentViewModel by viewModels<OfflineContentViewModel> {
        OfflineContentViewModelFactory(requireActivity().application)
    }

    /**
     * Every question of the quiz in server order; quizCounter indexes the one on screen.
     */
    private var listQuizData = ArrayList<QuizGameData>()

    /**
     * The timer for the question on screen, replaced for each question. It is cancelled in onPause
     * and onNextClick, so its onFinish cannot fire while paused or after Next.
     */
    var currentCountDownTimer: CountDownTimer? = null
    /**
     * Running total of the per-question count ("arg1") from each answer sheet result, passed to
     * the result screen as "arg2".
     */
    private var totalAnsCnt = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuizGameSecondThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments must be read before initComponents, because the fetch or offline lookup there
     * needs quizGameListData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        currentCountDownTimer?.cancel()
    }

    /**
     * Reads the bundle built by newInstance's caller. Without "arg1", quizGameListData stays null;
     * missing flags default to false.
     */
    private fun extractArguments() {
        val args = requireArguments()
        val jsonQuizData = args.getString("arg1")
        if (jsonQuizData != null) {
            quizGameListData = JsonUtils.objectify(jsonQuizData, QuizGameListData::class.java) as QuizGameListData
        }
        isFromSpeakingOlympiad =
            args.getBoolean("arg2", false)
        isUnitTask = args.getBoolean("isUnitTask", false)
    }

    /**
     * Binds the handler, prepares the progress bar and cloud dragging, then loads the questions.
     * When online the load is asynchronous through requestQuizGame. When offline it reads the
     * cached quiz at once, and shows the not-found panel if there is no quiz id or the cached quiz
     * has no questions.
     */
    private fun initComponents() {
        binding.handler = this
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        seekBarProgressHandling()
        handlingTouchListener()
        if (NetworkUtils.isInternetConnected(requireContext()))
            requestQuizGame()
        else {
            quizGameListData?.let {
                val quizData = offlineContentViewModel.getOfflineQuiz(
                    it.id,
                    getCurrentChildId()
                )
                // A cached entry can exist with an empty question list; that case is treated the
                // same as no entry.
                if (quizData != null && quizData.questions.isNotEmpty()) {
                    settingData(quizData.questions)
                } else {
                    binding.clMain.visibility = View.GONE
                    binding.clQuizNotFound.visibility = View.VISIBLE
                }
            } ?: run {
                binding.clMain.visibility = View.GONE
                binding.clQuizNotFound.visibility = View.VISIBLE
            }
        }

        // INVISIBLE rather than GONE, so the icon keeps its space and the rest of the header
        // layout does not shift.
        if (isFromSpeakingOlympiad) {
            binding.ivCross.visibility = View.INVISIBLE
        }
    }

    //region Set SeekBar Progress
    /**
     * Handling Progress of SeekBar
     * */
    private fun seekBarProgressHandling() {

        // Moves the tvProgress label so it sits over the thumb. The x position is the thumb's left
        // edge plus Utils.dpToPx(10), plus a fixed offset of 130 on screens wider than 720 pixels
        // and 100 otherwise; the offset is added to the pixel sum unchanged. For example, a thumb
        // left of 200 and a dpToPx result of 20 on a 1080-wide screen gives x = 350.
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val progressValue: Int = progress
                val screenWidth = ScreenUtils.getScreenWidth(context)

                // Custom Code For Matching Padding
                val paddingOfSeekBarDp = if (screenWidth > 720) {
                    130
                } else {
                    100
                }
                binding.tvProgress.text = progressValue.toString()

                // ThumbLeft Position
                val thumbLeft = seekBar.thumb.bounds.left
                val paddingOfThumbPx = Utils.dpToPx(10)

                // Dynamic position based on Progress Value
                val newPositionX = thumbLeft + paddingOfThumbPx + paddingOfSeekBarDp

                // Set the new position to your TextView
                binding.tvProgress.x = newPositionX.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Disabled so the user cannot drag it. Its progress is set only by callRequestQuizData,
        // one step per question shown.
        binding.sbAccuracyBar.isEnabled = false
    }
    //endregion

    //region OnClick Listener
    private fun handlingTouchListener() {
        // All six clouds share onTouch, which tells them apart by view id.
        binding.flCloudFirst.setOnTouchListener(this)
        binding.flCloudSecond.setOnTouchListener(this)
        binding.flCloudThird.setOnTouchListener(this)
        binding.flCloudFourth.setOnTouchListener(this)
        binding.flCloudFifth.setOnTouchListener(this)
        binding.flCloudSixth.setOnTouchListener(this)
    }

    /**
     * Drag state shared by all clouds. dX and dY hold the offset between the view's position and
     * the finger's raw position at touch-down, so the cloud follows the finger without jumping.
     * startX and startY hold the cloud's home position for restoring on release. lastAction tells
     * a plain tap from a drag.
     */
    private var dX = 0f
    private var dY = 0f
    private var lastAction = 0
    private var startX = 0f
    private var startY = 0f
    /**
     * The word or words dropped into the blank for the current question, in order. It is cleared
     * for each new question, read by the answer sheet, undo and analytics, and emptied from its
     * end by undo.
     */
    private var blackList = ArrayList<String>()


    /**
     * Drags a cloud with the finger. During a move, if no word is picked yet and the finger has
     * passed below the top of clFillAns, the cloud's word is recorded, spoken, shown in the blank,
     * and the cloud is hidden. On release, a touch with no move shows a toast; otherwise the cloud
     * returns to where the touch began.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = v.x
                startY = v.y
                dX = v.x - event.rawX
                dY = v.y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_MOVE -> {
                event.rawY + dY
                event.rawX + dX

                v.y = event.rawY + dY
                v.x = event.rawX + dX

                // Only one word can be picked per question. Once blackList has an entry, other
                // clouds can still be dragged but are not taken.
                if(blackList.size == 0){
                    when{
                        // Both branches do the same work, and the second needs only rawY. Any move
                        // below clFillAns's y therefore takes the word, whatever the x position.
                        event.rawY > binding.clFillAns.y && event.rawX > binding.clFillAns.x -> {
                            // A cloud already hidden is not recorded again. This matters because
                            // further move events for the same gesture keep arriving after it is
                            // hidden.
                            if (v.visibility != View.GONE) {
                                // Maps the dragged frame to its label text; an unknown id gives an
                                // empty string.
                                val ans = when (v.id) {
                                    R.id.flCloudFirst -> {
                                        binding.tvFirstWord.text.toString()
                                    }
                                    R.id.flCloudSecond -> {
                                        binding.tvSecondWord.text.toString()
                                    }
                                    R.id.flCloudThird -> {
                                        binding.tvThirdWord.text.toString()
                                    }
                                    R.id.flCloudFourth -> {
                                        binding.tvFourthWord.text.toString()
                                    }
                                    R.id.flCloudFifth -> {
                                        binding.tvFifthWord.text.toString()
                                    }
                                    R.id.flCloudSixth -> {
                                        binding.tvSixthWord.text.toString()
                                    }else -> ""
                                }
                                blackList.add(ans)
                                TextToSpeechHelper.speak(ans, object : TtsCallback {})
                                // Redraws the sentence template in the field question with the
                                // chosen word in the blank.
                                makeTextSpannable(question,ans)
                            }
                            // GONE removes the cloud from layout and touch. onUndoClick or the
                            // next question makes it visible again.
                            v.visibility = View.GONE
                        }
                        event.rawY >  binding.clFillAns.y -> {
                            if (v.visibility != View.GONE) {
                                val ans = when (v.id) {
                                    R.id.flCloudFirst -> {
                                        binding.tvFirstWord.text.toString()
                                    }
                                    R.id.flCloudSecond -> {
                                        binding.tvSecondWord.text.toString()
                                    }
                                    R.id.flCloudThird -> {
                                        binding.tvThirdWord.text.toString()
                                    }
                                    R.id.flCloudFourth -> {
                                        binding.tvFourthWord.text.toString()
                                    }
                                    R.id.flCloudFifth -> {
                                        binding.tvFifthWord.text.toString()
                                    }
                                    R.id.flCloudSixth -> {
                                        binding.tvSixthWord.text.toString()
                                    }else -> ""
                                }
                                blackList.add(ans)
                                TextToSpeechHelper.speak(ans, object : TtsCallback {})
                                makeTextSpannable(question,ans)

                            }
                            v.visibility = View.GONE
                        }
                    }
                }
                lastAction = MotionEvent.ACTION_MOVE
                AppLog.e(
                    TAG, "Y Axis : "
                            + (event.rawY + dY)
                            + " X Axis : " + (event.rawX + dX)
                )
            }
            // After a drag the cloud goes back to its start position. A cloud taken during the
            // drag is already GONE, so it sits at home if undo shows it again.
            MotionEvent.ACTION_UP -> {
                if (lastAction == MotionEvent.ACTION_DOWN)
                    Toast.makeText(requireContext(), "Clicked!", Toast.LENGTH_SHORT).show()
                else {
                    v.x = startX
                    v.y = startY
                }
            }
            // A second finger going down is consumed with no effect, so the gesture stays with
            // this listener.
            MotionEvent.ACTION_POINTER_DOWN -> {
                event.pointerCount
            }
            else -> {
                return false
            }
        }
        return true
    }


    /**
     * Called by the Next button and by the timer's onFinish. It cancels the timer, then needs the
     * fragment to be added and the activity to allow premium access. It logs analytics and packs
     * the picks (JSON), the right answer, the sentence template and the options (JSON) into "arg1"
     * to "arg4" for the answer sheet. isAnswerSheetShow stops a second sheet from opening until
     * onNextCloseButtonCallBack clears it.
     */
    override fun onNextClick() {
        currentCountDownTimer?.cancel()
        if (isAdded) {
            if ((requireActivity() as BaseActivity).canUserAccessPremiumFeatures((requireActivity() as BaseActivity))) {
                registerEventForQuizNextButtonCleverTap()
                registerMixPanelQuizGameEvent("quiz_next_button", quizGameListData!!)
                val args = Bundle()
                args.putString("arg1", JsonUtils.jsonify(blackList))
                args.putString("arg2", rigth_answer)
                args.putString("arg3", question)
                args.putString("arg4", JsonUtils.jsonify(optionList))
                if (isUnitTask) {
                    args.putBoolean("isUnitTask", isUnitTask)
                }
                val quizAnswerSheetDialog = QuizSecondThemeAnswerSheetDialog.newInstance(args, this, this)
                if (!isAnswerSheetShow) {
                    isAnswerSheetShow = true
                    quizAnswerSheetDialog.show(parentFragmentManager, TAG)
                }
            }
        }
    }

    override fun onNextDismissButtonCallBack() {
        // Do Nothing
    }

    override fun onBookTrialButtonCallBack() {
        // Do Nothing
    }

    override fun onDismissButtonCallBack() {
        TODO("Not yet implemented")
    }

    /**
     * Result from the answer sheet: "arg1" is added to totalAnsCnt, and "arg2" and "arg4" are JSON
     * string arrays parsed into the selected options and results. updateDataPoint then sends them
     * and moves the quiz forward, so this callback is what advances to the next question.
     */
    override fun onQuizResultHandler(bundle: Bundle) {
        val quesAnsCnt = bundle.getInt("arg1")
        totalAnsCnt += quesAnsCnt
        updateDataPoint(
            JsonUtils.arrayObjectify<String>(bundle.getString("arg2"), object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>,
            JsonUtils.arrayObjectify<String>(bundle.getString("arg4"), object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
        )
    }

    /**
     * Clears the guard set in onNextClick, so the next question's answer sheet can open.
     */
    override fun onNextCloseButtonCallBack() {
        isAnswerSheetShow = false
    }

    /**
     * newInstance callers supply "arg1" (QuizGameListData as JSON), "arg2" (Olympiad flag) and
     * optionally "isUnitTask".
     */
    companion object {
        private val TAG: String = QuizGameSecondThemeFragment::class.java.simpleName

        fun newInstance(args: Bundle): QuizGameSecondThemeFragment {
            val fragment = QuizGameSecondThemeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Takes the last picked word and compares it, lowercased and trimmed, with each label in cloud
     * order. The first matching cloud becomes visible again, so if two labels share a word, the
     * earlier one is restored. The entry is then removed and the blank is redrawn with the "___"
     * placeholder. Nothing happens when no word is picked.
     */
    override fun onUndoClick() {
        try {
            if (blackList.size > 0) {
                val last: String = blackList[blackList.size - 1].lowercase().trim()
                if (last == binding.tvFirstWord.text.toString().lowercase().trim()) {
                    binding.flCloudFirst.visibility = View.VISIBLE
                } else if (last == binding.tvSecondWord.text.toString().lowercase().trim()) {
                    binding.flCloudSecond.visibility = View.VISIBLE
                } else if (last == binding.tvThirdWord.text.toString().lowercase().trim()) {
                    binding.flCloudThird.visibility = View.VISIBLE
                } else if (last == binding.tvFourthWord.text.toString().lowercase().trim()) {
                    binding.flCloudFourth.visibility = View.VISIBLE
                } else if (last == binding.tvFifthWord.text.toString().lowercase().trim()) {
                    binding.flCloudFifth.visibility = View.VISIBLE
                } else if (last == binding.tvSixthWord.text.toString().lowercase().trim()) {
                    binding.flCloudSixth.visibility = View.VISIBLE
                }

                //remove last selected word from list
                blackList.removeAt(blackList.size - 1)
                makeTextSpannable(question,"___")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the close event, then ends the whole activity, not just this fragment.
     */
    override fun onCloseButtonCallBack() {
        registerEventForQuizCloseButtonPopUpCleverTap()
        finishActivity()
    }

    /**
     * Opens the hint dialog with no arguments and this fragment as its handler.
     */
    override fun onHintClick() {
        HintQuizGameDialog.newInstance(null, this).show(parentFragmentManager, TAG)
    }

    // NextButton data
    private var quizCounter: Int = 0
    /**
     * quizCounter is the 0-based index of the question on screen and quizCount the number of
     * questions. noOfOptionsTotal adds up number_of_options over the questions shown. questionId
     * is sent with each data point, and isAnswerSheetShow guards the answer sheet.
     */
    private var quizCount: Int = 0
    private var noOfOptionsTotal: Int = 0
    private var questionId: String? = null
    private var isAnswerSheetShow: Boolean = false
    override fun onCloseHintButtonCallBack() {
        // Do nothing
    }

    override fun onNextBookTrialButtonCallBack() {
        // Do nothing
    }
    //endregion

    //region Request for Quiz Game Data
    private fun requestQuizGame() {
        // Does nothing when quizGameListData is null. Otherwise it fetches the questions on the io
        // scheduler with a fixed version string and "android", showing a loader on subscribe and
        // handling the result on the main thread. A non-empty list starts the quiz; an empty list
        // or an error shows the not-found panel. The subscription is added to compositeDisposable.
        quizGameListData?.let {
            compositeDisposable.add(
                quizGameViewModel.requestQuizGameData(
                    it.id,
                    "5.9.3.1",
                    "android"
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        Utils.showLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        Utils.hideLoader()
                        if (response.size != 0) {
                            settingData(response)
                        } else {
                            binding.clMain.visibility = View.GONE
                            binding.clQuizNotFound.visibility = View.VISIBLE
                        }

                    }, { error ->
                        error.printStackTrace()
                        Utils.hideLoader()
                        binding.clMain.visibility = View.GONE
                        binding.clQuizNotFound.visibility = View.VISIBLE
                    })
            )
        }
    }
    //endregion
    private var question = ""
    /**
     * State of the current question: question is the sentence template containing "{blank}", not
     * the displayed question text. rigth_answer and optionList are handed to the answer sheet.
     */
    private var rigth_answer = ""
    private var optionList = ArrayList<String>()

    //region Set Data to Quiz Game
    /*
      * Setting Data to Quiz Game
      * */
    private fun settingData(quizGameData: List<QuizGameData>) {
        // The list is cast to ArrayList. quizCounter is not reset here, so display starts from its
        // current value, which is 0 on first load.
        listQuizData = quizGameData as ArrayList<QuizGameData>
        callRequestQuizData()
    }

    /**
     * Shows the question at quizCounter if it is in range, and does nothing past the end, which
     * checkQuizFinish relies on. It sets the progress max to quizCount and adds one step, so with
     * 5 questions the third shown leaves progress at 3 of 5. It then lays out the clouds, clears
     * the picks, starts a new 60-second timer and fills the texts. Any exception is printed and
     * the rest of the setup is skipped.
     */
    private fun callRequestQuizData() {
        try {
            quizCount = listQuizData.size
            if (quizCounter <= quizCount - 1) {
                binding.sbAccuracyBar.max = quizCount
                // The range check above needs quizCount to be at least 1, so this division always
                // gives 1.
                val noOfProgress = quizCount / quizCount
                val currentProgress: Int = binding.sbAccuracyBar.progress + noOfProgress
                binding.sbAccuracyBar.progress = currentProgress
                val listOptions = listQuizData[quizCounter].number_of_options
                // Each question's option count is added to the running total.
                noOfOptionsTotal += listOptions
                questionId = listQuizData[quizCounter].id
                // The first N clouds are shown for N options. The later frames and their
                // ivEmptyCloud images are set INVISIBLE, which keeps their layout space; images
                // for used slots are left as they were. This also brings back clouds hidden as
                // GONE during the last question. A count outside 1 to 6 leaves visibility
                // unchanged.
                when (listOptions) {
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

                // The previous question's picks are cleared, so dragging is allowed again and undo
                // cannot reach the old word.
                blackList.clear()
                // Ticks each second and shows whole seconds left: 42,500 ms shows 42.
                // updateDataPoint later reads this text to work out time taken. When the timer
                // ends it acts as if Next was pressed, and any exception from that is swallowed.
                currentCountDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val remainingSeconds = (millisUntilFinished / 1000).toInt()
                        binding.timerTv.text = remainingSeconds.toString()
                    }

                    override fun onFinish() {
                        try {
                            onNextClick()
                        } catch (_: Exception) {
                        }
                    }
                }.start()

                if (listQuizData.isNotEmpty()) {
                    optionList = listQuizData[quizCounter].options.options as ArrayList<String>
                    binding.tvQuestionText.text = listQuizData[quizCounter].question
                    // The blank template goes into tvFillQues with the "___" placeholder, while
                    // tvQuestionText shows the question field.
                    question = listQuizData[quizCounter].options.blank
                    rigth_answer = listQuizData[quizCounter].options.right_answer
                    makeTextSpannable(listQuizData[quizCounter].options.blank,"___")

                    // Cloud n gets the option at index n − 1, in server order.
                    if(optionList.isNotEmpty() && optionList.size > 0){
                        binding.tvFirstWord.text = optionList[0]
                        binding.tvSecondWord.text = optionList[1]
                        if(optionList.size > 1){
                            binding.tvThirdWord.text = optionList[2]
                        }
                        if(optionList.size > 2){
                            binding.tvFourthWord .text = optionList[3]
                        }
                        if(optionList.size > 3){
                            binding.tvFifthWord .text = optionList[4]
                        }
                        if(optionList.size > 4){
                            binding.tvSixthWord.text = optionList[5]

                        }

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Splits the template on "{blank}" and puts the text before it in tvFillQues. makeBorderInText
     * then gets the answer, the text after the blank, and whether the answer is the "___"
     * placeholder. For example, "The cat {blank} on the mat" gives "The cat " and " on the mat".
     * Without a marker the trailing text is empty, and with several markers only the first two
     * parts are used.
     */
    private fun makeTextSpannable(question: String, ans: String) {
        try {
            val splittingString1 = question.split("{blank}")
            val isItLine = ans == "___"
            if (splittingString1.size == 1) {
                val greenSpannable = splittingString1[0]
                binding.tvFillQues.text = greenSpannable
                binding.tvFillQues.makeBorderInText(ans,"",isItLine)

            } else {
                val greenSpannable = splittingString1[0]
                val redSpannable = splittingString1[1]
                binding.tvFillQues.text = greenSpannable
                binding.tvFillQues.makeBorderInText(ans,redSpannable,isItLine)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion

    //region Update Quiz Data Point
    private fun updateDataPoint(selectedOption: ArrayList<String>, result: ArrayList<String>) {
        // Builds the data point for the current question. If there is no user, Kotlin's toString
        // on the null id gives the text "null". quiz_id relies on quizGameListData being set.
        val quizDataPointRequest = QuizDataPointRequest()
        val currentUser = requireContext().getUser()
        quizDataPointRequest.child_id = currentUser?.id.toString()
        quizDataPointRequest.quiz_id = quizGameListData!!.id
        questionId?.let {
            quizDataPointRequest.question_id = it
        }
        quizDataPointRequest.selected_option = selectedOption
        quizDataPointRequest.result = result
        // Time taken is 60 minus the seconds still shown: a timer label of 42 gives 18. Text that
        // does not parse counts as 0, giving 60.
        val timeTaken: Int = 60 - (binding.timerTv.text.trim().toString().toIntOrNull() ?: 0)
        quizDataPointRequest.time_taken = timeTaken
        // Online, the request is sent and the quiz moves on whether it succeeds or fails. Offline,
        // it is queued as a QUIZ_RESPONSE with the request as its JSON body, and the quiz moves on
        // at once.
        if (isOnline()) {
            compositeDisposable.add(
                quizGameViewModel.requestQuizDatePointData(quizDataPointRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        Utils.showLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Utils.hideLoader()
                        checkQuizFinish()
                    }, { error ->
                        error.printStackTrace()
                        Utils.hideLoader()
                        checkQuizFinish()
                    })
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = quizDataPointRequest.stringify(),
                    data = emptyMap(),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.QUIZ_RESPONSE
                )
            )
            checkQuizFinish()
        }
    }
    //endregion

    //region check Quiz finish
    private fun checkQuizFinish() {
        // Advances the index, then tries to show the next question; past the end that call does
        // nothing. With 5 questions, the fifth answer makes quizCounter 5, the display step is
        // skipped, and the equality below starts the finish. The result bundle holds the quiz id,
        // the total count, the question count, the quiz name and the last question's text.
        quizCounter++
        callRequestQuizData()
        if (quizCounter == quizCount) {
            val args = Bundle()
            args.putString("arg1", quizGameListData!!.id)
            args.putInt("arg2", totalAnsCnt)
            args.putInt("arg3", quizCount)
            args.putString("arg4", quizGameListData!!.name)
            args.putString("arg5", binding.tvQuestionText.text.trim().toString())
            if (isUnitTask) {
                args.putBoolean("isUnitTask", isUnitTask)
            }
            updateDailyStreaks(args, quizGameListData!!.id, "quiz")
        }
    }
    //endregion

    //region Update Daily Streaks on achievement
    private fun updateDailyStreaks(data: Bundle, actionId: String, actionType: String) {
        // Online, the streak is posted and the stored user's streak is updated from the response.
        // If result.isUpdated is false, the streak screen opens with "arg8" = "quiz" and the
        // result bundle is not used; otherwise the result screen opens with the bundle. In the
        // Olympiad case the parent, which must be a FluencyCheckerFragment, is told step two is
        // done instead. Offline, an UPDATE_STREAK request is queued and the fragment navigates
        // back without showing results.
        val addStreaksRequest = AddStreaksRequest(actionId, actionType)
        if (isOnline()) {
            compositeDisposable.add(
                userViewModel.updateDailyStreaks(addStreaksRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val currentUser = requireContext().getUser()
                        currentUser?.streak = response.result.streak
                        userViewModel.updateUser(currentUser)

                        if (!response.result.isUpdated) {
                            val args = Bundle()
                            args.putString("arg8", "quiz")
                            if (isUnitTask) {
                                args.putBoolean("isUnitTask", isUnitTask)
                            }
                            if (!isFromSpeakingOlympiad) {
                                openFragment(MainFragments.FRAG_STREAKS, args)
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
                    }, { error ->
                        handleError(error)
                    })
            )
        } else {
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    childId = getCurrentChildId(),
                    body = addStreaksRequest.stringify(),
                    data = emptyMap(),
                    requestTime = System.currentTimeMillis(),
                    requestType = ApiRequestType.UPDATE_STREAK
                )
            )
            navigateBack()
        }
    }
    //endregion

    private fun registerEventForQuizNextButtonCleverTap() {
        // Makes sure a view flow id exists in prefs, creating a random UUID when it is missing or
        // empty, then reads it back for the event. The question is added only while quizCounter is
        // a valid index.
        val prop = HashMap<String, Any>()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        if (viewFlowId == null || viewFlowId.isEmpty()) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        prop["view_id"] = Prefs.getPrefsString("view_flow_id")
        prop["source_page_id"] = "Play"
        prop["title"] = quizGameListData!!.name
        if (listQuizData.isNotEmpty()) {
            if (listQuizData.size > quizCounter) {
                prop["question"] = listQuizData[quizCounter].question
            }
        }
        sendCleverTapEvent("quiz_next_button", prop)
    }

    /**
     * Unlike the other analytics helpers, this one reads the view flow id without creating one.
     * option is the first picked word, if any.
     */
    private fun registerMixPanelQuizGameEvent(event: String, quizDetails: QuizGameListData) {
        val obj = JSONObject()
        val viewId = Prefs.getPrefsString("view_flow_id")
        obj.put("title", quizDetails.name)
        obj.put("view_id", viewId)
        if (listQuizData.isNotEmpty()) {
            if (listQuizData.size > quizCounter) {
                obj.put("question", listQuizData[quizCounter].question)
            }
        }
        if (blackList.isNotEmpty()) {
            obj.put("option", blackList[0])
        }
        obj.put("source_page_id", "Play")
        sendMixPanelEvent(event, obj)
    }

    private fun registerEventForQuizCloseButtonPopUpCleverTap() {
        // Ensures a view flow id exists in the same way, then logs the close event with the quiz
        // name.
        val prop = HashMap<String, Any>()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        if (viewFlowId == null || viewFlowId.isEmpty()) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        prop["view_id"] = Prefs.getPrefsString("view_flow_id")
        prop["source_page_id"] = "Play"
        prop["title"] = quizGameListData!!.name
        sendCleverTapEvent("quiz_close_button_popup", prop)
    }
}
