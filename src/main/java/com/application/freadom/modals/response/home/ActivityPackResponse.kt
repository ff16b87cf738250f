/*
 * Carries one page of ActivityPack items with a has_next flag and an offset string that defaults
 * to "0".
 */
package com.application.freadom.modals.response.home

import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

data class ActivityPackResponse(
    val result: List<ActivityPack>?,
    @SerializedName("has_next")
    val hasNext: Boolean = false,
    val offset: String = "0"
) : AbstractResponse() {
    /**
     * Gives callers hasNext() beside the generated getHasNext() getter, and both read the same
     * property.
     */
    fun hasNext(): Boolean = hasNext
}
