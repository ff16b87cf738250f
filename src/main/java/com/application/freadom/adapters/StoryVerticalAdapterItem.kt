/*
 * Row kinds for the vertical story list: a shimmer placeholder, a paging row holding its offset,
 * and a story.
 */
package com.application.freadom.adapters

import com.application.freadom.controller.database.entity.Story.StoryDetail

sealed class StoryVerticalAdapterItem {
    data object FirstLoad : StoryVerticalAdapterItem()
    data class Loading(val offset: Int) : StoryVerticalAdapterItem()
    data class StoryItem(val storyDetail: StoryDetail) : StoryVerticalAdapterItem()
}
