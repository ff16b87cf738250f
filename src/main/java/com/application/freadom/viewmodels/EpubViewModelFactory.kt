package com.application.freadom.viewmodels

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.readium.r2.streamer.Streamer

class EpubViewModelFactory(
    val application: Application,
    val streamer: Streamer,
    val navigatorPreferences: DataStore<Preferences>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(EpubViewModel::class.java)) {
            EpubViewModel(application, streamer, navigatorPreferences) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
