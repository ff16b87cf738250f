/*
 * Models a campaign click payload in which snake_case JSON keys map onto camelCase properties
 * through SerializedName. Every property is nullable, so any of them may be absent.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

/**
 * deviceId is filled from the device_info key, not device_id, so its JSON name differs from its
 * property name in more than case.
 */
data class MarketingCampaignData(
    val campaign: String?,
    val channel: String?,
    @SerializedName("click_timestamp")
    val clickTimestamp: Int?,
    @SerializedName("clicked_branch_link")
    val clickedBranchLink: Boolean?,
    @SerializedName("creation_source")
    val creationSource: Int?,
    @SerializedName("device_info")
    val deviceId: String?,
    val feature: String?,
    @SerializedName("is_first_session")
    val isFirstSession: Boolean?,
    val marketing: Boolean?,
    @SerializedName("marketing_title")
    val marketingTitle: String?,
    @SerializedName("match_guaranteed")
    val matchGuaranteed: Boolean?,
    @SerializedName("one_time_use")
    val oneTimeUse: Boolean?,
    @SerializedName("referring_link")
    val referringLink: String?
)
