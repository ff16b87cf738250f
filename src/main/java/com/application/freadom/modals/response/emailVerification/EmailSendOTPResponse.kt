/*
 * Holds the optional email and whether it was sent, read from is_sent and defaulting to false.
 */
package com.application.freadom.modals.response.emailVerification

import com.google.gson.annotations.SerializedName

data class EmailSendOTPResponse(
    val email: String?,
    @SerializedName("is_sent")
    val isEmailSent: Boolean = false
)
