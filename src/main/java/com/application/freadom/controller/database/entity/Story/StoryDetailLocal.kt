/*
 * Pairs a StoryDetail with the child id it was stored for.
 */
package com.application.freadom.controller.database.entity.Story

data class StoryDetailLocal(
    val storyId: String,
    val childId: String,
    val storyDetail: StoryDetail
)
