/*
 * Runs a timed speak-the-word game. It loads words grouped into levels, plays each word's audio
 * cue, records the child for three seconds, uploads the recording and asks the server to score it.
 * After requestWordsForGame fills speechWordDataList, control moves in a loop: startSpeechGame,
 * requestWordGameLink, speakWord, startRecording and startCountDownTimer, then uploadFileToServer
 * and requestSpeechWordMetrics. Each word ends through moveToNextWordAndMakeCurrentRight or
 * moveToNextWordAndMakeCurrentWrong, and checkForNextWordAndLevel picks the next word.
 * levelCounter, wordsCounter and wordAttemptCount hold the player's position and retry count, and
 * every step reads and advances them.
 */
package com.application.freadom.fragments.speechgame

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.databinding.FragmentSpeechGameBinding
import com.application.freadom.extensions.deleteRecording
import com.application.freadom.extensions.isFileExist
import com.application.freadom.extensions.openPermissionSettingsDialog
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.playSoundUsingUri
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RuntimePermissions
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.speechgame.GameViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the SpeechGameHandler for its own layout binding, so the close button and the tap on the
 * word come back through the two callback methods below.
 */
class SpeechGameFragment : BaseFragment(), SpeechGameHandler {

    //region Members

    companion object {

        private val TAG: String = SpeechGameFragment::class.java.simpleName
        /**
         * Recording window per attempt, in milliseconds: 3 * 1000 = 3000, counted down in 1000 ms
         * ticks.
         */
        private const val COUNTDOWN_TIMER: Long = 3 * 1000

        /**
         * Stores the given bundle as the fragment's arguments. extractArguments reads "isUnitTask"
         * from it later.
         */
        fun newInstance(args: Bundle): SpeechGameFragment =
            SpeechGameFragment().apply {
                arguments = args
            }

    }

    private lateinit var gameViewModel: GameViewModel
    private lateinit var binding: FragmentSpeechGameBinding
    private lateinit var userViewModel: UserViewModel
    private var mediaPlayer: MediaPlayer? = null
    private var mediaRecorder: MediaRecorder? = null

    /**
     * Path of the current attempt's recording. Only startRecording sets it, so callers check
     * isInitialized before using it.
     */
    private lateinit var wordAudioFilePath: String
    /**
     * Set to true just before MediaRecorder.start and cleared by disposeRecording. speakWord,
     * startRecording and stopWordGame read it to decide whether a recorder must be torn down
     * first.
     */
    private var isRecording: Boolean = false

    /**
     * Result of the last link request. null means no link is held for the current attempt, and the
     * countdown then fetches one before uploading.
     */
    private var gameLinkData: WordGameLinkData? = null
    /**
     * Regenerated on every requestWordGameLink call and sent again in the metrics request, so the
     * score is matched to the most recent link request.
     */
    private lateinit var processId: String
    private var isUnitTask: Boolean = false
    /**
     * Flips on every passing score, so the two praise sounds alternate: first the awesome message,
     * then the great message, then the awesome message again.
     */
    private var isOneSoundPlayed: Boolean = false

    private var countDownTimer: CountDownTimer? = null
    private var phoneCallListener: PhoneCallListener? = null
    /**
     * Pass mark on a 0 to 10 scale. A score must be strictly greater, so 7 passes and 6 fails.
     */
    private var wordThresholdValue: Int = 6

    /**
     * Sent as the difficulty in the word and link requests, in the analytics event and to the
     * congratulations screen.
     */
    private lateinit var gameMode: String
    /**
     * Outer list holds the levels and each inner list holds that level's words. The word status UI
     * has three slots, so any word index of 2 or more is drawn in the third slot.
     */
    private val speechWordDataList: MutableList<List<WordGame>> = mutableListOf()
    /**
     * Zero-based index into speechWordDataList. The heading shows it plus one.
     */
    private var levelCounter: Int = 0
    /**
     * Zero-based index of the current word within the current level.
     */
    private var wordsCounter: Int = 0
    /**
     * Failed tries on the current word. Each failure path increments it, the word is retried while
     * it stays below 4, and checkForNextWordAndLevel resets it to 0.
     */
    private var wordAttemptCount: Int = 0

    //endregion

