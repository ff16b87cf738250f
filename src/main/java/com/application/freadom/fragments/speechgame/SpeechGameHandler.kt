/*
 * Close and word callbacks of the speech game screen.
 */
package com.application.freadom.fragments.speechgame

interface SpeechGameHandler {
    fun onCloseButtonCallBack()
    fun onSpeechWordCallBack()
}
