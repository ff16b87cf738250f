/*
 * Builds ProfileViewModel with the application's analytics repository and rejects any other
 * requested class with IllegalArgumentException.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.FreadomApplication

class ProfileViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            // This works only when the given Application is a FreadomApplication; otherwise the
            // cast throws before the view model exists.
            return ProfileViewModel((application as FreadomApplication).analyticsRepository) as T
        }
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
