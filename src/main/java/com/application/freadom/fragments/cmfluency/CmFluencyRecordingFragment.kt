/*
 * Runs a three-state screen: IDLE, then RECORDING, then RECORDED, with re-record going back to
 * IDLE. Starting a recording needs microphone permission. MediaRecorder writes a new file in the
 * external cache, and a main-thread Handler samples the recorder's amplitude every 100 ms for the
 * visualizer. After recording, a MediaPlayer is created lazily to play the file back. Submit
 * uploads the file and only then requests the child's fluency details; a failure in either step
 * goes to handleError. onDestroyView releases the recorder and the player, so nothing keeps
 * running after the view is gone.
 */
package com.application.freadom.fragments.cmfluency

import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentCmFluencyRecordingBinding
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * The child reads the passage ("arg1", a CmFluencyArticle as JSON) aloud while it is recorded.
 * The recording can be played back or redone; submit uploads it, builds the fluency metrics
 * request and opens the upload screen (2504) with it ("arg1"), the child's fluency details
 * ("arg2") and the module details passed on from "arg3".
 */
class CmFluencyRecordingFragment : BaseFragment() {

    private lateinit var binding: FragmentCmFluencyRecordingBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    /**
     * Parsed from "arg1" in onViewCreated. It stays null when the argument is missing, and the
     * passage text and id then fall back to "".
     */
    private var cmFluencyArticle: CmFluencyArticle? = null
    /**
     * Non-null only while recording. stopRecording sets it back to null, which also ends the
     * amplitude loop.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Created on the first playback of a recording. It is released on re-record, on submit and
     * when the view is destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Path of the latest recording. It is null before the first recording and after a re-record;
     * playback and submit return early while it is null.
     */
    private var audioFilePath: String? = null
    /**
     * Uses the main looper so the runnable may touch the visualizer view.
     */
    private val amplitudeHandler = Handler(Looper.getMainLooper())
    private val amplitudeUpdater = object : Runnable {
        // Reschedules itself only while a recorder exists. maxAmplitude returns the peak since the
        // previous call, so each sample is the loudest point of the last 100 ms window.
        override fun run() {
            mediaRecorder?.let {
                binding.visualizer.addAmplitude(it.maxAmplitude.toFloat())
                binding.visualizer.invalidate()
                amplitudeHandler.postDelayed(this, AMPLITUDE_INTERVAL)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCmFluencyRecordingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cmFluencyViewModel = ViewModelProvider(this)[CmFluencyViewModel::class.java]
        binding.handler = this
        arguments?.getString("arg1")?.let {
            cmFluencyArticle = JsonUtils.objectify(it, CmFluencyArticle::class.java)
        }
        // Shows an empty passage when no article was passed in.
        binding.tvRecordData.text = cmFluencyArticle?.passage ?: ""
        showRecordingState(RecordingState.IDLE)
    }

    override fun onDestroyView() {
        // Stops the recorder first so the amplitude runnable is removed before the view and
        // binding go away.
        stopRecording()
        releasePlayer()
        super.onDestroyView()
    }

    fun onBackIconClicked() {
        navigateBack()
    }

    fun onRecordButtonClicked() {
        // Without permission it only asks. Recording then starts from onRequestPermissionsResult
        // once access is granted.
        if (!checkRecordAudioPermission()) {
            requestPermissionForAudioRecord()
            return
        }
        startRecording()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts only for the matching request code and only when every result is granted. An
        // empty result, as when the request is dismissed, does nothing.
        if (requestCode == Constants.RuntimePermissions.REQUEST_CODE_RECORD_PERMISSION &&
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            startRecording()
        }
    }

    fun onPauseButtonClicked() {
        // Pause stops and releases the recorder, so the file is final; there is no resume, only
        // re-record.
        stopRecording()
        showRecordingState(RecordingState.RECORDED)
    }

    fun onReRecordButtonClicked() {
        releasePlayer()
        // Deletes the old file. The next startRecording makes a new random path.
        audioFilePath?.let { File(it).delete() }
        audioFilePath = null
        binding.visualizer.clear()
        showRecordingState(RecordingState.IDLE)
    }

    fun onAfterRecordingPlayAudioClicked() {
        val path = audioFilePath ?: return
        // The player is built once per recording. Later taps call start again, which resumes after
        // a pause and restarts from the beginning after playback has completed.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener { showPlaying(false) }
                // prepare() is synchronous and runs on the main thread, reading the local file.
                prepare()
            }
        }
        mediaPlayer?.start()
        showPlaying(true)
    }

    fun onAfterRecordingPauseAudioClicked() {
        mediaPlayer?.pause()
        showPlaying(false)
    }

