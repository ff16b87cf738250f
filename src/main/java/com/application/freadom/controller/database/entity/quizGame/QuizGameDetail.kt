/*
 * Pairs a quiz game's list data with an id and the child it belongs to.
 */
package com.application.freadom.controller.database.entity.quizGame

import com.application.freadom.modals.response.quizgame.QuizGameListData

data class QuizGameDetail(
    val id : String,
    val quizGameListData : QuizGameListData,
    val childId : String
)
