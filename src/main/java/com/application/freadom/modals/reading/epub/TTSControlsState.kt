/*
 * Sealed TTS control states: hidden, playing, paused, restarting and loading, each a singleton
 * with no data.
 */
package com.application.freadom.modals.reading.epub

sealed class TTSControlsState{
    object TTS_HIDDEN: TTSControlsState()
    object TTS_PLAYING : TTSControlsState()
    object TTS_PAUSED : TTSControlsState()
    object TTS_RESTARTING : TTSControlsState()
    object TTS_LOADING : TTSControlsState()

}
