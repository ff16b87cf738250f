/*
 * Builds PodcastEpisodeDetailViewModel instances for ViewModelProvider, passing on the podcast and
 * episode ids, repository and application it was constructed with.
 */
package com.application.freadom.viewmodels.podcast

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.PodcastRepository

class PodcastEpisodeDetailViewModelFactory(
    private val podcastId: String,
    val episodeId: String,
    private val podcastRepository: PodcastRepository,
    private val application: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of the view model, such as ViewModel, and the
        // unchecked cast to T holds in that case too; any other class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(PodcastEpisodeDetailViewModel::class.java)) {
            PodcastEpisodeDetailViewModel(
                podcastId,
                episodeId,
                podcastRepository,
                application
            ) as T
        } else throw IllegalArgumentException("Unknown viewmodel class")
    }
}
