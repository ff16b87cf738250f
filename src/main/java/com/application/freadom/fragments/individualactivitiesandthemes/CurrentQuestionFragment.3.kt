package com.application.freadom.fragments.individualactivitiesandthemes

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.ImageUtils

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {
    private lateinit var binding: FragmentCurrentQuestionBinding

    private lateinit var currentQuestion: QuestionDetail

    /**
     * Moves the tick icon vertically to match how many options are shown. The cast throws
     * ClassCastException unless the icon's parent is a ConstraintLayout.
     */
    private fun aligningGreenTickIconReorder() {
        when {
            currentQuestion.optionList.size == 2 -> {
                // The params are assigned back, not just changed in place, because setting
                // layoutParams makes the view request a new layout. Without that, the new bias may
                // not take effect.
                binding.ivRearrangeCorrectWrong.layoutParams =
                    (binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            // Bias runs from 0 (top) to 1 (bottom), so fewer options push the icon
                            // lower.
                            verticalBias = 0.7250f
                        }
            }
            currentQuestion.optionList.size == 3 -> {
                binding.ivRearrangeCorrectWrong.layoutParams =
                    (binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = 0.6f
                        }
            }
            else -> {
                binding.ivRearrangeCorrectWrong.layoutParams =
                    (binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            verticalBias = 0.5f
                        }
            }
        }
    }
    /**
     * Each option must have at least one media entry, or media[0] throws. Counts other than 2, 3
     * or 4 leave every image view as it was.
     */
    private fun handlingImageOptionsVisibility() {
        when (currentQuestion.optionList.size) {
            2 -> {
                // When the fragment has no context, nothing loads, and the hiding below is skipped
                // too, because it sits inside the same block.
                this.context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption1
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption2
                    )
                    binding.incImageOptions.ivImageOption3.visibility = View.GONE
                    binding.incImageOptions.ivImageOption4.visibility = View.GONE
                }
            }
            3 -> {
                this.context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption1
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption2
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[2].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption3
                    )
                    binding.incImageOptions.ivImageOption4.visibility = View.GONE
                }
            }
            4 -> {
                this.context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption1
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption2
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[2].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption3
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[3].media[0],
                        R.drawable.img_activity_default_placeholder,
                        binding.incImageOptions.ivImageOption4
                    )
                }
            }
        }
    }
    /**
     * Sets every row's visibility, shown or hidden, for 2 to 4 options. Any other count leaves all
     * four rows unchanged.
     */
    private fun handlingAudioOptionsVisibility() {
        when (currentQuestion.optionList.size) {
            2 -> {
                binding.incAudioOptions.rlAudioOption1.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption2.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption3.visibility = View.GONE
                binding.incAudioOptions.rlAudioOption4.visibility = View.GONE
            }
            3 -> {
                binding.incAudioOptions.rlAudioOption1.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption2.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption3.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption4.visibility = View.GONE
            }
            4 -> {
                binding.incAudioOptions.rlAudioOption1.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption2.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption3.visibility = View.VISIBLE
                binding.incAudioOptions.rlAudioOption4.visibility = View.VISIBLE
            }
        }
    }
    /**
     * The enabled state, background and text colour always change together, so a disabled button
     * looks dimmed. requireContext() throws if the fragment is not attached.
     */
    private fun toggleSubmitButton(showHappyColor: Boolean) {
        binding.btnSubmit.apply {
            if (showHappyColor) {
                this.isEnabled = true
                this.setBackgroundResource(com.application.freadom.R.drawable.background_quiz_button_enabled)
                this.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.application.freadom.R.color.white
                    )
                )
            } else {
                this.isEnabled = false
                this.setBackgroundResource(com.application.freadom.R.drawable.background_quiz_button_unselected)
                this.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.application.freadom.R.color.white_50
                    )
                )
            }
        }
    }
}
