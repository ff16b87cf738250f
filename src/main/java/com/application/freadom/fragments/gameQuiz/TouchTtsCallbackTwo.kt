/*
 * Text-to-speech callback that mutes background music while speech plays. Utterance start pauses
 * the media player and completion resumes it. Both steps are skipped when the quiz music mute
 * preference is true.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.customviews.TtsCallback
import com.application.freadom.extensions.pauseMediaPlayer
import com.application.freadom.extensions.resumeMediaPlayer
import com.application.freadom.utils.Prefs

class TouchTtsCallbackTwo:TtsCallback {
    override fun onStart(utteranceId: String?) {
        // An unset preference counts as false, so by default the player is paused here and resumed
        // in onDone.
        if (!Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false))
            pauseMediaPlayer()
    }

    override fun onRangeStart(utteranceId: String, start: Int, end: Int, frame: Int) {
    }

    override fun onDone(utteranceId: String?) {
        if (!Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false))
            resumeMediaPlayer()
    }

    override fun onError(utteranceId: String?) {
    }
}
