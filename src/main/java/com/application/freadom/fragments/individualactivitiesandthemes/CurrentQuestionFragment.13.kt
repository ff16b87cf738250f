package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.stringify
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// This file shows part of the class CurrentQuestionFragment. It covers submitting the answer to
// an activity question or a flash quiz question, routing the result to the analytics trackers,
// and creating the fragment. The members used here that are declared elsewhere in the class:
//   private fun getOfflineContentViewModel(): OfflineContentViewModel
//   private fun updateQuestionSubmittedUI(mcqResponse: MCQResponseWrapper)
//   private fun showCorrectAnswerUi(optionSelected: Int)
//   private fun registerSubmitQuestionEventClevertap(question: QuestionDetail, contentId: String?, contentType: String, selectedOption: String, result: Boolean)
//   private fun registerSubmitQuestionEventMixPanel(question: QuestionDetail, contentId: String?, contentType: String, selectedOption: String, result: Boolean)
//   private fun registerSubmitQuestionEventFirebaseFacebook(question: QuestionDetail, contentId: String?, contentType: String, selectedOption: String, result: Boolean)
//   private fun registerSubmitQuestionEventBranch(question: QuestionDetail, contentId: String?, contentType: String, selectedOption: String, result: Boolean)
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    /**
     * Declared lateinit, so it must be assigned before either submit method runs; otherwise the
     * first access throws UninitializedPropertyAccessException.
     */
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Sent as the activity id for activity questions, and passed to the trackers as the content
     * id. A null value passes through unchanged.
     */
    private var activityId: String? = null
    /**
     * Used only by the flash quiz path: it becomes newsFreadId on the answer and the trackers'
     * content id.
     */
    private var freadId: String? = null
    /**
     * An index into currentQuestion.optionList. The starting value -1 means no option has been
     * picked yet.
     */
    private var selectedOption = -1
    var isUserResponseLocked: Boolean = false
    /**
     * Read by both submit methods for the question id, the option list and the tracker payloads,
     * so it must be set before they are called.
     */
    private lateinit var currentQuestion: QuestionDetail


    companion object {

        @JvmStatic
        fun newInstance(args: Bundle): CurrentQuestionFragment {
            val fragment = CurrentQuestionFragment()
            // Values go in through the arguments Bundle rather than constructor parameters, so
            // Android can rebuild the fragment with the same values after recreation.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds an answer from the current question and selected option. When online it posts the
     * answer, reports the result to four trackers and then updates the UI from the response. When
     * offline it queues the request and shows the answer locally.
     */
    private fun submitActivityQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.activityId = activityId
        answer.questionId = currentQuestion.questionId
        val optionList = currentQuestion.optionList
        // Only the upper bound is checked. For example, with 4 options, selectedOption 2 sets
        // optionId to the third option's id, while selectedOption 4 leaves optionId unset.
        if (optionList.isNotEmpty()) {
            if (currentQuestion.optionList.size > selectedOption) {
                answer.optionId = currentQuestion.optionList[selectedOption].id
            }
        }
        // This branch decides between an immediate request and a queued one; the offline branch
        // sends no analytics.
        if (isOnline()) {
            // Adding the subscription to compositeDisposable ties it to the fragment's
            // disposables. The loader is shown on subscribe and hidden in both the success and
            // error callbacks.
            compositeDisposable.add(
                homeViewModel.requestSubmitActivityQuestion(answer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showDefaultLoader(requireContext(), getString(R.string.loading)) }
                    .subscribe({ it ->
                        Utils.hideLoader()
                        // The same bounds check is repeated here, so the trackers fire only when
                        // an option id can be read. updateQuestionSubmittedUI still runs when it
                        // cannot.
                        if (currentQuestion.optionList.isNotEmpty()) {
                            if (currentQuestion.optionList.size > selectedOption) {
                                val selectedOptionId = currentQuestion.optionList[selectedOption].id
                                // The !! throws if the option's id is null. After it,
                                // selectedOptionId is known to be non-null for the three calls
                                // that follow. A missing result or isValidAnswer is reported as
                                // false.
                                registerSubmitQuestionEventClevertap(
                                    currentQuestion, activityId, "Activity", selectedOptionId!!, it.result?.isValidAnswer
                                        ?: false
                                )
                                registerSubmitQuestionEventMixPanel(
                                    currentQuestion, activityId, "Activity", selectedOptionId, it.result?.isValidAnswer
                                        ?: false
                                )
                                registerSubmitQuestionEventFirebaseFacebook(
                                    currentQuestion, activityId, "Activity", selectedOptionId, it.result?.isValidAnswer
                                        ?: false
                                )
                                registerSubmitQuestionEventBranch(
                                    currentQuestion, activityId, "Activity", selectedOptionId, it.result?.isValidAnswer
                                        ?: false
                                )

                            }
                        }
                        // The UI is updated from the server's response whether or not the trackers
                        // ran.
                        updateQuestionSubmittedUI(it)
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    })
            )
        } else {
            // The answer is serialized with stringify and tagged with mcq_type "Activity" and the
            // current time, so the queued MCQ_RESPONSE can be told apart from news answers.
            getOfflineContentViewModel().enqueueApiRequest(
                ApiRequest(
                    null,
                    getCurrentChildId(),
                    answer.stringify(),
                    mapOf("mcq_type" to "Activity"),
                    System.currentTimeMillis(),
                    ApiRequestType.MCQ_RESPONSE
                )
            )
            // Without a server response, the UI is updated only from the locally selected index.
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * The flash quiz counterpart of submitActivityQuestion. It uses freadId as newsFreadId,
     * newsFreadViewModel, the content type "Fread news" and the offline tag "News".
     */
    private fun submitFlashQuizQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.newsFreadId = freadId
        answer.questionId = currentQuestion.questionId
        var selectedOptionId = ""
        // Both bounds are checked. With 3 options, selectedOption 3 or -1 falls outside 0..2, so
        // optionId stays unset and the trackers receive an empty string.
        if (selectedOption in currentQuestion.optionList.indices) {
            selectedOptionId = currentQuestion.optionList[selectedOption].id
            answer.optionId = selectedOptionId
        }
        if (isOnline()) {
            // Along with the answer, a fixed version string and the platform label "android" are
            // passed.
            compositeDisposable.add(
                newsFreadViewModel.submitFlashQuizMcqAnswer(
                    answer,
                    "5.9.3.1",
                    "android"
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showDefaultLoader(requireContext(), getString(R.string.loading)) }
                    .subscribe({
                        Utils.hideLoader()
                        // Unlike the activity path, all four trackers always fire here, possibly
                        // with an empty option id.
                        registerSubmitQuestionEventClevertap(
                            currentQuestion,
                            freadId,
                            "Fread news",
                            selectedOptionId,
                            it.result?.isValidAnswer ?: false
                        )
                        registerSubmitQuestionEventMixPanel(
                            currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer
                                ?: false
                        )
                        registerSubmitQuestionEventFirebaseFacebook(
                            currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer
                                ?: false
                        )
                        registerSubmitQuestionEventBranch(
                            currentQuestion, freadId, "Fread news", selectedOptionId, it.result?.isValidAnswer
                                ?: false
                        )
                        updateQuestionSubmittedUI(it)
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    })
            )
        } else {
            // This is the same queued request as the activity path, except that mcq_type is
            // "News".
            getOfflineContentViewModel().enqueueApiRequest(
                ApiRequest(
                    null,
                    getCurrentChildId(),
                    answer.stringify(),
                    mapOf("mcq_type" to "News"),
                    System.currentTimeMillis(),
                    ApiRequestType.MCQ_RESPONSE
                )
            )
            // The offline result is shown from selectedOption alone, as in the activity path.
            showCorrectAnswerUi(selectedOption)
        }
    }

}
