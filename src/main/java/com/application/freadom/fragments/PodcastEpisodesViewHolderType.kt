/*
 * Lists the three kinds of row a podcast episode list can show: a description text, a loading
 * marker, or one episode's detail.
 */
package com.application.freadom.fragments

import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail

sealed class PodcastEpisodesViewHolderType {
    data class PodcastDescription(val description: String) : PodcastEpisodesViewHolderType()
    data object Loading : PodcastEpisodesViewHolderType()
    data class PodcastEpisode(val data: PodcastEpisodeDetail) : PodcastEpisodesViewHolderType()
}
