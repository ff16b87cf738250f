/*
 * Sealed state for a story list in which every variant carries the current stories, so Loading and
 * Error can still show data, and Error also holds the exception.
 */
package com.application.freadom.modals.feed

import com.application.freadom.controller.database.entity.Story.StoryDetail

sealed class StoryListDataState (open val data: List<StoryDetail>){
    data class Success(override val data: List<StoryDetail>) : StoryListDataState(data)
    data class Loading(override val data: List<StoryDetail>) : StoryListDataState(data)
    data class Error(override val data: List<StoryDetail>,val exception: Exception) : StoryListDataState(data)
}
