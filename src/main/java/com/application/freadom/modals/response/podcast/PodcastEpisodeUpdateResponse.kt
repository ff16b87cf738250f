/*
 * Gson model of an episode update reply; JSON key is_liked fills isliked.
 */
package com.application.freadom.modals.response.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeUpdateResponse(
    @SerializedName("is_liked") val isliked: Boolean,
    val status: String,
    val rating: Int
)
