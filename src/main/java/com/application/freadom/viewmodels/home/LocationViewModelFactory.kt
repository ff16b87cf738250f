/*
 * Creates LocationViewModel around the given LocationRepository when ViewModelProvider asks for it
 * or one of its supertypes; any other requested class throws IllegalArgumentException.
 */
package com.application.freadom.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.LocationRepository

class LocationViewModelFactory(val repository: LocationRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(LocationViewModel::class.java)) {
            LocationViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
