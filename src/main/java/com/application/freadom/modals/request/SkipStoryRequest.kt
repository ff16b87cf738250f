/*
 * Builds an event body with a name, properties, child, platform, app version and two page ids,
 * each under a snake_case key where annotated; only the session id may be null.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

/**
 * storyPageId is sent under section_id, so its property name and JSON name differ.
 */
data class SkipStoryRequest(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("event_properties")
    val eventProperties: EventProperties,
    @SerializedName("child")
    val childId: String,
    @SerializedName("session_id")
    val sessionId: String?,
    val platform: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("section_id")
    val storyPageId: String,
    @SerializedName("source_page_id")
    val sourcePageId: String
)
