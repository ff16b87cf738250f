/*
 * Room entity for a notification read from JSON and keyed by id. Title, description, image and
 * both timestamps are nullable strings that default to null and are stored exactly as received.
 */
package com.application.freadom.controller.database.entity.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class NotificationDetail(
    @PrimaryKey
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("notification_image")
    val notificationImage: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
