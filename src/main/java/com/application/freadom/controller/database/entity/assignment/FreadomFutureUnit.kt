/*
 * Pairs a future-unit response with a record id and the child it belongs to.
 */
package com.application.freadom.controller.database.entity.assignment

import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse

data class FreadomFutureUnit(
    val id: String,
    val freadomFutureUnit: FreadomFutureUnitResponse,
    val childId: String
)
