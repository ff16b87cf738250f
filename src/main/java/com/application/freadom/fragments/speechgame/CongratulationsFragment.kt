/*
 * Shows the speech game's end-of-round screen. It plays a congratulation sound, fetches the
 * average score for the session stored under game_session_id and shows it as a percentage. It also
 * offers play-again, next-difficulty, close and trial-class actions. Arguments are read in
 * onViewCreated before initComponents, because setup depends on gameMode. Play again and next
 * difficulty both store a fresh game_session_id before reopening the speech game fragment with a
 * mode in arg1, so the next round runs under its own session. The mediaPlayer field, set by the
 * sound callbacks, marks that the sound has played and the buttons may be enabled.
 */
package com.application.freadom.fragments.speechgame

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.databinding.FragmentCongratulationsBinding
import com.application.freadom.extensions.convertFloatIntoOneValueFloatAfterDecimal
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.speechgame.GameViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class CongratulationsFragment : BaseFragment(), CongratulationHandler {
    private lateinit var binding: FragmentCongratulationsBinding
    private lateinit var gameViewModel: GameViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel

    private lateinit var gameMode: String
    /**
     * Null until a playSoundAnimation callback hands over its player; initComponents treats
     * non-null as "sound already played" and enables the buttons at once.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True when started as part of a unit task; closing then sets RESULT_OK with an isUnitTask
     * extra on the hosting activity before finishing.
     */
    private var isUnitTask: Boolean = false
    /**
     * Read from a CleverTap feature flag that defaults to true when the flag is absent; it decides
     * whether the trial-class banner state is set.
     */
    private var isFliveBannerVisible = false

    companion object {
        private val TAG = CongratulationsFragment::class.simpleName

        fun newInstance(args: Bundle?): CongratulationsFragment {
            val frag = CongratulationsFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCongratulationsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which reads gameMode (a lateinit that throws if unset)
        // and isUnitTask.
        extractArguments()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        stopMediaPlayer()
    }

    /**
     * Same as navigateBack: a unit task first sets RESULT_OK with isUnitTask=true so the caller
     * receives that flag, then the activity finishes.
     */
    override fun onCloseButtonCallBack() {
        if (isUnitTask) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
        }
        finishActivity()
    }

    override fun navigateBack() {
        if (isUnitTask) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
        }
        finishActivity()
    }


    override fun onPlayAgainCallBack() {
        //play again event
        registerCleverTapSpeechGamePlayAgainEvent()

        // A new session id is stored before reopening the game, so the next round is tracked under
        // its own id.
        Prefs.setPrefs("game_session_id", Utils.getRandomUUID())
        val bundle = Bundle()
        bundle.putString("arg1", gameMode)
        openFragment(MainFragments.FRAG_SPEECH_GAME, bundle)
    }

    override fun onNextDifficultyCallBack() {
        // The mode advances only when the next-level sound's callback runs, in
        // onNextLevelMessageComplete.
        requireContext().playSoundAnimation(R.raw.next_level_message, ::onNextLevelMessageComplete)
    }

    override fun onBookTrialClassCallBack() {
        // This event also replaces view_flow_id in Prefs, which later events such as play again
        // read.
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle()
        bundle.putInt(
            "arg_code",
            MainFragments.FRAG_FLIVE_INTRO
        )
        (requireActivity() as BaseActivity).moveToTrialClassActivity(
            bundle,
            false
        )
    }


    private fun onNextLevelMessageComplete(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
        Prefs.setPrefs("game_session_id", Utils.getRandomUUID())
        // Any mode other than "easy" becomes "hard": "easy" gives "medium", "medium" gives "hard",
        // and an empty mode from missing arguments also gives "hard".
        gameMode =
            if (gameMode == "easy") "medium" else "hard"
        val bundle = Bundle()
        bundle.putString("arg1", gameMode)
        openFragment(MainFragments.FRAG_SPEECH_GAME, bundle)
    }

    private fun extractArguments() {
        requireArguments().apply {
            gameMode = getString("arg1") ?: ""
            isUnitTask = getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        binding.handler = this
        gameViewModel = ViewModelProvider(this)[GameViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
        isFliveBannerVisible = CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag().get("isFliveBannerVisible",true)
        requestWordGameAverageScore()
        // With the flag on, the banner shows only if the user has not booked a trial; if getUser
        // returns null, the binding is left unchanged.
        if(isFliveBannerVisible) {
            requireContext().getUser()?.let {
                binding.isLiveClassAvailable = !it.fliveTrialBooked
            }
        }

        // Buttons start at 70% alpha and disabled until the congratulation sound's callback runs;
        // a player kept from earlier skips that wait.
        adjustButtonUI(0.7f, false)
        if (mediaPlayer == null) {
            requireContext().playSoundAnimation(R.raw.congratulation_message) {
                onCongratsMessageComplete(it)
            }
        } else {
            adjustButtonUI(1.0f, true)
        }
        // No level follows hard, so the next-difficulty button is hidden there.
        if (gameMode == "hard") {
            binding.btnNextDifficulty.visibility = View.GONE
        } else {
            binding.btnNextDifficulty.visibility = View.VISIBLE
        }
        // The score result is delivered on the main thread after initComponents returns, so this
        // placeholder cannot overwrite a real score.
        binding.tvOverallAccuracyCount.text = "0 %"
    }

    private fun requestWordGameAverageScore() {
        val gameSessionId =
            Prefs.getPrefsString("game_session_id")
        compositeDisposable.add(
            gameViewModel.requestWordGameAverageScore(
                gameSessionId!!
            ).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // The loader is shown on subscribe and hidden in both the success and error
                    // branches.
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Utils.hideLoader()
                        // The score is scaled by 100 after the extension call: a result of 0.8
                        // shows "80 %", and toInt drops any remainder.
                        val score = (it.score.toFloat().convertFloatIntoOneValueFloatAfterDecimal() * 100).toInt()
                        binding.tvOverallAccuracyCount.text = "$score %"
                    },
                    { it ->
                        Utils.hideLoader()
                        it.printStackTrace()
                        binding.tvOverallAccuracyCount.text = "0 %"
                    }
                )
        )
    }

    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(
            trialClassViewModel.requestLiveClassesEligibilityAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (!it.is_upcoming_class && (it.classes_subscription_status.equals("trial", true)
                            || it.classes_subscription_status.equals("subscribed",true))
                        ) {
                            binding.isLiveClassAvailable = true
                        }
                    }, {
                        it.printStackTrace()
                    }
                ))
    }

    private fun onCongratsMessageComplete(mediaPlayer: MediaPlayer) {
        // Keeping the player marks the sound as played, so a later initComponents on this instance
        // enables the buttons immediately.
        this.mediaPlayer = mediaPlayer
        adjustButtonUI(1.0f, true)
    }

    /**
     * Applies the same alpha and enabled state to both round buttons; the close and trial-class
     * buttons are not touched.
     */
    private fun adjustButtonUI(transparent: Float, isEnable: Boolean) {
        binding.btnPlayAgain.apply {
            alpha = transparent
            isEnabled = isEnable
        }
        binding.btnNextDifficulty.apply {
            alpha = transparent
            isEnabled = isEnable
        }
    }

    private fun registerCleverTapSpeechGamePlayAgainEvent() {
        // view_flow_id is set in Prefs by registerEventForFliveBannerCleverTap among others; the
        // !! requires it to exist.
        val viewId = Prefs.getPrefsString("view_flow_id")
        val cleverTapEventExtraKey = HashMap<String, Any>()
        // A missing user or level is sent as an empty string.
        cleverTapEventExtraKey["child_level"] = requireContext().getUser()?.level ?:""
        cleverTapEventExtraKey["view_id"] = viewId!!
        sendCleverTapEvent("speech_game_play_again", cleverTapEventExtraKey)
    }

    private fun registerEventForFliveBannerCleverTap() {
        val cleverTapEventExtraKey = HashMap<String, Any>()
        // Each banner tap starts a new view flow id; storing it lets later events report the same
        // id.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",viewId)
        cleverTapEventExtraKey["view_id"] = viewId!!
        cleverTapEventExtraKey["source_page_id"] = "word_game_congratulation"
        sendCleverTapEvent("open_trial_class", cleverTapEventExtraKey)

    }
}
