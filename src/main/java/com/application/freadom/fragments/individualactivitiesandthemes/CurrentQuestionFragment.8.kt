/*
 * Lets a user answer a rearrange-the-order question and grades it. The fields hold the question,
 * the order the user left the options in, and a flag saying whether they moved anything. On
 * submit, the method builds a list of option ids with 1-based positions and sends it through the
 * view model. When the server replies, each option is marked right or wrong against the correct
 * order. The adapter and a tick or cross icon then show the result.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.view.View
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(),
    CurrentQuestionHandler {
    /**
     * Sent as the reading id of the answer and may be null.
     */
    private var activityId: String? = null
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    /**
     * Set only after a successful submit: true when every option sits in its correct position.
     */
    private var showGreenTick = false
    /**
     * Chooses which list is submitted and graded: the user's rearranged order when true, the
     * question's own option order when false.
     */
    private var checkIfUserRearrangesOrNot = false
    /**
     * Read by the same index as the question's options during grading, so it must hold as many
     * entries as the option list or the loop throws.
     */
    private val afterRearrangedList: MutableList<OptionDetail> = ArrayList<OptionDetail>()
    private var correctOrderedList: MutableList<OptionDetail> = ArrayList<OptionDetail>()

    // Submits the answered order, then marks each option against the correct order
    // and shows a tick or a cross.
    private fun rearrangeSubmitReadingChallengeQuestion() {
        val answer = SubmitMcqAnswer()
        val list = ArrayList<RearrangeOrderedAnswered>()
        val list1 = ArrayList<RearrangeOrderedAnswered>()

        answer.setReadingId(activityId)
        answer.setQuestionId(currentQuestion.getQuestionId())
        // Either branch sends every option with its slot, so an untouched list is still sent as a
        // full answer.
        if (checkIfUserRearrangesOrNot) {
            // Positions are 1-based: with options A, B, C in that order, the list holds (A,1),
            // (B,2), (C,3).
            for (i in afterRearrangedList.indices) {
                list.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList.get(index = i).getId(),
                        i.plus(1)
                    )
                )
            }
            answer.setRearrangeOrderAnsweredList(list)
        } else {
            for (i in currentQuestion.getOptionList().indices) {
                list1.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.getOptionList().get(index = i).getId(),
                        i.plus(1)
                    )
                )
            }
            answer.setRearrangeOrderAnsweredList(list1)
        }

        // Adding the subscription to compositeDisposable lets it be disposed with the fragment's
        // other work.
        compositeDisposable.add(
            homeViewModel.requestSubmitReadingQuestion(
                answer,
                "5.9.3.1",
                "android"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loader appears when the request is subscribed and is hidden in both the
                    // success and error callbacks.
                    Utils.showDefaultLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .subscribe({ response ->
                    Utils.hideLoader()
                    // The button is disabled and relabelled, so the same answer cannot be
                    // submitted twice.
                    binding.btnSubmit.apply {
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
                    setCorrectOrderedList(correctOrderedList = currentQuestion.getOptionList())
                    // Sorting by correct order puts the option that belongs in slot i+1 at index
                    // i. Correct orders 2, 1, 3 on A, B, C give B, A, C.
                    getCorrectOrderedList().sortBy { it.getCorrectOrder() }
                    for (i in currentQuestion.getOptionList().indices) {
                        if (checkIfUserRearrangesOrNot) {
                            // Both the correct-order entry and the user's entry at index i get the
                            // same verdict, so either list can show it.
                            getCorrectOrderedList().get(index = i).setCorrect(
                                getCorrectOrderedList().get(index = i).getId() ==
                                        getAfterRearrangedList().get(index = i).getId()
                            )
                            getAfterRearrangedList().get(index = i).setCorrect(
                                getCorrectOrderedList().get(index = i).getId() ==
                                        getAfterRearrangedList().get(index = i).getId()
                            )
                        } else {
                            // With no rearranging, the question's own options are checked against
                            // the initial list, slot by slot.
                            currentQuestion.getOptionList().get(index = i).setCorrect(
                                getCorrectOrderedList().get(index = i).getId() ==
                                        getInitialList().get(index = i).getId()
                            )
                        }
                    }
                    if (checkIfUserRearrangesOrNot) {
                        // all returns true on an empty list, so a question with no options shows
                        // the green tick.
                        showGreenTick = getCorrectOrderedList().all { it.getCorrect() }
                    } else {
                        showGreenTick = currentQuestion.getOptionList().all { it.getCorrect() }
                    }
                    if (showGreenTick) {
                        binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                        binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_green_tick)
                    } else if (!showGreenTick) {
                        binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
                        binding.ivRearrangeCorrectWrong.setImageResource(R.drawable.ic_red_cross_80)
                    }
                    if (checkIfUserRearrangesOrNot) {
                        // The adapter shows the list the user actually submitted, now carrying the
                        // right and wrong marks.
                        optionsAdapter.updateData(getAfterRearrangedList())
                    } else {
                        optionsAdapter.updateData(getInitialList())
                    }
                    showCorrectOrderAfterDelay()
                }, { throwable ->
                    Utils.hideLoader()
                    // On failure, no option is marked and the button keeps its previous state.
                    handleError(throwable)
                })
        )
    }
}
