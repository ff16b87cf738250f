/*
 * Describes one podcast episode as read by Gson, tied to its podcast by the string under the
 * podcast key, with the like flag, completion status and rating starting from defaults.
 */
package com.application.freadom.controller.database.entity.home

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeDetail(
    @SerializedName("id") var episodeId: String,
    @SerializedName("name") var title: String,
    var description: String,
    @SerializedName("episode_number") var episodeNumber: Int,
    var duration: Int,
    var thumbnail: String? = null,
    @SerializedName("content_url") var contentUrl: String? = null,
    @SerializedName("is_liked") var isLiked: Boolean = false,
    @SerializedName("status") var completionStatus: String? = "not_started",
    var episodeRating: Int = 0,
    @SerializedName("podcast") var podcastId: String
)
