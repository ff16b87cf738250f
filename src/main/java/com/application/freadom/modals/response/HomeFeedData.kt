/*
 * Describes one home feed section: header, section and banner type codes, view name, parent
 * banner, raw items and an optional carousel.
 */
package com.application.freadom.modals.response

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars that default to null, so they can be filled in after parsing;
 * feedData is List<Any>, so callers must check each item's type themselves.
 */
data class HomeFeedData(
    var header: String? = null,
    @SerializedName("section_type")
    var sectionType: Int? = null,
    @SerializedName("section_view")
    var sectionView: String? = null,
    @SerializedName("banner_type")
    var bannerType: Int? = null,
    @SerializedName("parent_banner")
    var parentBanner: String? = null,
    @SerializedName("data")
    var feedData: List<Any>? = null,
    var carouselList: ArrayList<CleverTapDisplayUnitContent>? = null
)
