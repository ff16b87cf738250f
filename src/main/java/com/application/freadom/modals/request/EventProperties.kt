/*
 * Holds story details and the skipped-story list for an event; no field has a default.
 */
package com.application.freadom.modals.request

data class EventProperties(
    val story_name: String,
    val story_id: String,
    val partner_source: String,
    val story_type: String,
    val skipped_stories_count: Int,
    val skipped_stories: List<String>
)
