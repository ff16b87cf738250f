/*
 * Tells the story list's diff which rows stand for the same entry and whether their shown data
 * changed. A StoryItem is identified by storyId, and its content is compared only on id, name and
 * status, so a change in any other field, such as author or image, does not count as a content
 * change.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil

import com.application.freadom.controller.database.entity.Story.StoryDetail

class StoryListDiffUtil : DiffUtil.ItemCallback<StoryVerticalAdapterItem>() {
    override fun areItemsTheSame(
        oldItem: StoryVerticalAdapterItem,
        newItem: StoryVerticalAdapterItem
    ): Boolean {
        // FirstLoad matches only FirstLoad, and a Loading row never matches, even with the same
        // offset, so the diff always replaces it rather than keeping it.
        return when (oldItem) {
            StoryVerticalAdapterItem.FirstLoad -> newItem == oldItem
            is StoryVerticalAdapterItem.Loading -> false
            is StoryVerticalAdapterItem.StoryItem -> {
                if (newItem !is StoryVerticalAdapterItem.StoryItem) {
                    false
                } else {
                    oldItem.storyDetail.storyId == newItem.storyDetail.storyId
                }
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: StoryVerticalAdapterItem,
        newItem: StoryVerticalAdapterItem
    ): Boolean {
        return when (oldItem) {
            StoryVerticalAdapterItem.FirstLoad -> newItem == oldItem
            is StoryVerticalAdapterItem.Loading -> false
            is StoryVerticalAdapterItem.StoryItem -> {
                if (newItem !is StoryVerticalAdapterItem.StoryItem) {
                    false
                } else {
                    isStoryItemSame(oldItem.storyDetail, newItem.storyDetail)
                }
            }
        }
    }

    /**
     * Example: the same storyId and name with status changed to completed counts as a content
     * change, so the row is rebound and gains the read tick.
     */
    private fun isStoryItemSame(oldItem: StoryDetail, newItem: StoryDetail): Boolean {
        return (oldItem.storyId == newItem.storyId
                && oldItem.storyName == newItem.storyName
                && oldItem.status == newItem.status)
    }
}
