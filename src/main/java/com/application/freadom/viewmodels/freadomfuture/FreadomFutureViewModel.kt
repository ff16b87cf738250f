/*
 * Sits between the guided-path screens and FreadomFutureRepository. Ongoing state arrives through
 * gpDataState, a LiveData view of the repository flow, which initChild and syncData drive.
 * One-shot requests for unit lists, unit tasks, lock/unlock, progress updates and feedback return
 * the repository's RxJava Single objects untouched. Threading, subscription and disposal of those
 * Singles are therefore left to the caller.
 */
package com.application.freadom.viewmodels.freadomfuture

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.SubmitFeedbackRequest
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.modals.request.LockUnlockGuidedPathRequest
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResult
import com.application.freadom.repository.FreadomFutureRepository

import io.reactivex.rxjava3.core.Single

/**
 * repository is a public val, so callers can reach the repository directly as well as through
 * these methods.
 */
class FreadomFutureViewModel(
    val repository: FreadomFutureRepository
) : ViewModel() {
    val gpDataState: LiveData<FreadomFutureUiState> = repository.gpDataState.asLiveData()

    fun initChild(child: User) {
        repository.initChild(child)
    }

    /**
     * sectionId defaults to null and is forwarded as is; this class does not decide what a null
     * section means.
     */
    fun syncData(sectionId: String? = null) {
        repository.syncData(sectionId)
    }

    fun fetchFreadomFutureUnits(): Single<FreadomFutureUnitResult> {
        return repository.fetchFreadomFutureUnits()
    }

    fun fetchFreadomFutureUnitTasks(freadomFutureUnitId: String): Single<FreadomFutureUnitTasksResult> {
        return repository.fetchFreadomFutureUnitTasks(freadomFutureUnitId)
    }

    fun lockUnlockGuidedPathUnit(lockUnlockGuidedPathRequest: LockUnlockGuidedPathRequest): Single<Boolean> {
        return repository.lockUnlockGuidedPathUnit(lockUnlockGuidedPathRequest)
    }

    /**
     * sectionId has the same null default and is passed through unchanged along with the unit id.
     */
    fun fetchGuidedPathUnitTasks(
        guidedPathUnitId: String,
        sectionId: String? = null
    ): Single<FreadomFutureUnitTasksResult> {
        return repository.fetchGuidedPathUnitTasks(guidedPathUnitId, sectionId)
    }

    fun updateGuidedPathTaskProgress(request: GuidedPathTaskProgressRequest): Single<GuidedPathTaskProgressResult> {
        return repository.updateGuidedPathTaskProgress(request)
    }

    fun submitFeedback(feedbackRequest: SubmitFeedbackRequest): Single<Boolean> {
        return repository.submitFeedback(feedbackRequest)
    }
}
