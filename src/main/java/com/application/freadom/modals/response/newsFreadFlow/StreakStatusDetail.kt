/*
 * Holds an optional streak type and the updated_time string as received.
 */
package com.application.freadom.modals.response.newsFreadFlow

import com.google.gson.annotations.SerializedName

data class StreakStatusDetail(
    val type: String?,
    @SerializedName("updated_time")
    val updatedTime: String?
)
