/*
 * Stores one podcast episode's details for a child alongside the child, podcast and episode ids.
 */
package com.application.freadom.controller.database.entity.podcast

import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail

data class ChildPodcastEpisodeLocal(
    val id: String,
    val childId: String,
    val podcastId: String,
    val episodeId: String,
    val episodeDetail: PodcastEpisodeDetail,
)
