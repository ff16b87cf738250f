/*
 * Callbacks for close, like, share, share experience, suggested story, and seek-bar cancel.
 */
package com.application.freadom.fragments

interface PodcastEpisodeCompletedHandler {
    fun onClose()

    fun onLike()

    fun onShare()

    fun onShareExperience()

    fun onSuggestedStory()

    fun onCancelSeekbar()
}
