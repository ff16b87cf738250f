/*
 * Holds one quiz session's state in plain fields so that it survives configuration changes.
 * Screens write answers, result flags and story or fread details through setters and read them
 * back later, and there is no logic beyond storing values.
 */
package com.application.freadom.viewmodels

import android.app.Application

import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.Constants.MainFragments

class QuizViewModel(context: Application): BaseViewModel(context){

    private var mcqResponse: MCQResponse? = null
    /**
     * lateinit, so reading quizType before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var TYPE: String
    var activityId: String? = null
    var storyId: String? = null
    /**
     * Starts false, and only setCurrentQuestionAnswered changes it.
     */
    private var isCurrentQuestionAnswered: Boolean = false
    var storyType: String? = null

    var quizType: String
        get() = TYPE
        set(value) {
            TYPE = value
        }

    /**
     * Defaults to MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL when the caller never sets it.
     */
    var reqFrom: Int = MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL
    var freadName: String? = null
    var freadId: String? = null
    var freadDate: String? = null
    private var shareExperienceType: String? = null
    var storyName: String? = null
    /**
     * Starts true, so a wrong answer counts only once setAllAnswerCorrect(false) is called, and
     * nothing here resets it.
     */
    private var isAllAnswerCorrect = true

    fun setMcqResponse(response: MCQResponse?) {
        mcqResponse = response
    }

    fun getMCQResponse(): MCQResponse? {
        return mcqResponse
    }

    fun setCurrentQuestionAnswered(isAnswered: Boolean) {
        isCurrentQuestionAnswered = isAnswered
    }

    fun getCurrentQuestionAnsered(): Boolean {
        return isCurrentQuestionAnswered
    }

    fun setShareExperienceType(experienceType: String) {
        shareExperienceType = experienceType
    }

    fun getShareExperienceType(): String? {
        return shareExperienceType
    }

    fun setAllAnswerCorrect(isCorrect: Boolean) {
        isAllAnswerCorrect = isCorrect
    }

    fun getAllAnswerCorrect(): Boolean {
        return isAllAnswerCorrect
    }
}