    //region Override Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpeechGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Asks for storage permission first. The storage result handler then asks for the microphone,
     * so on a fresh install the two prompts appear one after the other. Loading the words does not
     * wait for either answer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!checkStoragePermission()) {
            requestPermissionForStorage()
        }
        extractArguments()
        initComponents()
    }

    /**
     * Registers a call-state listener each time the fragment resumes. A failure to reach the
     * telephony service is only logged, and the game then runs without call handling.
     */
    override fun onResume() {
        super.onResume()
        try {
            val callMonitor = PhoneCallListener()
            val telephonyManager =
                requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(callMonitor, PhoneStateListener.LISTEN_CALL_STATE)
            phoneCallListener = callMonitor
        } catch (e: Exception) {
            AppLog.e("callMonitor", "Exception: $e")
        }
    }

    /**
     * Unregisters the listener with LISTEN_NONE and halts playback, recording and the timer. The
     * game does not resume on its own when the fragment returns.
     */
    override fun onPause() {
        super.onPause()
        phoneCallListener?.let {
            (requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .listen(it, PhoneStateListener.LISTEN_NONE)
        }
        phoneCallListener = null
        stopWordGame()
    }

    /**
     * Stops everything again and releases any recorder left over, in case onPause did not run or a
     * recording was started afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopWordGame()
        disposeRecording()
    }

    /**
     * Handles both permission prompts. A temporary denial leaves the screen. A permanent denial,
     * meaning no rationale is to be shown, leaves the screen and then opens the settings dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            when (requestCode) {
                RuntimePermissions.REQUEST_CODE_RECORD_PERMISSION -> {
                    var isAllGranted = true
                    // Stops at the first denied entry, scanning from the last one. A permanent
                    // denial breaks out to the settings path below, and any other denial returns
                    // at once.
                    loop@ for (index in permissions.indices.reversed()) {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            Utils.showToast(
                                this.requireContext(),
                                "Please grant the permission for recording."
                            )
                            // permanently denied: fall through to the settings dialog
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !this.shouldShowRequestPermissionRationale(
                                    permissions[index]
                                )
                            ) {
                                isAllGranted = false
                                break@loop
                            }
                            navigateBack()
                            return
                        }
                    }
                    // Skips the UI work if the fragment was detached while the dialog was showing.
                    if (isAdded) {
                        if (!isAllGranted) {
                            navigateBack()
                            if (context != null) {
                                // The dialog opens one second after leaving, on the main looper.
                                // The context check only guards the moment of posting.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    requireContext().openPermissionSettingsDialog()
                                }, 1000)
                            }
                            return
                        }
                        Utils.showToast(
                            this.requireContext(),
                            "Granted!!"
                        )
                    }
                }
                RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION -> {
                    var isAllGranted = true
                    // From Android 13 (TIRAMISU) the storage result is not inspected at all and
                    // isAllGranted stays true, so the code goes straight to the microphone check.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        loop@ for (index in permissions.indices.reversed()) {
                            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                                Utils.showToast(
                                    this.requireContext(),
                                    "Please grant the permission for storage."
                                )
                                // permanently denied: fall through to the settings dialog
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !this.shouldShowRequestPermissionRationale(
                                        permissions[index]
                                    )
                                ) {
                                    isAllGranted = false
                                    break@loop
                                }
                                navigateBack()
                                return
                            }
                        }
                    }
                    if (isAdded) {
                        if (!isAllGranted) {
                            navigateBack()
                            if (context != null) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    requireContext().openPermissionSettingsDialog()
                                }, 1000)
                            }
                        } else if (!checkRecordAudioPermission()) {
                            // Chains the microphone request after a granted storage request.
                            requestPermissionForAudioRecord()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion

    //region Listener Methods

    override fun onCloseButtonCallBack() {
        navigateBack()
    }

    /**
     * Replays the current word on tap. It cancels the running countdown, stops the recorder and
     * deletes the last recording file, then starts a fresh attempt. wordAttemptCount is left
     * unchanged.
     */
    override fun onSpeechWordCallBack() {
        countDownTimer?.cancel()
        disposeRecording()
        if (this::wordAudioFilePath.isInitialized)
            deleteRecording(requireContext(), wordAudioFilePath.toUri())
        speakWord()
    }

    //endregion

    //region Private Methods

    private fun stopWordGame() {
        // The binding may not exist yet if the fragment stops before onCreateView, hence the
        // isInitialized guard. Only animations that are currently running are paused.
        if (this::binding.isInitialized)
            binding.apply {
                if (lottieTimerAnimation.isAnimating)
                    lottieTimerAnimation.pauseAnimation()
                if (lottieProgressAnimation.isAnimating)
                    lottieProgressAnimation.pauseAnimation()
            }
        stopMediaPlayer()
        if (isRecording)
            disposeRecording()
        countDownTimer?.cancel()
    }

    private fun extractArguments() {
        requireArguments().apply {
            // gameMode is always "easy". Only isUnitTask is taken from the arguments, and it
            // defaults to false.
            gameMode = "easy"
            isUnitTask = getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        binding.apply {
            handler = this@SpeechGameFragment
        }

        gameViewModel =
            ViewModelProvider(this)[GameViewModel::class.java]
        userViewModel =
            ViewModelProvider(this)[UserViewModel::class.java]

        requestWordsForGame()
        // Returning true consumes every touch, so the accuracy bar only displays scores and cannot
        // be dragged.
        binding.sbAccuracyBar.setOnTouchListener { _: View?, _: MotionEvent? -> true }
    }

    /**
     * Shows the level heading and the current word, refreshes that word's slot, then requests a
     * link for the lowercased word. Passing true plays the spoken intro before the first cue.
     * Later words pass false and go straight to the cue.
     */
    private fun startSpeechGame(isToPlaySpeakWordMessage: Boolean) {
        context?.let {
            if (isAdded) {
                binding.tvHeading.text =
                    requireContext().getString(
                        R.string.level_heading,
                        levelCounter + 1,
                        speechWordDataList.size
                    )
            }
        }
        // The nested bounds checks only guard the displayed word. The link request below indexes
        // the lists directly.
        if (levelCounter < speechWordDataList.size)
            if (wordsCounter < speechWordDataList[levelCounter].size)
                binding.speechWord = speechWordDataList[levelCounter][wordsCounter].word
        handlingWordStatusUI()
        // An empty word list from the server stops the game here, with no link request.
        if (speechWordDataList.size > 0 && speechWordDataList.isNotEmpty())
            requestWordGameLink(
                speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault()),
                isToPlaySpeakWordMessage
            )
    }

    /**
     * Draws the current word's slot from its status. "pending" shows the text with empty progress,
     * "wrong" shows a dash with secondary progress at 100, and "completed" shows a check with
     * progress at 100. Any other status leaves the slot unchanged.
     */
    private fun handlingWordStatusUI() {
        if (speechWordDataList.size > 0 && speechWordDataList.isNotEmpty())
            when (speechWordDataList[levelCounter][wordsCounter].status) {
                "pending" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.tvFirstSpeechWord.visibility = View.VISIBLE
                            binding.ivFirstSpeechWordResult.visibility = View.GONE
                            binding.pbFirstWord.progress = 0
                        }
                        1 -> {
                            binding.tvSecondSpeechWord.visibility = View.VISIBLE
                            binding.ivSecondSpeechWordResult.visibility = View.GONE
                            binding.pbSecondWord.progress = 0
                        }
                        else -> {
                            binding.tvThirdSpeechWord.visibility = View.VISIBLE
                            binding.ivThirdSpeechWordResult.visibility = View.GONE
                            binding.pbThirdWord.progress = 0
                        }
                    }
                }
                "wrong" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.tvFirstSpeechWord.visibility = View.GONE
                            binding.ivFirstSpeechWordResult.visibility = View.VISIBLE
                            binding.ivFirstSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                            binding.pbFirstWord.secondaryProgress = 100
                        }
                        1 -> {
                            binding.tvSecondSpeechWord.visibility = View.GONE
                            binding.ivSecondSpeechWordResult.visibility = View.VISIBLE
                            binding.ivSecondSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                            binding.pbSecondWord.secondaryProgress = 100
                        }
                        else -> {
                            binding.tvThirdSpeechWord.visibility = View.GONE
                            binding.ivThirdSpeechWordResult.visibility = View.VISIBLE
                            binding.ivThirdSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                            binding.pbThirdWord.secondaryProgress = 100
                        }
                    }
                }
                "completed" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.tvFirstSpeechWord.visibility = View.GONE
                            binding.ivFirstSpeechWordResult.visibility = View.VISIBLE
                            binding.ivFirstSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                            binding.pbFirstWord.progress = 100
                        }
                        1 -> {
                            binding.tvSecondSpeechWord.visibility = View.GONE
                            binding.ivSecondSpeechWordResult.visibility = View.VISIBLE
                            binding.ivSecondSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                            binding.pbSecondWord.progress = 100
                        }
                        else -> {
                            binding.tvThirdSpeechWord.visibility = View.GONE
                            binding.ivThirdSpeechWordResult.visibility = View.VISIBLE
                            binding.ivThirdSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                            binding.pbThirdWord.progress = 100
                        }
                    }
                }
            }
    }

    /**
     * Clears all three slots, hiding the texts and result icons and zeroing both progress values.
     * It is called when a new level begins.
     */
    private fun resetWordStatusUI() {

        binding.tvFirstSpeechWord.visibility = View.GONE
        binding.tvSecondSpeechWord.visibility = View.GONE
        binding.tvThirdSpeechWord.visibility = View.GONE

        binding.ivFirstSpeechWordResult.visibility = View.GONE
        binding.ivSecondSpeechWordResult.visibility = View.GONE
        binding.ivThirdSpeechWordResult.visibility = View.GONE

        binding.pbFirstWord.progress = 0
        binding.pbSecondWord.progress = 0
        binding.pbThirdWord.progress = 0

        binding.pbFirstWord.secondaryProgress = 0
        binding.pbSecondWord.secondaryProgress = 0
        binding.pbThirdWord.secondaryProgress = 0
    }

    /**
     * Starts one attempt. The timer label is reset to "3", the word's audio cue is played, and in
     * the callback the recorder and the countdown are started. Exceptions are only printed, so a
     * failing cue ends the attempt silently.
     */
    private fun speakWord() {
        try {
            // Set here because the countdown's first tick already shows 2, since 2999 / 1000 = 2.
            binding.tvTimerCounts.text = "3"
            if (isAdded && speechWordDataList.size > 0 && speechWordDataList[levelCounter].isNotEmpty())
                requireContext().playSoundUsingUri(
                    Uri.parse(speechWordDataList[levelCounter][wordsCounter].audio_cue_url)
                ) {
                    // Kept so stopMediaPlayer and the call listener can silence whatever is
                    // playing.
                    mediaPlayer = it
                    if (isRecording)
                        disposeRecording()

                    if (checkRecordAudioPermission())
                        startRecording()
                    else
                        requestPermissionForAudioRecord()
                    startCountDownTimer()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes mono AAC audio at 16000 Hz and 48000 bps into an MPEG-4 container, in the app's
     * external cache. Android 12 (S) and later use the context-taking MediaRecorder constructor.
     * The settings are applied in the same order in both branches: source, format, channels, rate,
     * bit rate, file, encoder.
     */
    private fun startRecording() {
        try {
            // Each attempt gets a new random file name, so retries never overwrite an earlier
            // recording.
            wordAudioFilePath =
                requireActivity().externalCacheDir?.absolutePath + "/" +
                        Utils.getRandomUUID() + ".mp3"
            AppLog.d(TAG, wordAudioFilePath)
            // If a recording is already running, the call only stops it and starts nothing.
            // speakWord disposes the recorder first so that the new recording does start.
            if (!isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    mediaRecorder = MediaRecorder(requireContext()).apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioChannels(1)
                        setAudioSamplingRate(16000)
                        setAudioEncodingBitRate(48000)
                        setOutputFile(wordAudioFilePath)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                        try {
                            prepare()
                        } catch (e: IOException) {
                            AppLog.e(TAG, "prepare failed")
                        }
                        isRecording = true
                        start()
                    }
                } else {
                    mediaRecorder = MediaRecorder().apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioChannels(1)
                        setAudioSamplingRate(16000)
                        setAudioEncodingBitRate(48000)
                        setOutputFile(wordAudioFilePath)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                        try {
                            prepare()
                        } catch (e: IOException) {
                            AppLog.e(TAG, "prepare failed")
                        }
                        isRecording = true
                        start()
                    }
                }
            } else {
                disposeRecording()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts down three seconds while the timer animation plays. onFinish stops the recorder and
     * either sends the file for scoring or, when no file exists, plays a waiting message and
     * counts a failed attempt.
     */
    private fun startCountDownTimer() {
        binding.lottieTimerAnimation.playAnimation()
        countDownTimer = object : CountDownTimer(COUNTDOWN_TIMER, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.e(TAG, "Remaining Time - ${millisUntilFinished / 1000}")
                // Integer seconds left, for example 1999 ms shows "1".
                binding.tvTimerCounts.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.lottieTimerAnimation.pauseAnimation()
                disposeRecording()
                // The path may never have been set, if recording was never started, or the file
                // may be missing, if the recorder wrote nothing. Both cases count as a failed
                // attempt.
                if (this@SpeechGameFragment::wordAudioFilePath.isInitialized) {
                    if (wordAudioFilePath.toUri().isFileExist()) {
                        // After a try-again message gameLinkData is null, so a new link is fetched
                        // first. That request creates a new processId and then uploads through the
                        // isFetchWordMetrics branch.
                        if (gameLinkData != null)
                            uploadFileToServer()
                        else
                            requestWordGameLink(
                                speechWordDataList[levelCounter][wordsCounter].word.lowercase(
                                    Locale.getDefault()
                                ),
                                isFetchWordMetrics = true
                            )
                        AppLog.e(TAG, "Sending File to Carnegie Server to analyze $wordAudioFilePath")
                    } else {
                        // Counts as a failed attempt. onWaitingMessageComplete then either retries
                        // or gives up.
                        wordAttemptCount++
                        requireContext().playSoundAnimation(R.raw.waiting_message, this::onWaitingMessageComplete)
                    }
                } else {
                    wordAttemptCount++
                    requireContext().playSoundAnimation(R.raw.waiting_message, this::onWaitingMessageComplete)
                }

                binding.tvTimerCounts.text = "0"
            }

            // Runs when the waiting message callback fires. The counts 1 to 3 replay the word, and
            // the fourth missing recording marks it wrong.
            fun onWaitingMessageComplete(mediaPlayer: MediaPlayer) {
                this@SpeechGameFragment.mediaPlayer = mediaPlayer
                if (wordAttemptCount < 4) {
                    speakWord()
                } else {
                    moveToNextWordAndMakeCurrentWrong()
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Marks the word wrong, draws the dash, and moves on after one second so the result stays
     * visible.
     */
    private fun moveToNextWordAndMakeCurrentWrong() {
        speechWordDataList[levelCounter][wordsCounter].status = "wrong"
        handlingWordStatusUI()
        Handler(Looper.getMainLooper()).postDelayed({
            checkForNextWordAndLevel()
        }, 1000)
    }

    /**
     * Marks the word completed, draws the check, and moves on after one second.
     */
    private fun moveToNextWordAndMakeCurrentRight() {
        speechWordDataList[levelCounter][wordsCounter].status = "completed"
        handlingWordStatusUI()
        Handler(Looper.getMainLooper()).postDelayed({
            checkForNextWordAndLevel()
        }, 1000)
    }

    /**
     * Advances the position. Example with two levels of three words: (0,2) goes to (1,0) and
     * clears the slots, (1,1) goes to (1,2), and (1,2) ends the game by reporting the daily
     * streak.
     */
    private fun checkForNextWordAndLevel() {
        wordAttemptCount = 0
        // True for every level except the last. Here running out of words moves to the next level
        // instead of ending the game.
        if (levelCounter < speechWordDataList.size - 1) {
            if (wordsCounter < speechWordDataList[levelCounter].size - 1) {
                wordsCounter += 1
            } else {
                wordsCounter = 0
                levelCounter++
                resetWordStatusUI()
            }
            handleAccuracyBar()
            startSpeechGame(false)
        } else {
            if (wordsCounter < speechWordDataList[levelCounter].size - 1) {
                wordsCounter += 1
                handleAccuracyBar()
                startSpeechGame(false)
            } else {
                // Reached only after the last word of the last level. A random id labels this
                // completion as a "speech_game" action.
                updateDailyStreaks(
                    Utils.getRandomUUID().toString(),
                    "speech_game"
                )
            }
        }
    }

    /**
     * Sends the completion and copies the returned streak into the stored user. If the result says
     * not updated, the streaks screen is shown with "arg8" set to "game"; otherwise the
     * congratulations screen is shown. isUnitTask is passed on only when it is true.
     */
    private fun updateDailyStreaks(actionId: String, actionType: String) {
        val updateDailyStreakRequest =
            AddStreaksRequest(actionId, actionType)

        compositeDisposable.add(
            userViewModel.updateDailyStreaks(updateDailyStreakRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ streakModel ->
                    requireContext().getUser().also {
                        // getUser may return null, and then the null user is still handed to
                        // updateUser.
                        it?.streak = streakModel.result.streak
                        userViewModel.updateUser(it)
                    }
                    if (!streakModel.result.isUpdated) {
                        val bundle = Bundle().apply {
                            putString("arg8", "game")
                            if (isUnitTask) {
                                putBoolean("isUnitTask", isUnitTask)
                            }
                        }
                        openFragment(MainFragments.FRAG_STREAKS, bundle)
                    } else
                        moveToCongratulationScreen()
                }, {
                    handleError(it)
                })
        )
    }

    private fun moveToCongratulationScreen() {
        val bundle = Bundle().apply {
            putString("arg1", gameMode)
            if (isUnitTask) {
                putBoolean("isUnitTask", isUnitTask)
            }
        }
        openFragment(MainFragments.FRAG_CONGRATULATIONS, bundle)
    }

    /**
     * Loads the word levels for the user's grade, using an empty grade id when there is no user. A
     * spinner is shown while loading. On failure the spinner is hidden, the error is printed, and
     * the game never starts.
     */
    private fun requestWordsForGame() {
        val gradeId = requireContext().getUser()?.grade?.gradeId ?: ""

        compositeDisposable.add(
            gameViewModel.requestWordsForWordGame(
                gradeId,
                gameMode
            ).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.isProgressVisible = false
                    // Every word starts as "pending" whatever the server sent, so
                    // handlingWordStatusUI draws empty slots first.
                    it.forEach { wordGameList ->
                        wordGameList.forEach { wordGame ->
                            wordGame.status = "pending"
                        }
                    }
                    speechWordDataList.addAll(it)
                    startSpeechGame(true)
                }, {
                    binding.isProgressVisible = false
                    it.printStackTrace()
                }))
    }

    /**
     * Gets the link data needed before a recording can be scored. What runs next depends on the
     * flags: upload when isFetchWordMetrics is set, the spoken intro when isToPlaySpeakWordMessage
     * is set, and otherwise straight to the word's cue. On failure the error is handled and the
     * game stops at this word.
     */
    private fun requestWordGameLink(
        word: String,
        isToPlaySpeakWordMessage: Boolean = false,
        isFetchWordMetrics: Boolean = false
    ) {
        val gameLinkRequest = GameLinkRequest()
        // A new process id is made for each link, and getSpeechWordMetricRequest later sends this
        // same id.
        processId = Utils.getRandomUUID()
        gameLinkRequest.process_id = processId
        gameLinkRequest.target_phrase = word
        gameLinkRequest.level = gameMode

        if (context != null) {
            gameLinkRequest.grade = requireContext().getUser()?.grade?.gradeName ?: ""
        }

        compositeDisposable.add(
            gameViewModel.requestWordGameLink(gameLinkRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                    binding.tvAccuracyCalculateMessage.text =
                        requireContext().getString(R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.isProgressVisible = false
                    gameLinkData = it
                    // isFetchWordMetrics is checked first, so when the countdown refetches a link
                    // the recording is uploaded rather than the cue replayed.
                    if (isFetchWordMetrics)
                        uploadFileToServer()
                    else if (isToPlaySpeakWordMessage) {
                        requireContext().playSoundAnimation(R.raw.speak_word_message, this::speakWordFinish)
                    } else
                        speakWord()
                }, {
                    binding.isProgressVisible = false
                    // A failed link request is reported and not reissued automatically.
                    handleError(it)
                    it.printStackTrace()
                })
        )
    }

    /**
     * Uploads the current recording file. The returned URL is passed to the scoring request. An
     * upload failure uses up an attempt and, below four attempts, plays the try-again message.
     */
    private fun uploadFileToServer() {
        compositeDisposable.add(
            gameViewModel.requestFileUpload(wordAudioFilePath)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                    binding.tvAccuracyCalculateMessage.text =
                        requireContext().getString(R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.isProgressVisible = false
                    AppLog.e(TAG, it.url)
                    requestSpeechWordMetrics(it.url)
                }, {
                    binding.isProgressVisible = false
                    it.printStackTrace()
                    handleError(it)
                    // A failed upload costs an attempt, as a failed metrics request does.
                    wordAttemptCount++
                    if (wordAttemptCount < 4) {
                        requireContext().playSoundAnimation(R.raw.try_again_message, this::onTryAgainMessageComplete)
                    } else {
                        moveToNextWordAndMakeCurrentWrong()
                    }
                })
        )
    }

    /**
     * Requests the score for the uploaded audio, logs it to analytics and shows it on the accuracy
     * bar. A score above the threshold ends the word as correct after a praise sound. A score at
     * or below it, or an error, counts a failed attempt.
     */
    private fun requestSpeechWordMetrics(url: String) {
        compositeDisposable.add(
            gameViewModel.requestSpeechWordMetrics(getSpeechWordMetricRequest(url))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                    binding.tvAccuracyCalculateMessage.text =
                        requireContext().getString(R.string.calculating_your_accuracy_please_wait)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.isProgressVisible = false
                    registerCleverTapSpeechGameSubmitWordEvent(it.adjusted_word_score)
                    handleAccuracyBar(it.adjusted_word_score, false)
                    // Example: a score of 8 passes, while a score of 6 increments
                    // wordAttemptCount. At 1, 2 or 3 the word is retried, and at 4 it is marked
                    // wrong.
                    if (it.adjusted_word_score > wordThresholdValue) {
                        saveWordRecordingAndScoreAtServer()
                        // The praise sounds alternate. Both end in onGreatAwesomeMessageComplete,
                        // which marks the word completed.
                        if (!isOneSoundPlayed) {
                            requireContext().playSoundAnimation(R.raw.awesome_message, this::onGreatAwesomeMessageComplete)
                            isOneSoundPlayed = true
                        } else {
                            requireContext().playSoundAnimation(R.raw.thats_great_message, this::onGreatAwesomeMessageComplete)
                            isOneSoundPlayed = false
                        }
                    } else {
                        wordAttemptCount++
                        if (wordAttemptCount < 4) {
                            requireContext().playSoundAnimation(R.raw.try_again_message, this::onTryAgainMessageComplete)
                        } else {
                            moveToNextWordAndMakeCurrentWrong()
                        }
                    }
                    AppLog.e(
                        TAG,
                        "Audio Analyze Response ${JsonUtils.jsonify(it)}"
                    )
                }, {
                    binding.isProgressVisible = false
                    Utils.showLongToast(requireContext(), it.message)
                    wordAttemptCount++
                    if (wordAttemptCount < 4) {
                        requireContext().playSoundAnimation(R.raw.try_again_message, this::onTryAgainMessageComplete)
                    } else {
                        moveToNextWordAndMakeCurrentWrong()
                    }
                }))
    }

    /**
     * Builds the scoring request from the user id, empty if there is no user, the latest processId
     * and the uploaded URL.
     */
    private fun getSpeechWordMetricRequest(url: String): CarnegieMetricRequest {
        val carnegieMetricRequest = CarnegieMetricRequest()
        carnegieMetricRequest.freadom_id = requireContext().getUser()?.id ?: ""
        carnegieMetricRequest.process_id = processId
        carnegieMetricRequest.audio_link = url
        // Reuses one session id across attempts and launches, creating and storing a random one
        // when the stored value is empty. The value read is expected to be non-null.
        var gameSessionId: String = Prefs.getPrefsString("game_session_id")!!
        // a new session id is created and stored when none exists yet
        if (gameSessionId.isEmpty()) {
            gameSessionId = Utils.getRandomUUID()
            Prefs.setPrefs("game_session_id", gameSessionId)
        }
        carnegieMetricRequest.session_id = gameSessionId
        return carnegieMetricRequest
    }

    /**
     * Resets the bar when called with no arguments, as between words. With isReset false it shows
     * the score out of 10, tinting green and highlighting "good job" above the threshold, and red
     * with "try again" highlighted otherwise.
     */
    private fun handleAccuracyBar(ppScore: Int = 0, isReset: Boolean = true) {
        // The bar's range matches the 0 to 10 scale that wordThresholdValue is compared on.
        binding.sbAccuracyBar.max = 10
        if (isReset) {
            binding.sbAccuracyBar.progress = 0
            binding.sbAccuracyBar.secondaryProgress = 0
            binding.tvGoodJob.alpha = 0.7f
            binding.tvTryAgain.alpha = 0.7f
        } else {
            // Uses the same strict comparison as requestSpeechWordMetrics, so the colour always
            // matches the pass or fail outcome.
            if (ppScore > wordThresholdValue) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    binding.sbAccuracyBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGreenVariantFive
                        )
                    )
                binding.tvGoodJob.alpha = 1.0f
                binding.tvTryAgain.alpha = 0.7f
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    binding.sbAccuracyBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorRedVariantTwo
                        )
                    )
                binding.tvGoodJob.alpha = 0.7f
                binding.tvTryAgain.alpha = 1.0f
            }
            binding.sbAccuracyBar.progress = ppScore
        }
    }

    private fun saveWordRecordingAndScoreAtServer() {
    }

    /**
     * Callback from the praise sound. It keeps the player and finishes the word as correct.
     */
    internal fun onGreatAwesomeMessageComplete(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
        moveToNextWordAndMakeCurrentRight()
    }

    /**
     * Clearing gameLinkData makes the next countdown fetch a fresh link, and a new processId,
     * before it uploads.
     */
    internal fun onTryAgainMessageComplete(mediaPlayer: MediaPlayer) {
        gameLinkData = null
        this.mediaPlayer = mediaPlayer
        speakWord()
    }

    /**
     * Callback from the intro message. The first word's cue only plays after the intro.
     */
    internal fun speakWordFinish(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
        speakWord()
    }

    /**
     * Stops, resets and releases the recorder. The MediaRecorder stop call can throw
     * RuntimeException, for example when nothing was captured, and that exception is caught here.
     */
    private fun disposeRecording() {
        try {
            if (mediaRecorder != null) {
                isRecording = false
                mediaRecorder?.apply {
                    stop()
                    reset()
                    release()
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // The reference is cleared whether or not teardown succeeded, so the next attempt always
        // builds a new recorder.
        mediaRecorder = null
    }

    /**
     * Sends one analytics event per scored attempt, with the lowercased word, the one-based level,
     * the difficulty and the score. The "view_flow_id" preference is expected to be non-null.
     */
    private fun registerCleverTapSpeechGameSubmitWordEvent(wordAccuracy: Int) {
        val viewId = Prefs.getPrefsString("view_flow_id")
        sendCleverTapEvent("speech_game_submit_word", HashMap<String, Any>().apply {
            put("child_level", requireContext().getUser()?.level.orEmpty())
            put("view_id", viewId!!)
            put("difficulty", gameMode)
            put(
                "word",
                speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault())
            )
            // One-based, matching the level number shown in the heading.
            put("sub_level", levelCounter + 1)
            put("word_accuracy", wordAccuracy)
        })
    }

    //endregion

    //region Inner class

    inner class PhoneCallListener : PhoneStateListener() {

        /**
         * Set when a call goes off-hook and cleared once the line returns to idle.
         */
        private var isPhoneCalling = false

        /**
         * Silences any playing sound when a call rings or is answered. When the line goes idle
         * after a call, the flag is cleared and the event is logged, and nothing is restarted.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                AppLog.i(TAG, "RINGING, number: $incomingNumber")
                stopMediaPlayer()
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                AppLog.i(TAG, "OFFHOOK")
                isPhoneCalling = true
                stopMediaPlayer()
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                AppLog.i(TAG, "IDLE")
                // Only an idle state that follows an off-hook state is logged. Idle events with no
                // call before them are ignored.
                if (isPhoneCalling) {
                    AppLog.i(TAG, "restart app")
                    isPhoneCalling = false
                }
            }
        }
    }

    //endregion
}
