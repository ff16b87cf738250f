/*
 * Gson maps a user record from snake_case JSON keys onto these Kotlin properties through the
 * SerializedName annotations. The record holds deletion and timestamp fields, the child's identity
 * and contact details, school placement, subscription state with payment and order ids, and an
 * auth token. The class carries no logic of its own.
 */
package com.application.freadom.modals.task

import com.google.gson.annotations.SerializedName

/**
 * Only deletedAt, email and examDate are nullable. examDate also defaults to null, so Kotlin
 * callers may leave it out. contactNo is held as a Long and countryCode as an Int.
 */
data class IroUser(
    val id: String,
    @SerializedName("is_deleted")       val isDeleted: Boolean,
    @SerializedName("created_at")       val createdAt: String,
    @SerializedName("deleted_at")       val deletedAt: String?,
    @SerializedName("modified_at")      val modifiedAt: String,
    @SerializedName("child_id")         val childId: String,
    @SerializedName("child_name")       val childName: String,
    @SerializedName("email")            val email: String?,
    @SerializedName("contact_no")       val contactNo: Long,
    @SerializedName("country_code")     val countryCode: Int,
    @SerializedName("school_code")      val schoolCode: String,
    @SerializedName("school_name")      val schoolName: String,
    @SerializedName("school_section")   val schoolSection: String,
    @SerializedName("grade")            val grade: String,
    @SerializedName("subscribed_package") val subscribedPackage: String,
    @SerializedName("razorpay_payment_id") val razorpayPaymentId: String,
    @SerializedName("razorpay_order_id")   val razorpayOrderId: String,
    @SerializedName("is_subscribed")    val isSubscribed: Boolean,
    @SerializedName("state")            val state: String,
    @SerializedName("exam_date")        val examDate: String? = null,
    @SerializedName("auth_token")       val authToken: String
)
