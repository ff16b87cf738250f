/*
 * Keeps a story's detail and, when present, its question list, for offline reading by one child.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.response.QuestionListResponse

/**
 * mcq defaults to null, so a story saved without questions can be built by leaving out that
 * argument.
 */
data class OfflineStory(
    val id: String,
    val storyName: String,
    val storyDetail: StoryDetail,
    val mcq: QuestionListResponse? = null,
    val createdAt: String,
    val childId: String
)
