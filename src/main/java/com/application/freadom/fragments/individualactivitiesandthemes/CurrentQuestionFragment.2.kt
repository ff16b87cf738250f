/*
 * Renders one quiz question into the bound layout from currentQuestion, so binding and
 * currentQuestion must both be set before initComponents runs. initComponents fetches the view
 * models, then picks which question and option views to show from subCategory, questionCategory
 * and optionCategory. For "reorder" questions that already have orderAnswered, it grades each
 * answered option, shows a tick or cross and feeds the graded list to the rearrange adapter.
 * Unanswered "reorder" questions get the plain optionList instead. After that it wires the shared
 * pieces: question number, text size, the subjective-answer watcher, long-press previews on image
 * options and the answered flag in the quiz view model.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.getParentUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Implements CurrentQuestionHandler and assigns itself to binding.handler, so the layout sends its
 * view callbacks to this instance.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private var totalQuestions: Int = 0
    private var currentQuestionNumber: Int = 0
    private lateinit var currentQuestion: QuestionDetail
    /**
     * Four slots, matching the 0..3 loop that adds long-press previews; slots still null are
     * skipped by the safe call there.
     */
    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    /**
     * Reset to false on every graded reorder render and set to true only when every answered
     * option is correct.
     */
    private var showGreenTick: Boolean = false
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    /**
     * Holds a copy of the options as they were before any rearranging; addAll appends, so a second
     * initComponents call on the same instance would duplicate the entries.
     */
    private var initialList : MutableList<OptionDetail> = mutableListOf()
    private lateinit var handler: Handler
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var newsFreadViewModel: NewsFreadViewModel

    private fun initComponents() {
        handler = Handler(Looper.getMainLooper())
        binding.question = currentQuestion
        // QuizViewModel and NewsFreadViewModel are activity-scoped, so their state is shared
        // across the activity, while HomeViewModel and StoryViewModel are scoped to this fragment
        // alone.
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        newsFreadViewModel = ViewModelProvider(requireActivity())[NewsFreadViewModel::class.java]
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]


        // Taken before any adapter receives the list, so it keeps the original option order.
        initialList.addAll(currentQuestion.optionList)
        getQuizDataFromParentFragment()
        aligningGreenTickIconReorder()
        // Only the first matching branch runs; the answered "reorder" case sits before the plain
        // "reorder" case, so graded questions never reach the unanswered path, and any other
        // subCategory shows none of these views.
        when {
            currentQuestion.subCategory == "normal" -> {
                when {
                    currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "text" -> {
                        handlingImageQuestionsWithTextOptions()
                    }

                    currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "text" && currentQuestion.optionCategory != "audio" -> {
                        handlingTextQuestionsWithTextOptions()
                    }
                    // Audio question with text options shows the prompt text, the play row and the
                    // text options, with no further option handler called.
                    currentQuestion.questionCategory == "audio" && currentQuestion.optionCategory == "text" -> {

                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.llRecordingPlay.visibility = View.VISIBLE
                        binding.incTextOptions.root.visibility = View.VISIBLE

                    }

                    currentQuestion.questionCategory == "audio" && currentQuestion.optionCategory == "audio" -> {

                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.llRecordingPlay.visibility = View.VISIBLE
                        binding.incAudioOptions.root.visibility = View.VISIBLE
                        handlingAudioOptionsVisibility()

                    }

                    currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "audio" -> {

                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.incTextOptions.root.visibility = View.GONE
                        binding.incAudioOptions.root.visibility = View.VISIBLE
                        handlingAudioOptionsVisibility()

                    }

                    // media[0] is cast to String here, so an empty media list throws
                    // IndexOutOfBoundsException and a non-String entry throws ClassCastException.
                    currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "image" -> {
                        binding.incImageOptions.root.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        // With no attached context the image load is skipped, but the image view
                        // is still made visible below.
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        binding.incTextOptions.root.visibility = View.GONE
                        handlingImageOptionsVisibility()
                    }

                    currentQuestion.questionCategory == "image" && currentQuestion.optionCategory == "audio" -> {
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                        binding.incAudioOptions.root.visibility = View.VISIBLE
                        handlingAudioOptionsVisibility()
                    }

                    currentQuestion.questionCategory == "audio" && currentQuestion.optionCategory == "image" -> {
                        binding.llRecordingPlay.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        binding.incImageOptions.root.visibility = View.VISIBLE
                        handlingImageOptionsVisibility()
                    }

                    currentQuestion.questionCategory == "text" && currentQuestion.optionCategory == "image" -> {
                        binding.incTextOptions.root.visibility = View.GONE
                        binding.incImageOptions.root.visibility = View.VISIBLE
                        binding.tvQuestionText.visibility = View.VISIBLE
                        handlingImageOptionsVisibility()
                    }

                }
            }

            // The null check smart-casts orderAnswered, which lets the grading loop index it
            // directly.
            currentQuestion.subCategory == "reorder" && currentQuestion.orderAnswered!=null-> {
                when (currentQuestion.questionCategory) {
                    "text" -> {
                        binding.tvQuestionText.visibility = View.VISIBLE
                    }

                    "audio" -> {
                        binding.llRecordingPlay.visibility = View.VISIBLE
                    }

                    "image" -> {
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                    }
                }
                binding.rvRearrangeOptions.visibility = View.VISIBLE
                // An answered option is correct when its submitted position matches the expected one
                for (i in 0 until currentQuestion.orderAnswered.size) {
                    // Example: order 2 with selectedOrder 2 gives correct = true, while order 1
                    // with selectedOrder 3 gives false.
                    currentQuestion.orderAnswered[i].correct = currentQuestion.orderAnswered[i].order == currentQuestion.orderAnswered[i].selectedOrder
                }
                showGreenTick=false
                // all returns true on an empty list, so an empty orderAnswered shows the green
                // tick; answers graded true, true, false show the red cross.
                if(currentQuestion.orderAnswered.all { it.correct == true }){
                    showGreenTick = true
                    binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                    binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_green_tick)
                }else if(!showGreenTick){
                    binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                    binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_red_cross_80)

                }
                optionsAdapter = RearrangeOptionsAdapter()
                binding.rvRearrangeOptions.adapter = optionsAdapter
                // The question is already answered, so the submit button is relabelled to move on.
                binding.btnSubmit.text = getString(R.string.label_button_next)
                // The adapter gets the graded answers in submitted order, not optionList.
                optionsAdapter.updateData(currentQuestion.orderAnswered)
                setupOptionRearranging()
                toggleSubmitButton(true)


            }

            // Unanswered reorder: options go to the adapter in their stored order, ready to be
            // rearranged.
            currentQuestion.subCategory == "reorder" -> {
                binding.rvRearrangeOptions.visibility = View.VISIBLE
                when (currentQuestion.questionCategory) {
                    "text" -> {
                        binding.tvQuestionText.visibility = View.VISIBLE
                    }

                    "audio" -> {
                        binding.llRecordingPlay.visibility = View.VISIBLE
                    }

                    "image" -> {
                        binding.ivQuestionImage.visibility = View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0] as String,
                                R.drawable.img_activity_default_placeholder,
                                binding.ivQuestionImage
                            )
                        }
                    }
                }
                optionsAdapter = RearrangeOptionsAdapter()
                binding.rvRearrangeOptions.adapter = optionsAdapter
                optionsAdapter.updateData(currentQuestion.optionList)
                setupOptionRearranging()
                toggleSubmitButton(true)


            }
        }
        // Assigned again after the branches so the binding holds the question after the grading
        // loop has changed its correct flags.
        binding.question = currentQuestion
        binding.handler = this
        // Fills the format string with the current number and the total, for example 3 and 10.
        binding.tvQuestionNumber.text = getString(
            R.string.label_question_no,
            currentQuestionNumber,
            totalQuestions
        )
        // Text size comes from the question's character count, so longer and shorter questions can
        // get different sizes.
        binding.tvQuestionText.setTextSize(ScreenUtils.getTextFont(currentQuestion.questionText.length))
        initOptions()
        // Submit is enabled only while the subjective field has text; clearing the field disables
        // it again.
        binding.etSubjectiveOption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                toggleSubmitButton(!s.isNullOrEmpty())
            }
        })
        // Each listener captures its own index i, so a long press opens that option's first media
        // entry in a full-screen dialog.
        for (i in 0..3) {
            imageButtonOptions[i]?.setOnLongClickListener {
                val bundle = Bundle()
                // The cast is to a nullable String, so a null URL is passed on instead of failing
                // here.
                bundle.putString("imageurl", currentQuestion.optionList[i].media[0] as String?)
                val newFragment: DialogFragment = FullScreenImageDialog()
                newFragment.arguments = bundle
                newFragment.show(childFragmentManager, "TAG")
                true
            }
        }

        // isTeacher != true treats both a null parent user and a non-teacher the same way, so both
        // report the answered state.
        val parentUser = requireContext().getParentUser()
        if (parentUser?.isTeacher != true) {
            // A question counts as answered once it has a submittedAnsId.
            quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId!=null)
        }

        // Runs last, after every view, listener and the answered flag have been set.
        updateOptionsUi()

    }

}
