/*
 * Response envelope whose result is a nullable SlotBookingResult.
 */
package com.application.freadom.modals.response.trialclass

import com.application.freadom.modals.response.AbstractResponse

data class SlotBookingResponse(
    val result: SlotBookingResult?
) : AbstractResponse()
