/*
 * Pairs a news item's detail with its multiple-choice questions, so both can be read offline by
 * one child.
 */
package com.application.freadom.controller.database.entity.offlineReading

import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail

/**
 * Both newsFreadDetail and mcq are required here, unlike the optional mcq in the offline story
 * record.
 */
data class OfflineNewsFread(
    val id: String,
    val newsName: String,
    val newsFreadDetail: NewsFreadDetail,
    val mcq: QuestionListResponse,
    val createdAt: String,
    val childId: String
)
