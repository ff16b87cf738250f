/*
 * Lets the child pick easy, medium or hard for the speech game, then opens the game screen with
 * that choice. onViewCreated reads the isUnitTask flag from the arguments, then makes this
 * fragment the layout's click handler and keeps the three difficulty buttons dimmed and disabled
 * until the instruction sound's finish callback hands back a MediaPlayer. Each difficulty callback
 * sends an analytics event, stores a fresh game session id in prefs and opens the speech game
 * fragment with the difficulty under "arg1". The close callback navigates back, and onPause calls
 * stopMediaPlayer.
 */
package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.databinding.FragmentChooseGameDifficultyBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class ChooseGameDifficultyFragment : BaseFragment(), ChooseGameDifficultyHandlers {

    private lateinit var binding: FragmentChooseGameDifficultyBinding
    /**
     * Read from the arguments with false as the default, and passed on to the game only when true.
     */
    private var isUnitTask: Boolean = false
    /**
     * Null until the instruction sound finishes, and never cleared here afterwards, so a later
     * view creation on this same instance skips the message and enables the buttons at once.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseGameDifficultyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        stopMediaPlayer()
    }

    override fun onCloseButtonCallBack() {
        navigateBack()
    }

    override fun onEasyButtonCallBack() {
        navigateToGame("easy")
    }

    override fun onMediumButtonCallBack() {
        navigateToGame("medium")
    }

    override fun onHardButtonCallBack() {
        navigateToGame("hard")
    }

    private fun extractArguments() {
        // requireArguments throws if no bundle was set, so the fragment should be built through
        // newInstance.
        isUnitTask = requireArguments().getBoolean("isUnitTask", false)
    }

    private fun initComponents() {
        binding.handler = this
        // An alpha of 0.7 with disabled buttons is the waiting state, and 1.0 with enabled buttons
        // is the ready state.
        adjustButtonUI(0.7f, false)
        if(mediaPlayer == null){
            // Buttons stay disabled until the instruction message has finished playing
            requireContext().playSoundAnimation(R.raw.choose_difficulty_message, ::onChooseDifficultyMessageFinish)
        } else {
            adjustButtonUI(1.0f, true)
        }

    }

    private fun onChooseDifficultyMessageFinish(mediaPlayer: MediaPlayer) {
        // Storing the player is what marks the message as already played for initComponents.
        this.mediaPlayer = mediaPlayer
        adjustButtonUI(1.0f, true)
    }

    private fun adjustButtonUI(alphaValue: Float, isEnable:Boolean) {
        binding.btnEasy.alpha = alphaValue
        binding.btnEasy.isEnabled = isEnable
        binding.btnMedium.alpha = alphaValue
        binding.btnMedium.isEnabled = isEnable
        binding.btnHard.alpha = alphaValue
        binding.btnHard.isEnabled = isEnable
    }

    private fun navigateToGame(gameDifficulty: String) {
        registerCleverTapSpeechGameDifficultyEvent(gameDifficulty)
        // A new session id is written on every difficulty choice, before the game screen opens.
        Prefs.setPrefs("game_session_id", Utils.getRandomUUID())
        val bundle = Bundle().apply {
            putString("arg1", gameDifficulty)
            // When false, the key is left out of the bundle instead of being stored as false.
            if(isUnitTask){
                putBoolean("isUnitTask", isUnitTask)
            }
        }
        openFragment(MainFragments.FRAG_SPEECH_GAME, bundle)
    }

    /*
    * Creates the fragment with the given arguments.
    * */
    companion object {
        /**
         * The bundle may carry isUnitTask, which extractArguments reads in onViewCreated.
         */
        fun newInstance(bundle: Bundle): ChooseGameDifficultyFragment {
            return ChooseGameDifficultyFragment().also {
                it.arguments = bundle
            }
        }
    }

    private fun registerCleverTapSpeechGameDifficultyEvent(gameDifficulty: String) {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        sendCleverTapEvent("speech_game_difficulty",
            HashMap<String, String?>().also {
                // Falls back to an empty string when there is no user or no level.
                it["child_level"] = requireContext().getUser()?.level ?: ""
                it["view_id"] = viewFlowId!!
                it["difficulty"] = gameDifficulty
            })
    }

}
