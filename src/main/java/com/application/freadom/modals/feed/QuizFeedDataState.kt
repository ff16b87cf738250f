/*
 * Tags a list of QuizGameList entries with its load status: Loading, Success or Error.
 */
package com.application.freadom.modals.feed

import com.application.freadom.modals.response.quizgame.QuizGameList

sealed class QuizFeedDataState(open val data: List<QuizGameList>) {
    data class Loading(override val data: List<QuizGameList>) : QuizFeedDataState(data)
    data class Success(override val data: List<QuizGameList>) : QuizFeedDataState(data)
    /**
     * Unlike the other states, Error carries an Exception alongside the list.
     */
    data class Error(override val data: List<QuizGameList>, val exception: Exception) : QuizFeedDataState(data)
}
