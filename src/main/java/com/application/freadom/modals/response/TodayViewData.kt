/*
 * Pairs an integer content_type with untyped content, so readers must cast content according to
 * that type.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

data class TodayViewData(
    @SerializedName("content_type")
    val contentType: Int,
    val content: Any?
)
