/*
 * Banner payload whose snake_case JSON keys map through SerializedName onto camelCase properties;
 * only the banner type is non-null, so the name, description and both URLs may each be missing.
 */
package com.application.freadom.modals

import com.google.gson.annotations.SerializedName

data class FreadomClassesRegistrationBannerData(
    @SerializedName("banner_type")
    val bannerType: Int,
    val name: String?,
    val description: String?,
    @SerializedName("banner_url")
    val bannerUrl: String?,
    @SerializedName("banner_registration_completed_url")
    val bannerRegistrationCompletedUrl: String?
)
