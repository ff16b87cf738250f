/*
 * Wraps a StoryDetail for one child, reusing the story's own storyId as the record key.
 */
@file:JvmName("StoryDetailLocalKt")

package com.application.freadom.controller.database.entity.Story

fun StoryDetail.asStoryDetailLocal(childId: String): StoryDetailLocal {
    return StoryDetailLocal(
        storyId = this.storyId,
        childId = childId,
        storyDetail = this
    )
}
