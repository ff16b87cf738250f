/*
 * Pairs a task and a status with a section that may be null.
 */
package com.application.freadom.modals.request

data class GuidedPathTaskProgressRequest(
    val task: String,
    val status: String,
    val section: String?
)
