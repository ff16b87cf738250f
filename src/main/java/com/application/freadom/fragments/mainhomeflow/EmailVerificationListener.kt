/*
 * Single callback that carries whether the email was verified.
 */
package com.application.freadom.fragments.mainhomeflow

interface EmailVerificationListener {
    fun onEmailVerification(isEmailVerified: Boolean)
}
