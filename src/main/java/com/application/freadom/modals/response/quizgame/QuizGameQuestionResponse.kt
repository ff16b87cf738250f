/*
 * Response envelope carrying the quiz's questions as a list of QuizGameData.
 */
package com.application.freadom.modals.response.quizgame

import com.application.freadom.modals.response.AbstractResponse

data class QuizGameQuestionResponse(
    val result: List<QuizGameData>
) : AbstractResponse()
