/*
 * Lets the child submit an ordering of a rearrange-type story question, then grades it and shows
 * the result in the fragment's views. The order is built either from the child's rearranged list
 * or from the question's options as given. Online, it is posted through StoryViewModel. The reply
 * path marks each position right or wrong, shows a tick or cross and refreshes the adapter, then
 * after a delay reveals the correct order. Offline, the same payload is queued as an ApiRequest
 * and no grading is shown.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Handler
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
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Grading and display state lives in the fields below and is read again by the delayed callback,
 * so they must stay in step across the submit flow.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var currentQuestion: QuestionDetail
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Chooses the source of both the submitted order and the grading: afterRearrangedList when
     * true, the question's own option order when false.
     */
    private var checkIfUserRearrangesOrNot = false
    /**
     * Set only after a successful online submit: true when every position matched the correct
     * order.
     */
    private var showGreenTick = false
    val afterRearrangedList = mutableListOf<OptionDetail>()
    /**
     * Filled on a successful submit with the options sorted by their order field; the delayed
     * reveal shows this list.
     */
    var correctOrderedList = mutableListOf<OptionDetail>()
    private var storyId: String? = null

    /**
     * Builds the answer as option ids with 1-based positions, then submits or queues it depending
     * on connectivity.
     */
    private fun rearrangeSubmitStoryQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        val afterUserRearrangesOptionList: ArrayList<RearrangeOrderedAnswered> = ArrayList()
        val initialOptionList: ArrayList<RearrangeOrderedAnswered> = ArrayList()

        submitMcqAnswer.storyId = storyId
        submitMcqAnswer.questionId = currentQuestion.questionId

        if (checkIfUserRearrangesOrNot) {
            //selected order
            for ((index, option) in afterRearrangedList.withIndex()) {
                // Positions start at 1, so a rearranged list [C, A, B] is sent as (C,1), (A,2),
                // (B,3).
                afterUserRearrangesOptionList.add(
                    RearrangeOrderedAnswered(
                        option.id,
                        (index + 1)
                    )
                )
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = afterUserRearrangesOptionList

        } else {
            for ((index, option) in currentQuestion.optionList.withIndex()) {
                initialOptionList.add(RearrangeOrderedAnswered(option.id, (index + 1)))
            }
            submitMcqAnswer.rearrangeOrderAnsweredList = initialOptionList
        }

        // Only the online path grades and updates the UI; the offline path only stores the
        // request.
        if (isOnline()) {
            compositeDisposable.add(
                storyViewModel.requestSubmitStoryQuestion(submitMcqAnswer, "5.9.3.1", "android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Utils.showDefaultLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .subscribe({
                        Utils.hideLoader()
                        with(binding) {
                            btnSubmit.apply {
                                // Stays disabled until showCorrectOrderAfterDelay re-enables it,
                                // so the child cannot go on before the correct order is shown.
                                isEnabled = false
                                setBackgroundResource(R.drawable.background_quiz_button_enabled)
                                setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                text = getString(R.string.label_button_next)
                            }
                        }
                        correctOrderedList = currentQuestion.optionList
                        if (correctOrderedList.size > 1) {
                            // The correct order is the options sorted by ascending order. A single
                            // option needs no sorting.
                            correctOrderedList.sortBy { it.order }
                        }
                        // Compares position by position: with correct order [A, B, C] and answer
                        // [A, C, B], index 0 is correct and indexes 1 and 2 are wrong. This needs
                        // afterRearrangedList to be at least as long as optionList.
                        for (i in 0 until currentQuestion.optionList.size) {
                            if (checkIfUserRearrangesOrNot) {
                                // Both lists get the same per-position flag, so either one passed
                                // to the adapter shows which positions were right.
                                correctOrderedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                                afterRearrangedList[i].correct = correctOrderedList[i].id == afterRearrangedList[i].id
                            } else {
                                currentQuestion.optionList[i].correct = correctOrderedList[i].id == initialList[i].id
                            }
                        }

                        // The green tick shows only when every position matches the correct
                        // order.
                        showGreenTick = if (checkIfUserRearrangesOrNot) {
                            // In the rearranged case the flags were written onto
                            // correctOrderedList, so that is the list checked here.
                            correctOrderedList.all { it.correct }
                        } else {
                            currentQuestion.optionList.all { it.correct }
                        }

                        when {
                            showGreenTick -> {
                                binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_green_tick
                                )
                            }
                            else -> {
                                binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                                binding.ivRearrangeCorrectWrong.setImageResource(
                                    R.drawable.ic_red_cross_80
                                )
                            }
                        }

                        if (checkIfUserRearrangesOrNot) {
                            optionsAdapter.updateData(afterRearrangedList)
                        } else {
                            optionsAdapter.updateData(initialList)
                        }
                        // Runs only after the tick or cross and the graded list are on screen, so
                        // the child sees their own result before the correct order replaces it.
                        showCorrectOrderAfterDelay()
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    }))
        } else {
            // Enqueue offline API request for MCQ response
            val apiRequestModal = ApiRequest(
                null,
                getCurrentChildId(),
                submitMcqAnswer.stringify(),
                mapOf("mcq_type" to "Story"),
                System.currentTimeMillis(),
                ApiRequestType.MCQ_RESPONSE,
                1,
                null
            )
            offlineContentViewModel.enqueueApiRequest(apiRequestModal)
        }
    }

    /**
     * After 2500 ms, re-enables the button, shows the correct order with every item marked
     * correct, and hides the tick or cross. The Handler uses the current thread's looper, which
     * here is the main thread, since it is called from the main-thread subscriber.
     */
    private fun showCorrectOrderAfterDelay() {
        Handler().postDelayed({
            binding.btnSubmit.isEnabled = true
            for (i in 0 until currentQuestion.optionList.size)
                // Every entry is marked correct so that the adapter draws the revealed order with
                // no wrong marks.
                correctOrderedList[i].correct = true
            optionsAdapter.updateData(correctOrderedList)
            binding.ivRearrangeCorrectWrong.visibility = View.GONE
        }, 2500)
    }

}
