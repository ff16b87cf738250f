/*
 * Actions the booking details layout triggers: done, cancel, and reschedule.
 */
package com.application.freadom.dialog

interface TrialClassBookingDetailsListener {
    fun onDone()
    fun onCancel()
    fun onReschedule()
}
