/*
 * Carries an optional EmailSendOTPResponse as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.emailVerification

import com.application.freadom.modals.response.AbstractResponse

data class EmailVerificationSendOTPResponseWrapper(
    val result: EmailSendOTPResponse?
) : AbstractResponse()
