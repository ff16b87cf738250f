/*
 * Describes one task inside an assignment, pointing at content by id and type and ordered by
 * position.
 */
package com.application.freadom.modals.response.assignment

/**
 * deleted_at is typed Any, so its runtime type is not fixed here.
 */
data class AssignmentTask(
    val assignment: String,
    val content_id: String,
    val content_type: String,
    val created_at: String,
    val deleted_at: Any,
    val id: String,
    val is_deleted: Boolean,
    val modified_at: String,
    val position: Int,
    val status: String
)
