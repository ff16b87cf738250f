/*
 * Child session record with start and end times, session length and auth token, all mutable. Only
 * startedAt is non-null, and it defaults to an empty string.
 */
package com.application.freadom.modals.response.session

import com.google.gson.annotations.SerializedName

data class ChildSessionDetail(
    @SerializedName("started_at")
    var startedAt: String = "",
    @SerializedName("ended_at")
    var endedAt: String? = null,
    @SerializedName("session_time")
    var sessionTime: Long? = null,
    @SerializedName("auth_token")
    var authToken: String? = null
)
