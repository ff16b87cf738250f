/*
 * Describes one news item with its is_quiz_taken flag and any recorded_media. Every parameter has
 * a default, so Kotlin also gives a no-argument constructor.
 */
package com.application.freadom.modals.response.newsFreadFlow

import com.google.gson.annotations.SerializedName

data class NewsFreadDetail(
    val id: String = "",
    val name: String = "",
    val description: String? = null,
    val image: String? = null,
    val date: String = "",
    val status: String? = null,
    val source: String = "",
    @SerializedName("is_quiz_taken")
    val isQuizTaken: Boolean = false,
    @SerializedName("recorded_media")
    val recordedMedia: RecordingResponseResult? = null
)
