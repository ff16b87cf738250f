/*
 * Collects payment fields: a subscription id under subscription, customer_id, name, status and
 * razorpay_payment_id.
 */
package com.application.freadom.modals.response.payment

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars that default to null, so an empty PaymentRequest() can be built
 * and then filled field by field.
 */
data class PaymentRequest(
    @SerializedName("subscription")
    var subscriptionId: String? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    var name: String? = null,
    var status: String? = null,
    @SerializedName("razorpay_payment_id")
    var razorpayPaymentId: String? = null
)
