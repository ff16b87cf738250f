/*
 * Pairs a story id with its title, which may be null.
 */
package com.application.freadom.modals.reading

data class ReadAlongStoryData(
    val storyId: String,
    val storyTitle: String?
)
