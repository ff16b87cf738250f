/*
 * Receives story taps with their position, next-page requests by offset, and untyped like taps.
 */
package com.application.freadom.listeners

import com.application.freadom.controller.database.entity.Story.StoryDetail

interface StoryClickListener {

     fun onStoryClicked(data: StoryDetail, position: Int)

     fun onLoadNextPage(offset: Int)

     fun onLikeStoryClicked(data: Any)
}
