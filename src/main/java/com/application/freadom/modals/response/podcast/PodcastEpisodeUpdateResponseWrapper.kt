/*
 * Envelope pairing an episode update result with the reply's success flag.
 */
package com.application.freadom.modals.response.podcast

data class PodcastEpisodeUpdateResponseWrapper(
    val result: PodcastEpisodeUpdateResponse,
    val success: Boolean
)
