/*
 * Gathers booking details, contact fields, event start and end times, and lead source, medium and
 * campaign tags as mutable nullable strings, all null until set.
 */
package com.application.freadom.modals.request

data class BookingTrialClassRequest(
    var owner_booking_id: String? = null,
    var resource_id: String? = null,
    var booking_type: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var owner_event_start_at: String? = null,
    var owner_event_end_at: String? = null,
    var lead_source: String? = null,
    var medium: String? = null,
    var campaign: String? = null
)
