/*
 * Holds a user's school as Gson reads it: guided-path settings, test eligibility and optional ORF
 * start and close dates.
 */
package com.application.freadom.modals.response.school

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds JSON keys such as orf_close_date to differently named properties.
 */
data class UserSchoolDetails(
    @SerializedName("custom_lock_unlock")
    val isGpLockUnlockEnabled: Boolean = false,
    @SerializedName("guided_path_type")
    val gpType: String = "regular",
    val id: String,
    val is_eligible_for_guided_path: Boolean = false,
    val is_eligible_for_test: Boolean = false,
    val name: String,
    @SerializedName("orf_start_date")
    val orfStartDate: String? = null,
    @SerializedName("orf_close_date")
    val orfEndDate: String? = null
)
