/*
 * A titled group: an optional header over a nullable list of quizzes.
 */
package com.application.freadom.modals.response.quizgame

data class QuizGameList(
    val header: String?,
    val data: List<QuizGameListData>?
)
