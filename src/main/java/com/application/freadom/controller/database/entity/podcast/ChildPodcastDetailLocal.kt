/*
 * Wraps a podcast's details for one child, keyed by child and podcast ids.
 */
package com.application.freadom.controller.database.entity.podcast

import com.application.freadom.controller.database.entity.home.PodcastDetail

data class ChildPodcastDetailLocal(
    val id: String,
    val childId: String,
    val podcastId: String,
    val podcastDetail: PodcastDetail,
)
