/*
 * Response envelope whose result is a QuizResultData with reward points.
 */
package com.application.freadom.modals.response.quizgame

import com.application.freadom.modals.response.AbstractResponse

data class QuizResultResponse(
    val result: QuizResultData
) : AbstractResponse()
