/*
 * Response envelope whose result is a non-null QuizCompletedData.
 */
package com.application.freadom.modals.response.quizgame

import com.application.freadom.modals.response.AbstractResponse

data class QuizGameCompletedResponse(
    val result: QuizCompletedData
) : AbstractResponse()
