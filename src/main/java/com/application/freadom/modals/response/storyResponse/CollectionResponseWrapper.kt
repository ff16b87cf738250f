/*
 * Paged list of CollectionDetail entries with has_next and a string offset that defaults to "0".
 */
package com.application.freadom.modals.response.storyResponse

import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

data class CollectionResponseWrapper(
    val result: MutableList<CollectionDetail>?,
    @SerializedName("has_next")
    val hasNext: Boolean = false,
    val offset: String = "0"
) : AbstractResponse() {
    /**
     * Java-style hasNext(); the property's getter compiles to getHasNext, so the two don't clash.
     */
    fun hasNext(): Boolean = hasNext
}
