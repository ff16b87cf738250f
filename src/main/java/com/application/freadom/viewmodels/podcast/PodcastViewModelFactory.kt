/*
 * Builds PodcastViewModel with its repository and Application, which a no-argument factory could
 * not supply.
 */
package com.application.freadom.viewmodels.podcast

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.repository.PodcastRepository

class PodcastViewModelFactory(
    private val podcastRepository: PodcastRepository,
    private val application: Application
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PodcastViewModel::class.java)) {
            // The unchecked cast holds because the check above confirmed the requested class.
            return PodcastViewModel(podcastRepository, application) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
