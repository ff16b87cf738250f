/*
 * Carries one mutable is_completed flag, false unless set otherwise.
 */
package com.application.freadom.fragments.cmfluency

data class CmFluencyCompleted(
    var is_completed:Boolean = false
)
