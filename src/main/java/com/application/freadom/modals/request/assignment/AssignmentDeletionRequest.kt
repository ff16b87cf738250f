/*
 * Pairs an assignment id with a deletion flag.
 */
package com.application.freadom.modals.request.assignment

data class AssignmentDeletionRequest(
    val id: String,
    val is_deleted: Boolean
)
