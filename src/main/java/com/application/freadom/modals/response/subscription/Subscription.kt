/*
 * Subscription start date, kept as a raw nullable string.
 */
package com.application.freadom.modals.response.subscription

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("subscription_start_date")
    val subscriptionStartDate: String?
)
