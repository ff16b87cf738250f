/*
 * Plain reply with only a success flag, outside AbstractResponse.
 */
package com.application.freadom.modals.response.storyReadimgTimeTrack

data class TrackStoryResponseWrapper(
    val success: Boolean
)
