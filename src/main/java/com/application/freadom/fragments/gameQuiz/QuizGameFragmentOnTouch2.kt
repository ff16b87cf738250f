/*
 * Speech listener tying the background player to utterances: pause at start, resume at done, while
 * range and error events are ignored.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.customviews.TtsCallback
import com.application.freadom.extensions.pauseMediaPlayer
import com.application.freadom.extensions.resumeMediaPlayer
import com.application.freadom.utils.Prefs

// Pauses the background music while speech plays, unless the music is muted.
class QuizGameFragmentOnTouch2 : TtsCallback {
    override fun onStart(utteranceId: String?) {
        // The stored mute flag is checked afresh every time and defaults to false when absent, so
        // an unset preference still pauses the music.
        if (!Prefs.getPrefsBooleanDefault(
                "quiz_game_background_music_mute",
                false
            )
        ) {
            pauseMediaPlayer()
        }
    }

    override fun onRangeStart(utteranceId: String, start: Int, end: Int, frame: Int) {

    }

    override fun onDone(utteranceId: String?) {
        if (!Prefs.getPrefsBooleanDefault(
                "quiz_game_background_music_mute",
                false
            )
        ) {
            resumeMediaPlayer()
        }

    }

    override fun onError(utteranceId: String?) {

    }

}
