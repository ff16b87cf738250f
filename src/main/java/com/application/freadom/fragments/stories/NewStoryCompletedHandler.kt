/*
 * Callbacks for the controls of a finished-story screen, one method per action.
 */
package com.application.freadom.fragments.stories

interface NewStoryCompletedHandler {
    fun onClose()

    fun onLike()

    fun onShare()

    fun onShareExperience()

    fun onSuggestedStory()

    fun onTakeQuiz()

    fun onCancelSeekbar()
}
