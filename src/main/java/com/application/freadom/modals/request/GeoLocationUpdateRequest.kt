/*
 * Carries a user id under the user key plus coordinates, state and country, all as nullable
 * strings; latitude and longitude are strings rather than numbers and default to null.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class GeoLocationUpdateRequest(
    @SerializedName("user")
    val userId: String?,
    val latitude: String? = null,
    val longitude: String? = null,
    val state: String? = null,
    val country: String? = null
)
