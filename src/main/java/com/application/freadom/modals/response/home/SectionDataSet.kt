/*
 * Describes one content section with an optional name and description, a content_type, media that
 * defaults to empty, and an isSectionExpanded var that starts false.
 */
package com.application.freadom.modals.response.home

import com.google.gson.annotations.SerializedName

data class SectionDataSet(
    val name: String?,
    val description: String?,
    @SerializedName("content_type")
    val contentType: String,
    val media: List<MediaSection> = emptyList(),
    var isSectionExpanded: Boolean = false
)
