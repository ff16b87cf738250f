/*
 * Room row keyed by homeFeedData and childId together, with dataType stored alongside.
 */
package com.application.freadom.controller.database.entity.home

import androidx.room.Entity

@Entity(primaryKeys = ["homeFeedData", "childId"])
data class HomeFeed(
    val homeFeedData: String,
    val dataType: String,
    val childId: String
)
