package com.application.freadom.repository

import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData
import com.application.freadom.modals.assignment.GpTypeData

import kotlinx.coroutines.flow.FlowCollector

// Pairs every emitted unit with the child GP type before passing it downstream.
class FreadomFutureUnitPairCollector(
    private val collector: FlowCollector<Pair<FreadomFutureUnitData, GpTypeData?>>,
    private val childGpTypeData: GpTypeData
) : FlowCollector<FreadomFutureUnitData> {
    /**
     * The second value is typed nullable but is never null here, and the same instance is shared
     * by every pair.
     */
    override suspend fun emit(value: FreadomFutureUnitData) {
        collector.emit(Pair(value, childGpTypeData))
    }
}
