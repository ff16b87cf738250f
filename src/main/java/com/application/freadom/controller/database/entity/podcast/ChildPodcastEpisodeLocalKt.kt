/*
 * Turns an episode's details into a local record for one child; Java calls it as a static method
 * of ChildPodcastEpisodeLocalKt.
 */
@file:JvmName("ChildPodcastEpisodeLocalKt")

package com.application.freadom.controller.database.entity.podcast

import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail

/**
 * Extension function to convert a PodcastEpisodeDetail to a ChildPodcastEpisodeLocal.
 */
fun PodcastEpisodeDetail.asChildPodcastEpisodeLocal(childId: String): ChildPodcastEpisodeLocal {
    // For child c1, podcast p9 and episode e3, the id is c1_p9_e3.
    return ChildPodcastEpisodeLocal(
        id = "${childId}_${podcastId}_${episodeId}",
        childId = childId,
        podcastId = this.podcastId,
        episodeId = this.episodeId,
        episodeDetail = this
    )
}
