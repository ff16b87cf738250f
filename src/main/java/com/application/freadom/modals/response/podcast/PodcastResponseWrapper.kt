/*
 * Reply envelope whose result is a list of stored podcast entities.
 */
package com.application.freadom.modals.response.podcast

import com.application.freadom.controller.database.entity.home.PodcastDetail

data class PodcastResponseWrapper(
    val result: List<PodcastDetail>
) {
}
