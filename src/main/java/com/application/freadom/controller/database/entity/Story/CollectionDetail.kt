/*
 * Holds one story collection as Gson reads it from JSON, with each property mapped to the key
 * named in its annotation.
 */
package com.application.freadom.controller.database.entity.Story

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can build the object and keep those defaults for missing
 * keys; isSelected has no SerializedName, so its field name serves as the key.
 */
data class CollectionDetail(
    @SerializedName("id")
    var collectionId: String = "",
    @SerializedName("name")
    var collectionName: String = "",
    @SerializedName("image")
    var collectionImage: String? = null,
    @SerializedName("thumbnail")
    var collectionThumbnail: String? = null,
    @SerializedName("collection_images")
    var storyImages: List<String>? = null,
    var isSelected: Boolean = false,
    @SerializedName("count")
    var storyCount: Int = 0
)
