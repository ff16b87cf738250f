/*
 * Ties an ActivityPack to a pack id and a child id in one record.
 */
package com.application.freadom.controller.database.entity.activity

import com.application.freadom.controller.database.entity.home.ActivityPack

data class ActivityPackLocal(
    val activityPackId: String,
    val childId: String,
    val activityPack: ActivityPack
)
