/*
 * Builds TaskViewModel with a shared TaskRepository for ViewModelProvider.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.TaskRepository

class TaskViewModelFactory(val taskRepository: TaskRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a TaskViewModel supertype such as ViewModel.
        // Any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(TaskViewModel::class.java)) {
            TaskViewModel(taskRepository) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
