/*
 * Wraps an optional Feedback whose single field, responseType, is read from the response_type key.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

data class FeedbackResponseWrapper(
    val result: Feedback?
) : AbstractResponse() {
    data class Feedback(
        @SerializedName("response_type")
        val responseType: String
    )
}
