/*
 * Carries StreakUpdate, the streak count and whether it was updated, read from is_updated.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

data class StreaksUpdateResponseWrapper(
    val result: StreakUpdate
) : AbstractResponse() {
    data class StreakUpdate(
        val streak: Int,
        @SerializedName("is_updated")
        val isUpdated: Boolean
    )
}
