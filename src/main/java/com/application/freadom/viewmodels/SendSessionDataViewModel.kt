package com.application.freadom.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.repository.StoryRepository

/**
 * Sends the time spent on a story to the server when a reading or listening session ends.
 */
class SendSessionDataViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = StoryRepository(application)

    fun setSessionDetails(sessionDetails: CurrentSessionDetails) {
        repository.submitStorySession(sessionDetails)
    }
}
