/*
 * Quiz question model where number_of_options and options describe its choices. QuizOptions
 * carries the blank, the right answer and two Bucket groups, each a label and a values string.
 */
package com.application.freadom.modals.response.quizgame

data class QuizGameData(
    val id: String?,
    val question: String,
    val number_of_options: Int,
    val options: QuizOptions
) {
    data class QuizOptions(
        val options: List<String>,
        val blank: String,
        val right_answer: String,
        val bucket1: Bucket,
        val bucket2: Bucket
    )

    data class Bucket(
        val label: String?,
        val values: String
    )
}
