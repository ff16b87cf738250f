/*
 * Immutable value holding an assignment's name, teacher, deadline, description and deletion flag.
 */
package com.application.freadom.modals.response.assignment

data class AssignmentDeletionResponse(
    val deadline: String,
    val description: String,
    val is_deleted: Boolean,
    val name: String,
    val teacher: String
)
