package com.application.freadom.modals.response.home

import com.google.gson.annotations.SerializedName

data class MediaSection(
    @SerializedName("media_url")
    var mediaUrl: String? = null,
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null
)
