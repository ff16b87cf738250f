/*
 * Request body that pairs an episode identifier with an integer rating.
 */
package com.application.freadom.modals.request.podcast

data class PodcastEpisodeRatingRequest(

    val episode : String,
    val rating  : Int

)
