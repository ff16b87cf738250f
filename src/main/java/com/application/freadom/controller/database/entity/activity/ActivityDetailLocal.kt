/*
 * Ties an ActivityDetail to an activity id and a child id in one record.
 */
package com.application.freadom.controller.database.entity.activity

import com.application.freadom.controller.database.entity.home.ActivityDetail

data class ActivityDetailLocal(
    val activityId: String,
    val childId: String,
    val activityDetail: ActivityDetail
)
