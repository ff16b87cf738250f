/*
 * Records analytics for one multiple-choice question and submits the chosen answer, either for a
 * story or for a reading challenge. The two view-event methods read TYPE and the content ids to
 * tag the event, and each submit method builds a SubmitMcqAnswer from currentQuestion and
 * selectedOption. The request runs on the IO scheduler and its result comes back on the main
 * thread, where four submit events fire before the UI updates. TYPE and currentQuestion are
 * lateinit, so they must be assigned before any of these methods run.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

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
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

// Records view and submit events for a question and posts the learner's answer
// for stories and reading challenges.
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {
    /**
     * Read by both view-event methods; only "flash_mcq", "activity_mcq" and "story_mcq" add
     * contentId and Content Type, and any other value leaves those keys out.
     */
    private lateinit var TYPE: String
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var homeViewModel: HomeViewModel
    private var freadId: String? = null
    private var sectionId: String? = null
    private var sourcePageId: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private var activityId: String? = null
    /**
     * Index into currentQuestion.optionList; starts at -1 until an option is chosen.
     */
    private var selectedOption = -1

    /**
     * Only the CleverTap view method sets or reads this flag, so the Mixpanel view event is not
     * limited the same way.
     */
    private var isViewEventTriggered = false
    private lateinit var currentQuestion: QuestionDetail

    private fun registerViewQuestionEventClevertap(question: QuestionDetail) {

        val eventAttributes: HashMap<String, Any> = HashMap()

        // CleverTap uses the "view_id" preference, while the Mixpanel method reads "view_flow_id"
        // under the same event key.
        val viewId = Prefs.getPrefsString("view_id")
        eventAttributes["questionId"] = question.questionId
        eventAttributes["view_id"] = viewId!!

        // Picks which id becomes contentId: for example, with TYPE "activity_mcq" the event
        // carries activityId, or an empty string when it is null.
        when (TYPE) {
            "flash_mcq" -> {
                eventAttributes["contentId"] = (freadId ?: "")
                eventAttributes["Content Type"] = "Fread news"
            }

            "activity_mcq" -> {
                eventAttributes["contentId"] = (activityId ?: "")
                eventAttributes["Content Type"] = "Activity"
            }

            "story_mcq" -> {
                eventAttributes["contentId"] = (storyId ?: "")
                eventAttributes["Content Type"] = "Story"
                eventAttributes["story_type"] = storyType ?: ""
            }

        }
        // The view event is sent only once per question.
        if (!isViewEventTriggered) {
            sendCleverTapEvent("Viewquestion", eventAttributes)
            isViewEventTriggered = true
        }
    }

    /**
     * Sends on every call, with section and source page ids added after the type-specific fields.
     */
    private fun registerViewQuestionEventMixPanel(question: QuestionDetail) {
        val json = JSONObject()
        val viewId = Prefs.getPrefsString("view_flow_id")
        json.put("questionId", question.questionId)
        json.put("view_id", viewId)
        when (TYPE) {

            "flash_mcq" -> {
                json.put("contentId", (freadId ?: ""))
                json.put("Content Type", "Fread news")
            }

            "activity_mcq" -> {
                json.put("contentId", (activityId ?: ""))
                json.put("Content Type", "Activity")
            }

            "story_mcq" -> {
                json.put("contentId", (storyId ?: ""))
                // Only story questions add a content name, taken from the fragment arguments or an
                // empty string.
                json.put("content_name", arguments?.getString("Content name") ?: "")
                json.put(
                    "Content Type", "Story"
                )
                json.put("story_type", storyType ?: "")
            }
        }
        json.put("section_id", sectionId)
        json.put("source_page_id", sourcePageId)
        sendMixPanelEvent("Viewquestion", json)
    }

    /**
     * Story answers have an offline path, unlike reading-challenge answers.
     */
    private fun submitStoryQuestion() {
        val data = SubmitMcqAnswer()
        data.childId = Prefs.getPrefsString("selectedChildId")
        data.storyId = storyId
        data.questionId = currentQuestion.questionId
        // optionId is set only when the list has more entries than selectedOption; with four
        // options and selectedOption 2, it takes the third option's id.
        if (currentQuestion.optionList.isNotEmpty()) {
            if (currentQuestion.optionList.size > selectedOption) {
                data.optionId = currentQuestion.optionList[selectedOption].id
            }
        }

        // When online, the server judges the answer before any submit events or result UI.
        if (isOnline()) {
            compositeDisposable.add(storyViewModel.requestSubmitStoryQuestion(
                data, "5.9.3.1", "android"
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                // The loader shows when the request is subscribed, and both the success and error
                // callbacks hide it.
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }.subscribe({
                Utils.hideLoader()
                // The same size check as when building the request decides whether the four submit
                // events fire; the result UI still updates either way.
                if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                    val optionId = currentQuestion.optionList[selectedOption].id
                    registerSubmitQuestionEventClevertap(
                        currentQuestion, storyId, "Story", optionId!!, it.result?.isValidAnswer == true
                    )
                    registerSubmitQuestionEventMixPanel(
                        currentQuestion, storyId, "Story", optionId, it.result?.isValidAnswer == true
                    )
                    registerSubmitQuestionEventFirebaseFacebook(
                        currentQuestion, storyId, "Story", optionId, it.result?.isValidAnswer == true
                    )
                    registerSubmitQuestionEventBranch(
                        currentQuestion, storyId, "Story", optionId, it.result?.isValidAnswer == true
                    )
                }
                updateQuestionSubmittedUI(it)
            }, {
                Utils.hideLoader()
                // Errors skip the analytics events and go to the shared error handler.
                handleError(it)
            })
            )
        } else {
            // Offline: queue the answer to be sent later and show the result locally.
            getOfflineContentViewModel().enqueueApiRequest(
                ApiRequest(
                    manifestId = null,
                    childId = getCurrentChildId(),
                    body = stringify(data),
                    paramMap = mapOf(("mcq_type" to "Story")),
                    timestamp = System.currentTimeMillis(),
                    apiRequestType = ApiRequestType.MCQ_RESPONSE,
                    retryCount = 1,
                    offlineContentId = null
                )
            )
            // The outcome is shown locally from selectedOption without a server check, and no
            // submit analytics events are sent on this path.
            showCorrectAnswerUi(selectedOption)
        }
    }

    /**
     * Always sends over the network, sending readingId where the story path sends storyId.
     */
    private fun submitReadingChallengeQuestion() {
        val data = SubmitMcqAnswer()
        data.childId = Prefs.getPrefsString("selectedChildId")
        data.readingId = activityId
        data.questionId = currentQuestion.questionId
        if (currentQuestion.optionList.isNotEmpty()) {
            if (currentQuestion.optionList.size > selectedOption) {
                data.optionId = currentQuestion.optionList[selectedOption].id
            }
        }

        // Added to compositeDisposable so the subscription is tracked with the fragment's other
        // requests.
        compositeDisposable.add(homeViewModel.requestSubmitReadingQuestion(
            data, "5.9.3.1", "android"
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
        }.subscribe({
            Utils.hideLoader()
            // Submit events use "Activity" as the content type, matching the activity_mcq view
            // events.
            if (currentQuestion.optionList.isNotEmpty() && currentQuestion.optionList.size > selectedOption) {
                val optionId = currentQuestion.optionList[selectedOption].id
                registerSubmitQuestionEventClevertap(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId!!,
                    it.result?.isValidAnswer == true
                )
                registerSubmitQuestionEventMixPanel(
                    currentQuestion, activityId, "Activity", optionId, it.result?.isValidAnswer == true
                )
                registerSubmitQuestionEventFirebaseFacebook(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    it.result?.isValidAnswer == true
                )
                registerSubmitQuestionEventBranch(
                    currentQuestion, activityId, "Activity", optionId, it.result?.isValidAnswer == true
                )
            }
            // Updates the result UI whether or not the events above were sent.
            updateQuestionSubmittedUI(it)
        }, {
            Utils.hideLoader()
            handleError(it)
        }))
    }

}
