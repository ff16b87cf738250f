package com.application.freadom.viewmodels.freadomfuture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.FreadomFutureRepository

class FreadomFutureViewModelFactory(val repository: FreadomFutureRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(FreadomFutureViewModel::class.java)) {
            FreadomFutureViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
