/*
 * Pauses the background media player while a text-to-speech utterance plays and resumes it when
 * speech finishes. Both steps are skipped when the background music mute preference is set.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.customviews.TtsCallback
import com.application.freadom.extensions.pauseMediaPlayer
import com.application.freadom.extensions.resumeMediaPlayer
import com.application.freadom.utils.Prefs

class OnTouchTtsCallback2 : TtsCallback {
    /**
     * The preference is read again on every call, so a mute change takes effect at the next
     * utterance.
     */
    override fun onStart(utteranceId: String) {
        val isBgAudioMute =
            Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)
        if (!isBgAudioMute) pauseMediaPlayer()
    }

    override fun onDone(utteranceId: String) {
        val isBgAudioMute =
            Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)
        if (!isBgAudioMute) resumeMediaPlayer()
    }

    /**
     * Errors and range progress do nothing, so the player is left as it is.
     */
    override fun onError(utteranceId: String) {
    }

    override fun onRangeStart(utteranceId: String, start: Int, end: Int, frame: Int) {
    }
}
