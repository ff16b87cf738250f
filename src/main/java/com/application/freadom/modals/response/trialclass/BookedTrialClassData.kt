/*
 * A booked class with customer name, event start and event location, all nullable.
 */
package com.application.freadom.modals.response.trialclass

data class BookedTrialClassData(
    val customerName: String?,
    val ownerEventStartAt: String?,
    val ownerEventWhere: String?
)
