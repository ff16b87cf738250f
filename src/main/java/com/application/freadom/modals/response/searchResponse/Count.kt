/*
 * One aggregation bucket: a key, an optional name, and doc_count read as docCount.
 */
package com.application.freadom.modals.response.searchResponse

import com.google.gson.annotations.SerializedName

data class Count(
    val key: String,
    val name: String?,
    @SerializedName("doc_count")
    val docCount: Int
)
