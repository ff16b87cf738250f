/*
 * Response envelope holding a nullable list of headed QuizGameList groups.
 */
package com.application.freadom.modals.response.quizgame

import com.application.freadom.modals.response.AbstractResponse

data class QuizGameListResponse(
    val result: List<QuizGameList>?
) : AbstractResponse()
