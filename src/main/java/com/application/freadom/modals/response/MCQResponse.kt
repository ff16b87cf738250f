/*
 * Holds what an answer check returns: points earned, running total, a recommended StoryDetail, a
 * message and whether the answer was valid.
 */
package com.application.freadom.modals.response

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so Kotlin also gives a no-argument constructor that starts the
 * points at 0, the story and message at null and isValidAnswer at false.
 */
data class MCQResponse(
    @SerializedName("freadom_point_earned")
    val freadomPointEarned: Int = 0,
    @SerializedName("total_freadom_points")
    val totalFreadomPoints: Int = 0,
    @SerializedName("recommended_story")
    val recommendedStory: StoryDetail? = null,
    @SerializedName("suggested_message")
    val suggestedMessage: String? = null,
    @SerializedName("is_valid_answer")
    val isValidAnswer: Boolean = false
)
