/*
 * Reply envelope whose result is a list of stored episode entities.
 */
package com.application.freadom.modals.response.podcast

import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail

data class PodcastEpisodesResponseWrapper(
    val result: List<PodcastEpisodeDetail>
) {
}
