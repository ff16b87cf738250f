/*
 * Identifies an EPUB story by id and local file path, with a name and author that may be null.
 */
package com.application.freadom.modals.reading

data class EpubStory(
    val storyId: String,
    val localPath: String,
    val storyName: String?,
    val authorName: String?
)
