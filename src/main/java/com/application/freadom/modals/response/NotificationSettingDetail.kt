/*
 * Describes one notification setting; isBlocked, read from is_blocked, is the only mutable field
 * and defaults to false.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

data class NotificationSettingDetail(
    val code: String?,
    val title: String,
    val description: String?,
    @SerializedName("is_blocked")
    var isBlocked: Boolean = false
)
