/*
 * Wraps a Device whose authToken comes from auth_token, and it has no AbstractResponse base.
 */
package com.application.freadom.modals.response.home

import com.google.gson.annotations.SerializedName

data class FCMTokenResponse(
    val result: Device
) {
    data class Device(
        @SerializedName("auth_token")
        val authToken: String?
    )
}
