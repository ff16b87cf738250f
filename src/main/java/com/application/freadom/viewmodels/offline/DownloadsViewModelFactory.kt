/*
 * Creates DownloadsViewModel around the given OfflineContentRepository when ViewModelProvider asks
 * for it or one of its supertypes; any other requested class throws IllegalArgumentException.
 */
package com.application.freadom.viewmodels.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.OfflineContentRepository

class DownloadsViewModelFactory(val repository: OfflineContentRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(DownloadsViewModel::class.java)) {
            DownloadsViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
