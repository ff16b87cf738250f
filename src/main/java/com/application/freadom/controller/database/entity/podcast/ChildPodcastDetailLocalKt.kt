/*
 * Turns a podcast's details into a local record for one child; Java calls it as a static method of
 * ChildPodcastDetailLocalKt.
 */
@file:JvmName("ChildPodcastDetailLocalKt")

package com.application.freadom.controller.database.entity.podcast

import com.application.freadom.controller.database.entity.home.PodcastDetail

/**
 * Extension function to convert PodcastDetail to ChildPodcastDetailLocal.
 */
fun PodcastDetail.asChildPodcastDetailLocal(childId: String): ChildPodcastDetailLocal {
    // For child c1 and podcast p9, the id is c1_p9.
    return ChildPodcastDetailLocal(
        id = "${childId}_${this.podcastId}",
        childId = childId,
        podcastId = this.podcastId,
        podcastDetail = this
    )
}
