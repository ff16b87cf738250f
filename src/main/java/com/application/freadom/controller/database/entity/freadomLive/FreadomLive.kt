/*
 * Holds a name and thumbnail read from JSON, each null when its key is missing.
 */
package com.application.freadom.controller.database.entity.freadomLive

import com.google.gson.annotations.SerializedName

data class FreadomLive(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
