/*
 * Carries a page of NewsFreadDetail items, empty by default, with a has_next flag.
 */
package com.application.freadom.modals.response.newsFreadFlow

import com.application.freadom.modals.response.AbstractResponse
import com.google.gson.annotations.SerializedName

data class NewsFreadResponseWrapper(
    val result: List<NewsFreadDetail> = emptyList(),
    @SerializedName("has_next")
    val hasNext: Boolean = false
) : AbstractResponse() {
    /**
     * Exposes the flag as hasNext() alongside the generated getHasNext() getter.
     */
    fun hasNext(): Boolean = hasNext
}
