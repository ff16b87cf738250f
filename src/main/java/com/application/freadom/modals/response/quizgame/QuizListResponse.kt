/*
 * Response envelope carrying a flat list of QuizGameListData entries.
 */
package com.application.freadom.modals.response.quizgame

import com.application.freadom.modals.response.AbstractResponse

data class QuizListResponse(
    val result: List<QuizGameListData>
) : AbstractResponse()
