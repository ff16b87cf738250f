/*
 * Paged story list in which result, has_next, the string offset and count all have defaults, so a
 * missing key yields an empty first page.
 */
package com.application.freadom.modals.response.storyResponse

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

data class StoryResponse(
    val result: List<StoryDetail> = emptyList(),
    @SerializedName("has_next")
    val hasNext: Boolean = false,
    val offset: String = "0",
    val count: Int = 0
) : AbstractResponse() {
    /**
     * Java-style hasNext(); the property's own getter is getHasNext, so both coexist.
     */
    fun hasNext(): Boolean = hasNext
}
