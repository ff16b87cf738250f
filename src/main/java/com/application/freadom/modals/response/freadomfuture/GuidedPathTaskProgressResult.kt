/*
 * Holds an optional task string and an optional status string.
 */
package com.application.freadom.modals.response.freadomfuture

data class GuidedPathTaskProgressResult(
    val task: String?,
    val status: String?
)
