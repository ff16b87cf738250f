/*
 * Carries a page of NotificationDetail entities with a has_next flag that defaults to false.
 */
package com.application.freadom.modals.response.home

import com.application.freadom.controller.database.entity.home.NotificationDetail
import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    val result: List<NotificationDetail>?,
    @SerializedName("has_next")
    val hasNext: Boolean = false
) : AbstractResponse() {
    /**
     * Exposes has_next as hasNext() next to the generated getHasNext(), in the same way as the
     * other paged wrappers.
     */
    fun hasNext(): Boolean = hasNext
}
