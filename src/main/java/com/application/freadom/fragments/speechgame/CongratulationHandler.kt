/*
 * Close, replay, next difficulty and trial booking callbacks of the congratulation screen.
 */
package com.application.freadom.fragments.speechgame

interface CongratulationHandler {
    fun onCloseButtonCallBack()
    fun onPlayAgainCallBack()
    fun onNextDifficultyCallBack()
    fun onBookTrialClassCallBack()
}
