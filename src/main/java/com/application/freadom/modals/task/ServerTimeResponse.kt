/*
 * Holds a server time reply that Gson fills from JSON by the SerializedName keys; all four values
 * stay unparsed strings.
 */
package com.application.freadom.modals.task

import com.google.gson.annotations.SerializedName

data class ServerTimeResponse(
    @SerializedName("current_time")
    val currentTime: String,

    @SerializedName("Timezone")
    val timezone: String,

    @SerializedName("formatted_time")
    val formattedTime: String,

    @SerializedName("india_time")
    val indiaTime: String
)
