/*
 * Slot list under a data key, without extending AbstractResponse.
 */
package com.application.freadom.modals.response.trialclass

data class TrialClassBookingResponse(
    val data: List<BookingData>?
)
