/*
 * Response envelope holding a nullable list of BookedTrialClassData bookings.
 */
package com.application.freadom.modals.response.trialclass

import com.application.freadom.modals.response.AbstractResponse

data class BookedTrialClassDetailResponse(
    val result: List<BookedTrialClassData>?
) : AbstractResponse()
