/*
 * Carries Streaks, a list of strings under data plus an optional message from streak_message.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

data class StreaksResponseWrapper(
    val result: Streaks
) : AbstractResponse() {
    data class Streaks(
        val data: List<String>,
        @SerializedName("streak_message")
        val streakMessage: String?
    )
}
