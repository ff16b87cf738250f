/*
 * Gson model of one baseline assessment record; each SerializedName maps a snake_case JSON key to
 * its field.
 */
package com.application.freadom.modals.task

import com.google.gson.annotations.SerializedName

data class BaselineAssessment(
    val id: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("modified_at")
    val modifiedAt: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("already_attempt")
    val alreadyAttempt: Boolean,
    @SerializedName("exam_date")
    val examDate: String? = null,
)
