/*
 * Button callbacks for closing, dismissing, or starting the speech game.
 */
package com.application.freadom.dialog

interface SpeakingOlympiadRestrictionHandler {
    fun onCloseButtonCallBack()
    fun onPlaySpeechGameCallBack()
    fun onDismissButtonCallBack()
}
