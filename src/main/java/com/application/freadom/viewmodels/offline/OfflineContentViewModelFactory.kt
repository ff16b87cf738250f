/*
 * Builds OfflineContentViewModel for ViewModelProvider using the application's shared
 * offlineContentRepository; the application must be a FreadomApplication or the cast fails, and
 * any other class throws IllegalArgumentException.
 */
package com.application.freadom.viewmodels.offline

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.FreadomApplication

class OfflineContentViewModelFactory (private val application: Application) : ViewModelProvider.Factory  {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OfflineContentViewModel::class.java))
        {
            return OfflineContentViewModel(
                (application as FreadomApplication).offlineContentRepository, application
            ) as T
        }
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
