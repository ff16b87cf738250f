/*
 * A view model that builds an EmailVerificationRepository from the application and, when
 * constructed, hands it to the base class through linkBaseRepository as a BaseRepository.
 */
package com.application.freadom.viewmodels.home

import android.app.Application

import com.application.freadom.repository.BaseRepository
import com.application.freadom.repository.EmailVerificationRepository
import com.application.freadom.viewmodels.BaseViewModel

class SwitchChildViewModel(context: Application) : BaseViewModel(context) {
    private val repository = EmailVerificationRepository(context)

    init {
        linkBaseRepository(repository as BaseRepository)
    }
}
