/*
 * Gives the view-model provider an AssignmentsViewModel built from the held repository and
 * application. Any other requested class is rejected with IllegalArgumentException.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.app.Application

import com.application.freadom.repository.AssignmentRepository

class AssignmentsViewModelFactory(val repository: AssignmentRepository, val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, and
        // the unchecked cast to T holds in that case too.
        return if (modelClass.isAssignableFrom(AssignmentsViewModel::class.java)) {
            AssignmentsViewModel(repository, application) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
