/*
 * Builds PodcastEpisodesViewModel with a fixed podcast id, repository and application, since the
 * view model takes constructor arguments.
 */
package com.application.freadom.viewmodels.podcast

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.repository.PodcastRepository

class PodcastEpisodesViewModelFactory(private val podcastId: String, private val podcastRepository: PodcastRepository, private val application: Application) :ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts PodcastEpisodesViewModel or any supertype of it; the cast to T is unchecked for
        // that reason.
        if (modelClass.isAssignableFrom(PodcastEpisodesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PodcastEpisodesViewModel(
                podcastId,
                podcastRepository,
                application
            ) as T
        }
        // Any other requested class is refused.
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
