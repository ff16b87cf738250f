/*
 * Holds story finish data read from JSON: points, headings and a recommended story.
 */
package com.application.freadom.controller.database.entity.Story

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin adds a no-arg constructor and a key missing from the
 * JSON stays null.
 */
data class StoryStatusDetail(
    @SerializedName("freadom_point_earned")
    val freadomPointEarned: Int? = null,
    @SerializedName("total_freadom_points")
    val totalFreadomPoints: Int? = null,
    @SerializedName("finished_heading")
    val finishedHeading: String? = null,
    @SerializedName("finished_sub_heading")
    val finishedSubHeading: String? = null,
    @SerializedName("recommended_story")
    val recommendedStory: StoryDetail? = null
)
