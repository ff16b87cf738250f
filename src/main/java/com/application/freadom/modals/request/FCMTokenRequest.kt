/*
 * Holds a device id, type and token under device_id, device_type and device_token, each null until
 * set.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class FCMTokenRequest(
    @SerializedName("device_id")
    var deviceId: String? = null,
    @SerializedName("device_type")
    var deviceType: String? = null,
    @SerializedName("device_token")
    var deviceToken: String? = null
)
