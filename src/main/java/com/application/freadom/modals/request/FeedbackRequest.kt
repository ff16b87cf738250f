/*
 * Holds an integer rating, null until set.
 */
package com.application.freadom.modals.request

data class FeedbackRequest(
    var rating: Int? = null
)
