/*
 * Carries a rating as a string with a content type and a content id that may be null.
 */
package com.application.freadom.modals.request

data class RateContentRequest(
    val content: String?,
    val content_type: String,
    val rating: String
)
