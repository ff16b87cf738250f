/*
 * Merges each pair of stored units and type data into the repository's guided path state, keeping
 * whichever kind of state is current. Error, Loading and Success states are emitted again with the
 * new units and type data. A SchoolNotSubscribed state, any other guided path state and any state
 * that is not a guided path are left unchanged.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GpTypeData
import com.application.freadom.modals.assignment.GuidedPathUiState

import kotlinx.coroutines.flow.FlowCollector

class GuidedPathUnitsCollector(private val repository: FreadomFutureRepository) : FlowCollector<Pair<FreadomFutureUnitData?, GpTypeData>> {

    override suspend fun emit(data: Pair<FreadomFutureUnitData?, GpTypeData>) {
        val freadomFutureUnitsData = data.first
        val gpType = data.second

        // The state is read once, and both the branch and the Success fallback use this snapshot
        // rather than any value emitted in the meantime.
        val current = repository.gpDataState.value

        if (current is FreadomFutureUiState.GuidedPath) {
            when (current.state) {

                is GuidedPathUiState.Error -> {
                    // The previous exception is not carried over: a new Exception with no message
                    // takes its place, and null stored units leave no fallback.
                    repository.gpDataState.emit(
                        FreadomFutureUiState.GuidedPath(
                            GuidedPathUiState.Error(
                                exception = Exception(),
                                fallback = freadomFutureUnitsData?.freadomFutureUnitsData,
                                gpTypeData = gpType
                            )
                        )
                    )
                }

                is GuidedPathUiState.SchoolNotSubscribed -> {}

                is GuidedPathUiState.Loading -> {
                    repository.gpDataState.emit(
                        FreadomFutureUiState.GuidedPath(
                            GuidedPathUiState.Loading(
                                cache = freadomFutureUnitsData?.freadomFutureUnitsData,
                                gpTypeData = gpType
                            )
                        )
                    )
                }

                is GuidedPathUiState.Success -> {
                    // Null stored units keep the current Success data; for example, a child with
                    // no saved row still shows the units from the last response.
                    repository.gpDataState.emit(
                        FreadomFutureUiState.GuidedPath(
                            GuidedPathUiState.Success(
                                data = freadomFutureUnitsData?.freadomFutureUnitsData
                                    ?: (current.state as GuidedPathUiState.Success).data,
                                gpTypeData = gpType
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
