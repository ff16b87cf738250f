/*
 * Immutable-copy snapshot of a slot fetch: loading flag, fetched bookings, error flag.
 */
package com.application.freadom.viewmodels.trialClass

import com.application.freadom.modals.response.trialclass.BookingData

data class BookingClassState(
    var isLoading: Boolean = true,
    val bookingList: List<BookingData>? = null,
    var isError: Boolean = false
)
