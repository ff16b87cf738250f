/*
 * Creates StoryListViewModel from the given Application when ViewModelProvider asks for it or one
 * of its supertypes; any other requested class throws IllegalArgumentException.
 */
package com.application.freadom.viewmodels.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.app.Application

class StoryListViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(StoryListViewModel::class.java)) {
            StoryListViewModel(application) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
