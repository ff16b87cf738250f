/*
 * Replaces the repository's guided path state with an error that carries the failing exception and
 * the request's type data, keeping the data of the previous guided path state as a fallback.
 */
package com.application.freadom.repository

import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GpType
import com.application.freadom.modals.assignment.GpTypeData
import com.application.freadom.modals.assignment.GuidedPathUiState
import com.application.freadom.utils.customexceptions.ApiNetworkException

/**
 * Emits a guided path error state, keeping any previously loaded unit data.
 */
internal suspend fun FreadomFutureRepository.emitGuidedPathError(
    error: ApiNetworkException,
    childId: String,
    gpType: GpType,
    isGpLockUnlockEnabled: Boolean,
    userType: UserType
) {
    // If the current state is not a guided path, the cast yields null, so the fallback is null
    // too.
    val existing = gpDataState.value as? FreadomFutureUiState.GuidedPath
    gpDataState.emit(
        FreadomFutureUiState.GuidedPath(
            state = GuidedPathUiState.Error(
                exception = error,
                fallback = existing?.state?.data,
                gpTypeData = GpTypeData(childId, gpType, isGpLockUnlockEnabled, userType)
            )
        )
    )
}
