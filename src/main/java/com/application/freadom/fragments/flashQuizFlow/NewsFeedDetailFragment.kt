/*
 * Shows one news item: its heading, date, image and description, which can be read aloud by
 * iterating over the text, plus a quiz button and a read-more link. It also lets the user record,
 * upload, replay and delete a voice recording of the item. The detail first comes from the
 * arguments, then is fetched again on every resume from the network, or from offline storage when
 * there is no connection. Recording actions pass through a string state held in
 * NewsFreadViewModel: click handlers and the permission callback call setRecordingState, and
 * observeRecordingState reacts to each value by driving the MediaRecorder, the chronometer and the
 * recording panel. A finished recording is released, uploaded, registered against the news id and
 * fetched back, and playback then uses a MediaPlayer whose seekbar is refreshed by a Runnable that
 * reposts itself on the main Handler.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFlashNewsFeedDetailBinding
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.request.CreateRecordingRequest
import com.application.freadom.modals.request.DeleteRecordingRequest
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponseResult
import com.application.freadom.services.TextToSpeechHelper
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Acts as the single click listener for all its buttons, so onClick tells them apart by comparing
 * the clicked view with binding fields. Create it through newInstance so that extractData finds
 * its arguments.
 */
class NewsFeedDetailFragment : BaseFragment(), View.OnClickListener {

    private val TAG = "NewsFeedDetailFragment"

    /**
     * Assigned in onCreateView. Reading it before that throws, because it is lateinit.
     */
    lateinit var binding: FragmentFlashNewsFeedDetailBinding
    /**
     * Non-null only between a successful startRecording and disposeRecording. onResume and onStop
     * treat a non-null value as a recording in progress.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Created on demand by playPauseRecording and set back to null by disposeMediaPlayer,
     * including when playback completes.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the local file path while recording, or the server media string once updateUI finds a
     * saved recording. It serves both as the recorder's output file and as the player's data
     * source.
     */
    private var audioFileName: String? = null
    /**
     * Set to true once a recording is stopped and false once it is deleted. Together with
     * recordedMediaDetails it decides whether the fab starts a new recording or shows playback.
     */
    private var audioRecorded = false
    /**
     * Flipped by the paused and resumed states. The pause button reads it to choose which state to
     * post next.
     */
    private var recordingPaused = false
    private var isMiniPlayerVisible = false

    /**
     * Milliseconds the chronometer had shown at the last pause. For example, pausing after 12 s
     * stores 12000, and resuming sets the base to now minus 12000, so the display carries on from
     * 00:12.
     */
    private var pauseOffset: Long = 0
    /**
     * The recording saved on the server. It is filled from the detail's recordedMedia or from
     * getRecordingData, and its id is what deleteRecordingApi sends.
     */
    private var recordedMediaDetails: RecordingResponseResult? = null

    /**
     * Read from "arg2", or an empty string when that is absent. getNewsFreadDetail and
     * getRecordingData check isInitialized before using it.
     */
    private lateinit var newsFeedId: String
    private lateinit var bundle: Bundle
    /**
     * Stays null until the arguments or a fetch supply a detail. Quiz, download, analytics and
     * assignment actions act on it only when it is present.
     */
    private var newsFeedDetail: NewsFreadDetail? = null
    /**
     * Read from "arg3". When true, the back button is hidden and the quiz opens through the
     * parent, which must then be a CmFluencyUploadTestFragment or the cast throws.
     */
    private var isFromSpeakingOlympiad: Boolean = false
    /**
     * Copied into the quiz bundle only when true.
     */
    private var isUnitTask: Boolean = false

    private lateinit var newsFeedViewModel: NewsFreadViewModel
    private lateinit var handler: Handler
    /**
     * Set only when the detail's source starts with "http", ignoring case.
     */
    private var readMoreUrl: String? = null

    /**
     * Built lazily on first use with a factory that casts the activity's application to
     * FreadomApplication, so it must first be read while the fragment is attached.
     */
    private val assignmentViewModel by viewModels<AssignmentsViewModel> {
        AssignmentsViewModelFactory(
            (requireActivity().application as FreadomApplication).assignmentRepository,
            requireActivity().application as FreadomApplication,
        )
    }

    /**
     * Looks up download state and stored copies of news items per child, and starts offline
     * downloads.
     */
    private val offlineContentViewModel by viewModels<OfflineContentViewModel> {
        OfflineContentViewModelFactory(requireActivity().application)
    }

