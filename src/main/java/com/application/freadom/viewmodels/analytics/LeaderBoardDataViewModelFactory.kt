/*
 * Builds LeaderBoardDataViewModel for a ViewModelProvider, passing it the leaderboard repository
 * held by the application object.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.FreadomApplication

class LeaderBoardDataViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LeaderBoardDataViewModel::class.java)) {
            // The cast throws ClassCastException unless the Application is a FreadomApplication.
            // The unchecked cast to T holds because the class check above passed.
            return LeaderBoardDataViewModel((application as FreadomApplication).leaderboardRepository) as T
        }
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
