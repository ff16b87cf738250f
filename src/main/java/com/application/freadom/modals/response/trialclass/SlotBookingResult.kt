package com.application.freadom.modals.response.trialclass

data class SlotBookingResult(
    val ownerEventStartAt: String?,
    val ownerEventWhere: String?,
    val bookingState: String?
)
