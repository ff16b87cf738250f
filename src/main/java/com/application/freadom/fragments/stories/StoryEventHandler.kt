/*
 * Controls of a story reader: paging, docked player and finishing.
 */
package com.application.freadom.fragments.stories

interface StoryEventHandler {
    fun closeFile()

    fun previousPage()

    fun nextPage()

    fun playPauseDockedPlayer()

    fun closeDockedPlayer()

    fun finishStory()
}
