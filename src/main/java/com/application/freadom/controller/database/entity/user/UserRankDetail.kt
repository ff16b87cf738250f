/*
 * Models one leaderboard entry that Gson builds from JSON. Each annotated field maps a snake_case
 * key such as freadom_point or last_day_of_news_fread_attempt onto a camelCase property, and the
 * nested grade object becomes a GradeDetail. The two trailing fields have no SerializedName, so
 * Gson matches them by their own names.
 */
package com.application.freadom.controller.database.entity.user

import com.application.freadom.controller.database.entity.home.GradeDetail
import com.google.gson.annotations.SerializedName

/**
 * Only id is declared var, so it is the one value that can be reassigned after parsing.
 */
data class UserRankDetail(
    @SerializedName("id")
    var id: String,
    @SerializedName("streak")
    val streak: Int,
    @SerializedName("school")
    val school: String,
    @SerializedName("grade")
    val gradeDetail: GradeDetail,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("freadom_point")
    val freadomPoint: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("wow_class_name")
    val wowClassName: String,
    @SerializedName("last_day_of_news_fread_attempt")
    val lastDayOfNewsFreadAttempt: String,

    val childId: String = "",
    val leaderboardType: String = ""
)
