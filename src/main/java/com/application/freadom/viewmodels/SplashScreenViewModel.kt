/*
 * Loads the current child's profile from the local database at splash time and hands it to the
 * application.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel

import com.application.freadom.FreadomApplication
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.extensions.getCurrentChildId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SplashScreenViewModel(val application: FreadomApplication) : ViewModel() {
    fun syncDashboardData(){
        // The coroutine runs on the Default dispatcher, away from the main thread. It uses a fresh
        // MainScope rather than viewModelScope, so clearing this ViewModel does not cancel it.
        MainScope().launch(Dispatchers.Default) {
            val userDetails = AppDatabase.getInstance(application.applicationContext).getUserDao().getUserDetails(getCurrentChildId())
            // If no stored profile exists for the current child id, initChild is skipped.
            if (userDetails != null) {
                application.initChild(userDetails)
            }
        }
    }

    fun logout(){

    }
}
