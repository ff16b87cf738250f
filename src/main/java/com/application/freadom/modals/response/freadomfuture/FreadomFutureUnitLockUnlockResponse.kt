/*
 * Maps a unit's lock state from JSON: the is_unlocked flag, an optional unlocked_date string and
 * the unit itself.
 */
package com.application.freadom.modals.response.freadomfuture

import com.google.gson.annotations.SerializedName

data class FreadomFutureUnitLockUnlockResponse(
    @SerializedName("is_unlocked")
    val isUnlocked: Boolean = true,
    @SerializedName("unlocked_date")
    val unlockedDate: String? = null,
    val unit: FreadomFutureUnitResponse,
)
