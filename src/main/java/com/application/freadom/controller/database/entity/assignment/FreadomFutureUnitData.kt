/*
 * Ties a future-unit result to a child; sectionId may be left out at construction because it has a
 * default.
 */
package com.application.freadom.controller.database.entity.assignment

import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult

data class FreadomFutureUnitData(
    val freadomFutureUnitsData: FreadomFutureUnitResult,
    val childId: String,
    val sectionId: String = ""
)
