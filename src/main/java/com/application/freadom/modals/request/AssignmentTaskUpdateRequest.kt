/*
 * Pairs a task id with a status string.
 */
package com.application.freadom.modals.request

data class AssignmentTaskUpdateRequest(
    val id: String,
    val status: String
)
