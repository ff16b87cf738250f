/*
 * Lets a ViewModelProvider build ChildViewModel with the held user repository. Requests for any
 * other class throw IllegalArgumentException.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.UserRepository

class ChildViewModelFactory(val repository: UserRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for an unrelated class fails here at creation rather than later at use.
        return if (modelClass.isAssignableFrom(ChildViewModel::class.java)) {
            ChildViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
