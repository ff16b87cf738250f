/*
 * Describes one task by id, name, optional description, content type and content id, thumbnail URL
 * and an optional task_status.
 */
package com.application.freadom.modals.response.freadomfuture

data class FreadomFutureUnitTasks(
    val id: String,
    val name: String,
    val description: String?,
    val content_type: String,
    val content_id: String,
    val thumbnail_url: String,
    val task_status: String?
)
