/*
 * Carries a single content type string.
 */
package com.application.freadom.modals.request

data class DeleteRecordingRequest(
    val content_type: String
)
