/*
 * Describes a new assignment with assignee ids and their type, content and its media, a due date
 * string, a description and a name; assignee type, content media and due date map to snake_case
 * keys.
 */
package com.application.freadom.modals.request.assignment

import com.google.gson.annotations.SerializedName

data class AssignmentCreationRequest(
    val assignees: List<String>,
    @SerializedName("assignee_type")
    val assigneeType: String,
    val content: String,
    @SerializedName("content_media")
    val contentMedia: String,
    @SerializedName("due_date")
    val dueDate: String,
    val description: String,
    val name: String
)
