/*
 * Counts completed against total, both defaulting to 0, so a ratio taken from the defaults would
 * divide by zero.
 */
package com.application.freadom.modals.response.freadomfuture

data class UnitProgressModel(
    val completed: Int = 0,
    val total: Int = 0
)
