/*
 * Turns a failed guided-path unit fetch into an Error state on gpDataState. The error carries the
 * exception, the data of the current state as a fallback, and the GpTypeData of the failed
 * request.
 */
package com.application.freadom.repository

import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData
import com.application.freadom.modals.assignment.GuidedPathUiState
import com.application.freadom.utils.customexceptions.ApiNetworkException

suspend fun FreadomFutureRepository.fetchGuidedPathUnitsOnError(
    e: ApiNetworkException,
    childId: String,
    gpType: GpType,
    isGpLockUnlockEnabled: Boolean,
    userType: UserType
) {
    // The fallback is the current state's data only when that state is a GuidedPath; any other
    // state, or a null data value, yields null. Because let is called without ?., an Error is
    // emitted in every case, with or without a fallback.
    gpDataState.emit(
        (gpDataState.value as? FreadomFutureUiState.GuidedPath)?.state?.data.let {
            FreadomFutureUiState.GuidedPath(
                GuidedPathUiState.Error(
                    exception = e,
                    fallback = it,
                    gpTypeData = GpTypeData(
                        childId = childId,
                        gpType = gpType,
                        isGpLockUnlockEnabled = isGpLockUnlockEnabled,
                        userType = userType
                    )
                )
            )
        }
    )
}
