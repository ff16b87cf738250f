/*
 * Immutable snapshot of quiz list loading that starts as loading, with no list and no error.
 */
package com.application.freadom.viewmodels.quizgame

import com.application.freadom.modals.response.quizgame.QuizGameList

data class QuizGameState(
    val isLoading: Boolean = true,
    val quizGameListData : List<QuizGameList>? = null,
    val isError: Boolean = false
)
