/*
 * One search hit, whose underscore-prefixed _index, _id and _source keys are renamed to index, id
 * and source.
 */
package com.application.freadom.modals.response.searchResponse

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("_index")
    val index: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("_source")
    val source: Source
) {
    /**
     * Fields of the stored item, all nullable, with snake_case keys mapped to camelCase names.
     */
    data class Source(
        val id: String?,
        val name: String?,
        val description: String?,
        val image: String?,
        val status: String?,
        @SerializedName("author_name")
        val authorName: String?,
        @SerializedName("story_type")
        val storyType: String?,
        @SerializedName("freadom_point")
        val freadomPoint: Int?,
        @SerializedName("activity_count")
        val activityCount: Int?
    )
}
