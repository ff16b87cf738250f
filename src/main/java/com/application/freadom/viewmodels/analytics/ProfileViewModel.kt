/*
 * Wraps the analytics repository for a profile screen. The child's stats flow is turned into
 * LiveData once, at construction. initChild, syncChild and syncData are forwarded unchanged.
 */
package com.application.freadom.viewmodels.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.analytics.ChildProfileStatsState
import com.application.freadom.repository.AnalyticsRepository

class ProfileViewModel(private val analyticsRepository: AnalyticsRepository) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers, plus
     * the library's short grace period after the last one leaves.
     */
    val childProfileStatState: LiveData<ChildProfileStatsState> =
        analyticsRepository.childProfileStatState.asLiveData()

    fun initChild(childUser: User) {
        analyticsRepository.initChild(childUser)
    }

    fun syncChild() {
        analyticsRepository.syncChild()
    }

    fun syncData() {
        analyticsRepository.syncData()
    }
}
