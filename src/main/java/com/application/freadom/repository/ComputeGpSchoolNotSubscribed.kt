/*
 * Emits a guided-path UI state saying the school is not subscribed; it takes no input and fetches
 * nothing.
 */
package com.application.freadom.repository

import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GuidedPathUiState

 suspend fun FreadomFutureRepository.computeGpSchoolNotSubscribed() {
    gpDataState.emit(
        FreadomFutureUiState.GuidedPath(
            GuidedPathUiState.SchoolNotSubscribed
        )
    )
}