    /**
     * Runs three guards before loading: the id must be initialized, non-empty, and then the device
     * is checked for a connection. Online, the request runs on the io scheduler and the result is
     * delivered on the main thread. Offline, a stored copy for the current child is used if one
     * exists, and otherwise the screen keeps whatever the arguments supplied.
     */
    private fun getNewsFreadDetail() {
        if (::newsFeedId.isInitialized) {
            if (Utils.isNotEmpty(newsFeedId)) {
                if (isOnline()) {
                    compositeDisposable.add(
                        newsFeedViewModel.requestNewsFreadDetail(newsFeedId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { newsFreadDetail ->
                                    AppLog.i("news fread received. Fread id: $newsFeedId")
                                    // Recording state is only observed after this online success
                                    // path, and the observer itself guards against being added
                                    // twice.
                                    updateNewsFreadDetail(newsFreadDetail)
                                    observeRecordingState() // here in onresume case we get recording state on network call
                                }
                            ) {

                            }
                    )
                } else {
                    // This lookup is keyed by both the news id and the current child id.
                    val offlineNewsFread = offlineContentViewModel.getOfflineNewsFread(newsFeedId, getCurrentChildId())
                    offlineNewsFread?.let { updateNewsFreadDetail(it.newsFreadDetail) }

                }
            }
        }
    }

    /**
     * Every source of a detail (arguments, network and offline storage) passes through here, so
     * the stored field and the screen stay in step.
     */
    private fun updateNewsFreadDetail(freadDetail: NewsFreadDetail) {
        newsFeedDetail = freadDetail
        updateUI()
    }

    /**
     * Kept as a single instance so the auto-hide posted after an upload can later be cancelled by
     * removeCallbacks when the user taps play.
     */
    private val hidePlaybackRunnable = Runnable { hidePlaybackView() }

