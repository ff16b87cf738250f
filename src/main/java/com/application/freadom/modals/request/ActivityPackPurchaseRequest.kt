/*
 * Carries one activity pack id under the activity_pack_id key, null by default.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

data class ActivityPackPurchaseRequest(
    @SerializedName("activity_pack_id")
    var activityPackId: String? = null
)
