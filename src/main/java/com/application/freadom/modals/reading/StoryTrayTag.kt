package com.application.freadom.modals.reading

/*** A tag that is used to identify a story in a tray*/
data class StoryTrayTag(
    val trayName: String,
    val position: Int,
    val storyId: String,
    val childId: String
)
