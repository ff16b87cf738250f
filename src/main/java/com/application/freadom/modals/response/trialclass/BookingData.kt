/*
 * Bookable slot with an id, event start and end, available group seats and a resource id, plus a
 * local isSelected flag. Only id and isSelected are mutable.
 */
package com.application.freadom.modals.response.trialclass

import com.google.gson.annotations.SerializedName

data class BookingData(
    var id: String? = null,
    val attributes: Attributes? = null,
    val resource: Resource? = null,
    var isSelected: Boolean = false
) {
    data class Attributes(
        val event: Event?,
        @SerializedName("group_booking")
        val groupBooking: GroupBooking?
    )

    data class Event(
        val start: String?,
        val end: String?
    )

    /**
     * available_seats is read as availableSeats and stays null when the key is absent.
     */
    data class GroupBooking(
        @SerializedName("available_seats")
        val availableSeats: Int?
    )

    data class Resource(
        val id: String?
    )
}
