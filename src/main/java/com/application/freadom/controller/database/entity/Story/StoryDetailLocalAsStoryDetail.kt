/*
 * Returns the StoryDetail held in the storyDetail property of a StoryDetailLocal.
 */
package com.application.freadom.controller.database.entity.Story

fun StoryDetailLocal.asStoryDetail(): StoryDetail = storyDetail
