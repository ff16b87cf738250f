/*
 * Holds a required email and an otp that defaults to null when not passed.
 */
package com.application.freadom.modals.response.emailVerification

data class EmailVerificationRequest(
    val email: String,
    val otp: String? = null
)
