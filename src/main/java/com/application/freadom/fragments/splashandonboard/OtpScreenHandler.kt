/*
 * Callbacks of the OTP screen: edit number, resend, call, continue, back.
 */
package com.application.freadom.fragments.splashandonboard

interface OtpScreenHandler {
    fun onEditNumberClicked()

    fun onResendOTPClicked()

    fun onReceiveCallClicked()

    fun onContinueButtonClick()

    fun onBackClicked()
}
