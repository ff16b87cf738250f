/*
 * Builds a record-and-play screen entirely in code, with no layout file, so a child can test the
 * microphone before the speech game. Record toggles a single MediaRecorder. When
 * checkRecordAudioPermission fails, it calls requestPermissionForAudioRecord and leaves
 * onRequestPermissionsResult to start recording. Play is enabled only after stopRecording finishes
 * cleanly, and then plays the file with a single MediaPlayer. Starting a new recording releases
 * the old player, and onDestroyView releases both the recorder and the player and deletes the last
 * file.
 */
package com.application.freadom.fragments.speechgame

import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import java.io.File

/**
 * Checks the microphone and speaker before the speech game: Record records the child until Stop,
 * Play plays it back. Start opens the difficulty screen (1903), passing "isUnitTask" on.
 */
class AudioCheckFragment : BaseFragment() {

    private lateinit var recordButton: Button
    private lateinit var playButton: Button
    /**
     * Non-null exactly while a recording runs, because it is assigned only after prepare and start
     * succeed; onRecordButtonClicked uses this to choose between stop and start.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Path of the latest recording; each new recording replaces it, and onDestroyView deletes the
     * file it names.
     */
    private var audioFilePath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        recordButton = Button(context).apply {
            setText(R.string.record)
            setOnClickListener { onRecordButtonClicked() }
        }
        playButton = Button(context).apply {
            setText(R.string.play)
            // Stays disabled until a recording has stopped cleanly, so Play never opens a file
            // that is still being written.
            isEnabled = false
            setOnClickListener { playRecording() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                setText(R.string.speak_words_message)
                gravity = Gravity.CENTER
            })
            addView(recordButton)
            addView(playButton)
            addView(Button(context).apply {
                setText(R.string.start)
                setOnClickListener { onStartGameClicked() }
            })
        }
    }

    /**
     * Stops a recording that is still running and releases the player, so neither the microphone
     * nor the file stays held after the screen closes; then removes the recording file.
     */
    override fun onDestroyView() {
        stopRecording()
        mediaPlayer?.release()
        mediaPlayer = null
        audioFilePath?.let { File(it).delete() }
        super.onDestroyView()
    }

    private fun onRecordButtonClicked() {
        // A second tap while recording acts as Stop.
        if (mediaRecorder != null) {
            stopRecording()
            return
        }
        // Without the permission this tap only asks for it; onRequestPermissionsResult then starts
        // recording, so the user does not need to tap again.
        if (!checkRecordAudioPermission()) {
            requestPermissionForAudioRecord()
            return
        }
        startRecording()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Recording starts only when the result has this request code and a non-empty grant array
        // with every entry granted; any denial leaves the screen idle.
        if (requestCode == Constants.RuntimePermissions.REQUEST_CODE_RECORD_PERMISSION &&
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            startRecording()
        }
    }

    private fun startRecording() {
        // The previous player is dropped first, because the new recording replaces audioFilePath.
        mediaPlayer?.release()
        mediaPlayer = null
        // Each recording gets a new random file name in the app's external cache directory.
        audioFilePath = requireActivity().externalCacheDir?.absolutePath + "/" + Utils.getRandomUUID() + ".mp3"
        // From Android 12 (VERSION_CODES.S) the recorder is built with a Context; older versions
        // use the no-argument constructor.
        mediaRecorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext()) else MediaRecorder()).apply {
            // Configured in the order MediaRecorder needs: source and output format before the
            // file and encoder, and prepare before start.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(audioFilePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            prepare()
            start()
        }
        recordButton.setText(R.string.stop)
        playButton.isEnabled = false
    }

    /**
     * When no recording is running, this only clears the field.
     */
    private fun stopRecording() {
        mediaRecorder?.let {
            // stop throws a RuntimeException when no valid audio was captured, for example when
            // Stop follows Record at once; Play then stays disabled because the file cannot be
            // used.
            val stopped = try {
                it.stop()
                true
            } catch (e: RuntimeException) {
                false
            }
            // The recorder is released whether or not stop succeeded.
            it.release()
            recordButton.setText(R.string.record)
            playButton.isEnabled = stopped
        }
        mediaRecorder = null
    }

    private fun playRecording() {
        // Does nothing if nothing has been recorded yet.
        val path = audioFilePath ?: return
        // Releases the previous player, so repeated taps restart playback instead of stacking
        // players.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(path)
            prepare()
            start()
        }
    }

    private fun onStartGameClicked() {
        val bundle = Bundle()
        // Only a true "isUnitTask" is passed on; otherwise the difficulty screen gets an empty
        // bundle.
        if (arguments?.getBoolean("isUnitTask", false) == true) {
            bundle.putBoolean("isUnitTask", true)
        }
        openFragment(MainFragments.FRAG_CHOOSE_GAME_DIFFICULTY, bundle)
    }

    companion object {
        /**
         * args may be null; arguments is then null and onStartGameClicked treats isUnitTask as
         * false.
         */
        fun newInstance(args: Bundle?): AudioCheckFragment {
            val fragment = AudioCheckFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
