/*
 * Builds the player's answer to a rearrange-order flash question as a list of option ids with
 * 1-based positions, then either sends it over an Rx call or queues it for offline delivery. After
 * a successful send, the question's options are sorted in place by sequence, each option is marked
 * correct by position, and the result icon and option list are refreshed. The work is driven by
 * fields shared across the class: the user's order, the flag saying whether the user moved
 * anything, and the current question.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.view.View
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Answers flash questions whose options the player puts in order.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private var freadId: String? = null
    private lateinit var currentQuestion: QuestionDetail
    /**
     * Holds the options in the order the player left them; it is read only when
     * checkIfUserRearrangesOrNot is true.
     */
    val afterRearrangedList: MutableList<OptionDetail> = ArrayList()
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    /**
     * Chooses whose order is submitted and graded: the player's rearranged list when true,
     * otherwise the question's own option order.
     */
    private var checkIfUserRearrangesOrNot: Boolean = false
    private var showGreenTick: Boolean = false

    // Submits the chosen order of a flash question, then marks each option and shows the result.
    private fun rearrangeSubmitFlashQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        val rearrangedList: ArrayList<RearrangeOrderedAnswered> = arrayListOf()
        val rearrangedList1: ArrayList<RearrangeOrderedAnswered> = arrayListOf()

        submitMcqAnswer.newsFreadId = freadId
        submitMcqAnswer.questionId = currentQuestion.questionId

        // Positions are 1-based list indexes, so a player order of [B, A, C] is sent as (B,1),
        // (A,2), (C,3).
        if (checkIfUserRearrangesOrNot) {
            for (i in 0 until afterRearrangedList.size) {
                rearrangedList.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList[i].id,
                        i + 1
                    )
                )
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = rearrangedList
        } else {
            for (i in 0 until currentQuestion.optionList.size) {
                rearrangedList1.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.optionList[i].id,
                        i + 1
                    )
                )
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = rearrangedList1
        }

        // Online answers go through the Rx call, with work on the io scheduler and results on the
        // main thread; the loader shown on subscribe is hidden on both success and error.
        if (isOnline()) {
            compositeDisposable.add(
                newsFreadViewModel.submitFlashQuizMcqAnswer(
                    submitMcqAnswer,
                    "5.9.3.1",
                    "android"
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                    }
                    .subscribe(
                        {
                            Utils.hideLoader()

                            // Disabling the button stops a second submit of the same answer while
                            // the result is shown.
                            binding.btnSubmit.apply {
                                isEnabled = false
                                setBackgroundResource(R.drawable.background_quiz_button_enabled)
                                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                text = getString(R.string.label_button_next)
                            }

                            // correctOrderedList becomes the same list object as optionList, so
                            // the following sortBy reorders the question's options in place by
                            // sequence.
                            currentQuestion.optionList.also { correctOrderedList = it }
                            if (correctOrderedList.size > 1) {
                                correctOrderedList.sortBy { it.sequence }
                            }
                            // Grading is by position against the sequence-sorted list: with
                            // correct order [A, B, C] and player order [A, C, B], only A is marked
                            // correct.
                            for (i in 0 until currentQuestion.optionList.size) {
                                if (checkIfUserRearrangesOrNot) {
                                    correctOrderedList[i].correct =
                                        correctOrderedList[i].id == afterRearrangedList[i].id
                                    afterRearrangedList[i].correct =
                                        correctOrderedList[i].id == afterRearrangedList[i].id
                                } else {
                                    // Because optionList is now the sorted list, these flags land
                                    // on the options in correct order, each set by comparison with
                                    // initialList at the same index.
                                    currentQuestion.optionList[i].correct =
                                        correctOrderedList[i].id == initialList[i].id
                                }
                            }

                            // The tick needs every option correct; a single misplaced option gives
                            // the red cross.
                            showGreenTick = if (checkIfUserRearrangesOrNot) {
                                correctOrderedList.all { it.correct }
                            } else {
                                currentQuestion.optionList.all { it.correct }
                            }

                            if (showGreenTick) {
                                binding.ivRearrangeCorrectWrong.visibility =
                                    View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_green_tick
                                )
                            } else {
                                binding.ivRearrangeCorrectWrong.visibility =
                                    View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_red_cross_80
                                )
                            }
                            // The adapter is given the order the player submitted, now carrying
                            // the correct flags set above.
                            optionsAdapter.apply {
                                if (checkIfUserRearrangesOrNot) {
                                    updateData(afterRearrangedList)
                                } else {
                                    updateData(initialList)
                                }
                            }

                            showCorrectOrderAfterDelay()
                        },
                        {
                            Utils.hideLoader()
                            handleError(it)
                        }
                    )
            )
        } else {
            // Offline, nothing is graded or shown; the answer is serialized and stored as an
            // MCQ_RESPONSE request with the mcq_type header, the current child id and the current
            // time, so it can be sent later.
            offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    id = null,
                    userId = getCurrentChildId(),
                    payload = submitMcqAnswer.stringify(),
                    header = mapOf(Pair("mcq_type", "News")),
                    timeStamp = System.currentTimeMillis(),
                    type = ApiRequestType.MCQ_RESPONSE,
                    isSessionMapped = 1,
                    sessionId = null
                )
            )
        }
    }

}
