/*
 * Search reply whose result nests the total, the per-key counts and the documents, with has_next
 * and count at the top level.
 */
package com.application.freadom.modals.response.searchResponse

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    val result: SearchResult,
    @SerializedName("has_next")
    val hasNext: Boolean,
    val count: Int
) {
    data class SearchResult(
        val total: Total?,
        val counts: List<Count>?,
        val documents: List<Document>?
    )

    /**
     * The hit total arrives as an object, so it is read as total?.value.
     */
    data class Total(
        val value: Long?
    )
}
