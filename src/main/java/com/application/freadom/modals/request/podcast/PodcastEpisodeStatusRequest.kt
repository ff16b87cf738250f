/*
 * Request body that pairs an episode identifier with a free-form status string.
 */
package com.application.freadom.modals.request.podcast

data class PodcastEpisodeStatusRequest(

    val episode : String,
    val status  : String

)
