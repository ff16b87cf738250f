/*
 * Drives a single quiz question screen: it plays audio for the question and for up to four answer
 * options, and it submits the answer. All of that audio goes through one shared MediaPlayer, and
 * audioPlayingOption records which player currently owns it, so switching players disposes the old
 * instance first. onAudioCompletion returns every player's progress and icon to idle together.
 * submitCurrentQuestion routes on the TYPE string and the question's subCategory to a submit call,
 * then updates the QuizViewModel's answered flag according to optionType. The lateinit fields must
 * be assigned before either path runs.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.story.StoryViewModel

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var listener: AdapterResponseListener
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var quizViewModel: QuizViewModel
    /**
     * Matched against "story_mcq", "activity_mcq" and "flash_mcq"; any other value skips
     * type-specific submission but still reaches the answered-flag update.
     */
    private lateinit var TYPE: String
    private lateinit var currentQuestion: QuestionDetail

    /**
     * -1 means no option chosen yet; it is stored as text in submittedAnsId, so an unanswered
     * submit records "-1".
     */
    private var selectedOption: Int = -1
    private var shareExperienceType: String? = null
    private var mediaPlayer: MediaPlayer? = null
    private var handler: Handler? = null
    /**
     * Slots 0 to 3 hold the per-option play icons, indexed by the option number passed to
     * playPauseMedia.
     */
    private val audioPlayerIcons: Array<ImageView?> = arrayOfNulls(4)
    private val audioProgressOptions: Array<ProgressBar?> = arrayOfNulls(4)
    /**
     * -1 means no player has claimed the MediaPlayer yet, and 5 marks the question's own player.
     */
    private var audioPlayingOption: Int = -1

    /**
     * Every player is reset because the finished audio could belong to any of them; mediaPlayer
     * and audioPlayingOption are left untouched.
     */
    private fun onAudioCompletion() {
        binding.sbPlayer.progress = 0
        binding.ivPlayMedia.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.apply {
            pbAudioOption1.progress = 0
            pbAudioOption2.progress = 0
            pbAudioOption3.progress = 0
            pbAudioOption4.progress = 0
            ivPlayPauseAudioOption1.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
            ivPlayPauseAudioOption2.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
            ivPlayPauseAudioOption3.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
            ivPlayPauseAudioOption4.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_collapsed
                )
            )
        }
    }

    /**
     * The stop, reset and release order is wrapped so that a RuntimeException, such as
     * IllegalStateException from stop on an unprepared player, does not escape.
     */
    private fun disposeMediaPlayer() {
        try {
            mediaPlayer?.run {
                stop()
                reset()
                release()
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // Cleared outside the try, so the next playPauseMedia builds a fresh player even if
        // release threw.
        mediaPlayer = null
    }

    /**
     * Toggles playback for one player. For example, if option 2 is playing and option 0 is tapped,
     * slot 2 is reset and disposed, a new player is prepared and started for 0, and icon 0 shows
     * pause; tapping 0 again keeps that player and pauses it.
     */
    private fun playPauseMedia(isQuestion: Boolean, optionSelected: Int) {
        if (audioPlayingOption != -1 && optionSelected != audioPlayingOption) {
            // Option 5 is the question's own audio player; other values index the option players
            if (audioPlayingOption != 5) {
                audioProgressOptions[audioPlayingOption]?.progress = 0
                audioPlayerIcons[audioPlayingOption]?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed)
                )
            } else {
                binding.sbPlayer.progress = 0
                binding.ivPlayMedia.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_play_collapsed
                    )
                )
            }
            disposeMediaPlayer()
        }
        // If mediaPlayer is still null after preparation, the block below is skipped and
        // audioPlayingOption keeps its old value.
        if (mediaPlayer == null) prepareMediaPlayer(isQuestion, optionSelected)
        mediaPlayer?.run {
            audioPlayingOption = optionSelected
            if (isPlaying) {
                pause()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed)
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed)
                    )
                }
            } else {
                start()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_collapsed)
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_collapsed)
                    )
                }
            }
        }
    }

    private fun submitCurrentQuestion() {
        when (TYPE) {
            "flash_mcq" -> {
                // Because both when blocks match "flash_mcq", that type refreshes user details
                // here and also submits in the second block.
                storyViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId")!!)
            }
        }
        when (TYPE) {
            "story_mcq" -> {
                // A reorder question submits only while orderAnswered is null, and any other
                // subCategory submits nothing.
                if (currentQuestion.subCategory == "normal")
                    submitStoryQuestion()
                else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null)
                    rearrangeSubmitStoryQuestion()
            }
            "activity_mcq" -> {
                // Only "exp_reading" routes to the reading-challenge submits; a null or any other
                // value falls through to the activity submits.
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                    if (currentQuestion.subCategory == "normal") {
                        submitReadingChallengeQuestion()
                    } else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null) {
                        rearrangeSubmitReadingChallengeQuestion()
                    }
                } else {
                    if (currentQuestion.subCategory == "normal") {
                        submitActivityQuestion()
                    } else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null) {
                        rearrangeSubmitActivityQuestion()
                    }
                }
            }
            "flash_mcq" -> {
                if (currentQuestion.subCategory == "normal")
                    submitFlashQuizQuestion()
                else if (currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered == null)
                    rearrangeSubmitFlashQuestion()
            }
        }

        // A subjective answer hides the keyboard before progress is reported and the question is
        // marked answered.
        if (currentQuestion.optionType == "quiz_option_type_subjective") {
            Utils.showKeyboard(requireActivity(), false)
            listener.onAdapterResponded("question_progress_update")
            quizViewModel.setCurrentQuestionAnswered(true)
        } else if (currentQuestion.optionType == "quiz_option_type_rearrange") {
            quizViewModel.setCurrentQuestionAnswered(true)
            listener.onAdapterResponded("question_progress_update")
            binding.ivRearrangeCorrectWrong.apply {
                visibility = View.VISIBLE
                // Inside apply, handler resolves to the ImageView's own Handler rather than the
                // fragment's handler field, so the indicator hides after 2000 ms.
                handler.postDelayed({ visibility = View.GONE }, 2000L)
            }
        } else {
            currentQuestion.submittedAnsId = selectedOption.toString()
            // submittedAnsId was just given a non-null string, so the flag passed here is true.
            quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
        }
    }
}
