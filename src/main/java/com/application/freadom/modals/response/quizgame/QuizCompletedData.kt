/*
 * Holds the completed entries as strings, plus whether the quiz was finished once.
 */
package com.application.freadom.modals.response.quizgame

data class QuizCompletedData(
    val completed: List<String>?,
    val quiz_completed_once: Boolean
)
