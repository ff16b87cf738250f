/*
 * Describes one activity experience: id, a child id read from child, description, content_type and
 * a list of MediaSection items, all nullable.
 */
package com.application.freadom.modals.response.home

import com.google.gson.annotations.SerializedName

data class ActivityExperienceData(
    val id: String?,
    @SerializedName("child")
    val childId: String?,
    val description: String?,
    @SerializedName("content_type")
    val contentType: String?,
    val media: List<MediaSection>?
)