    fun onSubmitButtonClicked() {
        // Does nothing without a recording. When offline it shows a toast and keeps the recording,
        // so the user can submit again.
        val path = audioFilePath ?: return
        if (!isOnline()) {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
            return
        }
        // Releases the player and resets the buttons to show play before the upload begins.
        releasePlayer()
        compositeDisposable.add(
            cmFluencyViewModel.requestFileUpload(path)
                .flatMap { upload ->
                    cmFluencyViewModel.requestFluencyDetailForUser().map { Pair(upload.url, it) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .subscribe({ (audioLink, fluencyUserDetail) ->
                    Utils.hideLoader()
                    val args = Bundle()
                    // The metric request is built only after the upload, because it needs the
                    // uploaded file's URL.
                    args.putString("arg1", JsonUtils.jsonify(getMetricRequest(audioLink)))
                    args.putString("arg2", JsonUtils.jsonify(fluencyUserDetail))
                    // "arg3" is passed on unchanged, and only when it is present.
                    arguments?.getString("arg3")?.let { args.putString("arg3", it) }
                    openFragment(MainFragments.FRAG_CM_FLUENCY_UPLOAD_TEST, args)
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    private fun getMetricRequest(audioLink: String): CmFluencyMetricRequest {
        // Expects a current child user to exist at this point.
        val child = requireContext().getUser()!!
        val parent = requireContext().getParentUser()
        return CmFluencyMetricRequest(
            freadom_id = child.id ?: "",
            process_id = Utils.getRandomUUID(),
            audio_link = audioLink,
            passage = cmFluencyArticle?.passage_id ?: "",
            grade = child.grade?.gradeName ?: "",
            child_name = child.name ?: "",
            email = parent.email,
            mobile_number = parent.contactNo
        )
    }

    private fun startRecording() {
        // Each recording gets a new random file name in the external cache directory.
        audioFilePath = requireActivity().externalCacheDir?.absolutePath + "/" + Utils.getRandomUUID() + ".mp3"
        binding.visualizer.clear()
        // API 31 and later use the constructor that takes a context; older versions use the
        // no-argument one.
        mediaRecorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext()) else MediaRecorder()).apply {
            // MediaRecorder requires this order: audio source, then output format, then encoder
            // settings and output file, then prepare, then start.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioChannels(1)
            // Mono audio at 16 kHz with AAC at 48 kbps writes about 6,000 bytes a second, roughly
            // 360 KB for a one-minute reading.
            setAudioSamplingRate(16000)
            setAudioEncodingBitRate(48000)
            setOutputFile(audioFilePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            prepare()
            start()
        }
        // Resetting the base to now makes the chronometer count from zero for each recording.
        binding.cmFluencyChronometer.base = SystemClock.elapsedRealtime()
        binding.cmFluencyChronometer.start()
        amplitudeHandler.post(amplitudeUpdater)
        showRecordingState(RecordingState.RECORDING)
    }

    private fun stopRecording() {
        mediaRecorder?.let {
            // Removes any pending amplitude sample before the recorder is released, so the
            // runnable never reads a released recorder.
            amplitudeHandler.removeCallbacks(amplitudeUpdater)
            binding.cmFluencyChronometer.stop()
            try {
                it.stop()
            } catch (e: RuntimeException) {
                // stop() fails when no audio data was captured yet
            }
            // release runs whether or not stop threw.
            it.release()
        }
        // Clearing the field makes later calls no-ops, such as onDestroyView after a pause.
        mediaRecorder = null
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        // Resets the controls to show play instead of pause.
        showPlaying(false)
    }

    private fun showPlaying(isPlaying: Boolean) {
        binding.playButton.visibility = if (isPlaying) View.GONE else View.VISIBLE
        binding.afterRecordingPauseButton.visibility = if (isPlaying) View.VISIBLE else View.GONE
    }

    private fun showRecordingState(state: RecordingState) {
        // Each state shows its own views: IDLE shows the start button and hint, RECORDING shows
        // the recording row, and RECORDED shows the after-recording row.
        binding.recordingStartButton.visibility = if (state == RecordingState.IDLE) View.VISIBLE else View.GONE
        binding.llRecordingCmFluency.visibility = if (state == RecordingState.RECORDING) View.VISIBLE else View.GONE
        binding.llAfterRecording.visibility = if (state == RecordingState.RECORDED) View.VISIBLE else View.GONE
        binding.tvRecordHint.visibility = if (state == RecordingState.IDLE) View.VISIBLE else View.GONE
    }

    private enum class RecordingState { IDLE, RECORDING, RECORDED }

    companion object {
        /**
         * 100 ms, which is about ten visualizer samples a second.
         */
        private const val AMPLITUDE_INTERVAL = 100L

        fun newInstance(args: Bundle?): CmFluencyRecordingFragment {
            val fragment = CmFluencyRecordingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
