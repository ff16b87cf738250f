/*
 * Pairs a non-null id with an optional media string.
 */
package com.application.freadom.modals.response.newsFreadFlow

data class RecordingResponseResult(
    val id: String,
    val media: String?
)
