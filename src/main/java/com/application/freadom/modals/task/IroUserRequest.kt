package com.application.freadom.modals.task

import com.google.gson.annotations.SerializedName

data class IroUserRequest(
    @SerializedName("child_id")         val childId: String,
    @SerializedName("is_deleted")       val isDeleted: Boolean,
    @SerializedName("child_name")       val childName: String,
    @SerializedName("grade")            val grade: String,
    @SerializedName("email")            val email: String?,
    @SerializedName("platform")         val platform: String,
    @SerializedName("contact_no")       val contactNo: Long,
    @SerializedName("country_code")     val countryCode: Int,
    @SerializedName("username")         val username: String,
    @SerializedName("is_teacher")       val isTeacher: Boolean,
    @SerializedName("school_code")      val schoolCode: String,
    @SerializedName("school_name")      val schoolName: String,
    @SerializedName("school_section")   val schoolSection: String,
    @SerializedName("school_expiry_date") val schoolExpiryDate: String,
    @SerializedName("device_id")        val deviceId: String,
    @SerializedName("school_id")        val schoolId: String
)
