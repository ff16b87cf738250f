/*
 * Holds one unit's task result, saved for offline use by a given child.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult

/**
 * createdAt is kept as a String, and nothing here parses or checks its format.
 */
data class OfflineGpUnit(
    val id: String,
    val unitName: String,
    val unitsTasks: FreadomFutureUnitTasksResult,
    val createdAt: String,
    val childId: String
)
