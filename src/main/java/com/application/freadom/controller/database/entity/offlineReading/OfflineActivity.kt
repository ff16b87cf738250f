/*
 * Bundles an activity's detail and its question list with an id, a name, the owning child and a
 * creation time string.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.modals.response.QuestionListResponse

/**
 * isFromActivityPack is false unless the caller sets it.
 */
data class OfflineActivity(
    val id: String,
    val activityName: String,
    val activityDetail: ActivityDetail,
    val mcq: QuestionListResponse,
    val createdAt: String,
    val isFromActivityPack: Boolean = false,
    val childId: String
)
