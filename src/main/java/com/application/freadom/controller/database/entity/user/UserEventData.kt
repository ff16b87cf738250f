/*
 * Carries a user id plus a Gson-mapped flag for whether the grade section is verified, false by
 * default.
 */
package com.application.freadom.controller.database.entity.user

import com.google.gson.annotations.SerializedName

data class UserEventData(
    val userId: String,
    @SerializedName("isUserGradeSectionVerified")
    val isUserGradeSectionVerified: Boolean = false
)
