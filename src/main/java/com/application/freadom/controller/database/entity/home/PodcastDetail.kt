/*
 * Holds one podcast's details for Gson to parse, mapping JSON keys such as id, name and
 * author_name onto differently named properties.
 */
package com.application.freadom.controller.database.entity.home

import com.google.gson.annotations.SerializedName

data class PodcastDetail(
    @SerializedName("id") var podcastId: String,
    @SerializedName("feed_url") var feedUrl: String,
    @SerializedName("name") var title: String,
    var description: String,
    var thumbnail: String,
    @SerializedName("author_name") var author: String,
    @SerializedName("episodes_count") val episodesCount: Int = 0
)
