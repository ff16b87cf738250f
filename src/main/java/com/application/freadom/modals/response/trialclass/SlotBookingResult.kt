/*
 * Outcome of a slot booking: event start, location, and the state key read as bookingState.
 */
package com.application.freadom.modals.response.trialclass

import com.google.gson.annotations.SerializedName

data class SlotBookingResult(
    val ownerEventStartAt: String?,
    val ownerEventWhere: String?,
    @SerializedName("state")
    val bookingState: String?
)
