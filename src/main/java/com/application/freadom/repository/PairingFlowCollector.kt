/*
 * Adapts a collector of unit-and-type pairs so that it accepts plain units, attaching the same
 * fixed type data to every value before passing it on.
 */
package com.application.freadom.repository

import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import com.application.freadom.modals.assignment.GpTypeData

import kotlinx.coroutines.flow.FlowCollector

class PairingFlowCollector(
    private val collector: FlowCollector<Pair<FreadomFutureUnitData?, GpTypeData>>,
    private val childGpTypeData: GpTypeData
) : FlowCollector<FreadomFutureUnitData?> {

    override suspend fun emit(
        value: FreadomFutureUnitData?
    ) {
        collector.emit(Pair(value, childGpTypeData))
    }
}
