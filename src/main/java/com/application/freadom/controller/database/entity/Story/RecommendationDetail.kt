/*
 * Gson-mapped pair of string lists, collections and story types, both empty when created without
 * arguments.
 */
package com.application.freadom.controller.database.entity.Story

import com.google.gson.annotations.SerializedName

data class RecommendationDetail(
    @SerializedName("collections")
    var collectionList: List<String> = emptyList(),
    @SerializedName("story_types")
    var storyTypeList: List<String> = emptyList()
)
