/*
 * Builds the request body for a child user from the app's User entity. The extension copies the
 * child's own fields and takes the phone number and country code from the parent User. It reads
 * the device id through Utils using the Context, and turns the account's days left into a calendar
 * date with getFutureDate. Gson then writes the result with the snake_case keys in the
 * annotations.
 */
package com.application.freadom.modals.task

import android.content.Context
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * username holds the child's contact number as a string, while contactNo holds the parent's number
 * as a Long. toIroUserRequest fills platform with a constant.
 */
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

/**
 * A missing grade, school code, school name, section name or school details becomes an empty
 * string, and a null isTeacher becomes false. For example, a daysLeft of 30 makes schoolExpiryDate
 * the date thirty days after today.
 */
fun User.toIroUserRequest(
    context: Context,
    parentUser : User
): IroUserRequest {
    // sectionDetails must be non-empty, as first() throws otherwise; a parent contact number that
    // is not numeric becomes 0.
    return IroUserRequest(
        childId = id,
        isDeleted = isDeleted,
        childName = name,
        grade = grade?.gradeName ?: "",
        email = email,
        platform = "Freadom",
        contactNo = parentUser.contactNo.toLongOrNull() ?: 0L,
        countryCode = parentUser.countryCode,
        username = contactNo,
        isTeacher = isTeacher ?: false,
        schoolCode = schoolCode?:"",
        schoolName = school?:"",
        schoolSection = sectionDetails.first().name?: "",
        schoolExpiryDate = getFutureDate(accountDetails.daysLeft.toInt()),
        deviceId = Utils.getDeviceId(context),
        schoolId = schoolDetails?.id ?: ""
    )
}

/**
 * Device-clock date daysToAdd days ahead, formatted yyyy-MM-dd; a negative value gives a past
 * date.
 */
fun getFutureDate(daysToAdd: Int): String {
    // Calendar.getInstance starts from the current moment in the default time zone, so the result
    // is the local calendar day.
    val calendar = Calendar.getInstance()
    // Adding to DAY_OF_YEAR rolls the month and year over as needed.
    calendar.add(Calendar.DAY_OF_YEAR, daysToAdd)

    // Only the date part is formatted. For example, 28 February of a non-leap year plus 2 days
    // gives that year's 03-02 in yyyy-MM-dd form.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(calendar.time)
}
