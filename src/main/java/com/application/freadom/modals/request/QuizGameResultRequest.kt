/*
 * Links a child and a quiz with a quiz response that may be null, plus integer status and reward
 * points that are zero by default.
 */
package com.application.freadom.modals.request

data class QuizGameResultRequest(
    var child: String = "",
    var quiz: String = "",
    var quiz_response: QuizResponse? = null,
    var status: Int = 0,
    var reward_points: Int = 0
)
