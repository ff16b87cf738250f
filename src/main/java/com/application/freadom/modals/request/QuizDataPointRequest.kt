/*
 * Ids default to empty strings, the three ArrayLists to a fresh empty list for each instance, and
 * the time taken to null.
 */
package com.application.freadom.modals.request

data class QuizDataPointRequest(
    var child_id: String = "",
    var quiz_id: String = "",
    var question_id: String = "",
    var selected_option: ArrayList<String> = arrayListOf(),
    var selected_bucket: ArrayList<String> = arrayListOf(),
    var result: ArrayList<String> = arrayListOf(),
    var time_taken: Int? = null
)
