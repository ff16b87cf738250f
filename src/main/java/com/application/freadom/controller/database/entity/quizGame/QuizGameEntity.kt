/*
 * Keeps quiz game list data as a plain String, together with a child id.
 */
package com.application.freadom.controller.database.entity.quizGame

data class QuizGameEntity(
    val quizGameListData : String,
    val childId : String
)
