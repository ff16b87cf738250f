/*
 * Purchase flag read from is_purchase; it is false unless the key says otherwise.
 */
package com.application.freadom.modals.response.storyResponse

import com.google.gson.annotations.SerializedName

data class PurchaseDetail(
    @SerializedName("is_purchase")
    val isPurchase: Boolean = false
)
