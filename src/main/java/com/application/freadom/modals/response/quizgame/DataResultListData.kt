/*
 * Pairs a question_id with a nullable list of string results.
 */
package com.application.freadom.modals.response.quizgame

data class DataResultListData(
    val question_id: String?,
    val result: List<String>?
)
