/*
 * Holds an ActivityPack with its id, name, owning child id and creation time string.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.controller.database.entity.home.ActivityPack

/**
 * Unlike in CacheFile, createdAt has no default, so callers must supply it.
 */
data class OfflineActivityPack(
    val id: String,
    val activityPackName: String,
    val activityPackDetail: ActivityPack,
    val createdAt: String,
    val childId: String
)
