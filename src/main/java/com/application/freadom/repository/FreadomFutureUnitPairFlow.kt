/*
 * Turns a flow of units into a flow of pairs by wrapping the downstream collector, so each unit
 * arrives paired with the GP type fixed at construction.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import com.application.freadom.modals.assignment.GpTypeData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreadomFutureUnitPairFlow(
    private val upstream: Flow<FreadomFutureUnitData>,
    private val childGpTypeData: GpTypeData
) : Flow<Pair<FreadomFutureUnitData, GpTypeData?>> {
    override suspend fun collect(collector: FlowCollector<Pair<FreadomFutureUnitData, GpTypeData?>>) {
        // Each collect call runs the upstream flow again from the start.
        upstream.collect(FreadomFutureUnitPairCollector(collector, childGpTypeData))
    }
}
