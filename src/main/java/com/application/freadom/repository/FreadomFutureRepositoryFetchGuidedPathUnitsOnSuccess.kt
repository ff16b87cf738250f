/*
 * Records a successful guided-path unit fetch. The units are first published as a Success state on
 * gpDataState, then written to the local database together with the child and section id they were
 * fetched for.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData
import com.application.freadom.modals.assignment.GuidedPathUiState
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponseWrapper

suspend fun FreadomFutureRepository.fetchGuidedPathUnitsOnSuccess(
    response: FreadomFutureUnitResponseWrapper,
    childId: String,
    gpType: GpType,
    isGpLockUnlockEnabled: Boolean,
    userType: UserType,
    sectionId: String?
) {
    // Emitted before the database write, so observers receive the new units even if the insert is
    // slow or throws.
    gpDataState.emit(
        FreadomFutureUiState.GuidedPath(
            GuidedPathUiState.Success(
                data = response.result,
                gpTypeData = GpTypeData(
                    childId = childId,
                    gpType = gpType,
                    isGpLockUnlockEnabled = isGpLockUnlockEnabled,
                    userType = userType
                )
            )
        )
    )
    // A null sectionId, as passed for sectionless regular paths and for parents, is stored as an
    // empty string through orEmpty, so all sectionless fetches for a child share that same stored
    // section value.
    appDatabase.freadomFutureDao.insertFreadomFutureUnitsData(
        FreadomFutureUnitData(
            freadomFutureUnitsData = response.result,
            childId = childId,
            sectionId = sectionId.orEmpty()
        )
    )
}