    override fun onPause() {
        super.onPause()
        // Stops read-aloud audio so it does not carry on after the screen leaves the foreground.
        TextToSpeechHelper.stop()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Whatever the request code, the recording starts as soon as isShouldAllowRecording
        // agrees. The state is posted before startRecording so the recording panel is switched on
        // for the new recording.
        if (isShouldAllowRecording()) {
            newsFeedViewModel.setRecordingState("recording_started")
            startRecording()
        }
    }
    /**
     * Assigned in initComponents only when getUserDetails returns a user for the "selectedChildId"
     * preference. The recording button reads its account details.
     */
    private lateinit var user: User
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToRoot as false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentFlashNewsFeedDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The recording fab and its hint start hidden.
            fabRecording.hide()
            tvRecord.visibility = View.GONE
        }
        // extractData must run before initComponents, because initComponents queries download
        // state keyed by newsFeedId.
        extractData()
        initComponents()
    }

    /**
     * Reads "arg1" as the detail JSON, "arg2" as the id, "arg3" as the olympiad flag and
     * "isUnitTask". An argument-supplied detail is drawn at once, so the screen is filled before
     * the fetch in onResume.
     */
    private fun extractData() {
        requireArguments().run {
            val strNewFeedDetail = getString("arg1")
            newsFeedId = getString("arg2") ?: ""
            AppLog.d("Fread ID",newsFeedId)
            if (Utils.isNotEmpty(strNewFeedDetail)) {
                // objectify returns an untyped object, so the result is cast to NewsFreadDetail.
                newsFeedDetail = JsonUtils.objectify(strNewFeedDetail, NewsFreadDetail::class.java) as NewsFreadDetail
                updateNewsFreadDetail(newsFeedDetail!!)
                AppLog.d("News Fread detail Extract data",JsonUtils.jsonify(newsFeedDetail))
            }

            isFromSpeakingOlympiad = getBoolean("arg3", false)
            isUnitTask = getBoolean("isUnitTask", false)
        }

        // The start event is sent only when the arguments carried a detail.
        newsFeedDetail?.let { registerMixPanelNewsEvent("Start News", it) }
    }

    private fun initComponents() {
        binding.run {
            btnTakeQuiz.setOnClickListener(this@NewsFeedDetailFragment)
            tvReadMore.setOnClickListener(this@NewsFeedDetailFragment)
            tvBack.setOnClickListener(this@NewsFeedDetailFragment)
            flAdd.setOnClickListener(this@NewsFeedDetailFragment)
            flDownload.setOnClickListener(this@NewsFeedDetailFragment)

            incRecording.ivPauseRecording.setOnClickListener(this@NewsFeedDetailFragment)
            incRecording.ivStopRecording.setOnClickListener(this@NewsFeedDetailFragment)
            incRecording.ivDeleteRecording.setOnClickListener(this@NewsFeedDetailFragment)
            incRecording.ivPlayRecording.setOnClickListener(this@NewsFeedDetailFragment)
            incRecording.llRecording.setOnClickListener(this@NewsFeedDetailFragment)
        }

        // ViewModelProvider(this) scopes the view model to the fragment, so the recording state
        // outlives a recreated view as long as the fragment itself lives.
        newsFeedViewModel = ViewModelProvider(this)[NewsFreadViewModel::class.java]
        newsFeedViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))?.let { user = it }
        // Runs on the main looper. Every delayed UI task (collapsing the panel, auto-hiding
        // playback, the seekbar loop) is posted here and cleared in onDestroyView.
        handler = Handler(Looper.getMainLooper())
        binding.incRecording.sbRecording.setPadding(Utils.dpToPx(10), 0, Utils.dpToPx(10), 0)
        // The download state is observed with the view lifecycle. DOWNLOADED hides the button.
        // DOWNLOADING swaps the icon for a percentage, so progress 40 shows "40%". ERROR and
        // NOT_DOWNLOADED show the button only when the stored user passes the premium check with
        // false as its last argument; with no stored user the visibility is left unchanged.
        val isDownloadingInProgress = offlineContentViewModel.isContentDownloadInProgress(OfflineContentType.NewsFread, newsFeedId,getCurrentChildId())
        isDownloadingInProgress.observe(viewLifecycleOwner){
            when (it) {
                is ContentDownloadState.DOWNLOADED -> binding.flDownload.gone()
                is ContentDownloadState.DOWNLOADING -> {
                    binding.flDownload.visible()
                    binding.downloadIv.gone()
                    binding.downloadProgressTv.text = "${it.progress}%"
                    binding.downloadProgressTv.visible()
                }
                is ContentDownloadState.ERROR, ContentDownloadState.NOT_DOWNLOADED -> requireContext().getUser()?.let {user->
                    if(AccessManager.checkUserAccessToPremiumFeature(user.getAccountDetails(), requireActivity() as BaseActivity, false)){
                        binding.flDownload.visible()
                    }else{
                        binding.flDownload.gone()
                    }
                }
                else -> Unit
            }
        }
        if (isFromSpeakingOlympiad) {
            binding.tvBack.visibility = View.GONE
        }
        // Only teachers see the add-assignment button. With no parent user stored, the layout's
        // default visibility stays.
        requireContext().getParentUser()?.let { parentUser ->
            if (parentUser.isTeacher) {
                binding.flAdd.visibility = View.VISIBLE
            } else {
                binding.flAdd.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.i(TAG, "inside onResume. News Fread id: $newsFeedId")
        // The detail is fetched again on every resume, so quiz status and any saved recording are
        // refreshed after returning from the quiz or another screen.
        getNewsFreadDetail()

        // handle pause/ resume on resume if go background in recording screen
        mediaRecorder?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                newsFeedViewModel.setRecordingState("recording_resumed")
            }

        }
    }

    override fun onStop() {
        super.onStop()
        // The icon update runs after pause(), so it receives false and shows the play icon.
        mediaPlayer?.run {
            if (isPlaying) {
                pause()
            }
            togglePlayPauseRecordingUI(isPlaying)
        }
        // MediaRecorder.pause exists only from API 24 (N). There the recording is paused directly,
        // without going through the state. On older versions it is stopped and uploaded instead.
        mediaRecorder?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                recordingPaused = true
                pauseOrResumeAudioTimer(true)
                toggleResumePauseRecordingUI(true)
            }else{
                stopRecording()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending task, including the seekbar loop, which would
        // otherwise keep touching the destroyed binding every 50 ms.
        handler.removeCallbacksAndMessages(null)
        disposeRecording()
        disposeMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the close event only when a detail was ever loaded.
        newsFeedDetail?.let { registerEventForNewsFreadCloseCleverTap(it) }
    }

    override fun onClick(view: View) {
        // Matching is by view identity against the binding fields set up in initComponents.
        when (view) {
            binding.flAdd ->{
                onAddAssignmentCallback()
            }
            binding.flDownload ->{
                newsFeedDetail?.let {
                    offlineContentViewModel.downloadNewsFreadOffline(getCurrentChildId(), it)
                }
            }
            // A user who is not logged in is sent to login. A null detail shows "No Quiz Found."
            // The bundle carries the id, name and date as arg1 to arg3 and the quiz-taken flag as
            // arg4.
            binding.btnTakeQuiz -> {
                requireContext().startHapticAnimation()
                newsFeedDetail?.let {
                    bundle = Bundle()
                    if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
                        registerMixPanelNewsEvent("Mark Complete News", it)
                        bundle.run {
                            putInt("requested_from", MainFragments.FRAG_FLASH_NEWS_DETAIL)
                            putString("arg1", it.id)
                            putString("arg2", it.name)
                            putString("arg3", it.date)
                            putString("section_id", "News fread Detail page")
                            putBoolean("arg4", it.isQuizTaken)

                            if (isUnitTask) {
                                putBoolean("isUnitTask", isUnitTask)
                            }

                            // In the olympiad flow, "arg5" marks the content as news and the
                            // parent fragment opens the quiz instead of the main navigation.
                            if (isFromSpeakingOlympiad) {
                                putString("arg5", "news")
                                (parentFragment as CmFluencyUploadTestFragment).openMCQFragment(bundle)
                            } else {
                                openFragment(MainFragments.FRAG_DO_MCQ, bundle)
                            }
                        }
                    } else {
                        (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
                    }
                } ?: Utils.showToast(requireContext(), "No Quiz Found.")
            }
            binding.tvReadMore -> {
                requireContext().startHapticAnimation()
                // Does nothing when the source was not an http link, since readMoreUrl then stays
                // null.
                readMoreUrl?.let {
                    bundle = Bundle()
                    bundle.putString("webview_url", it)
                    (activity as BaseActivity).moveToWebViewActivity(bundle, false)
                }
            }
            binding.fabRecording -> {
                // The recording feature is gated by a premium access check. Recording starts only
                // when there is neither a server recording nor a local one, and is preceded by a
                // permission request when needed. Otherwise the fab shows the playback panel.
                val accountDetails = user.getAccountDetails()
                if(AccessManager.checkUserAccessToPremiumFeature(accountDetails, requireActivity() as BaseActivity)){
                    if (recordedMediaDetails == null && !audioRecorded) {
                        if (checkRecordAudioPermission()) {
                            newsFeedViewModel.setRecordingState("recording_started")
                            startRecording()
                        } else {
                            requestPermissionForAudioRecord()
                        }
                    } else {
                        togglePlayRecording()
                    }
                }

            }
            binding.incRecording.ivPauseRecording -> {
                // Below API 24 this does nothing, and toggleStartRecording hides the button there
                // anyway.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    if (recordingPaused) {
                        newsFeedViewModel.setRecordingState("recording_resumed")
                    } else {
                        newsFeedViewModel.setRecordingState("recording_paused")
                    }
                }
            }
            binding.incRecording.ivStopRecording -> newsFeedViewModel.setRecordingState("recording_finished")
            binding.incRecording.ivDeleteRecording -> newsFeedViewModel.setRecordingState(
                "recording_deleted")
            binding.incRecording.ivPlayRecording -> {
                // Cancels the auto-hide scheduled after upload, so the panel stays while the user
                // listens.
                handler.removeCallbacks(hidePlaybackRunnable)
                playPauseRecording()
            }
            // Tapping the collapsed panel restores its full controls, then schedules the 5-second
            // collapse again.
            binding.incRecording.llRecording -> {
                isMiniPlayerVisible = false
                binding.incRecording.llRecording.setBackgroundResource(R.drawable.background_black_66_rounded_corner)
                toggleShowMiniRecordingPlayer(false)

                hideRecorderView()
            }
            binding.tvBack ->{
                navigateBack()
            }
        }
    }

    private fun updateUI() {
        newsFeedDetail?.let {
            AppLog.d("NewsFreadDetail ID Update Ui",it.id.toString())
            AppLog.d("Fread ID Update Ui",newsFeedId)
            binding.run {
                tvFeedHeading.text = it.name
                tvFeedDate.text = it.date

                // The change is posted through flSpeak so that the icon update runs on the UI
                // thread, whichever thread ends the iteration.
                tvFeedDescription.onIterationStoppedListener = {
                    flSpeak.post {
                        flSpeak.tag = false
                        flSpeak.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_play_circle, null))
                    }
                }
                tvFeedDescription.setSpannedText(it.description)
                tvFeedDescription.movementMethod = LinkMovementMethod.getInstance()
                tvFeedDescription.setHighlightColor(Color.TRANSPARENT)

                // flSpeak.tag serves as the speaking flag: null or false starts reading, true
                // stops it. The start callback and the lines after it both set the stop icon.
                flSpeak.setOnClickListener {
                    if (flSpeak.tag != true) {
                        tvFeedDescription.startIterating {
                            flSpeak.tag = true
                            flSpeak.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_stop_circle_purple, null))
                        }
                        flSpeak.tag = true
                        flSpeak.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_stop_circle_purple, null))
                    } else {
                        tvFeedDescription.stopIterating()
                        flSpeak.tag = false
                        flSpeak.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_play_circle, null))
                    }
                }

                ImageUtils.loadImageWithoutAnimation(requireContext(), it.image, R.drawable.img_read_default_placeholder, binding.ivFeedImage)
               // Teachers always see "Take Quiz". Other users see "Review Quiz" once isQuizTaken
               // is set.
               if(requireContext().getParentUser()?.isTeacher == true){
                   binding.btnTakeQuiz.text = "Take Quiz"
               }else{
                   if(it.isQuizTaken){
                       binding.btnTakeQuiz.text = "Review Quiz"
                   }else{
                       binding.btnTakeQuiz.text = "Take Quiz"
                   }
               }

                if (it.source.isNotEmpty() && it.source.startsWith("http", true)) {
                    readMoreUrl = it.source
                    tvReadMore.visibility = View.VISIBLE
                } else {
                    tvReadMore.visibility = View.GONE
                }

                // A refreshed detail without recordedMedia keeps the earlier value, so a recording
                // fetched by getRecordingData survives a later refetch.
                if (it.recordedMedia != null) {
                    recordedMediaDetails = it.recordedMedia
                }

                // With a saved recording, the player's source becomes the server media string and
                // the fab turns into a play button.
                recordedMediaDetails?.let { media ->
                    audioFileName = media.media.toString()
                    fabRecording.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_white))
                    tvRecord.visibility = View.GONE
                } ?: run {
                    fabRecording.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_mic))
                }
            }
        }
    }

    /**
     * stop() can throw a RuntimeException when the recorder is in the wrong state. It is caught,
     * and the field is set to null either way, so later calls do nothing.
     */
    private fun disposeRecording() {
        try {
            mediaRecorder?.apply {
                stop()
                reset()
                release()
            }
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
        }
        mediaRecorder = null
    }

    /**
     * Same pattern as disposeRecording: exceptions from stop are caught and the field is always
     * cleared.
     */
    private fun disposeMediaPlayer() {
        try {
            mediaPlayer?.apply {
                stop()
                reset()
                release()
            }
        } catch (exception: java.lang.RuntimeException) {
            exception.printStackTrace()
        }
        mediaPlayer = null
    }

    /**
     * Restores the full panel background and controls. It also clears every handler task,
     * including a pending collapse and the seekbar loop.
     */
    private fun deleteRecordingResources() {
        binding.incRecording.llRecording.setBackgroundResource(R.drawable.background_black_66_rounded_corner)
        toggleShowMiniRecordingPlayer(false)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The seekbar range is the duration in milliseconds. The runnable first runs via
     * runOnUiThread, then reposts itself every 50 ms. A position of 75300 ms becomes 75 s and
     * shows "01:15". When the player is null the body is skipped but the loop keeps reposting
     * until the handler is cleared.
     */
    private fun setupPlayerSeekbar() {
        mediaPlayer?.run {
            binding.incRecording.sbRecording.max = duration
        }
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                mediaPlayer?.let {
                    val currentSeconds: Long = (it.currentPosition / 1000).toLong()
                    val minutes: Long = (currentSeconds / 60)
                    val seconds: Long = (currentSeconds % 60)
                    binding.incRecording.sbRecording.progress = it.currentPosition
                    binding.incRecording.tvRecordingTimer.text =
                        String.format(Locale.US, "%02d:%02d", minutes, seconds)
                }
                handler.postDelayed(this, 50)
            }
        })

        binding.incRecording.sbRecording.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // Updates made by the refresh loop arrive with fromUser false, so only a drag by
                // the user seeks the player.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit

            override fun onStopTrackingTouch(p0: SeekBar?) = Unit
        })
    }

    /**
     * On the first tap, or after completion has cleared the player, a new one is prepared and the
     * seekbar loop starts. The icon follows isPlaying as it stands after the toggle.
     */
    private fun playPauseRecording() {
        if (mediaPlayer == null) {
            prepareMedia()
            setupPlayerSeekbar()
        }
        mediaPlayer?.run {
            if (isPlaying) {
                pause()
            } else {
                start()
            }
            togglePlayPauseRecordingUI(isPlaying)
        }
    }

    /**
     * prepare() runs synchronously on the calling thread. On completion the player is released and
     * all handler tasks are dropped, including the seekbar loop. The panel is then hidden and
     * reset, so the next tap builds a new player.
     */
    private fun prepareMedia() {
        mediaPlayer = MediaPlayer().apply {
            try {
                audioFileName?.let { setDataSource(it) }
                prepare()
                setOnCompletionListener {
                    it?.stop()
                    disposeMediaPlayer()
                    handler.removeCallbacksAndMessages(null)

                    // Reset Data.
                    hidePlaybackView()
                    resetPlayerView()
                }

            } catch (e: IOException) {
                AppLog.e(TAG, "prepare() failed")
            }
        }
    }

    private fun resetPlayerView() {
        binding.incRecording.tvRecordingTimer.text = "00:00"
        binding.incRecording.sbRecording.progress = 0
        binding.incRecording.ivPlayRecording.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_recording_white))
    }

    /**
     * The recorder is released before the upload so the file is finalized before it is read.
     * Setting audioRecorded afterwards makes the next fab tap show playback instead of starting a
     * new recording.
     */
    private fun stopRecording() {
        isMiniPlayerVisible = false
        deleteRecordingResources()

        disposeRecording()
        uploadFileToServer()
        audioRecorded = true
    }

    /**
     * The chronometer starts from zero. Every recording is written to the same file name in the
     * external cache, so a new one overwrites the last. If prepare fails, the recorder is released
     * and the field stays null, so later pause and stop calls do nothing.
     */
    private fun startRecording() {
        binding.run {
            tvRecord.visibility = View.GONE
            incRecording.chronometer.base = SystemClock.elapsedRealtime()
            pauseOffset = 0
            incRecording.chronometer.start()
        }

        audioFileName = requireActivity().externalCacheDir?.absolutePath + "/audioRecording.3gp"
        val recorder = MediaRecorder()
        // MediaRecorder requires this order: audio source, then output format, then output file
        // and encoder, then prepare, then start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder.setOutputFile(audioFileName)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        try {
            recorder.prepare()
        } catch (e: IOException) {
            AppLog.e(TAG, "prepare failed")
            recorder.release()
            return
        }
        recorder.start()
        mediaRecorder = recorder
    }

    /**
     * Fetches the section's classmates with a loader shown on subscribe. On success it opens the
     * assignment dialog with the news name (or a fallback), the id, the type "news" and the
     * classmates as JSON; errors go to handleError.
     */
    fun onAddAssignmentCallback() {
        compositeDisposable.add(
            assignmentViewModel.getSchoolSectionClassmates().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .subscribe({
                    val bundle = Bundle()
                    bundle.putString("arg1",newsFeedDetail?.name ?: "Default News Name" )
                    bundle.putString("arg2",newsFeedDetail?.id ?: "")
                    bundle.putString("arg3", "news")
                    bundle.putString("arg4", JsonUtils.jsonify(it))
                    val assignFragment = CreateAssignmentDialogFragment.newInstance(bundle)
                    assignFragment.show(childFragmentManager, "create_assignment")
                }, {
                    handleError(it)
                }))
    }

    /**
     * Pausing records how long the chronometer has run. Resuming backdates its base by that
     * amount, so the time shown excludes the paused interval, and the recorder is paused or
     * resumed alongside.
     */
    private fun pauseOrResumeAudioTimer(isRecordingPaused: Boolean) {
        if (isRecordingPaused) {
            binding.incRecording.chronometer.stop()
            pauseOffset = SystemClock.elapsedRealtime() - binding.incRecording.chronometer.base
            mediaRecorder?.pause()
        } else {
            binding.incRecording.chronometer.base = SystemClock.elapsedRealtime() - pauseOffset
            binding.incRecording.chronometer.start()
            mediaRecorder?.resume()
        }
    }

    /**
     * Five seconds after the call, the panel collapses to its mini form with a darker background
     * and, on API 24 and above, without its pause and stop buttons.
     */
    private fun hideRecorderView() {
        handler.postDelayed({
            binding.incRecording.llRecording.setBackgroundResource(R.drawable.background_black_37_rounded_corner)
            toggleShowMiniRecordingPlayer(true)
            isMiniPlayerVisible = true
        }, 5000)
    }

    /**
     * Hides the whole recording panel and leaves the fab showing play for the saved recording.
     */
    private fun hidePlaybackView() {
        binding.incRecording.llRecordingPlay.visibility = View.GONE
        binding.incRecording.root.visibility = View.GONE
        binding.fabRecording.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_play_white))
    }

    private fun toggleShowMiniRecordingPlayer(showMiniPlayer: Boolean) {
        // Below API 24 the controls are left untouched here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if (showMiniPlayer) {
                binding.incRecording.ivPauseRecording.visibility = View.GONE
                binding.incRecording.ivStopRecording.visibility = View.GONE
            } else {
                binding.incRecording.ivPauseRecording.visibility = View.VISIBLE
                binding.incRecording.ivStopRecording.visibility = View.VISIBLE
            }
        }
    }

    private fun togglePlayPauseRecordingUI(isPlaying: Boolean) {
        binding.incRecording.ivPlayRecording.setImageDrawable(ContextCompat.getDrawable(
            requireContext(), if (isPlaying) R.drawable.ic_pause_white_5 else R.drawable.ic_play_recording_white))
    }

    private fun toggleResumePauseRecordingUI(isPaused: Boolean) {
        binding.incRecording.ivPauseRecording.setImageResource(if (isPaused) R.drawable.ic_resume_recording else R.drawable.ic_pause_white_5)
    }

    /**
     * Used after a successful delete: the fab goes back to the microphone and every part of the
     * panel is hidden.
     */
    private fun toggleFinishRecording() {
        binding.fabRecording.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_mic))
        binding.incRecording.root.visibility = View.GONE
        binding.incRecording.llRecordingPlay.visibility = View.GONE
        binding.incRecording.llRecording.visibility = View.GONE
    }

    private fun togglePlayRecording() {
        binding.incRecording.llRecording.visibility = View.GONE
        binding.incRecording.llRecordingPlay.visibility = View.VISIBLE
    }

    /**
     * Below API 24 the pause button is hidden because the recorder cannot pause there.
     */
    private fun toggleStartRecording() {
        binding.fabRecording.hide()
        binding.tvRecord.visibility = View.GONE

        binding.incRecording.llRecordingPlay.visibility = View.GONE
        binding.incRecording.llRecording.visibility = View.VISIBLE
        binding.incRecording.root.visibility = View.VISIBLE
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            binding.incRecording.ivPauseRecording.visibility = View.GONE
        }
    }

    /**
     * Returns early when an observer is already active, because getNewsFreadDetail calls this
     * after every successful fetch, that is, on every resume.
     */
    private fun observeRecordingState() {
        if (newsFeedViewModel.recordingState.hasActiveObservers())
            return
        newsFeedViewModel.recordingState.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    "recording_started" -> {
                        toggleStartRecording()
                        this@NewsFeedDetailFragment.hideRecorderView()
                    }

                    "recording_paused" -> {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            recordingPaused = true
                            pauseOrResumeAudioTimer(true)
                            toggleResumePauseRecordingUI(true)
                        }

                    }
                    "recording_resumed" -> {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            recordingPaused = false
                            pauseOrResumeAudioTimer(false)
                            toggleResumePauseRecordingUI(false)
                        }

                    }
                    "recording_finished" -> stopRecording()
                    "recording_deleted" -> {
                        // Drops pending UI tasks, clears the local-recording flag, releases
                        // recorder and player, then asks the server to delete the saved recording.
                        handler.removeCallbacksAndMessages(null)
                        audioRecorded = false
                        disposeRecording()
                        disposeMediaPlayer()
                        deleteRecordingApi()
                    }
                    "recording_not_started" -> {
                        binding.run {
                            incRecording.llRecording.visibility = View.GONE
                            incRecording.llRecordingPlay.visibility = View.GONE
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only uploads when a non-empty path exists and the device is online. Offline, a toast is
     * shown and the recording is not sent. On success the returned URL is passed to
     * sendAudioDetailsToBackend, which goes on to getRecordingData.
     */
    private fun uploadFileToServer() {
        val writeOperation = FileInfo()
        audioFileName?.run {
            if (Utils.isNotEmpty(this)) {
                writeOperation.filePath = this
                writeOperation.fileType = "audio"
                if (NetworkUtils.isInternetConnected(requireContext())) {
                    compositeDisposable.add(
                        newsFeedViewModel.requestFileUpload(this).subscribeOn(
                            Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                Utils.showLoader(requireContext(),
                                    getString(R.string.loading))
                            }.subscribe({
                                Utils.hideLoader()
                                sendAudioDetailsToBackend(it.url)
                            }, { error ->
                                Utils.hideLoader()
                                Utils.showToast(requireContext(), error.message)
                            })
                    )
                } else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                }
            }
        }
    }

    /**
     * Does nothing unless a server recording is known, since the request needs its id. The UI is
     * reset only when the response reports success; an error just shows its message.
     */
    private fun deleteRecordingApi() {
        recordedMediaDetails?.let {
            val deleteRecordingRequest = DeleteRecordingRequest("news")
            compositeDisposable.add(
                newsFeedViewModel.requestDeleteRecording(it.id, deleteRecordingRequest)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Utils.showLoader(requireContext(),
                            getString(R.string.loading))
                    }.subscribe({
                        Utils.hideLoader()
                        if (it.isSuccess) {
                            resetPlayerView()
                            toggleFinishRecording()
                            newsFeedViewModel.setRecordingState("recording_not_started")
                        }
                    }, { error ->
                        Utils.hideLoader()
                        Utils.showToast(requireContext(), error.message)
                    })
            )
        }
    }

    /**
     * Registers the uploaded URL as an audio recording of this news item. On success it fetches
     * the recording back and schedules the playback panel to hide after 4 s, unless the user taps
     * play first.
     */
    private fun sendAudioDetailsToBackend(fileUrl: String) {
        val addRecordingRequest = CreateRecordingRequest(fileUrl, "audio", newsFeedId, "news")
        compositeDisposable.add(
            newsFeedViewModel.requestCreateRecording(addRecordingRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(),
                        getString(R.string.loading))
                }.subscribe({
                    getRecordingData()
                    Utils.hideLoader()
                    handler.postDelayed(hidePlaybackRunnable, 4000)
                }, { error ->
                    Utils.hideLoader()
                    Utils.showToast(requireContext(), error.message)
                })
        )
    }

    /**
     * Shows the playback panel and stores the returned recording, so a later delete has the id it
     * needs.
     */
    private fun getRecordingData() {
        if (::newsFeedId.isInitialized) {
            compositeDisposable.add(
                newsFeedViewModel.getRecording(newsFeedId, "news").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                        Utils.showLoader(requireContext(), getString(R.string.loading))
                    }.subscribe({
                        Utils.hideLoader()
                        togglePlayRecording()
                        it.result?.let { recordingDetail ->
                            recordedMediaDetails = recordingDetail
                        }
                    }, { error ->
                        Utils.hideLoader()
                        Utils.showToast(requireContext(), error.message)
                    })
            )
        }
    }

    /**
     * Sends the close event with the view id, the selected child and the news name, all read from
     * preferences and the detail.
     */
    private fun registerEventForNewsFreadCloseCleverTap(newsFreadDetail: NewsFreadDetail) {
        val params = HashMap<String, String>().apply {
            put("view_id", Prefs.getPrefsString("view_id"))
            put("child_id", Prefs.getPrefsString("selectedChildId"))
            put("News name", newsFreadDetail.name)
        }
        sendCleverTapEvent("Close News", params)
    }

    /**
     * Here the view id comes from the "view_flow_id" preference, not the "view_id" preference used
     * by the close event.
     */
    private fun registerMixPanelNewsEvent(event: String, newsFreadDetail: NewsFreadDetail) {
        sendMixPanelEvent(event, JSONObject().apply {
            put("News name", newsFreadDetail.name)
            put("News ID", newsFreadDetail.id)
            put("view_id", Prefs.getPrefsString("view_flow_id"))
            put("source_page_id", "News fread page")
        })
    }

    companion object {
        /**
         * The arguments bundle holds the keys that extractData reads: "arg1" to "arg3" and
         * "isUnitTask".
         */
        fun newInstance(args: Bundle): NewsFeedDetailFragment =
            NewsFeedDetailFragment().apply {
                this.arguments = args
            }
    }
}
