/*
 * Turns the selected child's type data into a stream of that child's stored units, each paired
 * with the type data, and hands every pair to the receiving collector. When type data is present,
 * it first resets the shared guided path state to Loading with no cache or type data. emitAll then
 * suspends for as long as the database flow keeps emitting.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GpTypeData
import com.application.freadom.modals.assignment.GuidedPathUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Switches to the stored units of the selected child, paired with its guided path type.
 * Without type data nothing is emitted.
 */
internal suspend fun FlowCollector<Pair<FreadomFutureUnitData?, GpTypeData>>.emitObservedUnits(
    repository: FreadomFutureRepository,
    data: GpTypeData?
) {
    val observedUnits: Flow<Pair<FreadomFutureUnitData?, GpTypeData>> = if (data == null) {
        // Null type data gives an empty flow, so emitAll returns at once without emitting.
        flow {}
    } else {
        repository.gpDataState.emit(
            FreadomFutureUiState.GuidedPath(
                GuidedPathUiState.Loading(
                    cache = null,
                    gpTypeData = null
                )
            )
        )
        val sectionId = data.gpType.sectionId
        // A section id picks the section-specific query; without one, all stored units of the
        // child are observed.
        if (sectionId != null) {
            repository.appDatabase.freadomFutureDao
                .observeCustomFreadomFutureUnitsData(
                    childId = data.childId,
                    sectionId = sectionId
                )
                .map { Pair(it, data) }
        } else {
            repository.appDatabase.freadomFutureDao
                .observeFreadomFutureUnitsData(data.childId)
                .map { Pair(it, data) }
        }
    }
    emitAll(observedUnits)
}
