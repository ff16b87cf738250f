/*
 * Carries a list of units plus school and display details from JSON.
 */
package com.application.freadom.modals.response.freadomfuture

import com.google.gson.annotations.SerializedName

/**
 * Only units and gpType lack defaults, so callers must pass both; thumbnail may be null.
 */
data class FreadomFutureUnitResult(
    val units: List<FreadomFutureUnitResponse>,
    val school_linked: Boolean = false,
    val message: String = "",
    val is_gp_school: Boolean = false,
    @SerializedName("gp_type")
    val gpType: String,
    val thumbnail: String? = "",
    val title: String = "",
    val desc: String = ""
)
