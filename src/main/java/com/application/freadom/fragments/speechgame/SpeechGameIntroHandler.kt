/*
 * Intro screen callbacks: open the audio check, or close.
 */
package com.application.freadom.fragments.speechgame

interface SpeechGameIntroHandler {
    fun onAudioCheckButtonCallBack()
    fun onCloseButtonCallBack()
}
