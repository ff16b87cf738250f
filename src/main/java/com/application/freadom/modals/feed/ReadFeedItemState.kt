/*
 * Tags one section's StoryDetail list with its load status; it sits inside ReadFeedData, so each
 * section reports its own status.
 */
package com.application.freadom.modals.feed

import com.application.freadom.controller.database.entity.Story.StoryDetail

sealed class ReadFeedItemState(open val data: List<StoryDetail>) {
    data class Loading(override val data: List<StoryDetail>) : ReadFeedItemState(data)
    data class Success(override val data: List<StoryDetail>) : ReadFeedItemState(data)
    data class Error(override val data: List<StoryDetail>) : ReadFeedItemState(data)
}
