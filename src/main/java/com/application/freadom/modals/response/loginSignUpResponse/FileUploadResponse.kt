/*
 * Holds an uploaded file's url and an optional thumbnail_url.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    val url: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?
)
