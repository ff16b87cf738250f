package com.application.freadom.fragments

import android.os.Bundle

/**
 * Sent by the booking details sheet after a cancel or reschedule.
 */
sealed class TrialClassBookingDetailsCallback {
    data class ChangeBookingStatus(val buttonAction: String, val data: Bundle) : TrialClassBookingDetailsCallback()
}
