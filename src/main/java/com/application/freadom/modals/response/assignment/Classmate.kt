/*
 * Maps a classmate's points, id, name and streak from JSON keys through Gson's SerializedName
 * annotations.
 */
package com.application.freadom.modals.response.assignment

import com.google.gson.annotations.SerializedName

/**
 * readerType is nullable, so a missing reader_type key leaves it null.
 */
data class Classmate(
    @SerializedName("child__freadom_point")
    val childFreados: Int,
    @SerializedName("child_id")
    val childId: String,
    @SerializedName("child__user__name")
    val childName: String,
    @SerializedName("child__streak")
    val childStreak: Int,
    @SerializedName("reader_type")
    val readerType: String? = null
)
