/*
 * Drives one multiple-choice quiz question whose options are text, image or audio, and passes a
 * submitted answer's result to the quiz and story view models. The chosen option is kept as an
 * index into currentQuestion.optionList (-1 for none). That same index picks the matching slot in
 * each four-slot view array: button, image, audio row, icon, progress bar and label. Choosing goes
 * through updateOptionsSelectedUi and undoing goes through unselectThisOption. After submission,
 * updateQuestionSubmittedUI relabels the submit button, calls disableOptions and then
 * showCorrectAnswerUi to colour the outcome. One mediaPlayer serves both question and option
 * audio, and audioPlayingOption records which option it was prepared for.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    /**
     * Index of the chosen option in optionList; -1 means nothing is chosen, which both
     * unselectThisOption and showCorrectAnswerUi check.
     */
    private var selectedOption: Int = -1
    private var isAudioOptionSelected = false
    /**
     * Option index the shared player was prepared for, so choosing that option again keeps its
     * audio instead of reloading it; -1 before any option audio.
     */
    private var audioPlayingOption = -1
    private var shouldSubmitCurrentQuestion = true
    /**
     * Each view array has four slots, one per option position; slots are null until filled, and
     * every access uses ?., so an unfilled slot is skipped silently.
     */
    private val buttonOptions = arrayOfNulls<Button>(4)
    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    private val audioOptionsButtons = arrayOfNulls<RelativeLayout>(4)
    private val audioPlayerIcons = arrayOfNulls<ImageView>(4)
    private val audioProgressOptions = arrayOfNulls<ProgressBar>(4)
    private val audioTextOptions = arrayOfNulls<TextView>(4)
    /**
     * Null when no audio is loaded; question audio and option audio take turns using it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var listener: AdapterResponseListener
    private lateinit var currentQuestion: QuestionDetail
    private var storyId: String? = null

    /**
     * Shows the first four options with their optionText and hides the slots past the list's end,
     * e.g. 3 options show buttons 0–2 and hide button 3; a list longer than four makes the hide
     * loop empty.
     */
    private fun updateOptionsUi() {
        currentQuestion.optionList.forEachIndexed { index, option ->
            if (index < 4) {
                buttonOptions[index]?.visibility = View.VISIBLE
                buttonOptions[index]?.text = option.optionText
            }
        }
        for (i in currentQuestion.optionList.size until 4) {
            buttonOptions[i]?.visibility = View.GONE
        }
    }

    /**
     * Reverts a chosen option's look for the question's optionCategory and clears its isSelected
     * flag; with -1 there is no option to revert, so the question's own audio controls are reset
     * instead.
     */
    private fun unselectThisOption(optionSelected: Int) {
        if (optionSelected != -1) {
            isAudioOptionSelected = false
            currentQuestion.optionList[optionSelected].isSelected = false
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_option_unselected)
                    buttonOptions[optionSelected]?.setCompoundDrawables(null, null, null, null)
                    buttonOptions[optionSelected]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }
                "image" -> {
                    // The dimension resource id is resolved by RoundedImageView itself
                    imageButtonOptions[optionSelected]?.setBorderWidth(R.dimen.margin_0)
                }
                "audio" -> {
                    // Option audio stops when its option is unselected, so no sound continues for
                    // an option that is no longer chosen.
                    disposeMediaPlayer()
                    audioOptionsButtons[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_option_unselected)
                    audioTextOptions[optionSelected]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    audioPlayerIcons[selectedOption]?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed))
                    audioProgressOptions[selectedOption]?.progress = 0
                }
            }
        } else {
            // Only an existing player affects the question controls: a playing one is disposed,
            // and the play icon and seek bar return to the start even if it was paused.
            mediaPlayer?.let {
                if (it.isPlaying) disposeMediaPlayer()
                binding.ivPlayMedia.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_collapsed))
                binding.sbPlayer.progress = 0
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so the option highlighted here is the
     * given index, not the stored selectedOption.
     */
    private fun updateOptionsSelectedUi(selectedOption: Int) {
        when (currentQuestion.optionCategory) {
            "text" -> {
                val optionSize = currentQuestion.optionList.size
                for (i in 0 until optionSize) {
                    // Every option gets the purple circle in its end slot (third argument of the
                    // relative setter), but only the chosen one changes background and text
                    // colour.
                    val drawableLeft = ContextCompat.getDrawable(requireContext(), R.drawable.background_purple_circle)
                    buttonOptions[i]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawableLeft,
                        null
                    )
                }
                buttonOptions[selectedOption]?.apply {
                    setBackgroundResource(R.drawable.background_quiz_option_selected)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.black_variant_four))
                }
            }
            "image" -> {
                imageButtonOptions[selectedOption]?.apply {
                    setBorderWidth(R.dimen.margin_regular_8)
                    borderColor = ContextCompat.getColor(requireContext(), android.R.color.white)
                }
            }
            "audio" -> {
                // A player left over from other audio is disposed first; option audio that is
                // already loaded keeps playing and is not restarted by a repeated selection.
                if (mediaPlayer != null && audioPlayingOption != selectedOption) disposeMediaPlayer()
                if (mediaPlayer == null) {
                    prepareMediaPlayer(isQuestion = false, optionNo = selectedOption)
                    audioPlayingOption = selectedOption
                    mediaPlayer?.start()
                }
                audioOptionsButtons[selectedOption]?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                audioTextOptions[selectedOption]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_variant_four))
                // The icon is set after start(), so it shows pause while the audio plays and play
                // when there is no player or it is not playing.
                audioPlayerIcons[selectedOption]?.apply {
                    this.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (mediaPlayer != null && mediaPlayer!!.isPlaying) R.drawable.ic_pause_collapsed
                            else R.drawable.ic_play_collapsed
                        )
                    )
                }
            }
        }
    }

    /**
     * Stores the response's result in quizViewModel and passes any recommended story to
     * storyViewModel. It then puts the screen into its answered state before grading.
     */
    private fun updateQuestionSubmittedUI(mcqResponse: MCQResponseWrapper) {
        quizViewModel.setMcqResponse(mcqResponse.result)
        quizViewModel.getMCQResponse()?.recommendedStory?.let {
            storyViewModel.updateStoryDetail(it)
        }
        mcqResponse.isSuccess
        shouldSubmitCurrentQuestion = true
        // The listener hears the key "question_progress_update" before the answer is coloured.
        listener.onAdapterResponded("question_progress_update")
        binding.btnSubmit.text = getString(R.string.label_button_next)
        disableOptions()
        // For these stories the answer is graded from the server's result
        if (storyId == "1fd215c9-de2e-474b-af8e-89c307abc302" || storyId == "62e7af48-1d30-4649-a522-cd65effd484f" ||
            storyId == "909ebc2b-1aa3-4dc4-aaa2-c3cc2ffc3044" || storyId == "f2969bc3-567d-4795-8b42-8f712484c5ad" ||
            storyId == "e8507b60-9841-48d0-8015-9cb9fee73003" || storyId == "5c26e8cf-ad0b-47d9-bc5b-fffd3d5a9eb0" ||
            storyId == "9fbdbfbd-99fd-4e85-b482-633e21c57002" || storyId == "ec88e52b-fb3e-48a0-8e2d-456a30eacbff" ||
            storyId == "eade6d35-d6ca-459a-8256-e1e6a987e542"
        ) {
            // For these stories a response without a result gets no grading UI at all.
            mcqResponse.result?.let {
                showCorrectAnswerUi(selectedOption, it.isValidAnswer)
            }
        } else {
            // Every other story is graded locally by comparing validOptionId with the chosen
            // option's id.
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * Colours the graded answer and reveals the right option when the choice was wrong; with
     * nothing chosen (-1) it does nothing.
     */
    private fun showCorrectAnswerUi(optionSelected: Int) {
        if (optionSelected != -1) {
            // The chosen option is first marked correct; on a wrong answer it is re-marked wrong
            // below, so its final mark follows the comparison.
            updateCorrectOrWrongOption(optionSelected, true)
            // Grading compares ids: with validOptionId "b", a chosen option whose id is "b" is
            // correct, and one whose id is "c" is wrong.
            if (currentQuestion.validOptionId == currentQuestion.optionList[optionSelected].id) {
                requireContext().startHapticAnimation(140L)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(optionSelected, true)
            } else {
                updateQuestionNumberBackground(false)
                // A single wrong answer clears the quiz-wide all-correct flag; nothing in this
                // method sets it back to true.
                quizViewModel.setAllAnswerCorrect(false)
                updateCorrectOrWrongOption(optionSelected, false)
                when (currentQuestion.optionCategory) {
                    "text" -> {
                        // Walks positions 0–3 looking for the option whose id equals
                        // validOptionId, then marks it correct and blinks it; the view array only
                        // supplies the index, and the ids come from optionList.
                        buttonOptions.forEachIndexed { index, _ ->
                            if (currentQuestion.validOptionId == currentQuestion.optionList[index].id) {
                                updateCorrectOrWrongOption(index, true)
                                blinkAnsweredOption(index)
                                // forEachIndexed is inline, so this return leaves
                                // showCorrectAnswerUi at the first match and only one option is
                                // revealed.
                                return
                            }
                        }
                    }
                    "image" -> {
                        // Same scan as the text branch, driven by the image array's four
                        // positions.
                        imageButtonOptions.forEachIndexed { index, _ ->
                            if (currentQuestion.validOptionId == currentQuestion.optionList[index].id) {
                                updateCorrectOrWrongOption(index, true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                    "audio" -> {
                        // Same scan again, driven by the audio row array's four positions.
                        audioOptionsButtons.forEachIndexed { index, _ ->
                            if (currentQuestion.validOptionId == currentQuestion.optionList[index].id) {
                                updateCorrectOrWrongOption(index, true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
