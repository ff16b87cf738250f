/*
 * Stores a quiz's list entry together with all its question data, so one child can play it
 * offline.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData

/**
 * questions is a plain List, and an empty list is accepted because nothing here checks its size.
 */
data class OfflineQuiz(
    val id: String,
    val quizName: String,
    val quizGameListData: QuizGameListData,
    val questions: List<QuizGameData>,
    val createdAt: String,
    val childId: String
)
