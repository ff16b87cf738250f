/*
 * Holds one logged story event, tying its EventProperties to a session, section, source page and
 * child.
 */
package com.application.freadom.modals.response

import com.application.freadom.modals.request.EventProperties

/**
 * Every argument is required; only deleted_at accepts null.
 */
data class StoryStoryResponse(
    val id: String,
    val created_at: String,
    val deleted_at: String?,
    val is_deleted: Boolean,
    val modified_at: String,
    val event_name: String,
    val event_properties: EventProperties,
    val source: String,
    val app_version: String,
    val section_id: String,
    val source_page_id: String,
    val session_id: String,
    val child: String
)
