/*
 * Names a media value and its type along with the content id and content type it relates to.
 */
package com.application.freadom.modals.request

data class CreateRecordingRequest(
    val media: String,
    val media_type: String,
    val content_id: String,
    val content_type: String
)
