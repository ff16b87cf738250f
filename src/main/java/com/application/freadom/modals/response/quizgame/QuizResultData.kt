/*
 * Quiz result holding reward_points, which is null when absent.
 */
package com.application.freadom.modals.response.quizgame

data class QuizResultData(
    val reward_points: Int?
)
