package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.FreadomApplication

class SplashScreenViewModelFactory(val application: FreadomApplication) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SplashScreenViewModel::class.java)) {
            SplashScreenViewModel(application) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
