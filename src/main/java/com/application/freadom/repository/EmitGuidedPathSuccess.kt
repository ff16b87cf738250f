/*
 * Publishes a successful guided path state built from the response units and the request's type
 * data, then saves the same units for the child in the local database.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData
import com.application.freadom.modals.assignment.GuidedPathUiState
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponseWrapper

/**
 * Emits a guided path success state and stores the received units for the child.
 */
internal suspend fun FreadomFutureRepository.emitGuidedPathSuccess(
    response: FreadomFutureUnitResponseWrapper,
    childId: String,
    gpType: GpType,
    isGpLockUnlockEnabled: Boolean,
    userType: UserType
) {
    // The state is emitted before the database write, so observers already hold the new units even
    // if the insert then fails.
    gpDataState.emit(
        FreadomFutureUiState.GuidedPath(
            state = GuidedPathUiState.Success(
                data = response.result,
                gpTypeData = GpTypeData(childId, gpType, isGpLockUnlockEnabled, userType)
            )
        )
    )
    // The saved row is keyed by the child id, the same id emitObservedUnits uses when it observes
    // stored units.
    appDatabase.freadomFutureDao.insertFreadomFutureUnitsData(
        FreadomFutureUnitData(
            freadomFutureUnitsData = response.result,
            childId = childId
        )
    )
}
