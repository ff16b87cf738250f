/*
 * Shows the speech game's welcome screen. It plays a welcome sound and enables the audio-check
 * button once the sound's callback delivers its player. On tap it logs a CleverTap event and opens
 * the audio check fragment. The unit-task flag comes in the arguments and is forwarded only when
 * true. The player field marks that the sound has played, so a recreated view on the same instance
 * enables the button without replaying it.
 */
package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.databinding.FragmentSpeechGameIntroBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import java.util.HashMap

class SpeechGameIntroFragment : BaseFragment(), SpeechGameIntroHandler {
    private lateinit var binding: FragmentSpeechGameIntroBinding
    /**
     * Forwarded only when true; for any receiver using getBoolean with a false default, an absent
     * key and false read alike.
     */
    private var isUnitTask: Boolean = false
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        fun newInstance(args: Bundle?): SpeechGameIntroFragment {
            val frag = SpeechGameIntroFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpeechGameIntroBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopMediaPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws without a bundle, and newInstance passes a null args through
        // unchanged.
        extractArguments()
        initComponents()
    }

    override fun onAudioCheckButtonCallBack() {
        // navigate to audio check fragment
        registerCleverTapStartSpeechGameEvent()
        val bundle = Bundle()
        if (isUnitTask) {
            bundle.putBoolean("isUnitTask", isUnitTask)
        }
        openFragment(MainFragments.FRAG_AUDIO_CHECK, bundle)
    }

    override fun onCloseButtonCallBack() {
        // Delegates to BaseFragment's navigateBack; unlike the congratulations screen, no activity
        // result is set here.
        navigateBack()
    }

    private fun extractArguments() {
        requireArguments().apply {
            isUnitTask = getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        binding.handler = this
        if (mediaPlayer == null) {
            requireContext().playSoundAnimation(R.raw.welcome_message) {
                onMusicCompletion(it)
            }
        } else enableButtons()
    }

    private fun onMusicCompletion(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
        enableButtons()
    }

    /**
     * Only the audio-check button is changed; it stays in its layout state until the sound
     * callback or a kept player reaches this.
     */
    private fun enableButtons() {
        binding.btnAudioCheck.apply {
            isEnabled = true
            alpha = 1.0f
        }
    }

    private fun registerCleverTapStartSpeechGameEvent() {
        val viewId = Prefs.getPrefsString("view_flow_id")
        val cleverTapEventExtraKey = HashMap<String, Any>()
        cleverTapEventExtraKey["child_level"] = requireContext().getUser()?.level ?:""
        // view_flow_id must already be in Prefs because the !! throws otherwise, and a missing
        // user level is sent as an empty string.
        cleverTapEventExtraKey["view_id"] = viewId!!
        sendCleverTapEvent("start_speech_game", cleverTapEventExtraKey)
    }
}
