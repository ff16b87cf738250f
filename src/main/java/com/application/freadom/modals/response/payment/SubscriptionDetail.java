/*
 * Holds four subscription identifiers, its own id, subscription_id, razorpay_key_id and
 * razorpay_customer_id, each exposed by a getter only.
 */
package com.application.freadom.modals.response.payment;

import com.google.gson.annotations.SerializedName;

public class SubscriptionDetail {

    /**
     * id and subscriptionId come from separate keys, id and subscription_id, and nothing here
     * requires them to match.
     */
    private String id;

    @SerializedName("subscription_id")
    private String subscriptionId;

    @SerializedName("razorpay_key_id")
    private String razorPayKeyId;

    @SerializedName("razorpay_customer_id")
    private String razorpayCustomerId;

    public String getId() {
        return id;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getRazorPayKeyId() {
        return razorPayKeyId;
    }

    public String getRazorpayCustomerId() {
        return razorpayCustomerId;
    }
}
