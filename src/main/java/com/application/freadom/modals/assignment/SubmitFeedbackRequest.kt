/*
 * Carries a teacher's unit feedback as a Gson-serialized request body, in which each survey answer
 * goes out under its full question text as the JSON key.
 */
package com.application.freadom.modals.assignment

import com.google.gson.annotations.SerializedName

/**
 * unitId has no annotation, so Gson writes it under its Kotlin field name unless a naming policy
 * is set, while schoolClassId maps to school_class_id.
 */
data class SubmitFeedbackRequest(
    @SerializedName("Did students enjoy this unit?")
    val studentsEnjoyedUnit: String,
    @SerializedName("How well did students understand the concepts?")
    val understandingLevel: String,
    @SerializedName("How appropriate were the tasks for Grade 1?")
    val taskAppropriateness: String,
    @SerializedName("Which task did students enjoy the most?")
    val mostEnjoyedTaskId: String,
    @SerializedName("Which task did students enjoy the least?")
    val leastEnjoyedTaskId: String,
    @SerializedName("Any suggestions for improving this unit?")
    val suggestions: String,
    val unitId: String,
    @SerializedName("school_class_id")
    val schoolClassId: String
)
