/*
 * Banner type and untyped banner data come from snake_case keys, while bannerIcon has no
 * SerializedName, defaults to 0 and can be changed after decoding.
 */
package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("banner_type")
    val bannerType: Int,
    @SerializedName("banner_data")
    val bannerData: List<Any>? = null,
    var bannerIcon: Int = 0
)
